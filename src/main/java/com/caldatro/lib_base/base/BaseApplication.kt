package com.caldatro.lib_base.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.base.AppConfig
import com.caldatro.lib_common.base.IApplication

/**
 * The application base: sets up what the app-wide code expects (Blankj Utils, which also backs
 * appContext and SpUtils; ARouter) and forwards the application's steps to the modules'
 * IApplication classes.
 */
open class BaseApplication : Application() {

    private val moduleApps: List<IApplication> by lazy {
        MODULE_APPS.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance() as IApplication
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        moduleApps.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        if (AppConfig.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        moduleApps.forEach { it.onCreate() }
    }

    /** Called by the app once the user has agreed to the privacy protocol. */
    open fun onAgreeProtocol() {
        moduleApps.forEach { it.onAgreeProtocol() }
    }

    override fun onTerminate() {
        moduleApps.forEach { it.onTerminate() }
        super.onTerminate()
    }

    companion object {
        /** The modules' IApplication classes; those not in the build are skipped. */
        private val MODULE_APPS = listOf("com.caldatro.module_login.LoginApp")
    }
}
