/*
 * Holds the frame type and the start and end time of a range, along with a frame count. The three
 * overridden setters return the object for chaining. The frame count has its own void setter, and
 * its getter boxes the value to an Integer.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.StateFrameIndex;

public class StateFrameIndexImpl extends StateFrameIndex {
    private int endTime;
    private int frameCount;
    private int frameType;
    private int startTime;

    public int getEndTime() {
        return this.endTime;
    }

    @Override
    public Integer getFrameCount() {
        return Integer.valueOf(this.frameCount);
    }

    public int getFrameType() {
        return this.frameType;
    }

    public int getStartTime() {
        return this.startTime;
    }

    @Override
    public StateFrameIndex setEndTime(int endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Only this class declares this setter, so code that holds the base type cannot set the count.
     */
    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    @Override
    public StateFrameIndex setFrameType(int frameType) {
        this.frameType = frameType;
        return this;
    }

    @Override
    public StateFrameIndex setStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }
}
