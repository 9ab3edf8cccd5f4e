package com.brarivia.protocol.util

import android.util.Log

/**
 * Log lines of the watch tasks, sent through ProtocolLog.
 */
object LogUtil2 {

    private const val TAG = "ProtocolTask"

    @JvmStatic
    fun d(tag: String, msg: String) = ProtocolLog.log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun log(msg: String) = ProtocolLog.log(Log.DEBUG, TAG, msg)
}
