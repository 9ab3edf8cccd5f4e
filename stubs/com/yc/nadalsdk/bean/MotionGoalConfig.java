package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean MotionGoalConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class MotionGoalConfig {
    private int goalCalorie;
    private int goalDistance;
    private int goalDuration;
    private int goalStep;
    private int goalType;
    private int motionType;
}
