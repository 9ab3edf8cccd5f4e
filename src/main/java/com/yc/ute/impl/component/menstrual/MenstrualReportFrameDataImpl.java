/*
 * Holds one report frame: its index, a day count and a list of BodyStatus entries. The overridden
 * setters store their argument and return this for chaining. The getters box the int fields into
 * Integer, so getDays and getFrameIndex never return null, and unset values read as 0.
 */
package com.yc.ute.impl.component.menstrual;

import com.hihonor.btapi.component.menstrual.MenstrualReportFrameData;

import java.util.List;

public class MenstrualReportFrameDataImpl extends MenstrualReportFrameData {
    private List<BodyStatus> bodyStatusList;
    private int days;
    private int frameIndex;

    @Override
    public List<BodyStatus> getBodyStatusList() {
        return this.bodyStatusList;
    }

    @Override
    public Integer getDays() {
        return this.days;
    }

    @Override
    public Integer getFrameIndex() {
        return Integer.valueOf(this.frameIndex);
    }

    @Override
    public MenstrualReportFrameData optBodyStatusList(List<BodyStatus> bodyStatusList) {
        // The list is kept by reference, not copied.
        this.bodyStatusList = bodyStatusList;
        return this;
    }

    @Override
    public MenstrualReportFrameData setDays(int days) {
        this.days = days;
        return this;
    }

    @Override
    public MenstrualReportFrameData setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }
}
