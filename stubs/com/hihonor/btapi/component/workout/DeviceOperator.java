package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type DeviceOperator (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DeviceOperator {
    public abstract Integer getMonitorState();

    public abstract Integer getOperatorType();

    public abstract Integer getSportType();

    public abstract Integer getStartDate();

    public abstract Integer getWorkoutType();

    public abstract void setMonitorState(int monitorState);
}
