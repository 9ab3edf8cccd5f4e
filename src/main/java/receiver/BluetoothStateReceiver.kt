/*
 * Registers itself for the Bluetooth adapter's state-change broadcast and reports only the fully
 * on and fully off states to the listener, as true and false.
 */
package receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.caldatro.lib_common.bt.OnBtStateChangeListener

/**
 * Tells [listener] when Bluetooth is turned on or off, between [register] and [unregister].
 */
class BluetoothStateReceiver(private val context: Context, private val listener: OnBtStateChangeListener) :
    BroadcastReceiver() {

    /**
     * Makes repeated register or unregister calls do nothing. Unregistering a receiver that is not
     * registered would throw.
     */
    private var registered = false

    fun register() {
        if (registered) return
        context.registerReceiver(this, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        registered = true
    }

    fun unregister() {
        if (!registered) return
        context.unregisterReceiver(this)
        registered = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a missing extra (-1) and the turning-on or turning-off states match no
        // branch and are ignored.
        when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
            BluetoothAdapter.STATE_ON -> listener.onBluetoothStateChange(true)
            BluetoothAdapter.STATE_OFF -> listener.onBluetoothStateChange(false)
        }
    }
}
