/*
 * Event with no fields; posting it carries nothing but its type.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

/**
 *  米制单位切换
 */

public class MetricUnitEvent extends BaseEvent {
    public MetricUnitEvent() {
    }
}
