/*
 * Hooks the login module into the application lifecycle to set up the Facebook SDK. Setup runs at
 * startup when the notFirstInstall preference is true, or later once the user agrees to the
 * protocol. facebookInitialized guards the second path so a successful setup is not repeated.
 */
package com.caldatro.module_login

import android.content.Context

import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.caldatro.lib_common.base.IApplication
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.utils.SpUtils

class LoginApp : IApplication {

    private var facebookInitialized = false

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()

        // 初始化 Facebook SDK
        if (SpUtils.getBoolean("notFirstInstall", false)) {
            initFacebookSdk()
        }
    }

    private fun initFacebookSdk() {
        try {
            // 设置 Facebook 应用 ID
            val appKeyTwo = AppConfig.appKeyTwo
            // The application id is set before sdkInitialize runs.
            FacebookSdk.setApplicationId(appKeyTwo)

            // 初始化 Facebook SDK
            val applicationContext: Context = Utils.getApp().applicationContext
            FacebookSdk.sdkInitialize(applicationContext)

            facebookInitialized = true
        } catch (e: Exception) {
            e.printStackTrace()
            facebookInitialized = false
        }
    }

    override fun onAgreeProtocol() {
        super.onAgreeProtocol()
        // 在同意协议后初始化 Facebook SDK
        if (!facebookInitialized) {
            initFacebookSdk()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

}
