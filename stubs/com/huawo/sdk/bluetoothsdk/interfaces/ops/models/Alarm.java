package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the HuaWo watch SDK type Alarm (the SDK is not served by any registry): an alarm
 * with its times, a one-off date or the weekdays it repeats on (bit 0 Sunday ... bit 6 Saturday).
 */
public class Alarm {
    private int id;
    private String content;
    private List<TimePoint> timePointList = new ArrayList<>();
    private boolean isOn;
    private Date date;
    private int week;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TimePoint> getTimePointList() {
        return timePointList;
    }

    public void setTimePointList(List<TimePoint> timePointList) {
        this.timePointList = timePointList;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    private boolean has(int day) {
        return (week & (1 << day)) != 0;
    }

    private void set(int day, boolean on) {
        week = on ? week | (1 << day) : week & ~(1 << day);
    }

    public boolean hasSunday() {
        return has(0);
    }

    public boolean hasMonday() {
        return has(1);
    }

    public boolean hasTuesday() {
        return has(2);
    }

    public boolean hasWednesday() {
        return has(3);
    }

    public boolean hasThursday() {
        return has(4);
    }

    public boolean hasFriday() {
        return has(5);
    }

    public boolean hasSaturday() {
        return has(6);
    }

    public void setSunday(boolean on) {
        set(0, on);
    }

    public void setMonday(boolean on) {
        set(1, on);
    }

    public void setTuesday(boolean on) {
        set(2, on);
    }

    public void setWednesday(boolean on) {
        set(3, on);
    }

    public void setThursday(boolean on) {
        set(4, on);
    }

    public void setFriday(boolean on) {
        set(5, on);
    }

    public void setSaturday(boolean on) {
        set(6, on);
    }
}
