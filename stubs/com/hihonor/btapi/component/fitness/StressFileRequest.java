package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StressFileRequest (not served by any registry): the time range
 * (epoch seconds) of the stress data to read from the watch.
 */
public class StressFileRequest {
    private Integer startTime;
    private Integer endTime;

    public Integer getStartTime() {
        return startTime;
    }

    public StressFileRequest setStartTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public StressFileRequest setEndTime(Integer endTime) {
        this.endTime = endTime;
        return this;
    }
}
