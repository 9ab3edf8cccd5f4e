/*
 * Routes Facebook, Twitter and WeChat sign-in to one ThirdLoginCallback, passing each provider's
 * user id with its ThirdLoginType. Creating an instance registers it with EventBus and sets up
 * Facebook. The host activity must forward activity results to the matching on...ActivityResult
 * method. WeChat results arrive as posted WeChatLoginEvent objects. release() drops the callback
 * and activity and unregisters from EventBus.
 */
package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_login.bean.WeChatLoginEvent
import com.twitter.sdk.android.core.models.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.brarivia.lib_base.ext.showToast

class ThirdPartyLoginManager(
    private var activity: Activity?, private var loginCallback: ThirdLoginCallback?,
) {

    private var faceBookLogin: FaceBookLogin? = null

    init {
        // Registration lets eventPost receive WeChat results, and release() must undo it so the
        // bus stops holding this instance.
        EventBus.getDefault().register(this)
        setupFacebookLogin()
    }

    fun cancelFacebookLogin() {
        faceBookLogin?.cancel()
    }

    fun getLoginCallback(): ThirdLoginCallback? {
        return loginCallback
    }

    private fun setupFacebookLogin() {
        faceBookLogin = FaceBookLogin(activity)

        faceBookLogin!!.setFacebookListener(object : FaceBookLogin.FacebookListener {
            override fun facebookLoginSuccess(`object`: JSONObject) {
                // Only the profile's "id" field is passed on as the user identifier.
                val idObject = `object`.optString("id")
                getLoginCallback()?.onLoginResult(ThirdLoginType.FACEBOOK, idObject)
            }

            override fun facebookLoginCancel() {
            }

            override fun facebookLoginFail(message: String) {
                ToastUtils.showLong(message)
            }
        })
    }



    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The !! relies on faceBookLogin having been set in init.
        faceBookLogin!!.getCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    fun onTwitterActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TwitterLogin.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent) {

        if (event.isSuccess()) {
            loginCallback?.onLoginResult(
                ThirdLoginType.WECHAT, event.wxUser.unionid
            )
        } else {
            // When WeChat fails, only a toast is shown and the login callback is not called.
            showToast("wechat failed")
        }
    }

    fun release() {
        // After this, the ?. calls drop any late provider results.
        loginCallback = null
        activity = null
        EventBus.getDefault().unregister(this)
    }
    fun loginWithTwitter() {
        TwitterLogin.getInstance().login(
            activity,
            object : TwitterLogin.LoginCallback {
                override fun onSuccess(user: User) {
                    // Twitter's numeric user id is passed on as a string.
                    getLoginCallback()?.onLoginResult(ThirdLoginType.TWITTER, user.id.toString())
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong( e.message)
                }

            })
    }

}
