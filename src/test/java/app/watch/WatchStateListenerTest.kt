/*
 * Registers a state listener on HaylouWatchControl, feeds state codes through the transport
 * callbacks that FakeBleClient kept, and sends one code through updateState. The expected list
 * shows that a repeated state is not delivered again. It also shows that the reading-data and idle
 * codes from the transport are ignored, so idle arrives only through updateState.
 */
package app.watch

import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.callback.OnTaskStateChangeCallback
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Connection and bind states reach the listeners once per change. */
@RunWith(RobolectricTestRunner::class)
class WatchStateListenerTest {

    @Test
    fun listenersGetEachNewStateOnce() {
        val client = FakeBleClient()
        val control = HaylouWatchControl(RuntimeEnvironment.getApplication(), client)
        val seen = mutableListOf<Int>()
        control.addStateCallback(object : OnTaskStateChangeCallback {
            override fun onTaskStateChange(state: Int) {
                seen.add(state)
            }
        })
        // The transport reports through the callbacks the controller registered with it.
        val transport = client.transport!!
        transport.onStateChange(WatchBleState.CONNECTING.code)
        transport.onStateChange(WatchBleState.CONNECTED.code)
        // The state is already CONNECTED, so this repeat is not delivered.
        transport.onStateChange(WatchBleState.CONNECTED.code)
        transport.onStateChange(WatchBleState.CONNECTED_VERIFY_SUCC.code)
        // Reading-data and idle states come from the queue itself, not from the transport.
        transport.onStateChange(WatchBleState.CONNECTED_READING_DATA.code)
        // This one is ignored too. The idle in the expected list comes from the updateState call
        // below.
        transport.onStateChange(WatchBleState.CONNECTED_IDLE.code)
        control.updateState(WatchBleState.CONNECTED_IDLE.code)

        assertEquals(
            listOf(
                WatchBleState.CONNECTING.code,
                WatchBleState.CONNECTED.code,
                WatchBleState.CONNECTED_VERIFY_SUCC.code,
                WatchBleState.CONNECTED_IDLE.code,
            ),
            seen,
        )
        // getState reports the last state that was delivered.
        assertEquals(WatchBleState.CONNECTED_IDLE.code, control.getState())
    }
}
