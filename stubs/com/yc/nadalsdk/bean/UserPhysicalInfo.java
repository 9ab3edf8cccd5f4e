package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean UserPhysicalInfo (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class UserPhysicalInfo {
    private int age;
    private int day;
    private int gender;
    private int height;
    private int maximalOxygenUptake;
    private int maximalOxygenUptakeTime;
    private int month;
    private int runStepLength;
    private int walkStepLength;
    private int weight;
    private int year;
}
