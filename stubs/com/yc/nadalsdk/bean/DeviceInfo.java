package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean DeviceInfo (the SDK is not served by any registry): what the
 * watch tells of itself; the project maps it onto the API's DeviceInfo by its field names.
 */
public class DeviceInfo {
    private String address;
    private String model;
    private String deviceVersion;
    private String serialNumber;
    private String systemVersion;

    public DeviceInfo(String address, String model, String deviceVersion, String systemVersion, String serialNumber) {
        this.address = address;
        this.model = model;
        this.deviceVersion = deviceVersion;
        this.systemVersion = systemVersion;
        this.serialNumber = serialNumber;
    }
}
