/*
 * Holds one workout's summary report as plain int fields, written through setters and read back
 * through the overridden RecordSummaryReport getters. Each setter only stores its argument, and
 * each getter boxes its own field into an Integer, so readers get the last value set, or 0 for a
 * field that was never set, and never null. Unlike RecordSummaryImpl, getFatPercentage here
 * returns its own fatPercentage field, and the record's identifier is exposed through getRecordId.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.RecordSummaryReport;

/**
 * Mutable, with no constructor logic; nothing checks ranges, units or consistency between fields,
 * so values arrive exactly as the filler wrote them.
 */
public class RecordSummaryReportImpl extends RecordSummaryReport {
    private int algType;//算法类型
    private int calorie;//卡路里
    private int climb;//爬高
    private int distance;//距离
    /**
     * Kept separately from totalTime and from the gap between startTime and endTime; no code here
     * derives one from the others.
     */
    private int duration;//锻炼时长
    private int endTime;//记录结束时间
    private int fatConsumption;//脂肪消耗
    private int fatPercentage;//脂肪比例
    private int fatWeight;//脂肪重量
    private int fitnessAge;//Fitness age
    /**
     * The max and min peaks are set independently, and nothing keeps the min at or below the max.
     */
    private int hrAbsMaxPeak;//最大心率
    private int hrAbsMinPeak;//最小心率
    private int loadPeak;//运动负荷峰值
    private int longestStreak;//Longest streak
    private int oxygenConsumption;//耗氧量
    private int oxygenUptake;//摄氧量
    private int recordId;//锻炼id
    private int recoveryTime;//恢复时间
    private int speed;//速度
    private int startTime;//记录开始时间
    private int status;//锻炼状态
    private int step;//锻炼步数
    private int totalTime;//总时间
    private int trainingEffect;//Training effect
    private int trippedCount;//绊绳次数
    private int workoutType;//锻炼类型

    /**
     * Autoboxes the int field, so this getter and every other getter here return 0 for an unset
     * field rather than null.
     */
    @Override
    public Integer getAlgType() {
        return algType;
    }

    @Override
    public Integer getCalorie() {
        return calorie;
    }

    @Override
    public Integer getClimb() {
        return climb;
    }

    @Override
    public Integer getDistance() {
        return distance;
    }

    @Override
    public Integer getDuration() {
        return duration;
    }

    @Override
    public Integer getEndTime() {
        return endTime;
    }

    @Override
    public Integer getFatConsumption() {
        return fatConsumption;
    }

    /**
     * Returns its own field, so it changes only through setFatPercentage and not through
     * setFatConsumption.
     */
    @Override
    public Integer getFatPercentage() {
        return fatPercentage;
    }

    @Override
    public Integer getFatWeight() {
        return fatWeight;
    }

    @Override
    public Integer getFitnessAge() {
        return fitnessAge;
    }

    @Override
    public Integer getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    @Override
    public Integer getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    @Override
    public Integer getLoadPeak() {
        return loadPeak;
    }

    @Override
    public Integer getLongestStreak() {
        return longestStreak;
    }

    @Override
    public Integer getOxygenConsumption() {
        return oxygenConsumption;
    }

    @Override
    public Integer getOxygenUptake() {
        return oxygenUptake;
    }

    @Override
    public Integer getRecordId() {
        return recordId;
    }

    @Override
    public Integer getRecoveryTime() {
        return recoveryTime;
    }

    @Override
    public Integer getSpeed() {
        return speed;
    }

    @Override
    public Integer getStartTime() {
        return startTime;
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public Integer getStep() {
        return step;
    }

    @Override
    public Integer getTotalTime() {
        return totalTime;
    }

    @Override
    public Integer getTrainingEffect() {
        return trainingEffect;
    }

    @Override
    public Integer getTrippedCount() {
        return trippedCount;
    }

    @Override
    public Integer getWorkoutType() {
        return workoutType;
    }

    /**
     * Setters take primitive int, so a null Integer argument fails while unboxing at the call
     * site, and every field always holds a value.
     */
    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setClimb(int climb) {
        this.climb = climb;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setLoadPeak(int loadPeak) {
        this.loadPeak = loadPeak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setOxygenConsumption(int oxygenConsumption) {
        this.oxygenConsumption = oxygenConsumption;
    }

    public void setOxygenUptake(int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public void setTrippedCount(int trippedCount) {
        this.trippedCount = trippedCount;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
