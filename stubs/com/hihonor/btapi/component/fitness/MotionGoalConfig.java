package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type MotionGoalConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MotionGoalConfig {
    public abstract MotionGoalConfig optGoalCalorie(int i);

    public abstract MotionGoalConfig optGoalDistance(int i);

    public abstract MotionGoalConfig optGoalDuration(int i);

    public abstract MotionGoalConfig optGoalStep(int i);

    public abstract MotionGoalConfig setMotionType(int i);

    public abstract MotionGoalConfig setGoalType(int i);
}
