package com.hihonor.btapi.component.workout;

/**
 * Description: work out Real Time Data report.
 */
public abstract class WorkoutRealTimeDataReport {
    /**
     * the heart rate zone as max.
     */
    public static final int HEART_RATE_ZONE_MAX = 1;

    /**
     * the heart rate zone as reserve.
     */
    public static final int HEART_RATE_ZONE_RESERVE = 2;

    /**
     * get operator type info.
     *
     * @return operator type
     */
    public abstract Integer getOperatorType();

    /**
     * get duration info.
     *
     * @return duration
     */
    public abstract Integer getDuration();

    /**
     * get heartRate info.
     *
     * @return heartRate
     */
    public abstract Integer getHeartRate();

    /**
     * get distance info.
     *
     * @return distance
     */
    public abstract Integer getDistance();

    /**
     * get pace info.
     *
     * @return pace
     */
    public abstract Integer getPace();

    /**
     * get timeInfo info.
     *
     * @return timeInfo
     */
    public abstract Integer getTimeInfo();

    /**
     * get cadence info.
     *
     * @return cadence
     */
    public abstract Integer getCadence();

    /**
     * get aerobicEffect info.
     *
     * @return aerobicEffect
     */
    public abstract Integer getAerobicEffect();

    /**
     * get anaerobicEffect info.
     *
     * @return anaerobicEffect
     */
    public abstract Integer getAnaerobicEffect();

    /**
     * get totalAltitude info.
     *
     * @return totalAltitude
     */
    public abstract Integer getTotalAltitude();

    /**
     * get totalRise info.
     *
     * @return totalRise
     */
    public abstract Integer getTotalRise();

    /**
     * get totalDescend info.
     *
     * @return totalDescend
     */
    public abstract Integer getTotalDescend();

    /**
     * get step info.
     *
     * @return step
     */
    public abstract Integer getStep();

    /**
     * get fatPercent info.
     *
     * @return fatPercent
     */
    public abstract Integer getFatPercent();

    /**
     * get fatCalorie info.
     *
     * @return fatCalorie
     */
    public abstract Integer getFatCalorie();

    /**
     * get fatGlycogen info.
     *
     * @return fatGlycogen
     */
    public abstract Integer getFatGlycogen();

    /**
     * get performanceCondition info.
     *
     * @return performanceCondition
     */
    public abstract Integer getPerformanceCondition();

    /**
     * get oxygenUptake info.
     *
     * @return oxygenUptake
     */
    public abstract Integer getOxygenUptake();

    /**
     * get recoveryTime info.
     *
     * @return recoveryTime
     */
    public abstract Integer getRecoveryTime();

    /**
     * get calorie info.
     *
     * @return calorie
     */
    public abstract Integer getCalorie();

    /**
     * get heartRateZone info.
     *
     * @return heartRateZone
     */
    public abstract Integer getHeartRateZone();

    /**
     * get eteType info.
     *
     * @return eteType
     */
    public abstract Integer getEteType();

    /**
     * get fatBurnRate info.
     *
     * @return fatBurnRate
     */
    public abstract Integer getFatBurnRate();

    /**
     * get jumpRopeFrequency info.
     *
     * @return jumpRopeFrequency
     */
    public abstract Integer getJumpRopeFrequency();
}
