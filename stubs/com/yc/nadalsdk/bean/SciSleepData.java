package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean SciSleepData (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class SciSleepData {
    private List<SleepDetailData> sleepDetailList;
    private int sleepTotalTime;
    private int endTime;
    private int startTime;

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public void setSleepDetailList(List<SleepDetailData> sleepDetailList) {
        this.sleepDetailList = sleepDetailList;
    }

    /** One stretch of sleep of one type. */
    public static class SleepDetailData {
        private int startTime;
        private int endTime;
        private int sleepTime;
        private int sleepType;

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }
    }
}
