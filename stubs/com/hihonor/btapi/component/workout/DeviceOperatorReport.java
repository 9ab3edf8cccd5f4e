package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type DeviceOperatorReport (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DeviceOperatorReport {
    public abstract Integer getOperationTime();

    public abstract Integer getOperatorType();

    public abstract Integer getRunPlanStartDate();

    public abstract Integer getSportType();

    public abstract Integer getWorkoutType();

    public abstract void setOperatorType(int operatorType);

    public abstract void setSportType(int sportType);

    public abstract void setWorkoutType(int workoutType);
}
