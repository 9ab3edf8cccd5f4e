/*
 * Holds the start and end time for a record request. Both setters return this for chaining, and
 * the getters read back the stored ints, 0 until set. The two values are stored independently;
 * their order is not enforced here.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.RecordRequest;

public class RecordRequestImpl extends RecordRequest {
    int endTime;
    int startTime;

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    @Override
    public RecordRequest setEndTime(int endTime) {
        this.endTime=endTime;
        return this;
    }

    @Override
    public RecordRequest setStartTime(int startTime) {
        this.startTime=startTime;
        return this;
    }
}
