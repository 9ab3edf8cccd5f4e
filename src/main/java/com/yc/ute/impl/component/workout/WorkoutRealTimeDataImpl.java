/*
 * Carries one snapshot of live workout figures as plain fields for the API's WorkoutRealTimeData
 * type. Each field has exactly one mutator that assigns it and returns this, so a caller can chain
 * them on one object before passing it to WorkoutComponentImpl.setWorkoutRealTimeData. Five
 * mutators are named set* (calorie, distance, pace, speed, workoutDuration) and the other
 * twenty-nine opt*, but the code treats them alike. The getters read the fields back with no
 * checks or conversion.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutRealTimeData;

public class WorkoutRealTimeDataImpl extends WorkoutRealTimeData {

    /**
     * Every field except runCourseActionId is a primitive int, so a value never set reads back as
     * 0. Nothing here tells an unset field from one set to 0.
     */
    private int aerobicEffect;
    private int altitude;
    private int anaerobicEffect;
    private int avgPace;
    private int avgSpeed;
    private int avgSpeedNew;
    private int benefitIndex;
    private int calorie;
    private int distance;
    private int fatBurnRate;
    private int fatCalorie;
    private int fatGlycogen;
    private int fatPercent;
    private int linkageCadence;
    private int linkagePower;
    private int linkagePulpFrequency;
    private int linkageResistanceLevel;
    private int linkageResistanceRange;
    private int linkageSlurry;
    private int operator;
    private int pace;
    private int realTimeHeartRate;
    private int runCourseActionCount;
    /**
     * The only reference field: it stays null until optRunCourseActionId is called, and the setter
     * stores whatever String it is given, null included.
     */
    private String runCourseActionId;
    private int runCourseContent;
    private int runCourseLeftType;
    private int runCourseNumber;
    /**
     * speed and speedNew are separate fields with separate mutators (setSpeed, optSpeedNew);
     * writing one never changes the other. The same holds for avgSpeed and avgSpeedNew.
     */
    private int speed;
    private int speedNew;
    private int stepCadence;
    private int steps;
    private int totalDescend;
    private int totalRise;
    private int workoutDuration;

    /**
     * Does nothing, so a new object starts with every int at 0 and runCourseActionId null, and is
     * filled only through the mutators.
     */
    public WorkoutRealTimeDataImpl() {

    }


    public int getAerobicEffect() {
        return aerobicEffect;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getAnaerobicEffect() {
        return anaerobicEffect;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public int getAvgSpeedNew() {
        return avgSpeedNew;
    }

    public int getBenefitIndex() {
        return benefitIndex;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public int getFatCalorie() {
        return fatCalorie;
    }

    public int getFatGlycogen() {
        return fatGlycogen;
    }

    public int getFatPercent() {
        return fatPercent;
    }

    public int getLinkageCadence() {
        return linkageCadence;
    }

    public int getLinkagePower() {
        return linkagePower;
    }

    public int getLinkagePulpFrequency() {
        return linkagePulpFrequency;
    }

    public int getLinkageResistanceLevel() {
        return linkageResistanceLevel;
    }

    public int getLinkageResistanceRange() {
        return linkageResistanceRange;
    }

    public int getLinkageSlurry() {
        return linkageSlurry;
    }

    public int getOperator() {
        return operator;
    }

    public int getPace() {
        return pace;
    }

    public int getRealTimeHeartRate() {
        return realTimeHeartRate;
    }

    public int getRunCourseActionCount() {
        return runCourseActionCount;
    }

    /**
     * Returns null if optRunCourseActionId was never called or was given null.
     */
    public String getRunCourseActionId() {
        return runCourseActionId;
    }

    public int getRunCourseContent() {
        return runCourseContent;
    }

    public int getRunCourseLeftType() {
        return runCourseLeftType;
    }

    public int getRunCourseNumber() {
        return runCourseNumber;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedNew() {
        return speedNew;
    }

    public int getStepCadence() {
        return stepCadence;
    }

    public int getSteps() {
        return steps;
    }

    public int getTotalDescend() {
        return totalDescend;
    }

    public int getTotalRise() {
        return totalRise;
    }

    public int getWorkoutDuration() {
        return workoutDuration;
    }

    /**
     * Like every opt* method, this stores the argument with no range check and returns this. For
     * example, optAltitude(120).optSteps(3000) sets altitude to 120 and steps to 3000 on the same
     * object, and negative values pass through unchanged.
     */
    @Override
    public WorkoutRealTimeData optAerobicEffect(int aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
        return this;
    }

    @Override
    public WorkoutRealTimeData optAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    @Override
    public WorkoutRealTimeData optAnaerobicEffect(int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
        return this;
    }

    @Override
    public WorkoutRealTimeData optAvgPace(int avgPace) {
        this.avgPace = avgPace;
        return this;
    }

    @Override
    public WorkoutRealTimeData optAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
        return this;
    }

    @Override
    public WorkoutRealTimeData optAvgSpeedNew(int avgSpeedNew) {
        this.avgSpeedNew = avgSpeedNew;
        return this;
    }

    @Override
    public WorkoutRealTimeData optBenefitIndex(int benefitIndex) {
        this.benefitIndex = benefitIndex;
        return this;
    }

    @Override
    public WorkoutRealTimeData optFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
        return this;
    }

    @Override
    public WorkoutRealTimeData optFatCalorie(int fatCalorie) {
        this.fatCalorie = fatCalorie;
        return this;
    }

    @Override
    public WorkoutRealTimeData optFatGlycogen(int fatGlycogen) {
        this.fatGlycogen = fatGlycogen;
        return this;
    }

    @Override
    public WorkoutRealTimeData optFatPercent(int fatPercent) {
        this.fatPercent = fatPercent;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkageCadence(int linkageCadence) {
        this.linkageCadence = linkageCadence;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkagePower(int linkagePower) {
        this.linkagePower = linkagePower;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkagePulpFrequency(int linkagePulpFrequency) {
        this.linkagePulpFrequency = linkagePulpFrequency;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkageResistanceLevel(int linkageResistanceLevel) {
        this.linkageResistanceLevel = linkageResistanceLevel;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkageResistanceRange(int linkageResistanceRange) {
        this.linkageResistanceRange = linkageResistanceRange;
        return this;
    }

    @Override
    public WorkoutRealTimeData optLinkageSlurry(int linkageSlurry) {
        this.linkageSlurry = linkageSlurry;
        return this;
    }

    @Override
    public WorkoutRealTimeData optOperator(int operator) {
        this.operator = operator;
        return this;
    }

    /**
     * The heart-rate value is stored exactly as passed; the same call made twice simply overwrites
     * the field with the later value.
     */
    @Override
    public WorkoutRealTimeData optRealTimeHeartRate(int realTimeHeartRate) {
        this.realTimeHeartRate = realTimeHeartRate;
        return this;
    }

    @Override
    public WorkoutRealTimeData optRunCourseActionCount(int runCourseActionCount) {
        this.runCourseActionCount = runCourseActionCount;
        return this;
    }

    @Override
    public WorkoutRealTimeData optRunCourseActionId(String runCourseActionId) {
        this.runCourseActionId = runCourseActionId;
        return this;
    }

    @Override
    public WorkoutRealTimeData optRunCourseContent(int runCourseContent) {
        this.runCourseContent = runCourseContent;
        return this;
    }

    @Override
    public WorkoutRealTimeData optRunCourseLeftType(int runCourseLeftType) {
        this.runCourseLeftType = runCourseLeftType;
        return this;
    }

    @Override
    public WorkoutRealTimeData optRunCourseNumber(int runCourseNumber) {
        this.runCourseNumber = runCourseNumber;
        return this;
    }

    @Override
    public WorkoutRealTimeData optSpeedNew(int speedNew) {
        this.speedNew = speedNew;
        return this;
    }

    @Override
    public WorkoutRealTimeData optStepCadence(int stepCadence) {
        this.stepCadence = stepCadence;
        return this;
    }

    @Override
    public WorkoutRealTimeData optSteps(int steps) {
        this.steps = steps;
        return this;
    }

    @Override
    public WorkoutRealTimeData optTotalDescend(int totalDescend) {
        this.totalDescend = totalDescend;
        return this;
    }

    @Override
    public WorkoutRealTimeData optTotalRise(int totalRise) {
        this.totalRise = totalRise;
        return this;
    }

    /**
     * calorie is one of the five fields written through a set* method rather than opt*. It still
     * just assigns the value and returns this.
     */
    @Override
    public WorkoutRealTimeData setCalorie(int calorie) {
        this.calorie = calorie;
        return this;
    }

    @Override
    public WorkoutRealTimeData setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    @Override
    public WorkoutRealTimeData setPace(int pace) {
        this.pace = pace;
        return this;
    }

    @Override
    public WorkoutRealTimeData setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    /**
     * Last mutator: together the 34 mutators and 34 getters cover each field exactly once.
     */
    @Override
    public WorkoutRealTimeData setWorkoutDuration(int workoutDuration) {
        this.workoutDuration = workoutDuration;
        return this;
    }

}
