/*
 * Holds five int values of a workout operation report. The getters override the base class and box
 * each int into an Integer, so a value never set reads 0 rather than null. The void setters fill
 * the values one call at a time.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.DeviceOperatorReport;

public class DeviceOperatorReportImpl extends DeviceOperatorReport {
    private int operationTime;
    private int operatorType;
    /**
     * Read through getRunPlanStartDate. It is independent of the other fields and is never derived
     * from them.
     */
    private int runPlanStartDate;
    private int sportType;
    private int workoutType;

    @Override
    public Integer getOperationTime() {
        return operationTime;
    }

    @Override
    public Integer getOperatorType() {
        return operatorType;
    }

    @Override
    public Integer getRunPlanStartDate() {
        return runPlanStartDate;
    }

    @Override
    public Integer getSportType() {
        return sportType;
    }

    @Override
    public Integer getWorkoutType() {
        return workoutType;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setRunPlanStartDate(int runPlanStartDate) {
        this.runPlanStartDate = runPlanStartDate;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
