package bugfix

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * When connects keep failing, the phone's Bluetooth stack is restarted: begin turns Bluetooth
 * off, finish turns it on again.
 */
@SuppressLint("MissingPermission")
object SystemBugFixer {
    private var context: Context? = null

    @JvmStatic
    fun begin(context: Context): Boolean {
        this.context = context.applicationContext
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter ?: return false
        @Suppress("DEPRECATION")
        return adapter.disable()
    }

    @JvmStatic
    fun finish() {
        val adapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter ?: return
        @Suppress("DEPRECATION")
        adapter.enable()
    }
}
