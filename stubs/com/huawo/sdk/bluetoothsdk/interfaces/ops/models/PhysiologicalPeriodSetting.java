package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type PhysiologicalPeriodSetting (the SDK is not served by any registry): the menstrual cycle setting (dates in epoch seconds).
 */
public class PhysiologicalPeriodSetting {
    private int lastMenstrualPeriodStartDate;
    private long lastMenstrualPeriodEndDate;
    private int periodDays;
    private int cycleDays;
    private boolean menstrualPeriodRemind;
    private boolean menstrualPeriodEndRemind;
    private boolean easyPregnancyPeriodRemind;
    private boolean easyPregnancyPeriodEndRemind;

    public int getLastMenstrualPeriodStartDate() {
        return lastMenstrualPeriodStartDate;
    }

    public void setLastMenstrualPeriodStartDate(int lastMenstrualPeriodStartDate) {
        this.lastMenstrualPeriodStartDate = lastMenstrualPeriodStartDate;
    }

    public long getLastMenstrualPeriodEndDate() {
        return lastMenstrualPeriodEndDate;
    }

    public void setLastMenstrualPeriodEndDate(long lastMenstrualPeriodEndDate) {
        this.lastMenstrualPeriodEndDate = lastMenstrualPeriodEndDate;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public boolean getMenstrualPeriodRemind() {
        return menstrualPeriodRemind;
    }

    public void setMenstrualPeriodRemind(boolean menstrualPeriodRemind) {
        this.menstrualPeriodRemind = menstrualPeriodRemind;
    }

    public boolean getMenstrualPeriodEndRemind() {
        return menstrualPeriodEndRemind;
    }

    public void setMenstrualPeriodEndRemind(boolean menstrualPeriodEndRemind) {
        this.menstrualPeriodEndRemind = menstrualPeriodEndRemind;
    }

    public boolean getEasyPregnancyPeriodRemind() {
        return easyPregnancyPeriodRemind;
    }

    public void setEasyPregnancyPeriodRemind(boolean easyPregnancyPeriodRemind) {
        this.easyPregnancyPeriodRemind = easyPregnancyPeriodRemind;
    }

    public boolean getEasyPregnancyPeriodEndRemind() {
        return easyPregnancyPeriodEndRemind;
    }

    public void setEasyPregnancyPeriodEndRemind(boolean easyPregnancyPeriodEndRemind) {
        this.easyPregnancyPeriodEndRemind = easyPregnancyPeriodEndRemind;
    }
}
