/*
 * Declares the events the watch LE manager passes on: connection state changes, bonding outcomes,
 * notification payloads and log lines.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

/** What the watch's LE manager reports to the link controller: link, bonding, data and log events. */
public interface WatchLeManagerCallbacks {
    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnecting(BluetoothDevice device);

    /**
     * reason is the BleManager disconnect reason; a link loss arrives at onLinkLossOccurred
     * instead.
     */
    void onDeviceDisconnected(BluetoothDevice device, int reason);

    void onLinkLossOccurred(BluetoothDevice device);

    void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound);

    void onDeviceReady(BluetoothDevice device);

    void onBondingRequired(BluetoothDevice device);

    void onBonded(BluetoothDevice device);

    void onBondingFailed(BluetoothDevice device);

    void onError(BluetoothDevice device, String message, int errorCode);

    void onDeviceNotSupported(BluetoothDevice device);

    /**
     * The UUIDs come as UUID.toString() text (lower-case and hyphenated), and data is the raw
     * notification value.
     */
    void onDataRead(String serviceUUID, String charaUUID, byte[] data);

    /**
     * regularLog is true when the priority is Log.INFO or higher.
     */
    void onLogDebug(String tag, String log, boolean regularLog);

    void onRegisteredServiceMatched(BluetoothGattCharacteristic[][] usedCharacteristics);
}
