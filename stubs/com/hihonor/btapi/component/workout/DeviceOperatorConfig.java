package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type DeviceOperatorConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DeviceOperatorConfig {
    public abstract DeviceOperatorConfig optCalorie(int calorie);

    public abstract DeviceOperatorConfig optDistance(int distance);

    public abstract DeviceOperatorConfig optDuration(int duration);

    public abstract DeviceOperatorConfig optIsForbidPause(boolean forbidPause);

    public abstract DeviceOperatorConfig optPlanStartDate(int planStartDate);

    public abstract DeviceOperatorConfig optRunCourseVersion(int runCourseVersion);

    public abstract DeviceOperatorConfig optStartTime(int startTime);

    public abstract DeviceOperatorConfig optVersion(int version);

    public abstract DeviceOperatorConfig optWorkoutType(int workoutType);

    public abstract DeviceOperatorConfig setOperationTime(int operationTime);

    public abstract DeviceOperatorConfig setOperatorType(int operatorType);

    public abstract DeviceOperatorConfig setSportType(int sportType);

    public abstract int getDistance();

    public abstract int getStartTime();
}
