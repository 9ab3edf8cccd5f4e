/*
 * Mutable holder for a battery report: the current percent, extra percent values, a status list
 * and three int charge times. It is filled through plain setters and read through getters, three
 * of which override BatteryInfo. Unset ints read as 0 and unset lists read as null.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.BatteryInfo;

import java.util.List;

public class BatteryInfoImpl extends BatteryInfo {
    private int lastChargedDurationTime;
    private int lastChargedTime;
    private int lastFullChargedTime;
    private List<Integer> otherPercents;
    private int percent;
    private List<Integer> status;

    public int getLastChargedDurationTime() {
        return lastChargedDurationTime;
    }

    public int getLastChargedTime() {
        return lastChargedTime;
    }

    public int getLastFullChargedTime() {
        return lastFullChargedTime;
    }

    @Override
    public List<Integer> getOtherPercents() {
        return otherPercents;
    }

    @Override
    public Integer getPercent() {
        return percent;
    }

    @Override
    public List<Integer> getStatus() {
        return status;
    }

    public void setLastChargedDurationTime(int lastChargedDurationTime) {
        this.lastChargedDurationTime = lastChargedDurationTime;
    }

    public void setLastChargedTime(int lastChargedTime) {
        this.lastChargedTime = lastChargedTime;
    }

    public void setLastFullChargedTime(int lastFullChargedTime) {
        this.lastFullChargedTime = lastFullChargedTime;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list are
     * visible here.
     */
    public void setOtherPercents(List<Integer> otherPercents) {
        this.otherPercents = otherPercents;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }
}
