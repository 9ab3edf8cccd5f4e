/*
 * Holds one sleep segment. All five fields are final and set only by the constructor, so a segment
 * cannot change once built.
 */
package com.brarivia.protocol.data.bean;

/**
 * A sleep segment: its start (hour, minute), stage, flag and length in minutes.
 */
public class SleepRecordItem {
    private final int hour;
    private final int min;
    private final int sleepType;
    private final int sleepFlag;
    private final int dur;

    /**
     * The five arguments are all ints, in the order hour, min, sleepType, sleepFlag, dur, so
     * swapping two of them still compiles.
     */
    public SleepRecordItem(int hour, int min, int sleepType, int sleepFlag, int dur) {
        this.hour = hour;
        this.min = min;
        this.sleepType = sleepType;
        this.sleepFlag = sleepFlag;
        this.dur = dur;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getSleepFlag() {
        return sleepFlag;
    }

    public int getDur() {
        return dur;
    }
}
