/*
 * Field-free event whose type alone is the signal; it carries no data.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

public class ScanNotResultEvent extends BaseEvent {
    public ScanNotResultEvent() {
    }
}
