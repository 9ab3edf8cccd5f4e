package com.hihonor.btapi.component.account;

/**
 * 设备重置通知结果
 */
public abstract class DeviceResetNotify {
    /**
     * 结果
     */
    public abstract boolean getResetResult();
}
