package com.caldatro.lib_common.event

/**
 * Posted on EventBus when Bluetooth is turned on (isBluetoothOn) or off.
 */
data class BluetoothStateEvent(@JvmField val isBluetoothOn: Boolean)
