package com.brarivia.protocol.util

/**
 * Where the protocol layer's log lines go: the app sets a logger at start; until then they go to
 * android.util.Log.
 */
interface IProtocolLogger {

    fun logBle(priority: Int, tag: String, message: String)

    fun logDebug(tag: String, message: String)
}

object ProtocolLog {

    @Volatile
    private var logger: IProtocolLogger? = null

    @JvmStatic
    fun setLogger(logger: IProtocolLogger?) {
        this.logger = logger
    }

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        val current = logger
        if (current != null) {
            current.logBle(priority, tag, message)
        } else {
            android.util.Log.println(priority, tag, message)
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        val current = logger
        if (current != null) {
            current.logDebug(tag, message)
        } else {
            android.util.Log.d(tag, message)
        }
    }
}
