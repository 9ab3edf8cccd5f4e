/*
 * Holds an event type and event info as plain ints, which the overriding getters return boxed as
 * Integer. Both read 0 until their setters run.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.LogFeedback;

public class LogFeedbackImpl extends LogFeedback {

    private int eventType;
    private int eventInfo;

    @Override
    public Integer getEventType() {
        return eventType;
    }

    @Override
    public Integer getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(int eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
