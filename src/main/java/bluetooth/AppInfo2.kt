package bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Bluetooth bond helpers.
 */
object AppInfo2 {
    /** Removes the phone's bond with the device (the hidden BluetoothDevice.removeBond). */
    fun unbindDevice(device: BluetoothDevice): Boolean =
        runCatching { device.javaClass.getMethod("removeBond").invoke(device) as Boolean }.getOrDefault(false)
}
