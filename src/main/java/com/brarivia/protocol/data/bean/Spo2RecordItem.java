package com.brarivia.protocol.data.bean;

/**
 * A blood-oxygen reading at an hour and minute of the day.
 */
public class Spo2RecordItem {
    private final int hour;
    private final int min;
    private final int spo2;

    public Spo2RecordItem(int hour, int min, int spo2) {
        this.hour = hour;
        this.min = min;
        this.spo2 = spo2;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSpo2() {
        return spo2;
    }
}
