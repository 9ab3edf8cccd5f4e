/*
 * Holds seven boolean feature flags that a DefaultConfiguration reports: auto and continuous heart
 * rate, running course, sleep, fitness age, jump rope and fat loss. Each flag has an overridden
 * getter and a void setter, so an instance is filled one field at a time and then read as a
 * DefaultConfiguration. Every flag starts false, so any flag left unset reads as disabled or
 * unsupported.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.DefaultConfiguration;

public class DefaultConfigurationImpl extends DefaultConfiguration {
    /**
     * The fields keep the is prefix and the setters drop it; for example, setAutoHeartRateEnable
     * writes isAutoHeartRateEnable.
     */
    private boolean isAutoHeartRateEnable;
    private boolean isContinuousHeartRateEnable;
    private boolean isRunningCourseEnable;
    private boolean isSciSleepEnable;
    private boolean isSupportFitnessAge;
    private boolean isSupportJumpRopeEnable;
    private boolean isSupportScientificFatLoss;

    @Override
    public boolean isAutoHeartRateEnable() {
        return isAutoHeartRateEnable;
    }

    @Override
    public boolean isContinuousHeartRateEnable() {
        return isContinuousHeartRateEnable;
    }

    @Override
    public boolean isRunningCourseEnable() {
        return isRunningCourseEnable;
    }

    @Override
    public boolean isSciSleepEnable() {
        return isSciSleepEnable;
    }

    @Override
    public boolean isSupportFitnessAge() {
        return isSupportFitnessAge;
    }

    @Override
    public boolean isSupportJumpRopeEnable() {
        return isSupportJumpRopeEnable;
    }

    @Override
    public boolean isSupportScientificFatLoss() {
        return isSupportScientificFatLoss;
    }

    /**
     * The setters return void, unlike the chaining opt methods of the request types, so calls to
     * them cannot be chained.
     */
    public void setAutoHeartRateEnable(boolean isAutoHeartRateEnable) {
        this.isAutoHeartRateEnable = isAutoHeartRateEnable;
    }

    public void setContinuousHeartRateEnable(boolean isContinuousHeartRateEnable) {
        this.isContinuousHeartRateEnable = isContinuousHeartRateEnable;
    }

    public void setRunningCourseEnable(boolean isRunningCourseEnable) {
        this.isRunningCourseEnable = isRunningCourseEnable;
    }

    public void setSciSleepEnable(boolean isSciSleepEnable) {
        this.isSciSleepEnable = isSciSleepEnable;
    }

    public void setSupportFitnessAge(boolean isSupportFitnessAge) {
        this.isSupportFitnessAge = isSupportFitnessAge;
    }

    public void setSupportJumpRopeEnable(boolean isSupportJumpRopeEnable) {
        this.isSupportJumpRopeEnable = isSupportJumpRopeEnable;
    }

    public void setSupportScientificFatLoss(boolean isSupportScientificFatLoss) {
        this.isSupportScientificFatLoss = isSupportScientificFatLoss;
    }
}
