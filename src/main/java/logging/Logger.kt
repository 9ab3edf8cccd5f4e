package logging

import android.util.Log
import com.caldatro.lib_common.utils.LogUtil

/**
 * The app's log: each line goes to LogUtil (logcat and the log file) at its level.
 */
object Logger {
    private const val DEFAULT_TAG = "Haylou"

    @JvmStatic fun log(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = LogUtil.info(tag, msg)
    @JvmStatic fun info(msg: String?) = LogUtil.info(DEFAULT_TAG, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = LogUtil.info(tag, msg)
    @JvmStatic fun debug(msg: String?) = LogUtil.debugWithTag(DEFAULT_TAG, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = LogUtil.debugWithTag(tag, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = LogUtil.verbose(tag, msg)
    @JvmStatic fun warn(msg: String?) = LogUtil.warn(DEFAULT_TAG, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = LogUtil.warn(tag, msg)
    @JvmStatic fun error(msg: String?) = LogUtil.error(DEFAULT_TAG, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = LogUtil.error(tag, msg)

    /** A Bluetooth traffic line; priority is one of android.util.Log's levels. */
    @JvmStatic
    fun logBle(priority: Int, tag: String?, content: String?) = when {
        priority >= Log.ERROR -> LogUtil.error(tag, content)
        priority == Log.WARN -> LogUtil.warn(tag, content)
        priority == Log.INFO -> LogUtil.info(tag, content)
        else -> LogUtil.debugWithTag(tag, content)
import android.content.Context

 * The app's log facade: the modules' log calls (with or without a tag) go to logcat under one
 * default tag. logBle takes an android.util.Log priority.
    private const val TAG = "haylou"

    /** Logcat needs no setup; kept for the application's start. */
    fun init(context: Context) {
        Log.i(TAG, "logger ready for ${context.packageName}")
    }

    @JvmStatic fun log(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun l(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logTag(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun print(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun print(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun debugArgs(tag: String?, vararg parts: Any?) = write(Log.DEBUG, tag, parts.joinToString(" "))
    @JvmStatic fun info(msg: String?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun infoLog(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun record(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun f(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun warn(msg: String?) = write(Log.WARN, TAG, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun error(msg: String?) = write(Log.ERROR, TAG, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun errorWithTag(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)
    @JvmStatic fun printLog(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun logBle(priority: Int, tag: String?, msg: String?) = write(priority, tag, msg)

    private fun write(priority: Int, tag: String?, msg: String?) {
        Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, msg ?: "null")
    }
}
