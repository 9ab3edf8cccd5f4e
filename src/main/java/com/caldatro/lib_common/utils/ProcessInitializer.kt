package com.caldatro.lib_common.utils

import android.app.Application
import android.webkit.WebView

/**
 * What the app's main process sets up for lib_common once: in a debuggable build the H5 pages'
 * WebViews can be inspected.
 */
object ProcessInitializer {
    @JvmStatic
    fun init(app: Application) {
        if (AppConfig.isInitialized()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
