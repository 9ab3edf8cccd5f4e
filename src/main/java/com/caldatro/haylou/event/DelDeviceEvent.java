/*
 * Event carrying one device address, stored exactly as passed, null included.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

public class DelDeviceEvent extends BaseEvent {
    public DelDeviceEvent(String address) {
        this.address = address;
    }

    public String address;
}
