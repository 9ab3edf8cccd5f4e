package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type RecordRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class RecordRequest {
    public abstract RecordRequest setEndTime(int endTime);

    public abstract RecordRequest setStartTime(int startTime);

    public abstract int getEndTime();

    public abstract int getStartTime();
}
