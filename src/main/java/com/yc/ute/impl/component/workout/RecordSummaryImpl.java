/*
 * Holds one workout's summary as plain int fields plus a course id and a list of per-segment
 * details, written through setters and read through the overridden RecordSummary getters. Each
 * setter only stores its argument, and each int getter boxes its field into an Integer, so a field
 * that was never set reads back as 0 rather than null. The nested WorkoutDetailImpl follows the
 * same store-then-read pattern for each entry of the detail list. No call order is enforced and no
 * value is checked, scaled or converted, so readers see exactly what the filler wrote, apart from
 * the two golf swing speed getters and the fat percentage getter, whose results do not come from
 * their own fields.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.RecordSummary;

import java.util.List;

/**
 * Mutable holder with no constructor logic: a new instance has every int at 0 and courseId and
 * motionRelationList at null, and it changes only through the setters below.
 */
public class RecordSummaryImpl extends RecordSummary {
    private int activeTime;//活动时间
    private int algType;//算法类型
    private int anaerobicSportsEffect;//anaerobic sports effect
    private int avgCadence;//平均步频
    private int calorie;//卡路里
    private int circleNumber;//圈数
    /**
     * This is the only String field, so unlike the int fields it reads back as null, not as an
     * empty value or 0, until setCourseId is called.
     */
    private String courseId;//运动课程id
    private int distance;//运动距离
    /**
     * Start and end times are stored independently, and nothing here checks that endTime is not
     * before startTime or that totalTime matches their difference.
     */
    private int endTime;//记录结束时间
    private int epoc;//Excess Post-exercise Oxygen Consumption
    private int fatConsumption;//脂肪消耗量
    /**
     * Written only by setFatPercentage, while getFatPercentage reports fatConsumption instead of
     * this field.
     */
    private int fatPercentage;//脂肪百分比 = fatConsumption
    private int fatWeight;//脂肪重量
    private int fitnessAge;//fitness age
    private int golfAvgBackSwingTime;//高尔夫平均后摆时间
    private int golfAvgDownSwingTime;//高尔夫平均下摆时间
    private int golfAvgSwingSpeed;//高尔夫平均挥杆速度，getter 固定返回 null
    private int golfMaxSwingSpeed;//高尔夫最大挥杆速度，getter 固定返回 null
    private int golfSwingCount;//高尔夫挥杆次数
    private int golfTempo;
    /**
     * Held by reference: setMotionRelationList stores the caller's list and getMotionRelationList
     * hands back that same object, so later changes made to the list by either side show up here.
     */
    private List<WorkoutDetailImpl> motionRelationList;//锻炼详情列表
    private int halfMarathonTime;//half marathon, 半程马拉松
    private int heartRateType;//心率分区类型
    private int highestAltitude;//最高海拔
    private int highestBloodOxygen;//最高血氧
    /**
     * Like the altitude and blood oxygen pairs, the max and min heart rate peaks are set
     * separately, and nothing keeps the min at or below the max.
     */
    private int hrAbsMaxPeak;//最大心率
    private int hrAbsMinPeak;//最小心率
    private int id;//锻炼id
    private int jumpHeight;//跳跃高度
    private int jumpScore;//跳高分数
    private int jumpTimes;//跳绳次数
    private int longestStreak;//longest streak
    private int lowerExtremityStrengthScore;//下肢力量分数
    private int lowestAltitude;//最低海拔
    private int lowestBloodOxygen;//最低血氧
    private int maxAccelerationScore;//最大加速分数
    private int maxCadence;//最大步频
    private int maxJumpTime;//最大跳绳时间
    private int maxMet;
    private int maxRunSpeed;//短跑能力
    private int moveScore;//敏捷能力分数
    private int recordFlag;//记录标志
    private int recoveryTime;//恢复时间
    private int runScore;//跑步能力评分
    private int skiMaxSlopeDegree;//单板最大坡度
    private int skiMaxSlopePercent;//单板最大坡度百分比
    private int skiTotalDistance;//单板总距离
    private int skiTotalTime;//单板总时间
    private int speed;//速度
    private int sportsEffect;//运动效果
    private int sportsLoad;//运动负荷
    private int sportsTime;//运动时间
    private int startTime;//记录开始时间
    private int status;//锻炼状态
    private int step;
    private int swimAverageSwolf;//平均swolf
    private int swimPoolLength;//游泳池长度
    private int swimPullRate;//平均划频
    private int swimPullTimes;//划水次数
    private int swimType;//游泳类型
    private int swolfBaseKilometer;
    private int swolfBaseMile;
    private int targetPercent;//目标心率百分比
    private int targetPercentType;//目标心率百分比类型
    private int temperature;//温度
    private int totalDropHeight;//总降高
    private int totalMarathonTime;//total marathon, 全程马拉松
    private int totalRiseHeight;//总爬高
    private int totalScore;//总分数
    private int totalTime;//总运动时间
    private int tripTimes;//跳绳绊绳次数
    private int tripped;//绊绳
    private int type;//锻炼类型
    private int weather;//天气


    /**
     * Autoboxes the int field; this getter and the other int-backed getters never return null, so
     * 0 stands both for a real zero and for a value that was never set.
     */
    @Override
    public Integer getActiveTime() {
        return activeTime;
    }

    @Override
    public Integer getAlgType() {
        return algType;
    }

    @Override
    public Integer getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }

    @Override
    public Integer getAvgCadence() {
        return avgCadence;
    }

    @Override
    public Integer getCalorie() {
        return calorie;
    }

    @Override
    public Integer getCircleNumber() {
        return circleNumber;
    }

    /**
     * Returns the stored reference directly, so callers must handle null when setCourseId was
     * never called or was called with null.
     */
    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public Integer getDistance() {
        return distance;
    }

    @Override
    public Integer getEndTime() {
        return endTime;
    }

    @Override
    public Integer getEpoc() {
        return epoc;
    }

    @Override
    public Integer getFatConsumption() {
        return fatConsumption;
    }

    /**
     * Reads through getFatConsumption rather than a field, so after setFatConsumption(12) and
     * setFatPercentage(30) this returns 12, and a subclass that overrides getFatConsumption
     * changes this result too.
     */
    @Override
    public Integer getFatPercentage() {
        return getFatConsumption();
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
    public Integer getGolfAvgBackSwingTime() {
        return golfAvgBackSwingTime;
    }

    @Override
    public Integer getGolfAvgDownSwingTime() {
        return golfAvgDownSwingTime;
    }

    /**
     * Returns null no matter what setGolfAvgSwingSpeed stored, so a caller that unboxes the result
     * into an int gets a NullPointerException unless it checks for null first.
     */
    @Override
    public Integer getGolfAvgSwingSpeed() {
        return null;
    }


    /**
     * Behaves like getGolfAvgSwingSpeed: it returns null no matter what setGolfMaxSwingSpeed
     * stored, and callers need the same null check before unboxing.
     */
    @Override
    public Integer getGolfMaxSwingSpeed() {
        return null;
    }


    @Override
    public Integer getGolfSwingCount() {
        return golfSwingCount;
    }

    @Override
    public Integer getGolfTempo() {
        return golfTempo;
    }

    @Override
    public Integer getHalfMarathonTime() {
        return halfMarathonTime;
    }

    @Override
    public Integer getHeartRateType() {
        return heartRateType;
    }

    @Override
    public Integer getHighestAltitude() {
        return highestAltitude;
    }

    @Override
    public Integer getHighestBloodOxygen() {
        return highestBloodOxygen;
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
    public Integer getId() {
        return id;
    }

    @Override
    public Integer getJumpHeight() {
        return jumpHeight;
    }

    @Override
    public Integer getJumpScore() {
        return jumpScore;
    }

    @Override
    public Integer getJumpTimes() {
        return jumpTimes;
    }

    @Override
    public Integer getLongestStreak() {
        return longestStreak;
    }

    @Override
    public Integer getLowerExtremityStrengthScore() {
        return lowerExtremityStrengthScore;
    }

    @Override
    public Integer getLowestAltitude() {
        return lowestAltitude;
    }

    @Override
    public Integer getLowestBloodOxygen() {
        return lowestBloodOxygen;
    }

    @Override
    public Integer getMaxAccelerationScore() {
        return maxAccelerationScore;
    }

    @Override
    public Integer getMaxCadence() {
        return maxCadence;
    }

    @Override
    public Integer getMaxJumpTime() {
        return maxJumpTime;
    }

    @Override
    public Integer getMaxMet() {
        return maxMet;
    }

    @Override
    public Integer getMaxRunSpeed() {
        return maxRunSpeed;
    }

    /**
     * Returns the stored list itself, typed with a wildcard so callers can read WorkoutDetailImpl
     * entries but cannot add new ones through this reference; it is null when no list was set.
     */
    @Override
    public List<? extends WorkoutDetailImpl> getMotionRelationList() {
        return motionRelationList;
    }

    @Override
    public Integer getMoveScore() {
        return moveScore;
    }

    @Override
    public Integer getRecordFlag() {
        return recordFlag;
    }

    @Override
    public Integer getRecoveryTime() {
        return recoveryTime;
    }

    @Override
    public Integer getRunScore() {
        return runScore;
    }

    @Override
    public Integer getSkiMaxSlopeDegree() {
        return skiMaxSlopeDegree;
    }

    @Override
    public Integer getSkiMaxSlopePercent() {
        return skiMaxSlopePercent;
    }

    @Override
    public Integer getSkiTotalDistance() {
        return skiTotalDistance;
    }

    @Override
    public Integer getSkiTotalTime() {
        return skiTotalTime;
    }

    @Override
    public Integer getSpeed() {
        return speed;
    }

    @Override
    public Integer getSportsEffect() {
        return sportsEffect;
    }

    @Override
    public Integer getSportsLoad() {
        return sportsLoad;
    }

    @Override
    public Integer getSportsTime() {
        return sportsTime;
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
    public Integer getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    @Override
    public Integer getSwimPoolLength() {
        return swimPoolLength;
    }

    @Override
    public Integer getSwimPullRate() {
        return swimPullRate;
    }

    @Override
    public Integer getSwimPullTimes() {
        return swimPullTimes;
    }

    @Override
    public Integer getSwimType() {
        return swimType;
    }

    @Override
    public Integer getSwolfBaseKilometer() {
        return swolfBaseKilometer;
    }

    @Override
    public Integer getSwolfBaseMile() {
        return swolfBaseMile;
    }

    @Override
    public Integer getTargetPercent() {
        return targetPercent;
    }

    @Override
    public Integer getTargetPercentType() {
        return targetPercentType;
    }

    @Override
    public Integer getTemperature() {
        return temperature;
    }

    @Override
    public Integer getTotalDropHeight() {
        return totalDropHeight;
    }

    @Override
    public Integer getTotalMarathonTime() {
        return totalMarathonTime;
    }

    @Override
    public Integer getTotalRiseHeight() {
        return totalRiseHeight;
    }

    @Override
    public Integer getTotalScore() {
        return totalScore;
    }

    @Override
    public Integer getTotalTime() {
        return totalTime;
    }

    @Override
    public Integer getTripTimes() {
        return tripTimes;
    }

    @Override
    public Integer getTripped() {
        return tripped;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Integer getWeather() {
        return weather;
    }

    /**
     * Every setter takes a primitive int, so each int field always holds a value; passing a null
     * Integer would fail while unboxing at the call site, before the field is touched.
     */
    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setCircleNumber(int circleNumber) {
        this.circleNumber = circleNumber;
    }

    /**
     * Accepts null, which the getter then returns as is.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEpoc(int epoc) {
        this.epoc = epoc;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    /**
     * The value stored here is not what getFatPercentage returns; to change what readers see as
     * the fat percentage, call setFatConsumption.
     */
    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setGolfAvgBackSwingTime(int golfAvgBackSwingTime) {
        this.golfAvgBackSwingTime = golfAvgBackSwingTime;
    }

    public void setGolfAvgDownSwingTime(int golfAvgDownSwingTime) {
        this.golfAvgDownSwingTime = golfAvgDownSwingTime;
    }

    /**
     * getGolfAvgSwingSpeed returns null regardless, so a value stored here never reaches readers
     * through that getter.
     */
    public void setGolfAvgSwingSpeed(int golfAvgSwingSpeed) {
        this.golfAvgSwingSpeed = golfAvgSwingSpeed;
    }

    /**
     * As with the average swing speed, getGolfMaxSwingSpeed returns null regardless of the value
     * stored here.
     */
    public void setGolfMaxSwingSpeed(int golfMaxSwingSpeed) {
        this.golfMaxSwingSpeed = golfMaxSwingSpeed;
    }

    public void setGolfSwingCount(int golfSwingCount) {
        this.golfSwingCount = golfSwingCount;
    }

    public void setGolfTempo(int golfTempo) {
        this.golfTempo = golfTempo;
    }

    public void setHalfMarathonTime(int halfMarathonTime) {
        this.halfMarathonTime = halfMarathonTime;
    }

    public void setHeartRateType(int heartRateType) {
        this.heartRateType = heartRateType;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setHighestBloodOxygen(int highestBloodOxygen) {
        this.highestBloodOxygen = highestBloodOxygen;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpHeight(int jumpHeight) {
        this.jumpHeight = jumpHeight;
    }

    public void setJumpScore(int jumpScore) {
        this.jumpScore = jumpScore;
    }

    public void setJumpTimes(int jumpTimes) {
        this.jumpTimes = jumpTimes;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setLowerExtremityStrengthScore(int lowerExtremityStrengthScore) {
        this.lowerExtremityStrengthScore = lowerExtremityStrengthScore;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setLowestBloodOxygen(int lowestBloodOxygen) {
        this.lowestBloodOxygen = lowestBloodOxygen;
    }

    public void setMaxAccelerationScore(int maxAccelerationScore) {
        this.maxAccelerationScore = maxAccelerationScore;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setMaxJumpTime(int maxJumpTime) {
        this.maxJumpTime = maxJumpTime;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public void setMaxRunSpeed(int maxRunSpeed) {
        this.maxRunSpeed = maxRunSpeed;
    }

    /**
     * Keeps the given list without copying it, so entries the caller adds to that list afterwards
     * are visible through the getter; passing null makes the getter return null.
     */
    public void setMotionRelationList(List<WorkoutDetailImpl> motionRelationList) {
        this.motionRelationList = motionRelationList;
    }

    public void setMoveScore(int moveScore) {
        this.moveScore = moveScore;
    }

    public void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setRunScore(int runScore) {
        this.runScore = runScore;
    }

    public void setSkiMaxSlopeDegree(int skiMaxSlopeDegree) {
        this.skiMaxSlopeDegree = skiMaxSlopeDegree;
    }

    public void setSkiMaxSlopePercent(int skiMaxSlopePercent) {
        this.skiMaxSlopePercent = skiMaxSlopePercent;
    }

    public void setSkiTotalDistance(int skiTotalDistance) {
        this.skiTotalDistance = skiTotalDistance;
    }

    public void setSkiTotalTime(int skiTotalTime) {
        this.skiTotalTime = skiTotalTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSportsEffect(int sportsEffect) {
        this.sportsEffect = sportsEffect;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    public void setSportsTime(int sportsTime) {
        this.sportsTime = sportsTime;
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

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setSwolfBaseKilometer(int swolfBaseKilometer) {
        this.swolfBaseKilometer = swolfBaseKilometer;
    }

    public void setSwolfBaseMile(int swolfBaseMile) {
        this.swolfBaseMile = swolfBaseMile;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setTotalMarathonTime(int totalMarathonTime) {
        this.totalMarathonTime = totalMarathonTime;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    /**
     * One entry of motionRelationList. It is static, so it holds no reference to an enclosing
     * RecordSummaryImpl and can be built and filled on its own before being put into a list.
     */
    public static class WorkoutDetailImpl  extends RecordSummary.WorkoutDetail {
        private int detailCalorie;//卡路里
        private int detailDistance;//距离
        /**
         * Detail start, end and total times are stored separately; nothing here derives
         * detailTotalTime from the end minus the start or checks that they agree.
         */
        private int detailEndTime;//结束时间
        private int detailStartTime;//开始时间
        private int detailTotalTime;//总时间
        private int detailType;//详情类型
        /**
         * A primitive boolean, so it reads back false until setHasDetail(true) is called, and its
         * getter returns the raw boolean rather than a boxed value.
         */
        private boolean hasDetail;//是否有详情
        private int transitionTime;//变化时间
        private int workoutType;//锻炼类型

        /**
         * Like the outer class's getters, each int getter here boxes its field and never returns
         * null; an unset field reads as 0.
         */
        @Override
        public Integer getDetailCalorie() {
            return detailCalorie;
        }

        @Override
        public Integer getDetailDistance() {
            return detailDistance;
        }

        @Override
        public Integer getDetailEndTime() {
            return detailEndTime;
        }

        @Override
        public Integer getDetailStartTime() {
            return detailStartTime;
        }

        @Override
        public Integer getDetailTotalTime() {
            return detailTotalTime;
        }

        @Override
        public Integer getDetailType() {
            return detailType;
        }

        @Override
        public boolean getHasDetail() {
            return hasDetail;
        }

        @Override
        public Integer getTransitionTime() {
            return transitionTime;
        }

        @Override
        public Integer getWorkoutType() {
            return workoutType;
        }

        /**
         * Setters only store their argument with no range check, so a negative or out-of-order
         * value is kept exactly as passed.
         */
        public void setDetailCalorie(int detailCalorie) {
            this.detailCalorie = detailCalorie;
        }

        public void setDetailDistance(int detailDistance) {
            this.detailDistance = detailDistance;
        }

        public void setDetailEndTime(int detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public void setDetailStartTime(int detailStartTime) {
            this.detailStartTime = detailStartTime;
        }

        public void setDetailTotalTime(int detailTotalTime) {
            this.detailTotalTime = detailTotalTime;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setTransitionTime(int transitionTime) {
            this.transitionTime = transitionTime;
        }

        public void setWorkoutType(int workoutType) {
            this.workoutType = workoutType;
        }
    }
}
