/*
 * Flat summary of one workout: identity and type codes, status, timing, totals such as calories,
 * steps and distance, heart-rate peaks and fitness metrics. Each of the 26 fields is a plain int
 * with a getter and a setter, and none is computed from another, so every value is kept exactly as
 * supplied and an unset one reads as 0.
 */
package com.yc.nadalsdk.bean;

/**
 * Describe：运动记录摘要
 */
public class RecordSummaryReport {
    private int recordId;// 训练记录ID
    /**
     * A raw int with no constants or checks here.
     */
    private int status;// 训练状态
    /**
     * startTime and endTime are stored independently of duration; with start 100 and end 700,
     * duration holds whatever was set, not necessarily 600.
     */
    private int startTime;// 开始时间
    private int endTime;// 结束时间
    private int duration; //运动时长
    /**
     * Separate from duration; nothing requires duration to be at most totalTime.
     */
    private int totalTime; //总时间
    private int calorie;// 卡路里
    private int fatConsumption;// 脂肪消耗
    private int step;// 步数
    private int distance;// 距离
    /**
     * Stored directly rather than derived from distance and duration; with distance 1000 and
     * duration 200 it need not equal 5.
     */
    private int speed;//速度
    private int climb; //爬升
    /**
     * oxygenUptake and oxygenConsumption are distinct fields with no link between them.
     */
    private int oxygenUptake; //摄氧量
    private int recoveryTime; //恢复时间
    private int fitnessAge; //体适能
    private int oxygenConsumption; //耗氧量
    /**
     * trippedCount and longestStreak are stored as given, with no relation enforced between them.
     */
    private int trippedCount; //绊撞
    private int longestStreak; //连续
    private int trainingEffect; //训练效果
    private int loadPeak; //负荷峰值
    /**
     * The two heart-rate peaks are stored as supplied; nothing checks that hrAbsMinPeak <=
     * hrAbsMaxPeak.
     */
    private int hrAbsMinPeak; //最低心率
    private int hrAbsMaxPeak; //最高心率
    /**
     * fatWeight and fatPercentage are set independently of each other and of fatConsumption; none
     * is computed from another.
     */
    private int fatWeight; //脂肪重量
    private int fatPercentage; //脂肪百分比
    /**
     * algType and workoutType are raw ints with no constants defined here, so any value is
     * accepted.
     */
    private int algType;//算法类型
    private int workoutType;//运动类型
    /**
     * The getters and setters below form one pair per field and do no conversion or validation.
     */
    public int getAlgType() {
        return algType;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getClimb() {
        return climb;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getFatConsumption() {
        return fatConsumption;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public int getOxygenUptake() {
        return oxygenUptake;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTrainingEffect() {
        return trainingEffect;
    }

    public int getTrippedCount() {
        return trippedCount;
    }

    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    public int getFatPercentage() {
        return fatPercentage;
    }

    public int getFatWeight() {
        return fatWeight;
    }

    public int getLoadPeak() {
        return loadPeak;
    }

    public int getOxygenConsumption() {
        return oxygenConsumption;
    }

    public int getWorkoutType() {
        return workoutType;
    }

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

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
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

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setLoadPeak(int loadPeak) {
        this.loadPeak = loadPeak;
    }

    public void setOxygenConsumption(int oxygenConsumption) {
        this.oxygenConsumption = oxygenConsumption;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
