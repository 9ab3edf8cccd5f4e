package com.caldatro.lib_common.bt

/**
 * Told by BluetoothStateManager when Bluetooth is turned on or off.
 */
fun interface OnBtStateChangeListener {
    fun onBluetoothStateChange(isOn: Boolean)
}
