/*
 * Holds one stress sample as three ints: timestamp, interval and stress value.
 */
package com.yc.nadalsdk.bean;

/**
 * Describe：实时压力数据
 */
public class StressDataInfo {

    private int timestamp;
    private int interval;
    private int stress;

    public StressDataInfo() {
    }

    /**
     * The time parameter fills timestamp; the no-argument constructor leaves all three at 0 for
     * the setters to fill.
     */
    public StressDataInfo(int time, int interval, int stress) {
        this.timestamp = time;
        this.interval = interval;
        this.stress = stress;
    }

    public int getInterval() {
        return interval;
    }

    public int getStress() {
        return stress;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
