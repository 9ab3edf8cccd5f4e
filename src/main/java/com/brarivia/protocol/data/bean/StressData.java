/*
 * Keeps a day's stress record as plain mutable fields with unchecked accessors; max and min are
 * stored as given, never derived here from the readings.
 */
package com.brarivia.protocol.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of stress readings from the watch, with their least and greatest values.
 */
public class StressData {
    private long recordDate;
    private int max;
    private int min;
    /**
     * Starts empty, and getItems hands out this list itself, so callers may add to it.
     */
    private List<StressRecordItem> items = new ArrayList<>();

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public List<StressRecordItem> getItems() {
        return items;
    }

    public void setItems(List<StressRecordItem> items) {
        this.items = items;
    }
}
