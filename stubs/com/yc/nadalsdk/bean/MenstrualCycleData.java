package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean MenstrualCycleData (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class MenstrualCycleData {
    private int futureCycleSize;
    private int historyCycleSize;
    private int manualCycleDays;
    private int manualMenstrualDays;
    private List<Object> menstrualDataList;
    private int modifyTime;
}
