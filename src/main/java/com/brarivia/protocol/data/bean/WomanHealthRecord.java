package com.brarivia.protocol.data.bean;

/**
 * One recorded menstrual period: its start (seconds) and length (days).
 */
public class WomanHealthRecord {
    public int mStartPeriod;
    public int mPeriodDays;
}
