/*
 * Holds a motion summary: a calorie total, the last heart-rate reading and a list of per-activity
 * details, each filled through setters and read through the overridden getters. The nested
 * HeartRateImpl and MotionDetailImpl are static, so they can be built on their own and then
 * attached with setHeartRate and setMotionDetailList.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.MotionSummary;

import java.util.List;

public class MotionSummaryImpl extends MotionSummary {
    private int calorieSum;
    /**
     * Returned by getLastHeartRate; null until setHeartRate is called.
     */
    private HeartRateImpl heartRate;
    /**
     * Stored by reference and returned as is. It is null until set, so getDetailList can return
     * null rather than an empty list.
     */
    private List<MotionDetailImpl> motionDetailList;

    @Override
    public Integer getCalorieSum() {
        return calorieSum;
    }

    @Override
    public List<? extends MotionDetailImpl> getDetailList() {
        return motionDetailList;
    }

    /**
     * Covariant return: callers receive HeartRateImpl directly, without casting.
     */
    @Override
    public HeartRateImpl getLastHeartRate() {
        return heartRate;
    }
    public void setCalorieSum(int calorieSum) {
        this.calorieSum = calorieSum;
    }

    public void setHeartRate(HeartRateImpl heartRate) {
        this.heartRate = heartRate;
    }

    public void setMotionDetailList(List<MotionDetailImpl> motionDetailList) {
        this.motionDetailList = motionDetailList;
    }

    /**
     * Static nested, unlike the inner classes of MotionFrameImpl, so new
     * MotionSummaryImpl.MotionDetailImpl() works without an outer object. All six fields default
     * to 0.
     */
    public static class MotionDetailImpl extends MotionSummary.MotionDetail{
        private int calorie;
        private int distance;
        private int elevation;
        private int sleepTime;
        private int step;
        private int type;

        @Override
        public Integer getCalorie() {
            return calorie;
        }

        @Override
        public Integer getDistance() {
            return distance;
        }

        @Override
        public Integer getElevation() {
            return elevation;
        }

        @Override
        public Integer getSleepTime() {
            return sleepTime;
        }

        @Override
        public Integer getStep() {
            return step;
        }

        @Override
        public Integer getType() {
            return type;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
    /**
     * Static nested pair of an int rate and an int timestamp, both 0 until their setters run and
     * boxed to Integer on read.
     */
    public static class HeartRateImpl extends MotionSummary.HeartRate{
        private int rate;
        private int timestamp;

        @Override
        public Integer getRate() {
            return rate;
        }

        @Override
        public Integer getTimestamp() {
            return timestamp;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
