package com.brarivia.protocol.data.bean;

/**
 * A stress reading at an hour and minute of the day.
 */
public class StressRecordItem {
    private final int hour;
    private final int min;
    private final int stressValue;

    public StressRecordItem(int hour, int min, int stressValue) {
        this.hour = hour;
        this.min = min;
        this.stressValue = stressValue;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getStressValue() {
        return stressValue;
    }
}
