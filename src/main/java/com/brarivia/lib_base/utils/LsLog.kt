/*
 * Routes each log call through print, which hands it to the interface set by setLogInterface or,
 * while none is set, to logcat; BLE lines take logBle instead.
 */
package com.brarivia.lib_base.utils

import android.util.Log

/**
 * The base layer's log: lines go to the interface the app sets (its file log), else to logcat.
 */
object LsLog {
    private const val DEFAULT_TAG = "LsLog"

    interface ILsLogInterface {
        fun log(priority: Int, tag: String?, message: String?)
        fun logBle(priority: Int, tag: String?, content: String?)
    }

    private var logInterface: ILsLogInterface? = null

    fun setLogInterface(logInterface: ILsLogInterface?) {
        this.logInterface = logInterface
    }

    private fun print(priority: Int, tag: String?, message: String?) {
        // On the logcat path a null tag becomes DEFAULT_TAG and a null message the text "null";
        // the interface gets them unchanged.
        logInterface?.log(priority, tag, message) ?: Log.println(priority, tag ?: DEFAULT_TAG, message ?: "null")
    }

    fun log(message: String?) = print(Log.INFO, DEFAULT_TAG, message)
    fun log(tag: String?, message: String?) = print(Log.INFO, tag, message)
    fun d(tag: String?, message: String?) = print(Log.DEBUG, tag, message)
    fun debug(tag: String?, message: String?) = print(Log.DEBUG, tag, message)
    fun e(tag: String?, message: String?) = print(Log.ERROR, tag, message)
    fun e(message: String?) = print(Log.ERROR, DEFAULT_TAG, message)

    /**
     * Same fallback as print, but the interface receives these lines through logBle.
     */
    fun logBle(priority: Int, tag: String?, content: String?) {
        logInterface?.logBle(priority, tag, content) ?: Log.println(priority, tag ?: DEFAULT_TAG, content ?: "null")
    }
}
