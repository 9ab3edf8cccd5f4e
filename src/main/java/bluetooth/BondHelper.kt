package bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Bluetooth bond helpers.
 */
object BondHelper {
    /** Removes the phone's bond with the device (BondRemover's removeBond). */
    fun unbindDevice(device: BluetoothDevice): Boolean = removeBond(device.address)
}
