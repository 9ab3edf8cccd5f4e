/*
 * Writes sport log lines to Android's Log; each method only picks a level and either the fixed tag
 * or the caller's tag.
 */
package app.media

import android.util.Log

/**
 * 运动模块日志：运动、定位、地图与语音的记录统一由此输出 (tag "SportLogger" 或调用方给出的 tag)。
 */
object SportLogger {
    private const val TAG = "SportLogger"

    /**
     * logger and instance both point at the object itself, so Java callers can write
     * SportLogger.logger.log(...).
     */
    @JvmField
    val logger: SportLogger = this

    @JvmField
    val instance: SportLogger = this

    /**
     * .let { } discards Log's int result, so each of these methods returns Unit.
     */
    fun log(msg: String) = Log.i(TAG, msg).let { }

    fun log(tag: String, msg: String) = Log.i(tag, msg).let { }

    fun logWithTag(tag: String, msg: String) = log(tag, msg)

    fun logError(msg: String) = Log.e(TAG, msg).let { }

    fun info(msg: String) = log(msg)

    fun info(tag: String, msg: String) = log(tag, msg)

    fun debug(msg: String) = Log.d(TAG, msg).let { }

    fun debug(tag: String, msg: String) = Log.d(tag, msg).let { }

    fun debugWithTag(tag: String, msg: String) = debug(tag, msg)

    fun debugMessage(msg: String) = debug(msg)

    fun verbose(msg: String) = Log.v(TAG, msg).let { }

    fun warn(msg: String) = Log.w(TAG, msg).let { }

    fun warn(tag: String, msg: String) = Log.w(tag, msg).let { }

    fun e(msg: String) = logError(msg)
}
