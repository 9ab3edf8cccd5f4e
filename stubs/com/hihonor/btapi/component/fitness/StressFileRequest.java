package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StressFileRequest (not served by any registry): a time range of stress data to read from the watch.
 */
public abstract class StressFileRequest {
    public abstract Integer getStartTime();

    public abstract Integer getEndTime();
}
