/*
 * Extends Alarm as a mutable alarm whose opt methods and setIndex each assign fields and return
 * this, so calls can be chained after builder(). Until they are set, enable is false, hour, minute
 * and index are 0, and name and cycleList are null.
 */
package com.yc.ute.impl.component.alarm;

import com.hihonor.btapi.component.alarm.Alarm;

import java.util.List;

public class AlarmImpl extends Alarm {

    private boolean enable;
    private int cycle;
    private List<Integer> cycleList;
    private String name;
    private int hour;
    private int minute;
    private int index;

    /**
     * Builder-pattern 版本 不需要再new 了
     *
     * @return Alarm 对象
     */
    public static AlarmImpl builder() {
        return new AlarmImpl();
    }

    @Override
    public List<Integer> getCycleList() {
        return cycleList;
    }

    @Override
    public boolean getEnable() {
        return enable;
    }

    /**
     * The int hour is boxed on return, so it is never null; unset, it reads 0.
     */
    @Override
    public Integer getHour() {
        return hour;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public Integer getMinute() {
        return minute;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Alarm optCycleList(List<Integer> list) {
        this.cycleList = list;
        return this;
    }

    @Override
    public Alarm optEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public Alarm optName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Hour and minute are stored as given with no range check, so values such as 25 or 61 are
     * kept.
     */
    @Override
    public Alarm optTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    @Override
    public Alarm setIndex(int index) {
        this.index = index;
        return this;
    }
}
