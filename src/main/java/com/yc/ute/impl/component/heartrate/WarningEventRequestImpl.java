package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.WarningEventRequest;

/**
 * Holds the type and time range of a warning-event query. An instance comes from
 * generateParams(WarningEventRequest.class), is filled through the chaining setters, and is then
 * passed to HeartRateComponentImpl.getWarningEvent.
 */
public class WarningEventRequestImpl extends WarningEventRequest {
    private int endTime;
    private int startTime;
    private int type;

    public int getEndTime() {
        return this.endTime;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Stores the end time with no check against the start time.
     */
    @Override
    public WarningEventRequest setEndTime(int endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public WarningEventRequest setStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public WarningEventRequest setType(int type) {
        this.type = type;
        return this;
    }
}
