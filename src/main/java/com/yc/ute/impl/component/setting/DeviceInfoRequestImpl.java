/*
 * Selects which device fields a query should return, with one boolean per field that stays false
 * until an opt method sets it. Each opt method stores its argument and returns this, so a request
 * is built in one chain. For example, optModel(true).optSerialNumber(true) leaves only model and
 * serialNumber true. The is getters let the holder read the selection back. The fourteen flags
 * match fourteen DeviceInfoImpl fields by name.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.DeviceInfoRequest;

public class DeviceInfoRequestImpl extends DeviceInfoRequest {
    /**
     * These flags are package-private, so code in this package may also assign them directly; the
     * opt methods do nothing beyond that assignment.
     */
    boolean address;
    boolean certModel;
    boolean deviceBtModel;
    boolean deviceUdId;
    boolean deviceUdIdParameter;
    boolean deviceVersion;
    boolean deviceVersionType;
    boolean emmc;
    boolean imei;
    boolean model;
    boolean opensourceVersion;
    boolean phoneNumber;
    boolean powerSaveModel;
    boolean serialNumber;

    /**
     * Each getter returns the flag as last stored, so a field that no opt call touched reads
     * false.
     */
    public boolean isAddress() {
        return address;
    }

    public boolean isCertModel() {
        return certModel;
    }

    public boolean isDeviceBtModel() {
        return deviceBtModel;
    }

    public boolean isDeviceUdId() {
        return deviceUdId;
    }

    public boolean isDeviceUdIdParameter() {
        return deviceUdIdParameter;
    }

    public boolean isDeviceVersion() {
        return deviceVersion;
    }

    public boolean isDeviceVersionType() {
        return deviceVersionType;
    }

    public boolean isEmmc() {
        return emmc;
    }

    public boolean isImei() {
        return imei;
    }

    public boolean isModel() {
        return model;
    }

    public boolean isOpensourceVersion() {
        return opensourceVersion;
    }

    public boolean isPhoneNumber() {
        return phoneNumber;
    }

    public boolean isPowerSaveModel() {
        return powerSaveModel;
    }

    public boolean isSerialNumber() {
        return serialNumber;
    }

    @Override
    public DeviceInfoRequest optAddress(boolean address) {
        this.address = address;
        return this;
    }

    @Override
    public DeviceInfoRequest optCertModel(boolean certModel) {
        this.certModel = certModel;
        return this;
    }

    @Override
    public DeviceInfoRequest optDeviceBtModel(boolean deviceBtModel) {
        this.deviceBtModel = deviceBtModel;
        return this;
    }

    @Override
    public DeviceInfoRequest optDeviceUdId(boolean deviceUdId) {
        this.deviceUdId = deviceUdId;
        return this;
    }

    @Override
    public DeviceInfoRequest optDeviceUdIdParameter(boolean deviceUdIdParameter) {
        this.deviceUdIdParameter = deviceUdIdParameter;
        return this;
    }

    @Override
    public DeviceInfoRequest optDeviceVersion(boolean deviceVersion) {
        this.deviceVersion = deviceVersion;
        return this;
    }

    @Override
    public DeviceInfoRequest optDeviceVersionType(boolean deviceVersionType) {
        this.deviceVersionType = deviceVersionType;
        return this;
    }

    @Override
    public DeviceInfoRequest optEmmc(boolean emmc) {
        this.emmc = emmc;
        return this;
    }

    @Override
    public DeviceInfoRequest optImei(boolean imei) {
        this.imei = imei;
        return this;
    }

    @Override
    public DeviceInfoRequest optModel(boolean model) {
        this.model = model;
        return this;
    }

    @Override
    public DeviceInfoRequest optOpensourceVersion(boolean opensourceVersion) {
        this.opensourceVersion = opensourceVersion;
        return this;
    }

    @Override
    public DeviceInfoRequest optPhoneNumber(boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public DeviceInfoRequest optPowerSaveModel(boolean powerSaveModel) {
        this.powerSaveModel = powerSaveModel;
        return this;
    }

    @Override
    public DeviceInfoRequest optSerialNumber(boolean serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
}
