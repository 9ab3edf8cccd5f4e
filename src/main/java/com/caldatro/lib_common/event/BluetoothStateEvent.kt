package com.caldatro.lib_common.event

/**
 * Posted on EventBus when Bluetooth is turned on (isOn) or off.
 */
data class BluetoothStateEvent(val isOn: Boolean)
