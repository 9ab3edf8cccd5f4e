package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean SciSleepData (the SDK is not served by any registry): a night
 * of sleep as the project parses it from the watch's sleep file.
 */
public class SciSleepData {
    private List<SleepDetailData> sleepDetailList;
    private int sleepTotalTime;
    private int endTime;
    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public List<SleepDetailData> getSleepDetailList() {
        return sleepDetailList;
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

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getSleepTime() {
            return sleepTime;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public int getSleepType() {
            return sleepType;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }
    }
}
