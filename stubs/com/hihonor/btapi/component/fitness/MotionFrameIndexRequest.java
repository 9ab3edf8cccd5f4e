package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type MotionFrameIndexRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MotionFrameIndexRequest {
    public abstract MotionFrameIndexRequest optEndTime(int i);

    public abstract MotionFrameIndexRequest optStartTime(int i);

    public abstract int getOptEndTime();

    public abstract int getOptStartTime();
}
