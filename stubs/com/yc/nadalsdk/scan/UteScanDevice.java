package com.yc.nadalsdk.scan;

import com.yc.nadalsdk.ble.open.UteBleDevice;

/**
 * Stand-in for the watch SDK's scan result (the SDK is not served by any registry).
 */
public class UteScanDevice {
    private final UteBleDevice device;
    private final int rssi;

    public UteScanDevice(UteBleDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public UteBleDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }
}
