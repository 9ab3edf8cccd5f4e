/*
 * Stores a capability bit mask and reports, for a given flag, whether any of its bits are set.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutAbility;

public class WorkoutAbilityImpl extends WorkoutAbility {
    private int ability;

    @Override
    public boolean getAbility(int flag) {
        // Bit test: ability 3 with flag 1 returns true.
        return (ability & flag) != 0;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }
}
