/*
 * Closes a socket when an okio AsyncTimeout fires, so a read or write blocked on it fails, and
 * reports the timeout as a SocketTimeoutException.
 */
package app.socket

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketTimeoutHandler(val socket: Socket) : AsyncTimeout() {

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: AssertionError) {
            // Only an AssertionError that isAndroidGetsocknameError accepts is logged; any other
            // is rethrown.
            if (!isAndroidGetsocknameError(e)) throw e
            OkLogger.get().log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: Exception) {
            OkLogger.get().log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }
}
