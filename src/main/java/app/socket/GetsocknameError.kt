package app.socket

/**
 * Whether [e] is the AssertionError some Android versions throw from Socket.close() when
 * getsockname fails (the socket is already gone), which is safe to ignore.
 */
fun isAndroidGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true
