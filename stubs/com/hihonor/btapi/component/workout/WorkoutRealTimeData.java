package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type WorkoutRealTimeData (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WorkoutRealTimeData {
    public abstract WorkoutRealTimeData optAerobicEffect(int aerobicEffect);

    public abstract WorkoutRealTimeData optAltitude(int altitude);

    public abstract WorkoutRealTimeData optAnaerobicEffect(int anaerobicEffect);

    public abstract WorkoutRealTimeData optAvgPace(int avgPace);

    public abstract WorkoutRealTimeData optAvgSpeed(int avgSpeed);

    public abstract WorkoutRealTimeData optAvgSpeedNew(int avgSpeedNew);

    public abstract WorkoutRealTimeData optBenefitIndex(int benefitIndex);

    public abstract WorkoutRealTimeData optFatBurnRate(int fatBurnRate);

    public abstract WorkoutRealTimeData optFatCalorie(int fatCalorie);

    public abstract WorkoutRealTimeData optFatGlycogen(int fatGlycogen);

    public abstract WorkoutRealTimeData optFatPercent(int fatPercent);

    public abstract WorkoutRealTimeData optLinkageCadence(int linkageCadence);

    public abstract WorkoutRealTimeData optLinkagePower(int linkagePower);

    public abstract WorkoutRealTimeData optLinkagePulpFrequency(int linkagePulpFrequency);

    public abstract WorkoutRealTimeData optLinkageResistanceLevel(int linkageResistanceLevel);

    public abstract WorkoutRealTimeData optLinkageResistanceRange(int linkageResistanceRange);

    public abstract WorkoutRealTimeData optLinkageSlurry(int linkageSlurry);

    public abstract WorkoutRealTimeData optOperator(int operator);

    public abstract WorkoutRealTimeData optRealTimeHeartRate(int realTimeHeartRate);

    public abstract WorkoutRealTimeData optRunCourseActionCount(int runCourseActionCount);

    public abstract WorkoutRealTimeData optRunCourseActionId(String runCourseActionId);

    public abstract WorkoutRealTimeData optRunCourseContent(int runCourseContent);

    public abstract WorkoutRealTimeData optRunCourseLeftType(int runCourseLeftType);

    public abstract WorkoutRealTimeData optRunCourseNumber(int runCourseNumber);

    public abstract WorkoutRealTimeData optSpeedNew(int speedNew);

    public abstract WorkoutRealTimeData optStepCadence(int stepCadence);

    public abstract WorkoutRealTimeData optSteps(int steps);

    public abstract WorkoutRealTimeData optTotalDescend(int totalDescend);

    public abstract WorkoutRealTimeData optTotalRise(int totalRise);

    public abstract WorkoutRealTimeData setCalorie(int calorie);

    public abstract WorkoutRealTimeData setDistance(int distance);

    public abstract WorkoutRealTimeData setPace(int pace);

    public abstract WorkoutRealTimeData setSpeed(int speed);

    public abstract WorkoutRealTimeData setWorkoutDuration(int workoutDuration);

    public abstract int getDistance();

    public abstract int getPace();
}
