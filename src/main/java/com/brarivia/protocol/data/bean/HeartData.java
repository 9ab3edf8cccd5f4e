/*
 * Holds one day's heart-rate record as plain fields filled through setters. The maximum, minimum
 * and average are stored as given and are not computed from items.
 */
package com.brarivia.protocol.data.bean;

/**
 * One day of heart rate from the watch: the samples by time slot and their least, greatest and
 * mean values.
 */
public class HeartData {
    private long recordDate;
    private int maxHeartRate;
    private int minHeartRate;
    private int averageHeartRate;
    /**
     * Starts as an empty array rather than null. setItems stores the given array itself, so later
     * writes by the caller show up here.
     */
    private int[] items = new int[0];

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int[] getItems() {
        return items;
    }

    /**
     * Passing null replaces the empty default with null.
     */
    public void setItems(int[] items) {
        this.items = items;
    }
}
