package app.socket

import java.util.logging.Logger

/** The java.util.logging logger the socket watchdog writes its warnings to. */
object OkLogger {
    private val logger: Logger = Logger.getLogger("okio.Okio")

    @JvmStatic
    fun get(): Logger = logger
}
