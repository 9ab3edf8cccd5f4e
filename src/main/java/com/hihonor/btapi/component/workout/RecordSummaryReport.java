package com.hihonor.btapi.component.workout;

/**
 * Description: record summary type.
 */
public abstract class RecordSummaryReport {
    /**
     * get record id.
     *
     * @return the record id
     */
    public abstract Integer getRecordId();

    /**
     * get status.
     *
     * @return the status
     */
    public abstract Integer getStatus();

    /**
     * get workout type.
     *
     * @return the Workout type
     */
    public abstract Integer getWorkoutType();

    /**
     * get start time.
     *
     * @return the start time
     */
    public abstract Integer getStartTime();

    /**
     * get end time.
     *
     * @return the end time
     */
    public abstract Integer getEndTime();

    /**
     * get duration.
     *
     * @return the duration
     */
    public abstract Integer getDuration();

    /**
     * get total time.
     *
     * @return the total time
     */
    public abstract Integer getTotalTime();

    /**
     * get distance.
     *
     * @return the distance
     */
    public abstract Integer getDistance();

    /**
     * get speed.
     *
     * @return the speed
     */
    public abstract Integer getSpeed();

    /**
     * get recovery time.
     *
     * @return the recovery time
     */
    public abstract Integer getRecoveryTime();

    /**
     * get Load peak.
     *
     * @return the load peak
     */
    public abstract Integer getLoadPeak();

    /**
     * get step.
     *
     * @return the step
     */
    public abstract Integer getStep();

    /**
     * get algType.
     *
     * @return the algType
     */
    public abstract Integer getAlgType();

    /**
     * get HrAbsMinPeak.
     *
     * @return the HrAbsMinPeak
     */
    public abstract Integer getHrAbsMinPeak();

    /**
     * get HrAbsMaxPeak.
     *
     * @return the HrAbsMaxPeak
     */
    public abstract Integer getHrAbsMaxPeak();

    /**
     * get oxygenUptake.
     *
     * @return the oxygenUptake
     */
    public abstract Integer getOxygenUptake();

    /**
     * get calorie.
     *
     * @return the calorie
     */
    public abstract Integer getCalorie();

    /**
     * get training effect.
     *
     * @return the training effect
     */
    public abstract Integer getTrainingEffect();

    /**
     * get tripped count.
     *
     * @return the tripped count
     */
    public abstract Integer getTrippedCount();

    /**
     * get longest Streak.
     *
     * @return the longest Streak
     */
    public abstract Integer getLongestStreak();

    /**
     * get fat consumption.
     *
     * @return the fat consumption
     */
    public abstract Integer getFatConsumption();

    /**
     * get fat weight.
     *
     * @return the fat weight
     */
    public abstract Integer getFatWeight();

    /**
     * get fat percentage.
     *
     * @return the fat percentage
     */
    public abstract Integer getFatPercentage();

    /**
     * get oxygen consumption.
     *
     * @return the oxygen consumption
     */
    public abstract Integer getOxygenConsumption();

    /**
     * get fitness age.
     *
     * @return the fitness age
     */
    public abstract Integer getFitnessAge();

    /**
     * get ascend height.
     *
     * @return the ascend height
     */
    public abstract Integer getClimb();
}
