/*
 * Stands in for the BLE transport. It reports a connection while connected is true and keeps the
 * callbacks the controller registers, so tests can feed it state changes. It records each written
 * frame without sending it anywhere.
 */
package app.watch

import android.content.Context
import app.ble.BleOperateBase
import com.brarivia.protocol.base.BleManagerCallbacks
import java.util.UUID

/** A transport for the tests: connected, and it keeps every frame written to it. */
class FakeBleClient : BleOperateBase() {

    /**
     * The list is synchronized, so adds and reads from different threads do not corrupt it.
     */
    val written: MutableList<ByteArray> = java.util.Collections.synchronizedList(mutableListOf())
    /**
     * Set by setCallbacks; it stays null until a controller registers its callbacks.
     */
    var transport: BleManagerCallbacks? = null
    var connected = true

    override fun initialize(context: Context) {}

    override fun setCallbacks(callbacks: BleManagerCallbacks) {
        transport = callbacks
    }

    override fun isConnected(): Boolean = connected

    override fun write(service: UUID, characte: UUID, values: ByteArray, delay: Long, tag: String) {
        written.add(values)
    }
}
