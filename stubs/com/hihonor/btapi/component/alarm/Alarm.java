package com.hihonor.btapi.component.alarm;

import java.util.List;

/**
 * Stand-in for the watch vendor API type Alarm (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class Alarm {
    public abstract List<Integer> getCycleList();

    public abstract boolean getEnable();

    public abstract Integer getHour();

    public abstract Integer getIndex();

    public abstract Integer getMinute();

    public abstract String getName();

    public abstract Alarm optCycleList(List<Integer> list);

    public abstract Alarm optEnable(boolean enable);

    public abstract Alarm optName(String name);

    public abstract Alarm optTime(int hour, int minute);

    public abstract Alarm setIndex(int index);
}
