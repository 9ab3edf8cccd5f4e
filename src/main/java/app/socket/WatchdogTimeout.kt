package app.socket

import okio.AsyncTimeout

/**
 * The watchdog that times out a blocked socket read or write: okio's AsyncTimeout, whose
 * watchdog thread calls timedOut() once the deadline passes.
 */
typealias WatchdogTimeout = AsyncTimeout

/**
 * Whether [e] is the AssertionError some Android versions throw from Socket.close() when
 * getsockname fails (the socket is already gone), which is safe to ignore.
 */
fun isAndroidGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true
