package ble;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by the BLE scan: its kind (2 is a watch), its address and the system device.
 */
public class BleDataInfo {
    private final int type;
    private final String mac;
    private final BluetoothDevice device;

    public BleDataInfo(int type, String mac, BluetoothDevice device) {
        this.type = type;
        this.mac = mac;
        this.device = device;
    }

    public int getType() {
        return type;
    }

    public String getMac() {
        return mac;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
