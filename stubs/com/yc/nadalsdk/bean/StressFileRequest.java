package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean StressFileRequest (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class StressFileRequest {
    private Integer endTime;
    private Integer startTime;

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }
}
