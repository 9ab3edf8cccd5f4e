/*
 * Both calls queue the runnable on one Handler bound to the main looper, so it runs later on the
 * main thread, even when it is posted from that thread.
 */
package com.brarivia.lib_base.utils.global

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread.
 */
object HandlerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
