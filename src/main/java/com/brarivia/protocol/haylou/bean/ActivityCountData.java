package com.brarivia.protocol.haylou.bean;

/**
 * One day of the watch's per-hour activity states (active, inactive, off the wrist).
 */
public class ActivityCountData {
    private long recordDate;
    private int[] items = new int[0];

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int[] getItems() {
        return items;
    }

    public void setItems(int[] items) {
        this.items = items;
    }
}
