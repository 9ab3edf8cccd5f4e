/*
 * Event with no fields; listeners react to its type alone.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

public class AlarmChangeEvent extends BaseEvent {

    public AlarmChangeEvent() {
    }
}
