package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutAbility;

public class WorkoutAbilityImpl extends WorkoutAbility {
    private int ability;

    @Override
    public boolean getAbility(int flag) {
        // Exact equality, not a bit test: ability 3 with flag 1 returns false.
        return ability == flag;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }
}
