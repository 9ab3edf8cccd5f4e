package com.caldatro.haylou.utils

import android.content.Context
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
}
