package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutAbilityConfig;

/**
 * The workout abilities a test command switches, kept as flags: each ability sets or clears its
 * bits, and the setter returns this so calls chain.
 */
public class WorkoutAbilityConfigImpl extends WorkoutAbilityConfig {
    private int ability;

    @Override
    public WorkoutAbilityConfig setAbility(int ability, boolean enable) {
        this.ability = enable ? this.ability | ability : this.ability & ~ability;
        return this;
    }
}
