/*
 * Drives the login screen's server calls: checking whether an account exists, password login by
 * phone or mail, third-party login, and fetching the signed-in customer's profile. Each request
 * method builds its parameters and hands a LoginRepository call to the inherited launchRequest.
 * The result callback either persists data and posts a success, or maps the error code to an
 * ApiFailedResponse on one of the StateLiveData fields. Password and third-party login both write
 * tokens through AppPreferences and TokenManager before publishing tokenResult. reqCustomerGetInfo
 * passes the profile to saveUserInfo, which copies it into the shared UserInfo, opens the per-user
 * database and posts an update event.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.CommonUtil
import com.blankj.utilcode.util.NetworkUtils
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.R
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenManager
import preferences.AppPreferences
import org.greenrobot.eventbus.EventBus

class LoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Shared by requestLogin and requestThirdLoginSetToken, so one observer receives the outcome
     * of either login flow.
     */
    val tokenResult = StateLiveData<TokenBean>()
    var userInfoResult = StateLiveData<UserInfoBean>()
    var loginEnabled = true

    fun reqCustomerGetInfo() {
        // A new LoginRepository is created for every request; no repository state is kept between
        // calls.
        launchRequest(true, { LoginRepository().customerGetInfo() }) {
            // The response is published as received, but saveUserInfo runs only when it carries
            // data, so a response with null data persists nothing.
            userInfoResult.value = it
            it.data?.let { info ->
                saveUserInfo(info)
            }
        }
    }


    /**
     * 检测是否存在 该账号
     */
    var checkExistResult = StateLiveData<Pair<Boolean, String>>()
    fun requestCheckExist(map: Map<String, Any>) {
        launchRequest(true, { LoginRepository().checkExist(map) }, {
            if (it.isSuccess()) {
                // Success always yields true, and a null data string becomes an empty string
                // rather than null.
                checkExistResult.value = ApiSuccessResponse(Pair(true, it.data ?: ""))
            } else {
                // A missing error code is treated as 0; only the invalid-mail and invalid-phone
                // codes keep their own code and message.
                when (it.errorCode ?: 0) {
                    LoginHttpError.USER_MAIL_INVAILD.code -> {
                        checkExistResult.value = ApiFailedResponse(
                            LoginHttpError.USER_MAIL_INVAILD.code,
                            LoginHttpError.USER_MAIL_INVAILD.errorMsg
                        )
                    }
                    LoginHttpError.USER_PHONE_INVAILD.code -> {
                        checkExistResult.value = ApiFailedResponse(
                            LoginHttpError.USER_PHONE_INVAILD.code,
                            LoginHttpError.USER_PHONE_INVAILD.errorMsg
                        )
                    }
                    else -> {
                        // Every other code is reported as HttpError.FAILED, with the message
                        // picked by the current connectivity.
                        if (NetworkUtils.isConnected()) {
                            checkExistResult.value =
                                ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(
                                    R.string.net_error));
                        } else {
                            checkExistResult.value =
                                ApiFailedResponse(HttpError.FAILED.code, HttpError.ERROR.errorMsg);
                        }
                    }
                }


            }
        })
    }

    /**
     * 账号登录
     */
    fun requestLogin(loginType: String, loginName: String, password: String, deviceId: String) {
        val map = mutableMapOf<String, String>()
        // A missing stored country code is sent as an empty string rather than left out.
        val countryCode = SpUtils.LocalStorage.getString("countryCode") ?: ""
        // The match is exact and case-sensitive, so "PHONE" sends a phone key and any other value,
        // such as "MAIL" or "phone", sends a mail key; the other four keys are the same in both
        // branches.
        if (loginType == "PHONE") {
            map["signType"] = loginType
            map["phone"] = loginName
            map["password"] = password
            map["deviceId"] = deviceId
            map["countryCode"] = countryCode
        } else {
            map["signType"] = loginType
            map["mail"] = loginName
            map["password"] = password
            map["deviceId"] = deviceId
            map["countryCode"] = countryCode
        }
        launchRequest(true, { LoginRepository().login(map) }, {
            if (it.isSuccess()) {
                // The login type and tokens are saved before tokenResult changes, so an observer
                // that moves on after success finds them stored.
                SpUtils.LocalStorage.put("login_type", loginType);
                AppPreferences.setAccessToken(it.data?.accesstoken);
                // A null token is stored as null in AppPreferences but as an empty string in
                // TokenManager.
                TokenManager.setAccessToken(it.data?.accesstoken ?: "");
                TokenManager.setRefreshToken(it.data?.refreshToken ?: "");
                tokenResult.value = ApiSuccessResponse(it.data)
            } else {
                // The password-error and invalid-mail codes pass through unchanged.
                when (it.errorCode ?: 0) {
                    LoginHttpError.USER_PASSWORD_ERROR.code -> {
                        tokenResult.value = ApiFailedResponse(
                            LoginHttpError.USER_PASSWORD_ERROR.code,
                            LoginHttpError.USER_PASSWORD_ERROR.errorMsg
                        )
                    }
                    LoginHttpError.USER_MAIL_INVAILD.code -> {
                        tokenResult.value = ApiFailedResponse(
                            LoginHttpError.USER_MAIL_INVAILD.code,
                            LoginHttpError.USER_MAIL_INVAILD.errorMsg
                        )
                    }
                    else -> {
                        // When offline, the network-error string is shown; when online, an
                        // unlisted code is reported as a password error. For example, an unknown
                        // server code while connected reaches the UI as USER_PASSWORD_ERROR.
                        if (!NetworkUtils.isConnected()) {
                            tokenResult.value =
                                ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(
                                    R.string.net_error));
                        } else {
                            tokenResult.value = ApiFailedResponse(
                                LoginHttpError.USER_PASSWORD_ERROR.code,
                                LoginHttpError.USER_PASSWORD_ERROR.errorMsg
                            )
                        }
                    }
                }

            }
        })
    }


    /**
     * 第三方登录
     */
    fun requestThirdLogin(loginType: String, credential: String, deviceId: String) {
        // Uses the same login endpoint as password login, told apart by signType, and sends no
        // country code.
        val map = arrayMapOf<String, String>()
        map["signType"] = loginType
        map["credential"] = credential
        map["deviceId"] = deviceId
        // The map-building step is separate from the request, so callers that already hold a
        // parameter map can call requestThirdLoginSetToken directly.
        requestThirdLoginSetToken(map, loginType, credential);
    }

    /**
     * 第三方登录并保存 token
     */
    fun requestThirdLoginSetToken(
        map: Map<String, Any>, loginType: String, credential: String
    ) {
        launchRequest(true, { LoginRepository().login(map) }, {
            if (it.isSuccess()) {
                // The credential, type and login extra are stored first, then the tokens, and only
                // then is success posted.
                AppPreferences.saveThirdLogin(
                    credential,
                    loginType,
                    CommonUtil.getLoginExtra()
                )
                AppPreferences.setAccessToken(it.data?.accesstoken);
                SpUtils.LocalStorage.put("login_type", loginType);
                TokenManager.setAccessToken(it.data?.accesstoken ?: "");
                TokenManager.setRefreshToken(it.data?.refreshToken ?: "");
                tokenResult.value = ApiSuccessResponse(it.data)
            } else {
                val code = it.errorCode ?: 0
                when (code) {
                    LoginHttpError.USER_OAUTH_INVAILD.code -> {
                        // Only the OAuth-invalid code keeps the server's own message, falling back
                        // to the network-error string when that message is null.
                        val errorMsg = it.errorMsg ?: Utils.getApp().getString(R.string.net_error)
                        tokenResult.value = ApiFailedResponse(
                            code, errorMsg
                        )
                    }
                    else -> {
                        // All other codes become HttpError.FAILED; connectivity chooses between
                        // the net_error and net_un_available strings.
                        if (NetworkUtils.isConnected()) {
                            tokenResult.value =
                                ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(
                                    R.string.net_error));
                        } else {
                            tokenResult.value =
                                ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(
                                    R.string.net_un_available));
                        }
                    }
                }

            }
        })
    }

    fun saveUserInfo(userInfoBean: UserInfoBean) {
        // The phone field comes from locally stored "account" (empty if absent), not from the
        // server profile.
        val account = SpUtils.LocalStorage.getStringOrDefault("account", "")
        val userInfo = UserInfo();
        userInfo.avatar = userInfoBean.avatar
        userInfo.age = userInfoBean.age;
        userInfo.userPhone = account;
        userInfo.birth = userInfoBean.birth
        userInfo.weight = userInfoBean.currentWeight
        userInfo.kcalTarget = userInfoBean.kcalTarget
        userInfo.nickName = userInfoBean.nickName
        userInfo.sex = userInfoBean.sex
        // 后台传过来为0 则设置30
        userInfo.sportTimeTarget =
            if (userInfoBean.sportTimeTarget == 0) 30 else userInfoBean.sportTimeTarget
        userInfo.stature = userInfoBean.stature;
        // 后台传过来为0 则设置为8000
        userInfo.stepTarget = if (userInfoBean.stepTarget == "0") "8000" else userInfoBean.stepTarget
        // UserInfo.userId takes bindId, while the bean's userId goes to "login_user_id_str" and
        // selects the database below.
        userInfo.userId = userInfoBean.bindId;
        userInfo.countryCode = userInfoBean.countryCode
        userInfo.countryName = userInfoBean.countryName
        //保存用户信息
        UserInfoManager.getInstance().setUserInfo(userInfo)
        AppPreferences.putString("login_user_id_str", userInfoBean.userId)
        AppPreferences.putValue("login_bind_id", userInfoBean.bindId);
        SpUtils.LocalStorage.put("user_info_create_time", userInfoBean.createTime);
        // The database is initialised for this user after the preferences are written. The event
        // is posted last, so subscribers read the updated state.
        DBManager.getInstance().init(userInfoBean.userId)
        EventBus.getDefault().post(UserInfoUpdateEvent());

    }

}
