/*
 * Holds one day of activity from the watch as mutable fields: the totals, plus four int arrays
 * with one entry per hour. Nothing ties the totals to the sums of the arrays. Each array keeps
 * whatever length it was given.
 */
package com.brarivia.protocol.data.bean;

/**
 * One day of activity from the watch: totals and the per-hour step, calorie, active-time and
 * activity-state lists. The record date is as the watch sends it (seconds or milliseconds).
 */
public class StepData {
    /**
     * Its unit is not fixed, so code reading it must settle between seconds and milliseconds
     * before comparing it with other dates.
     */
    private long recordDate;
    private int totalSteps;
    private int totalTime;
    private int totalDistance;
    /**
     * totalKcal is the only float total; the per-hour kcalItems are ints.
     */
    private float totalKcal;
    private int totalDur;
    /**
     * Each array starts empty rather than null. The setters store the given array itself, so a
     * caller's later writes show through here, and a null argument replaces the empty default.
     */
    private int[] stepItems = new int[0];
    private int[] kcalItems = new int[0];
    private int[] sportTimeItems = new int[0];
    private int[] activeCount = new int[0];

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getTotalKcal() {
        return totalKcal;
    }

    public void setTotalKcal(float totalKcal) {
        this.totalKcal = totalKcal;
    }

    public int getTotalDur() {
        return totalDur;
    }

    public void setTotalDur(int totalDur) {
        this.totalDur = totalDur;
    }

    public int[] getStepItems() {
        return stepItems;
    }

    public void setStepItems(int[] stepItems) {
        this.stepItems = stepItems;
    }

    public int[] getKcalItems() {
        return kcalItems;
    }

    public void setKcalItems(int[] kcalItems) {
        this.kcalItems = kcalItems;
    }

    public int[] getSportTimeItems() {
        return sportTimeItems;
    }

    public void setSportTimeItems(int[] sportTimeItems) {
        this.sportTimeItems = sportTimeItems;
    }

    /**
     * Despite its name, this returns the per-hour activity-state array, not a single count.
     */
    public int[] getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int[] activeCount) {
        this.activeCount = activeCount;
    }
}
