/*
 * Holds a device description: address, several model strings, identifiers, versions, emmc, imei,
 * phone number, power-save value, OTA area and package name. It is filled through void setters and
 * read through the DeviceInfo getters. String fields start null and int fields start 0. The fields
 * are package-private, so code in this package can also assign them without the setters.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.DeviceInfo;

public class DeviceInfoImpl extends DeviceInfo {
    /**
     * Seven of these fields (deviceIdToServerType, deviceType, linkId, otaArea, otaPackageName,
     * protocolVersion and systemVersion) have no matching opt flag in DeviceInfoRequestImpl; the
     * other fourteen match a flag by name.
     */
    String address;
    String certModel;
    String deviceBtModel;
    /**
     * This is one of five int fields, with deviceType, opensourceVersion, otaArea and
     * powerSaveModel, that back Integer getters.
     */
    int deviceIdToServerType;
    int deviceType;
    String deviceUdId;
    String deviceUdIdParameter;
    String deviceVersion;
    String deviceVersionType;
    String emmc;
    String imei;
    String linkId;
    String model;
    int opensourceVersion;
    int otaArea;
    String otaPackageName;
    String phoneNumber;
    int powerSaveModel;
    String protocolVersion;
    String serialNumber;
    String systemVersion;

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCertModel() {
        return certModel;
    }

    @Override
    public String getDeviceBtModel() {
        return deviceBtModel;
    }

    /**
     * Boxes the int, so an unset value comes back as Integer 0; a reader cannot tell an unset
     * value from a real 0 by value alone.
     */
    @Override
    public Integer getDeviceIdToServerType() {
        return deviceIdToServerType;
    }

    @Override
    public Integer getDeviceType() {
        return deviceType;
    }

    @Override
    public String getDeviceUdId() {
        return deviceUdId;
    }

    @Override
    public String getDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    @Override
    public String getDeviceVersion() {
        return deviceVersion;
    }

    @Override
    public String getDeviceVersionType() {
        return deviceVersionType;
    }

    @Override
    public String getEmmc() {
        return emmc;
    }

    @Override
    public String getImei() {
        return imei;
    }

    @Override
    public String getLinkId() {
        return linkId;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public Integer getOpensourceVersion() {
        return opensourceVersion;
    }

    @Override
    public Integer getOtaArea() {
        return otaArea;
    }

    @Override
    public String getOtaPackageName() {
        return otaPackageName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public Integer getPowerSaveModel() {
        return powerSaveModel;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * The setters store strings as given, null included, and take primitives for the int fields,
     * so null cannot reach those fields through them.
     */
    public void setAddress(String address) {
        this.address = address;
    }


    public void setCertModel(String certModel) {
        this.certModel = certModel;
    }

    public void setDeviceBtModel(String deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
    }

    public void setDeviceIdToServerType(int deviceIdToServerType) {
        this.deviceIdToServerType = deviceIdToServerType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUdId(String deviceUdId) {
        this.deviceUdId = deviceUdId;
    }

    public void setDeviceUdIdParameter(String deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDeviceVersionType(String deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
    }

    public void setEmmc(String emmc) {
        this.emmc = emmc;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpensourceVersion(int opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
    }

    public void setOtaArea(int otaArea) {
        this.otaArea = otaArea;
    }

    public void setOtaPackageName(String otaPackageName) {
        this.otaPackageName = otaPackageName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPowerSaveModel(int powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
