package applog

import android.os.Handler
import android.os.HandlerThread
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.LogUtil
import fileutil.FileHelper

/**
 * The app's log data: prepares the folder that the app's log files go to, and drains the lines
 * LogUtil buffers into the app's log file (HyApplication.printMsg) on a thread of its own.
 */
class DataManager private constructor() {

    /** LogUtil posts to it after each line; each message writes what the buffer holds by then. */
    private val logWriter by lazy {
        Handler(HandlerThread("app-log").apply { start() }.looper) {
            val lines = synchronized(LogUtil.logBuffer) {
                LogUtil.logBuffer.toString().also { LogUtil.logBuffer.setLength(0) }
            }
            HyApplication.getContext().printMsg(lines.trimEnd())
            true
        }
    }

    fun init() {
        FileHelper.getDirPath("appLogs")
        LogUtil.handler = logWriter
    }

    companion object {
        private val instance = DataManager()

        @JvmStatic
        fun getInstance(): DataManager = instance
    }
}
