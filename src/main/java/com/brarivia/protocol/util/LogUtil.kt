/*
 * Passes protocol log lines on to ProtocolLog. The helpers without a tag use "Protocol". debug
 * goes to ProtocolLog.debug instead, and a null message there becomes the text "null".
 */
package com.brarivia.protocol.util

import android.util.Log

/**
 * Log lines of the protocol layer, sent through ProtocolLog.
 */
object LogUtil {

    private const val TAG = "Protocol"

    @JvmStatic
    fun d(tag: String, msg: String) = ProtocolLog.log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = ProtocolLog.log(Log.INFO, tag, msg)

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) = ProtocolLog.log(priority, tag, msg)

    @JvmStatic
    fun print(msg: String) = ProtocolLog.log(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = ProtocolLog.debug(tag, msg.toString())

    @JvmStatic
    fun info(msg: String) = ProtocolLog.log(Log.INFO, TAG, msg)
}
