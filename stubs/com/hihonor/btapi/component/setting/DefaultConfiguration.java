package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type DefaultConfiguration (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DefaultConfiguration {
    public abstract boolean isAutoHeartRateEnable();

    public abstract boolean isContinuousHeartRateEnable();

    public abstract boolean isRunningCourseEnable();

    public abstract boolean isSciSleepEnable();

    public abstract boolean isSupportFitnessAge();

    public abstract boolean isSupportJumpRopeEnable();

    public abstract boolean isSupportScientificFatLoss();
}
