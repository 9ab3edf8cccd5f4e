package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import bugfix.SystemBugFixer

/**
 * The "fix Bluetooth" step of the debug panel: the phone's Bluetooth is restarted (off, and on
 * again once it is off) to clear a stuck stack. It waits, so it runs off the main thread.
 */
object BtFixHelper {

    @JvmStatic
    fun fix(context: Context) {
        if (!SystemBugFixer.begin(context)) {
            return
        }
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The adapter takes a moment to go off; it is turned on again after at most five seconds.
        var waited = 0
        while (adapter.state != BluetoothAdapter.STATE_OFF && waited < 5000) {
            Thread.sleep(100)
            waited += 100
        }
        SystemBugFixer.finish()
    }
}
