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
    }
}
