/*
 * Event handing one bound-device table row to its listeners; the class is marked deprecated.
 */
package com.caldatro.haylou.event;

import com.caldatro.lib_room.table.BoundedDeviceTable;

import base.BaseEvent;

@Deprecated
public class AddBoundDeviceEvent extends BaseEvent {
    public BoundedDeviceTable device;

    public AddBoundDeviceEvent(BoundedDeviceTable device) {
        this.device = device;
    }
}
