package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean DeviceOperatorReport (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class DeviceOperatorReport {
    private int operationTime;
    private int operatorType;
    private int runPlanStartDate;
    private int sportType;
    private int workoutType;
}
