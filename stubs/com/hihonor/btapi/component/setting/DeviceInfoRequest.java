package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type DeviceInfoRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DeviceInfoRequest {
    public abstract DeviceInfoRequest optAddress(boolean address);

    public abstract DeviceInfoRequest optCertModel(boolean certModel);

    public abstract DeviceInfoRequest optDeviceBtModel(boolean deviceBtModel);

    public abstract DeviceInfoRequest optDeviceUdId(boolean deviceUdId);

    public abstract DeviceInfoRequest optDeviceUdIdParameter(boolean deviceUdIdParameter);

    public abstract DeviceInfoRequest optDeviceVersion(boolean deviceVersion);

    public abstract DeviceInfoRequest optDeviceVersionType(boolean deviceVersionType);

    public abstract DeviceInfoRequest optEmmc(boolean emmc);

    public abstract DeviceInfoRequest optImei(boolean imei);

    public abstract DeviceInfoRequest optModel(boolean model);

    public abstract DeviceInfoRequest optOpensourceVersion(boolean opensourceVersion);

    public abstract DeviceInfoRequest optPhoneNumber(boolean phoneNumber);

    public abstract DeviceInfoRequest optPowerSaveModel(boolean powerSaveModel);

    public abstract DeviceInfoRequest optSerialNumber(boolean serialNumber);
}
