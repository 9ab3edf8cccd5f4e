package com.hihonor.btapi.component.heartrate;

/**
 * Stand-in for the watch vendor API type WarningEventRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WarningEventRequest {
    public abstract WarningEventRequest setEndTime(int endTime);

    public abstract WarningEventRequest setStartTime(int startTime);

    public abstract WarningEventRequest setType(int type);

    public abstract int getEndTime();

    public abstract int getStartTime();

    public abstract int getType();
}
