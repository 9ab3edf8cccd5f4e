package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User

/**
 * Twitter sign-in (one per app): login() reports the signed-in user or the failure; activity
 * results with the auth request code (140) go to onActivityResult.
 */
class TwitterLogin private constructor() {

    interface LoginCallback {
        fun onSuccess(user: User)
        fun onFailure(e: Exception)
    }

    private val authClient by lazy { TwitterAuthClient() }

    fun login(activity: Activity?, callback: LoginCallback) {
        if (activity == null) {
            callback.onFailure(IllegalStateException("no activity"))
            return
        }
        authClient.authorize(activity, object : TwitterAuthClient.Callback {
            override fun success(user: User) = callback.onSuccess(user)
            override fun failure(e: Exception) = callback.onFailure(e)
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == authClient.requestCode) {
            authClient.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private val loginInstance by lazy { TwitterLogin() }

        @JvmStatic
        fun getInstance(): TwitterLogin = loginInstance
    }
}
