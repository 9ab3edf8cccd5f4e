/*
 * Holds the start and end time of a status frame count request. The setters return the request for
 * chaining, and the getters let the code that handles it read the range back.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.StatusFrameCountRequest;

public class StatusFrameCountRequestImpl extends StatusFrameCountRequest {
    private int endTime;
    private int startTime;

    public int getEndTime() {
        return this.endTime;
    }

    public int getStartTime() {
        return this.startTime;
    }

    /**
     * Stores the value as given, with no check that it is at or after the start time.
     */
    @Override
    public StatusFrameCountRequest setEndTime(int endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public StatusFrameCountRequest setStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }
}
