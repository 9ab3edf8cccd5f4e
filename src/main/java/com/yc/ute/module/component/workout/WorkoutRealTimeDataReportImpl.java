/*
 * Holds one snapshot of workout real-time data as plain int fields and exposes them through the
 * Integer getters of WorkoutRealTimeDataReport. Each value is written by its own setter and read
 * back unchanged by the matching getter, with no conversion, validation or link between fields.
 * Callers fill the object with setters before handing it on as the base type, and any field never
 * set reads as 0. The object keeps no other state, so setters may be called in any order and
 * repeated, with the last call winning.
 */
package com.yc.ute.module.component.workout;

import com.hihonor.btapi.component.workout.WorkoutRealTimeDataReport;

public class WorkoutRealTimeDataReportImpl extends WorkoutRealTimeDataReport {

    /**
     * These are primitive ints rather than Integer, so a field is never null: an unset field reads
     * as 0, which callers cannot tell apart from a reported 0.
     */
    private int aerobicEffect;
    private int anaerobicEffect;
    private int avgPace;
    private int cadence;
    private int calorie;
    private int distance;
    private int duration;
    private int eteType;
    private int fatBurnRate;
    private int fatCalorie;
    private int fatGlycogen;
    private int fatPercent;
    private int heartRate;
    private int heartRateZone;
    private int jumpRopeFrequency;
    private int operatorType;
    private int oxygenUptake;
    private int pace;
    private int performanceCondition;
    private int recoveryTime;
    private int step;
    private int timeInfo;
    private int totalAltitude;
    private int totalDescend;
    private int totalRise;

    /**
     * Each getter autoboxes its int through Integer.valueOf, so it never returns null; for
     * example, a stored aerobicEffect of 0 comes back as Integer 0. Boxes for equal values outside
     * the cached range of -128 to 127 may be distinct objects, so callers should compare results
     * with equals rather than ==.
     */
    @Override
    public Integer getAerobicEffect() {
        return this.aerobicEffect;
    }
    @Override
    public Integer getAnaerobicEffect() {
        return this.anaerobicEffect;
    }

    /**
     * Returns avgPace boxed the same way; avgPace is kept apart from pace, and neither getter
     * derives one value from the other.
     */
    public Integer getAvgPace() {
        return this.avgPace;
    }
    @Override
    public Integer getCadence() {
        return this.cadence;
    }
    @Override
    public Integer getCalorie() {
        return this.calorie;
    }
    @Override
    public Integer getDistance() {
        return this.distance;
    }
    @Override
    public Integer getDuration() {
        return this.duration;
    }
    @Override
    public Integer getEteType() {
        return this.eteType;
    }
    @Override
    public Integer getFatBurnRate() {
        return this.fatBurnRate;
    }
    @Override
    public Integer getFatCalorie() {
        return this.fatCalorie;
    }
    @Override
    public Integer getFatGlycogen() {
        return this.fatGlycogen;
    }
    @Override
    public Integer getFatPercent() {
        return this.fatPercent;
    }
    @Override
    public Integer getHeartRate() {
        return this.heartRate;
    }
    /**
     * heartRateZone is returned exactly as it was set and is not computed from heartRate, so the
     * two can disagree if only one of their setters is called.
     */
    @Override
    public Integer getHeartRateZone() {
        return this.heartRateZone;
    }
    @Override
    public Integer getJumpRopeFrequency() {
        return this.jumpRopeFrequency;
    }
    @Override
    public Integer getOperatorType() {
        return this.operatorType;
    }
    @Override
    public Integer getOxygenUptake() {
        return this.oxygenUptake;
    }
    @Override
    public Integer getPace() {
        return this.pace;
    }
    @Override
    public Integer getPerformanceCondition() {
        return this.performanceCondition;
    }
    @Override
    public Integer getRecoveryTime() {
        return this.recoveryTime;
    }
    @Override
    public Integer getStep() {
        return this.step;
    }
    @Override
    public Integer getTimeInfo() {
        return this.timeInfo;
    }
    @Override
    public Integer getTotalAltitude() {
        return this.totalAltitude;
    }
    @Override
    public Integer getTotalDescend() {
        return this.totalDescend;
    }
    @Override
    public Integer getTotalRise() {
        return this.totalRise;
    }

    /**
     * Setters accept any int, including negative or very large values, and store it as is with no
     * range check; calling a setter again overwrites the earlier value.
     */
    public void setAerobicEffect(final int aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
    }
    public void setAnaerobicEffect(final int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }
    public void setAvgPace(final int avgPace) {
        this.avgPace = avgPace;
    }
    public void setCadence(final int cadence) {
        this.cadence = cadence;
    }
    public void setCalorie(final int calorie) {
        this.calorie = calorie;
    }
    public void setDistance(final int distance) {
        this.distance = distance;
    }
    public void setDuration(final int duration) {
        this.duration = duration;
    }
    public void setEteType(final int eteType) {
        this.eteType = eteType;
    }
    public void setFatBurnRate(final int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }
    public void setFatCalorie(final int fatCalorie) {
        this.fatCalorie = fatCalorie;
    }
    public void setFatGlycogen(final int fatGlycogen) {
        this.fatGlycogen = fatGlycogen;
    }
    public void setFatPercent(final int fatPercent) {
        this.fatPercent = fatPercent;
    }
    public void setHeartRate(final int heartRate) {
        this.heartRate = heartRate;
    }
    public void setHeartRateZone(final int heartRateZone) {
        this.heartRateZone = heartRateZone;
    }
    public void setJumpRopeFrequency(final int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }
    public void setOperatorType(final int operatorType) {
        this.operatorType = operatorType;
    }
    public void setOxygenUptake(final int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }
    public void setPace(final int pace) {
        this.pace = pace;
    }
    public void setPerformanceCondition(final int performanceCondition) {
        this.performanceCondition = performanceCondition;
    }
    public void setRecoveryTime(final int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }
    public void setStep(final int step) {
        this.step = step;
    }
    public void setTimeInfo(final int timeInfo) {
        this.timeInfo = timeInfo;
    }
    /**
     * totalAltitude, totalRise and totalDescend are three independent fields; setting rise or
     * descend does not update the altitude total, and the reverse also holds.
     */
    public void setTotalAltitude(final int totalAltitude) {
        this.totalAltitude = totalAltitude;
    }
    public void setTotalDescend(final int totalDescend) {
        this.totalDescend = totalDescend;
    }
    public void setTotalRise(final int totalRise) {
        this.totalRise = totalRise;
    }
}
