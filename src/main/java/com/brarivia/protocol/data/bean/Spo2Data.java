/*
 * Holds one day's blood-oxygen summary and its readings. maxSpo2 and minSpo2 are stored as set and
 * are not computed from items.
 */
package com.brarivia.protocol.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of blood-oxygen readings from the watch, with their least and greatest values.
 */
public class Spo2Data {
    private long recordDate;
    private int maxSpo2;
    private int minSpo2;
    /**
     * An empty ArrayList by default. getItems returns the live list, and setItems keeps the list
     * it is given.
     */
    private List<Spo2RecordItem> items = new ArrayList<>();

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public int getMaxSpo2() {
        return maxSpo2;
    }

    public void setMaxSpo2(int maxSpo2) {
        this.maxSpo2 = maxSpo2;
    }

    public int getMinSpo2() {
        return minSpo2;
    }

    public void setMinSpo2(int minSpo2) {
        this.minSpo2 = minSpo2;
    }

    public List<Spo2RecordItem> getItems() {
        return items;
    }

    public void setItems(List<Spo2RecordItem> items) {
        this.items = items;
    }
}
