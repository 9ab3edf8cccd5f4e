package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type RecordRequest (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class RecordRequest {
    public abstract RecordRequest setEndTime(int endTime);

    public abstract RecordRequest setStartTime(int startTime);

    public abstract int getEndTime();

    public abstract int getStartTime();
}
