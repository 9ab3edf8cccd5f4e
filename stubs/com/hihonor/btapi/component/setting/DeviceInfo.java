package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type DeviceInfo (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DeviceInfo {
    public abstract String getAddress();

    public abstract String getCertModel();

    public abstract String getDeviceBtModel();

    public abstract Integer getDeviceIdToServerType();

    public abstract Integer getDeviceType();

    public abstract String getDeviceUdId();

    public abstract String getDeviceUdIdParameter();

    public abstract String getDeviceVersion();

    public abstract String getDeviceVersionType();

    public abstract String getEmmc();

    public abstract String getImei();

    public abstract String getLinkId();

    public abstract String getModel();

    public abstract Integer getOpensourceVersion();

    public abstract Integer getOtaArea();

    public abstract String getOtaPackageName();

    public abstract String getPhoneNumber();

    public abstract Integer getPowerSaveModel();

    public abstract String getProtocolVersion();

    public abstract String getSerialNumber();

    public abstract String getSystemVersion();
}
