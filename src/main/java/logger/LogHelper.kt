package logger

import android.util.Log

/**
 * Tagged log lines of the home screen's data sync.
 */
object LogHelper {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
