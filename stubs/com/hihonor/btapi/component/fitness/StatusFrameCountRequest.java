package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StatusFrameCountRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class StatusFrameCountRequest {
    public abstract StatusFrameCountRequest setEndTime(int endTime);

    public abstract StatusFrameCountRequest setStartTime(int startTime);

    public abstract int getEndTime();

    public abstract int getStartTime();
}
