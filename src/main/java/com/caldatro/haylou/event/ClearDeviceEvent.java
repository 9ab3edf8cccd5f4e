/*
 * Marker event with no fields, so only its type reaches listeners.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

public class ClearDeviceEvent extends BaseEvent {
//清除所有手表信息
}
