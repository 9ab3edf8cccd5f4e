/*
 * Holds five int values of a workout operation. Each getter overrides the base class and boxes its
 * int into an Integer, so unset values return 0, never null. The setters return void, so the
 * values are filled one call at a time, not chained.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.DeviceOperator;

public class DeviceOperatorImpl extends DeviceOperator {
    private int monitorState;
    private int operatorType;
    private int sportType;
    /**
     * Read through getStartDate. Like the other fields, it is 0 until setStartDate runs.
     */
    private int startDate;
    private int workoutType;

    @Override
    public Integer getMonitorState() {
        return monitorState;
    }

    @Override
    public Integer getOperatorType() {
        return operatorType;
    }

    @Override
    public Integer getSportType() {
        return sportType;
    }

    @Override
    public Integer getStartDate() {
        return startDate;
    }



    @Override
    public Integer getWorkoutType() {
        return workoutType;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
