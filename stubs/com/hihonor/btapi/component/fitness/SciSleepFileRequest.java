package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type SciSleepFileRequest (not served by any registry): the time range
 * (epoch seconds) of the sleep data to read from the watch.
 */
public class SciSleepFileRequest {
    private Integer startTime;
    private Integer endTime;

    public Integer getStartTime() {
        return startTime;
    }

    public SciSleepFileRequest setStartTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public SciSleepFileRequest setEndTime(Integer endTime) {
        this.endTime = endTime;
        return this;
    }
}
