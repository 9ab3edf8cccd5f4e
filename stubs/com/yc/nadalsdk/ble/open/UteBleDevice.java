package com.yc.nadalsdk.ble.open;

/**
 * Stand-in for the watch SDK's device handle (the SDK is not served by any registry): the name
 * and address a watch advertises; its address is its id.
 */
public class UteBleDevice {
    private final String name;
    private final String address;

    public UteBleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getId() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return name;
    }

    public String getDeviceAddress() {
        return address;
    }
}
