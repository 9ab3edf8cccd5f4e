package com.caldatro.haylou.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import com.blankj.utilcode.util.Utils

/**
 * The application context for code that has none at hand. Before init it falls back to Blankj's
 * Utils.getApp().
 */
object AppContextHolder {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    val context: Context
        get() = appContext ?: Utils.getApp()

    /** The application itself. */
    @JvmStatic
    val app: Application
        get() = context as? Application ?: Utils.getApp()

    @JvmStatic
    fun appContext(): Context = context

    /** This app's package info (version name and code); null if the package manager has none. */
    @JvmStatic
    fun getAppInfo(): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
