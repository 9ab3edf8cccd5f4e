/*
 * Read-only shape of the result of WorkoutComponent.getRecordSummary: one record's totals, scores
 * and sport-specific figures, exposed as abstract getters, plus a list of WorkoutDetail entries
 * for its parts. The int constants name codes for target types, running types, heart rate types,
 * swim types and detail types. RecordFlagDef groups the running and swim codes for compile-time
 * lint checks only, since its retention is SOURCE. Nothing here computes or validates a value; a
 * concrete subclass supplies every getter.
 */
package com.hihonor.btapi.component.workout;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Description: Record Summary.
 */
public abstract class RecordSummary {
    /**
     * Sport target type: target without time, distance and calorie.
     */
    public static final int SPORT_TARGET_TYPE_NO = 0;

    /**
     * Sport target type: target with distance.
     */
    public static final int SPORT_TARGET_TYPE_DISTANCE = 1;

    /**
     * Sport target type: target with time.
     */
    public static final int SPORT_TARGET_TYPE_TIME = 2;

    /**
     * Sport target type: target with calorie.
     */
    public static final int SPORT_TARGET_TYPE_CALORIE = 3;

    /**
     * Sport target type: target with swimming laps.
     */
    public static final int SPORT_TARGET_TYPE_SWIMMING_LAPS = 4;

    /**
     * Sport target type: target with half marathon.
     */
    public static final int SPORT_TARGET_TYPE_MARATHON_HALF = 5;

    /**
     * Sport target type: target with marathon total.
     */
    public static final int SPORT_TARGET_TYPE_MARATHON_TOTAL = 6;

    /**
     * Sport target type: target with fitness.
     */
    public static final int SPORT_TARGET_TYPE_FITNESS = 7;

    /**
     * Running type: normal.
     */
    public static final int RUNNING_TYPE_NORMAL = 0;

    /**
     * Running type: course.
     */
    public static final int RUNNING_TYPE_COURSE = 1;

    /**
     * Running type: auto.
     */
    public static final int RUNNING_TYPE_AUTO = 2;

    /**
     * Running type: fitness course.
     */
    public static final int RUNNING_TYPE_FITNESS_COURSE = 3;

    /**
     * Running type: lactate threshold.
     */
    public static final int RUNNING_TYPE_LACTATE_THRESHOLD = 4;

    /**
     * Running type: fitness age.
     */
    public static final int RUNNING_TYPE_FITNESS_AGE = 5;

    /**
     * Running heart rate: maximum heart rate.
     */
    public static final int RUNNING_HR_TYPE_MAX = 0;

    /**
     * Running heart rate: reserve heart rate.
     */
    public static final int RUNNING_HR_TYPE_RESERVE = 1;

    /**
     * Swim type: breaststroke.
     */
    public static final int SWIM_TYPE_BREASTSTROKE = 1;

    /**
     * Swim type: freestyle.
     */
    public static final int SWIM_TYPE_FREESTYLE = 2;

    /**
     * Swim type: butterfly.
     */
    public static final int SWIM_TYPE_BUTTERFLY = 3;

    /**
     * Swim type: backstroke.
     */
    public static final int SWIM_TYPE_BACKSTROKE = 4;

    /**
     * Swim type: medley.
     */
    public static final int SWIM_TYPE_MEDLEY = 5;

    /**
     * Workout detail type: sub class.
     */
    public static final int WORKOUT_DETAIL_TYPE_SUB_CLASS = 1;

    /**
     * Workout detail type: super class.
     */
    public static final int WORKOUT_DETAIL_TYPE_SUPER_CLASS = 2;

    /**
     * Description: Record flag type.
     */
    @IntDef(value = {
        RUNNING_TYPE_NORMAL,
        RUNNING_TYPE_COURSE,
        RUNNING_TYPE_AUTO,
        RUNNING_TYPE_FITNESS_COURSE,
        RUNNING_TYPE_LACTATE_THRESHOLD,
        RUNNING_TYPE_FITNESS_AGE,
        SWIM_TYPE_BREASTSTROKE,
        SWIM_TYPE_FREESTYLE,
        SWIM_TYPE_BUTTERFLY,
        SWIM_TYPE_BACKSTROKE,
        SWIM_TYPE_MEDLEY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordFlagDef {
    }

    /**
     * Most getters in this class return a boxed Integer rather than int, so the type allows null,
     * and unboxing a null result into an int throws a NullPointerException.
     */
    public abstract Integer getId();

    /**
     * No annotation or check in this class ties this number to the SportTypes constants or to any
     * other set of codes.
     */
    public abstract Integer getType();

    public abstract Integer getStartTime();

    public abstract Integer getEndTime();

    public abstract Integer getTemperature();

    public abstract Integer getWeather();

    public abstract Integer getDistance();

    public abstract Integer getCalorie();

    public abstract Integer getSpeed();

    public abstract Integer getTripped();

    public abstract Integer getTotalTime();

    public abstract Integer getActiveTime();

    public abstract Integer getJumpTimes();

    public abstract Integer getSportsEffect();

    public abstract Integer getAnaerobicSportsEffect();

    public abstract Integer getSportsTime();

    public abstract Integer getEpoc();

    public abstract Integer getRecoveryTime();

    public abstract Integer getMaxMet();

    public abstract Integer getTargetPercent();

    public abstract Integer getTripTimes();

    public abstract Integer getAvgCadence();

    public abstract Integer getMaxCadence();

    public abstract Integer getStep();

    /**
     * The RUNNING_HR_TYPE constants, 0 for maximum and 1 for reserve, sit outside RecordFlagDef,
     * and this getter has no annotation, so nothing checks its value against them.
     */
    public abstract Integer getHeartRateType();

    public abstract Integer getHrAbsMinPeak();

    public abstract Integer getHrAbsMaxPeak();

    public abstract Integer getFitnessAge();

    public abstract Integer getMaxRunSpeed();

    public abstract Integer getLongestStreak();

    /**
     * This is the only String field in the summary, so it cannot be unboxed or compared as a
     * number like the rest.
     */
    public abstract String getCourseId();

    public abstract Integer getLowerExtremityStrengthScore();

    public abstract Integer getSwimPoolLength();

    /**
     * The SWIM_TYPE constants start at 1, not 0, so a swim type of 0 matches none of them.
     */
    public abstract Integer getSwimType();

    public abstract Integer getSwimPullTimes();

    public abstract Integer getSwolfBaseKilometer();

    public abstract Integer getSwolfBaseMile();

    public abstract Integer getSwimAverageSwolf();

    public abstract Integer getHalfMarathonTime();

    public abstract Integer getTotalMarathonTime();

    public abstract Integer getCircleNumber();

    public abstract Integer getMoveScore();

    public abstract Integer getMaxJumpTime();

    public abstract Integer getAlgType();

    public abstract Integer getJumpHeight();

    public abstract Integer getJumpScore();

    public abstract Integer getRunScore();

    public abstract Integer getMaxAccelerationScore();

    public abstract Integer getTotalScore();

    public abstract Integer getSportsLoad();

    public abstract Integer getFatWeight();

    public abstract Integer getFatPercentage();

    public abstract Integer getFatConsumption();

    public abstract Integer getHighestBloodOxygen();

    public abstract Integer getLowestBloodOxygen();

    public abstract Integer getSkiMaxSlopePercent();

    public abstract Integer getSkiMaxSlopeDegree();

    public abstract Integer getSkiTotalTime();

    public abstract Integer getSkiTotalDistance();

    /**
     * The SPORT_TARGET_TYPE constants run from 0 for no target to 7 for fitness, but no getter
     * here carries an annotation that limits its value to them.
     */
    public abstract Integer getTargetPercentType();

    public abstract Integer getHighestAltitude();

    public abstract Integer getLowestAltitude();

    public abstract Integer getTotalRiseHeight();

    public abstract Integer getTotalDropHeight();

    public abstract Integer getSwimPullRate();

    public abstract Integer getStatus();

    /**
     * RecordFlagDef admits running codes 0 to 5 and swim codes 1 to 5, so the values 1 to 5 each
     * match both a running and a swim constant; for example, 1 is both RUNNING_TYPE_COURSE and
     * SWIM_TYPE_BREASTSTROKE. This getter is not itself annotated with RecordFlagDef.
     */
    public abstract Integer getRecordFlag();

    public abstract Integer getGolfSwingCount();

    public abstract Integer getGolfMaxSwingSpeed();

    public abstract Integer getGolfAvgSwingSpeed();

    public abstract Integer getGolfTempo();

    public abstract Integer getGolfAvgBackSwingTime();

    public abstract Integer getGolfAvgDownSwingTime();

    /**
     * The wildcard lets an implementation return a list of its own WorkoutDetail subclass; callers
     * may read entries, but the compiler rejects adding any element other than null.
     */
    public abstract List<? extends WorkoutDetail> getMotionRelationList();

    /**
     * Description: Workout Detail.
     */
    public abstract static class WorkoutDetail {
        /**
         * The outer class declares WORKOUT_DETAIL_TYPE_SUB_CLASS as 1 and
         * WORKOUT_DETAIL_TYPE_SUPER_CLASS as 2, but no annotation here restricts the value to
         * those two.
         */
        public abstract Integer getDetailType();

        public abstract Integer getWorkoutType();

        public abstract Integer getDetailTotalTime();

        public abstract Integer getDetailDistance();

        public abstract Integer getDetailCalorie();

        public abstract Integer getDetailStartTime();

        public abstract Integer getDetailEndTime();

        /**
         * Unlike the Integer getters around it, this returns a primitive boolean, so it yields
         * true or false and never null.
         */
        public abstract boolean getHasDetail();

        public abstract Integer getTransitionTime();
    }
}
