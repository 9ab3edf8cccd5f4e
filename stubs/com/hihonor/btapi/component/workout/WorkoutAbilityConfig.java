package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type WorkoutAbilityConfig (not served by any registry): the
 * workout abilities a debug command switches on the watch, one flag per ability.
 */
public abstract class WorkoutAbilityConfig {

    public abstract WorkoutAbilityConfig setAbility(int ability, boolean enable);
}
