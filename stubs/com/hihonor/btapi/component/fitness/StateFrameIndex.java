package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StateFrameIndex (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class StateFrameIndex {
    public abstract Integer getFrameCount();

    public abstract StateFrameIndex setEndTime(int endTime);

    public abstract StateFrameIndex setFrameType(int frameType);

    public abstract StateFrameIndex setStartTime(int startTime);

    public abstract int getEndTime();

    public abstract int getStartTime();

    public abstract void setFrameCount(int frameCount);
}
