/*
 * Runs sign-in through third-party accounts (Twitter, Facebook, and WeChat via an EventBus event)
 * and sends the user on once the backend accepts them. Each provider callback stores a UserInfo
 * built from the provider profile, then calls loginWithThirdParty, which asks LoginViewModel for a
 * token. A token leads to a customer-info request, and that result picks either the profile-photo
 * screen or the home screen. If the token request fails with USER_OAUTH_INVAILD, a country picker
 * opens, and the chosen locale is used to register the stored credential and log in again. The
 * fields userInfo, loginType and credential carry state across these asynchronous steps.
 */
package com.caldatro.module_login.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.res.LayoutIds
import app.res.StringResources
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.WeChatLoginEvent
import com.caldatro.module_login.databinding.LogFragmentThirdPartyLogoBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.thirdPartyLogin.FaceBookLogin
import com.caldatro.module_login.thirdPartyLogin.TwitterLogin
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.twitter.sdk.android.core.models.User
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ThirdPartyFragment : BaseFragment(LayoutIds.log_fragment_third_party_logo) {

    val loginViewModel by viewModels<LoginViewModel>()
    private val registerViewModel by viewModels<RegisterViewModel>()
    /**
     * Only compared in onActivityResult to choose how a returned result is routed.
     */
    private val loginRequestCode = 222
    private val mBinding: LogFragmentThirdPartyLogoBinding by viewBinding()
    /**
     * Created in initFacebookLogin. startFacebookLogin does nothing while it is null, but
     * handleFacebookResult requires it to be set.
     */
    var facebookLogin: FaceBookLogin? = null
    private var countryLocale: String = ""
    private var countryCode: String = ""
    /**
     * Written by every loginWithThirdParty call, so the country-picker path can register and retry
     * with the same provider account.
     */
    private var loginType: String = ""
    private var credential: String = ""

    override fun initPage() {
        // Without this registration eventPost never receives WeChatLoginEvent; onDestroy removes
        // it.
        EventBus.getDefault().register(this)
        setClickListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent) {
        dismissLoading()
        // On success the WeChat unionid becomes the login credential with type "WECHAT"; on
        // failure only a toast is shown.
        if (event.isSuccess) {
            LogUtils.d(TAG, "getWXUserInfo=${event.wxUser}")
            userInfo = UserInfo(
                event.wxUser.nickname,
                event.wxUser.headimgurl,
                event.wxUser.sex
            )
            loginWithThirdParty(event.wxUser.unionid, "WECHAT")
        } else {
            showToast(getString(StringResources.log_wechat_log_fail))
        }
    }

    override fun initData() {
        initFacebookLogin()
        //登录后的用户信息
        loginViewModel.userInfoResult.observeState(viewLifecycleOwner) {
            onSuccess {
                it?.let {
                    // An empty nickname sends the user to PersonalInfoPhotoActivity along with the
                    // provider profile in userInfo; otherwise home opens. In both cases the host
                    // activity is finished.
                    if (StringUtils.isEmpty(it.nickName)) {
                        val intent = Intent(requireContext(), PersonalInfoPhotoActivity::class.java)
                        intent.putExtra("user_info", userInfo)
                        startActivity(intent)
                    } else {
                        ARouter.getInstance().build("/app/HomeActivity")
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                            .navigation()
                    }
                    requireActivity().finish()
                }
            }
        }
        loginViewModel.tokenResult.observeState(viewLifecycleOwner) {
            onSuccess {
                it?.let {
                    //登录成功，获取用户信息
                    loginViewModel.reqCustomerGetInfo()
                    showToast(getString(StringResources.log_login_success))
                }
            }
            onFailed { code, msg ->
                LogUtils.d(this.logTag(), "请求失败 $code $msg ")
                // An invalid-OAuth code starts the registration path through the country picker,
                // and a generic failure shows a network toast. Any other code is only logged.
                if (code == LoginHttpError.USER_OAUTH_INVAILD.code) {
                    val intent = Intent(requireContext(), PickActivity::class.java)
                    countryPickerLauncher.launch(intent)
                } else if (code == HttpError.FAILED.code) {
                    showToast(getString(StringResources.log_network_error))
                }
            }
        }
    }

    /**
     * Replaced by each provider's success callback before login, so the profile screen receives
     * that provider's name and avatar.
     */
    private var userInfo: UserInfo? = UserInfo()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val countryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCountryResult(it) }

    /**
     * Nothing happens on a cancelled pick, a missing "country" extra, or JSON that
     * Country.fromJson cannot parse. Only a parsed country triggers registration, using the
     * loginType and credential saved by the last login attempt.
     */
    private fun onCountryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val country = data?.getStringExtra("country")
            if (country != null) {
                val selectedCountry = Country.fromJson(country)
                if (selectedCountry != null) {
                    countryLocale = selectedCountry.locale.toString()
                    countryCode = selectedCountry.code.toString()
                    registerThirdParty(loginType, credential, countryLocale)
                }
            }
        }
    }

    /**
     * The credential comes first and the type second, for example ("42", "TWITTER"). The device id
     * from DeviceUtils is sent with every attempt.
     */
    fun loginWithThirdParty(credential: String, loginType: String) {
        this.loginType = loginType
        this.credential = credential
        loginViewModel.requestThirdLogin(loginType, credential, DeviceUtils.getUniqueDeviceId())
    }

    private fun registerThirdParty(loginType: String, credential: String, locale: String) {
        // After a successful registration the login is repeated, so tokenResult fires again and
        // continues the normal flow. A failure result is ignored and an error is only logged,
        // which leaves the user on this screen.
        launchAndCollect(requestBlock = {
            registerViewModel.loginWithCredential(
                loginType,
                credential,
                locale,
                DeviceUtils.getUniqueDeviceId()
            )
        }) {
            onSuccess {
                LogUtil.debugWithTag(this.logTag(), "Register onSuccess")
                loginWithThirdParty(credential, loginType)
            }
            onFailed { _, _ -> }
            onError {
                LogUtil.debugWithTag(this.logTag(), "Register onError")
            }
        }
    }

    private fun loginWithTwitter() {
        // Every TwitterLogin callback dismisses this indicator.
        showLoading()
        TwitterLogin.getInstance().login(
            requireActivity(), object : TwitterLogin.LoginCallback {
                override fun onFailure(e: Exception) {
                    dismissLoading()
                    showToast(e.message)
                }

                override fun onSuccess(user: User) {
                    dismissLoading()
                    userInfo = UserInfo(user.name, user.profileImageUrl)
                    // The numeric Twitter id is turned into a string credential, for example 42
                    // becomes "42".
                    loginWithThirdParty("${user.getId()}", "TWITTER")
                }
            })
    }

    private fun loginWithWechat() {
    }

    private fun loginQq() {
    }

    private fun onFacebookClick(view: View) {
        // Each click handler records the chosen provider under "login_type" in local storage
        // before starting that provider.
        SpUtils.LocalStorage.putString("login_type", "FACEBOOK")
        startFacebookLogin()
    }

    private fun onQqClick(view: View) {
        SpUtils.LocalStorage.putString("login_type", "QQ")
        loginQq()
    }

    private fun onWechatClick(view: View) {
        SpUtils.LocalStorage.putString("login_type", "WECHAT")
        loginWithWechat()
    }

    private fun onTwitterClick(view: View) {
        SpUtils.LocalStorage.putString("login_type", "TWITTER")
        loginWithTwitter()
    }

    private fun startFacebookLogin() {
        facebookLogin?.login()
    }

    private fun initFacebookLogin() {
        facebookLogin = FaceBookLogin(requireActivity())
        facebookLogin!!.setFacebookListener(object : FaceBookLogin.FacebookListener {
            override fun facebookLoginCancel() {
                LogUtils.d(this.logTag(), "facebook_account_oauth_Cancel")
            }

            override fun facebookLoginFail(message: String) {
                LogUtils.d(this.logTag(), "facebook_account_oauth_Fail")
                showToast(message)
            }

            override fun facebookLoginSuccess(jsonObject: JSONObject) {
                LogUtils.d(this.logTag(), "facebook_account_oauth_Success $jsonObject")
                // optString returns an empty string for a missing key. The picture URL walks
                // picture.data.url and falls back to "" if any level is absent.
                val id = jsonObject.optString("id")
                val name = jsonObject.optString("name")
                val pictureUrl =
                    jsonObject.optJSONObject("picture")?.optJSONObject("data")?.optString(
                        "url"
                    ) ?: ""

                userInfo = UserInfo(name, pictureUrl)
                loginWithThirdParty(id, "FACEBOOK")
            }
        })
    }


    private fun handleFacebookResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the Facebook callback manager, which calls the listener set in
        // initFacebookLogin.
        facebookLogin!!.getCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For loginRequestCode, only non-OK results reach the Facebook handler.
            loginRequestCode -> {
                if (resultCode != Activity.RESULT_OK) handleFacebookResult(requestCode, resultCode, data)
            }

            // Request code 140 goes to TwitterLogin, and every other code goes to the Facebook
            // callback manager.
            140 -> TwitterLogin.getInstance().onActivityResult(requestCode, resultCode, data)
            else -> {
                handleFacebookResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initPage, so events stop arriving after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 设置点击事件监听器
     */
    private fun setClickListeners() {
        // Each listener passes the clicked view to its handler, and that handler stores the
        // provider type before starting sign-in.
        mBinding.wechat.setOnClickListener {
            onWechatClick(it)
        }

        mBinding.qq.setOnClickListener {
            onQqClick(it)
        }

        mBinding.twitter.setOnClickListener {
            onTwitterClick(it)
        }

        mBinding.facebook.setOnClickListener {
            onFacebookClick(it)
        }

    }
}
