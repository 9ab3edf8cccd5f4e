package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean WorkoutRealTimeData (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WorkoutRealTimeData {
    private int aerobicEffect;
    private int altitude;
    private int anaerobicEffect;
    private int avgPace;
    private int avgSpeed;
    private int avgSpeedNew;
    private int benefitIndex;
    private int calorie;
    private int distance;
    private int fatBurnRate;
    private int fatCalorie;
    private int fatGlycogen;
    private int fatPercent;
    private int linkageCadence;
    private int linkagePower;
    private int linkagePulpFrequency;
    private int linkageResistanceLevel;
    private int linkageResistanceRange;
    private int linkageSlurry;
    private int operator;
    private int pace;
    private int realTimeHeartRate;
    private int runCourseActionCount;
    private String runCourseActionId;
    private int runCourseContent;
    private int runCourseLeftType;
    private int runCourseNumber;
    private int speed;
    private int speedNew;
    private int stepCadence;
    private int steps;
    private int totalDescend;
    private int totalRise;
    private int workoutDuration;
}
