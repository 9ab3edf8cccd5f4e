package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean WorkoutRealTimeDataReport (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WorkoutRealTimeDataReport {
    private int aerobicEffect;
    private int anaerobicEffect;
    private int avgPace;
    private int cadence;
    private int calorie;
    private int distance;
    private int duration;
    private int eteType;
    private int fatBurnRate;
    private int fatCalorie;
    private int fatGlycogen;
    private int fatPercent;
    private int heartRate;
    private int heartRateZone;
    private int jumpRopeFrequency;
    private int operatorType;
    private int oxygenUptake;
    private int pace;
    private int performanceCondition;
    private int recoveryTime;
    private int step;
    private int timeInfo;
    private int totalAltitude;
    private int totalDescend;
    private int totalRise;
}
