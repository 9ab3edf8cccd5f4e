package com.caldatro.haylou.utils

import com.blankj.utilcode.util.Utils

/**
 * Readies the phone-side helpers that answer the watch's events: they reach the app through
 * AppContextHolder, which initialize binds to the application.
 */
object WatchUtil {

    @JvmStatic
    fun initialize() {
        AppContextHolder.init(Utils.getApp())
    }
}
