package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type SciSleepFileRequest (not served by any registry): a time range of sleep data to read from the watch.
 */
public abstract class SciSleepFileRequest {
    public abstract Integer getStartTime();

    public abstract Integer getEndTime();
}
