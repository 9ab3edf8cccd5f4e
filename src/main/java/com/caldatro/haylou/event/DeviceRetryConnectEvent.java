package com.caldatro.haylou.event;

import base.BaseEvent;

/** Posted on each attempt to connect the bound watch again; screens react to the count. */
public class DeviceRetryConnectEvent extends BaseEvent {
    public int retryCount;

    public DeviceRetryConnectEvent(int retryCount) {
        this.retryCount = retryCount;
    }
}
