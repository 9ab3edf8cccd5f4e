package com.brarivia.protocol.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The menstrual-cycle settings shared with the watch: the last period's start (seconds), period
 * and cycle lengths (days), the recorded periods, the user's adjustments in prediction mode (mNow*)
 * and outside it (mNon*), and which reminders are on.
 */
public class WomenHealthConfig {
    public int startPeriod;
    public int periodDays;
    public int allDays;
    public List<WomanHealthRecord> record = new ArrayList<>();
    public int mNowStartPeriod;
    public int mNowPeriodDays;
    public int mNowAllDays;
    public int mNonStartPeriod;
    public int mNonPeriodDays;
    public int mNonAllDays;
    public boolean intelligentPrediction;
    public boolean periodStart;
    public boolean periodEnd;
    public boolean pregnancyStart;
    public boolean pregnancyEnd;
    public boolean menstrualEnd;

    public boolean isPeriodStart() {
        return periodStart;
    }

    public boolean isPeriodEnd() {
        return periodEnd;
    }

    public boolean isPregnancyStart() {
        return pregnancyStart;
    }

    public boolean isPregnancyEnd() {
        return pregnancyEnd;
    }

    public boolean isMenstrualEnd() {
        return menstrualEnd;
    }

    @Override
    public String toString() {
        return "WomenHealthConfig(startPeriod=" + startPeriod + ", periodDays=" + periodDays + ", allDays=" + allDays
                + ", records=" + record.size() + ", intelligentPrediction=" + intelligentPrediction + ")";
    }
}
