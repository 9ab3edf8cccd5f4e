/*
 * Defines the hooks for Bluetooth device events, from discovery through connecting, bonding and
 * disconnect. Every method has an empty body, so a subclass overrides only the events it needs and
 * the rest are ignored.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙设备回调，默认实现为空，子类按需覆写
 */
public abstract class BluetoothScanCallback {
    public void onDeviceFound(BluetoothDevice device, int rssi) {

    }

    public void onDeviceConnecting(BluetoothDevice device, int connectId) {

    }

    public void onDeviceConnected(BluetoothDevice device, int connectId) {

    }

    public void onDeviceDisconnected(BluetoothDevice device, int connectId) {

    }

    public void onDeviceBonding(BluetoothDevice device, int connectId) {

    }

    public void onDeviceEvent(BluetoothDevice device,  String event, int code, Object[] params) {

    }
}
