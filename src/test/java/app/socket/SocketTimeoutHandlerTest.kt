/*
 * Opens a loopback server on port 0, which lets the system pick any free port, with a backlog of
 * one. It connects a client and accepts it, but never writes from the server side, so any read on
 * the client blocks. The watchdog wraps the client's okio source and is given a 200 ms timeout. It
 * must end the blocked read with SocketTimeoutException("timeout") and must close the socket.
 */
package app.socket

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.source
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A socket read that gets no answer is ended by the watchdog once its timeout has passed. */
class SocketTimeoutHandlerTest {

    @Test
    fun aSilentPeerEndsTheReadWithATimeout() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Socket(server.inetAddress, server.localPort).use { socket ->
                server.accept().use {
                    val watchdog = SocketTimeoutHandler(socket)
                    watchdog.timeout(200, TimeUnit.MILLISECONDS)
                    val source = watchdog.source(socket.getInputStream().source())
                    val error = assertThrows(SocketTimeoutException::class.java) {
                        // Asking for one byte blocks, because the accepted peer sends nothing.
                        source.read(Buffer(), 1)
                    }
                    assertTrue(error.message == "timeout")
                    assertTrue(socket.isClosed)
                }
            }
        }
    }
}
