package com.caldatro.haylou.utils

import android.util.Log
import com.caldatro.lib_common.utils.LogUtil

/**
 * The app's short log calls: each line goes to LogUtil (logcat and the log file) at its level.
 */
object LogUtil2 {
    private const val DEFAULT_TAG = "HaylouLog"

    @JvmStatic fun log(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = LogUtil.info(tag, msg)

    /** priority is one of android.util.Log's levels. */
    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?) = when {
        priority >= Log.ERROR -> LogUtil.error(tag, msg)
        priority == Log.WARN -> LogUtil.warn(tag, msg)
        priority == Log.INFO -> LogUtil.info(tag, msg)
        priority == Log.DEBUG -> LogUtil.debugWithTag(tag, msg)
        else -> LogUtil.verbose(tag, msg)
    }

    /** flag false keeps the line out of logcat's debug output: it goes to the log at info level. */
    @JvmStatic
    fun logWithFlag(tag: String?, msg: String?, flag: Boolean) =
        if (flag) LogUtil.debugWithTag(tag, msg) else LogUtil.info(tag, msg)

    @JvmStatic fun print(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun info(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = LogUtil.info(tag, msg)
    @JvmStatic fun i(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = LogUtil.debugWithTag(tag, msg)
    @JvmStatic fun debugWithTag(tag: String?, msg: String?) = LogUtil.debugWithTag(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = LogUtil.debugWithTag(tag, msg)
    /** format is a String.format pattern ("%s") filled with args. */
    @JvmStatic fun debug(tag: String?, format: String, vararg args: Any?) = LogUtil.debugWithTag(tag, String.format(format, *args))
    @JvmStatic fun w(msg: String?) = LogUtil.warn(DEFAULT_TAG, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = LogUtil.warn(tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = LogUtil.warn(tag, msg)
    @JvmStatic fun e(msg: String?) = LogUtil.error(DEFAULT_TAG, msg)
    @JvmStatic fun error(msg: String?) = LogUtil.error(DEFAULT_TAG, msg)
}
