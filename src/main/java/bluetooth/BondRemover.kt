package bluetooth

import android.bluetooth.BluetoothAdapter

/**
 * Removes the phone's Bluetooth bond with the device at this address (BluetoothDevice's hidden
 * removeBond); false when there is no adapter or the system refuses.
 */
fun removeBond(address: String): Boolean = try {
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    device.javaClass.getMethod("removeBond").invoke(device) as Boolean
} catch (e: Exception) {
    false
}
