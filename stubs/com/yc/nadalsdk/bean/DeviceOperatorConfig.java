package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean DeviceOperatorConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class DeviceOperatorConfig {
    private int calorie;
    private int distance;
    private int duration;
    private boolean forbidPause;
    private int monitorState;
    private int operationTime;
    private int operatorType;
    private int planStartDate;
    private int runCourseVersion;
    private int sportType;
    private int startTime;
    private int version;
    private int workoutType;
}
