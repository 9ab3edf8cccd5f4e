/*
 * Sends every logging call through the private write, which puts in the default tag for a null or
 * empty tag and picks the LogUtil method from an android.util.Log priority. The public names are
 * aliases that differ only in their level and in whether they take a tag. debugArgs, logData and
 * infoFormat build the message text first.
 */
package logging

import android.content.Context
import android.util.Log
import com.caldatro.lib_common.utils.LogUtil

/**
 * The app's log: each line goes to LogUtil (logcat and the log file) at its level, under one
 * default tag when the caller gives none. logBle takes an android.util.Log priority.
 */
object Logger {
    /**
     * Used whenever the caller gives no tag or an empty one, and for init's line.
     */
    private const val TAG = "Haylou"
    /**
     * logOta always writes at INFO under this tag.
     */
    private const val OTA_TAG = "Ota"

    /** LogUtil needs no setup here; kept for the application's start. */
    @JvmStatic
    fun init(context: Context) {
        // Writes one INFO line that names the package.
        LogUtil.info(TAG, "logger ready for ${context.packageName}")
    }

    @JvmStatic fun log(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logTag(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun print(msg: String?) = write(Log.DEBUG, TAG, msg)
    @JvmStatic fun print(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    /**
     * The parts are joined with single spaces, and a null part shows as the text "null".
     */
    @JvmStatic fun debugArgs(tag: String?, vararg parts: Any?) = write(Log.DEBUG, tag, parts.joinToString(" "))
    @JvmStatic fun info(msg: String?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun infoLog(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun record(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun warn(msg: String?) = write(Log.WARN, TAG, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun error(msg: String?) = write(Log.ERROR, TAG, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun errorWithTag(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)
    @JvmStatic fun printLog(msg: String?) = write(Log.DEBUG, TAG, msg)
    /**
     * The public write overloads log at INFO. The private three-argument write is a separate
     * overload, chosen by its Int first argument.
     */
    @JvmStatic fun write(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun write(msg: String?) = write(Log.INFO, TAG, msg)
    @JvmStatic fun writeTagged(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun logBle(priority: Int, tag: String?, msg: String?) = write(priority, tag, msg)
    @JvmStatic fun i(msg: String?) = write(Log.INFO, TAG, msg)
    /**
     * Message and data are joined by one space, and either one prints as "null" when it is null.
     */
    @JvmStatic fun logData(msg: String?, data: String?) = write(Log.DEBUG, TAG, "$msg $data")
    /**
     * String.format uses the default locale. A format that does not fit the arguments throws
     * before anything is logged.
     */
    @JvmStatic fun infoFormat(tag: String?, format: String, vararg args: Any?) = write(Log.INFO, tag, String.format(format, *args))
    @JvmStatic fun logTagged(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun e(msg: String?) = write(Log.ERROR, TAG, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun v(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)
    /** The firmware update's steps, under one tag. */
    @JvmStatic fun logOta(msg: String?) = write(Log.INFO, OTA_TAG, msg)

    /**
     * The priority is matched against the Log levels. ERROR and anything above it, such as ASSERT
     * (7), go to error. Any unmatched value, DEBUG included, goes to debugWithTag.
     */
    private fun write(priority: Int, tag: String?, msg: String?) {
        val t = if (tag.isNullOrEmpty()) TAG else tag
        when {
            priority >= Log.ERROR -> LogUtil.error(t, msg)
            priority == Log.WARN -> LogUtil.warn(t, msg)
            priority == Log.INFO -> LogUtil.info(t, msg)
            priority == Log.VERBOSE -> LogUtil.verbose(t, msg)
            else -> LogUtil.debugWithTag(t, msg)
        }
    }
}
