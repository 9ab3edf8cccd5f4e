/*
 * Goal settings for one motion type. The opt and set methods each store one int and return this,
 * so a goal reads as a chain such as setMotionType(m).setGoalType(g).optGoalStep(n). The plain
 * getters read the values back. Unset fields stay 0, and nothing links goalType to which of
 * calorie, distance, duration or step is filled, so several can be set at once.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.MotionGoalConfig;

public class MotionGoalConfigImpl extends MotionGoalConfig {
    private int goalCalorie;
    private int goalDistance;
    private int goalDuration;
    private int goalStep;
    private int goalType;
    private int motionType;
    public int getGoalCalorie() {
        return goalCalorie;
    }

    public int getGoalDistance() {
        return goalDistance;
    }

    public int getGoalDuration() {
        return goalDuration;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public int getGoalType() {
        return goalType;
    }

    public int getMotionType() {
        return motionType;
    }

    /**
     * Stores the value as given; negative or zero amounts are not rejected.
     */
    @Override
    public MotionGoalConfig optGoalCalorie(int i){
        goalCalorie = i;
        return this;
    }

    @Override
    public MotionGoalConfig optGoalDistance(int i){
        goalDistance = i;
        return this;
    }

    @Override
    public MotionGoalConfig optGoalDuration(int i){
        goalDuration = i;
        return this;
    }

    @Override
    public MotionGoalConfig optGoalStep(int i){
        goalStep = i;
        return this;
    }
    @Override
    public MotionGoalConfig setMotionType(int i){
        motionType = i;
        return this;
    }

    @Override
    public MotionGoalConfig setGoalType(int i){
        goalType = i;
        return this;
    }

}
