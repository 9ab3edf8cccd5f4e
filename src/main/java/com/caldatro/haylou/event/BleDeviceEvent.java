/*
 * Event wrapping one BleDataInfo object, stored as passed, so it can be posted to listeners.
 */
package com.caldatro.haylou.event;

import ble.BleDataInfo;
import base.BaseEvent;

/**
 * description ：服务返回的设备数据
 */
public class BleDeviceEvent extends BaseEvent {
    public BleDataInfo bleDataInfo;

    public BleDeviceEvent(BleDataInfo bleDataInfo){
        this.bleDataInfo = bleDataInfo;
    }

}
