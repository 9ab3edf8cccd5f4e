/*
 * Carries one night's sleep summary as mutable fields that a parser fills through setters. The
 * per-stage minute totals, totalMinutes and the items list are stored independently. No method
 * here checks that the stage minutes add up to totalMinutes or that they match the segments in
 * items.
 */
package com.brarivia.protocol.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One night of sleep from the watch: the minutes in each stage, the awakenings and the stage
 * segments in time order.
 */
public class SleepData {
    private long recordDate;
    private int score;
    /**
     * Start and end are kept as text in whatever format the filler uses; nothing here parses them.
     */
    private String startTime;
    private String endTime;
    /**
     * A count of awakenings; the minutes spent awake are held separately in awakeSleepMinutes.
     */
    private int awakeTimes;
    private int awakeSleepMinutes;
    private int deepSleepMinutes;
    private int lightSleepMinutes;
    private int remSleepMinutes;
    /**
     * Stored as set, not summed from the stage fields.
     */
    private int totalMinutes;
    private int availableSleepMinutes;
    /**
     * Starts as an empty ArrayList, so a fresh record can be iterated without a null check.
     */
    private List<SleepRecordItem> items = new ArrayList<>();

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAwakeTimes() {
        return awakeTimes;
    }

    public void setAwakeTimes(int awakeTimes) {
        this.awakeTimes = awakeTimes;
    }

    public int getAwakeSleepMinutes() {
        return awakeSleepMinutes;
    }

    public void setAwakeSleepMinutes(int awakeSleepMinutes) {
        this.awakeSleepMinutes = awakeSleepMinutes;
    }

    public int getDeepSleepMinutes() {
        return deepSleepMinutes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public int getLightSleepMinutes() {
        return lightSleepMinutes;
    }

    public void setLightSleepMinutes(int lightSleepMinutes) {
        this.lightSleepMinutes = lightSleepMinutes;
    }

    public int getRemSleepMinutes() {
        return remSleepMinutes;
    }

    public void setRemSleepMinutes(int remSleepMinutes) {
        this.remSleepMinutes = remSleepMinutes;
    }

    public int getTotalMinutes() {
        return totalMinutes;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public int getAvailableSleepMinutes() {
        return availableSleepMinutes;
    }

    public void setAvailableSleepMinutes(int availableSleepMinutes) {
        this.availableSleepMinutes = availableSleepMinutes;
    }

    /**
     * Returns the live list, so adding to it changes this record.
     */
    public List<SleepRecordItem> getItems() {
        return items;
    }

    /**
     * Keeps the list passed in, not a copy; null replaces the empty default.
     */
    public void setItems(List<SleepRecordItem> items) {
        this.items = items;
    }
}
