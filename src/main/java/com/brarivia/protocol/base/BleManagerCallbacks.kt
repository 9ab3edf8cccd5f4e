package com.brarivia.protocol.base

import android.bluetooth.BluetoothDevice
import java.util.UUID

/**
 * What the BLE transport reports to the watch controller: data read from a characteristic, state
 * codes (WatchBleState) and the link's connect steps. Steps a controller does not follow are
 * no-ops.
 */
interface BleManagerCallbacks {

    fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray)

    fun onStateChange(state: Int)

    fun onDeviceDisconnected(device: BluetoothDevice?)

    fun onDeviceConnecting(device: BluetoothDevice?) {}

    fun onDeviceConnected(device: BluetoothDevice?) {}

    fun onDeviceDisconnecting(device: BluetoothDevice?) {}

    fun onDeviceReady(device: BluetoothDevice?) {}

    fun onLinkLossOccurred(device: BluetoothDevice?) {}

    fun onServicesDiscovered(device: BluetoothDevice?, optionalServicesFound: Boolean) {}
}
