/*
 * Gathers the settings for one workout device operation into fields. The opt and set methods each
 * store a value and return this for chaining, and the plain getters read the values back. Only
 * operationTime, operatorType and sportType have set methods; the other settable values are
 * written by opt methods. monitorState has a getter but no method that writes it.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.DeviceOperatorConfig;

public class DeviceOperatorConfigImpl extends DeviceOperatorConfig {
    /**
     * The fields have no access modifier, so any class in this package can read or write them
     * directly, bypassing the methods.
     */
    int calorie;
    int distance;
    int duration;
    /**
     * false until optIsForbidPause is called.
     */
    boolean forbidPause;

    /**
     * No method here assigns it, so it reads 0 unless code in this package writes the field
     * directly.
     */
    int monitorState;
    int operationTime;
    int operatorType;
    int planStartDate;
    int runCourseVersion;
    int sportType;
    int startTime;
    int version;
    int workoutType;

    /**
     * Each getter returns a primitive int, so a value never set reads 0.
     */
    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }


    public int getMonitorState() {
        return monitorState;
    }

    public int getOperationTime() {
        return operationTime;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getPlanStartDate() {
        return planStartDate;
    }

    public int getRunCourseVersion() {
        return runCourseVersion;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getVersion() {
        return version;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public boolean isForbidPause() {
        return forbidPause;
    }

    /**
     * Every opt method overwrites its field, so the last call wins. For example, optCalorie(100)
     * then optCalorie(50) leaves calorie at 50.
     */
    @Override
    public DeviceOperatorConfig optCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    @Override
    public DeviceOperatorConfig optDistance(int distance) {
        this.distance = distance;
        return this;
    }

    @Override
    public DeviceOperatorConfig optDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public DeviceOperatorConfig optIsForbidPause(boolean forbidPause) {
        this.forbidPause = forbidPause;
        return this;
    }

    @Override
    public DeviceOperatorConfig optPlanStartDate(int planStartDate) {
        this.planStartDate = planStartDate;
        return this;
    }

    @Override
    public DeviceOperatorConfig optRunCourseVersion(int runCourseVersion) {
        this.runCourseVersion = runCourseVersion;
        return this;
    }

    @Override
    public DeviceOperatorConfig optStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public DeviceOperatorConfig optVersion(int version) {
        this.version = version;
        return this;
    }

    @Override
    public DeviceOperatorConfig optWorkoutType(int workoutType) {
        this.workoutType = workoutType;
        return this;
    }

    /**
     * Same pattern as the opt methods: store the value and return this.
     */
    @Override
    public DeviceOperatorConfig setOperationTime(int operationTime) {
        this.operationTime = operationTime;
        return this;
    }

    @Override
    public DeviceOperatorConfig setOperatorType(int operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    @Override
    public DeviceOperatorConfig setSportType(int sportType) {
        this.sportType = sportType;
        return this;
    }
}
