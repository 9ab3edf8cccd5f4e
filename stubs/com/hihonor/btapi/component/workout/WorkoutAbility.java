package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type WorkoutAbility (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WorkoutAbility {
    public abstract boolean getAbility(int flag);
}
