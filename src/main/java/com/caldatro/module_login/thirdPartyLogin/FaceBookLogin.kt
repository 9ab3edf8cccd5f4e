package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

/**
 * Facebook sign-in: login() asks for the public profile; the listener gets the user's profile JSON
 * (id, name, picture), a cancel, or the error message. Activity results go to getCallbackManager().
 */
class FaceBookLogin(private var activity: Activity?) {

    interface FacebookListener {
        fun facebookLoginSuccess(`object`: JSONObject)
        fun facebookLoginCancel()
        fun facebookLoginFail(message: String)
    }

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private var facebookListener: FacebookListener? = null

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                facebookListener?.facebookLoginSuccess(result.profile)
            }

            override fun onCancel() {
                facebookListener?.facebookLoginCancel()
            }

            override fun onError(error: FacebookException) {
                facebookListener?.facebookLoginFail(error.message ?: "")
            }
        })
    }

    fun setFacebookListener(listener: FacebookListener) {
        facebookListener = listener
    }

    fun getCallbackManager(): CallbackManager = callbackManager

    fun login() {
        activity?.let { LoginManager.getInstance().logInWithReadPermissions(it, listOf("public_profile")) }
    }

    fun cancel() {
        LoginManager.getInstance().logOut()
        activity = null
    }
}
