/*
 * Models the detail of one workout record as nested value objects. RecordDetailImpl holds an id,
 * index, interval, start time and a list of DataImpl samples. Each DataImpl holds per-sample
 * measurements and may point to one RunningPostureImpl. The getters override the base classes and
 * box ints into Integer, so unset numbers read 0 and unset references read null. Setters store
 * references, so a list or posture can be filled before or after it is attached.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.RecordDetail;

import java.util.List;

public class RecordDetailImpl extends RecordDetail {
    /**
     * Typed as List<DataImpl>, so elements come out as DataImpl with no cast needed.
     */
    private List<DataImpl> dataList;
    private int id;
    private int index;
    private int interval;
    private int startTime;

    /**
     * Returns the stored list itself, not a copy, and null until setDataList runs. The wildcard
     * type lets callers read elements as DataImpl but not add to the list through this view.
     */
    @Override
    public List<? extends DataImpl> getDataList() {
        return dataList;
    }

    @Override
    public Integer getId() {
        // Boxed from the int field, so a missing id can't be told apart from a real 0.
        return id;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public Integer getInterval() {
        return interval;
    }

    @Override
    public Integer getStartTime() {
        return startTime;
    }

    /**
     * Keeps the caller's list by reference; later adds or removes by the caller appear here.
     */
    public void setDataList(List<DataImpl> dataList) {
        this.dataList = dataList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Last call wins; no ordering against other records is checked.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    /**
     * Static nested, so it can be created without a RecordDetailImpl, for example new
     * RecordDetailImpl.RunningPostureImpl(). Its twelve int fields each have an overriding Integer
     * getter and a void setter.
     */
    public static class RunningPostureImpl extends RecordDetail.RunningPosture{
        private int backFootStep;
        private int flightTime;
        private int foreFootStep;
        private int fullFootStep;
        /**
         * Stored as the int it is given; no scaling or range check is done here.
         */
        private int groundFlightPercent;
        private int landingForce;
        private int outTurnRange;
        private int stepFrequency;
        /**
         * Kept apart from stepFrequency, with its own accessors; setting one never changes the
         * other.
         */
        private int steppingFrequency;
        private int stride;
        private int swingAngle;
        private int touchGroundTime;


        /**
         * Boxing means the returned Integer is never null, so an unreported value reads as 0.
         */
        @Override
        public Integer getBackFootStep() {
            return backFootStep;
        }

        @Override
        public Integer getFlightTime() {
            return flightTime;
        }

        @Override
        public Integer getForeFootStep() {
            return foreFootStep;
        }

        @Override
        public Integer getFullFootStep() {
            return fullFootStep;
        }

        @Override
        public Integer getGroundFlightPercent() {
            return groundFlightPercent;
        }

        @Override
        public Integer getLandingForce() {
            return landingForce;
        }

        @Override
        public Integer getOutTurnRange() {
            return outTurnRange;
        }

        @Override
        public Integer getStepFrequency() {
            return stepFrequency;
        }

        @Override
        public Integer getSteppingFrequency() {
            return steppingFrequency;
        }

        @Override
        public Integer getStride() {
            return stride;
        }

        @Override
        public Integer getSwingAngle() {
            return swingAngle;
        }

        @Override
        public Integer getTouchGroundTime() {
            return touchGroundTime;
        }

        /**
         * Each setter overwrites its field with no checks, so negative or out-of-range values are
         * stored as given.
         */
        public void setBackFootStep(int backFootStep) {
            this.backFootStep = backFootStep;
        }

        public void setFlightTime(int flightTime) {
            this.flightTime = flightTime;
        }

        public void setForeFootStep(int foreFootStep) {
            this.foreFootStep = foreFootStep;
        }

        public void setFullFootStep(int fullFootStep) {
            this.fullFootStep = fullFootStep;
        }

        public void setGroundFlightPercent(int groundFlightPercent) {
            this.groundFlightPercent = groundFlightPercent;
        }

        public void setLandingForce(int landingForce) {
            this.landingForce = landingForce;
        }

        public void setOutTurnRange(int outTurnRange) {
            this.outTurnRange = outTurnRange;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSteppingFrequency(int steppingFrequency) {
            this.steppingFrequency = steppingFrequency;
        }

        public void setStride(int stride) {
            this.stride = stride;
        }

        public void setSwingAngle(int swingAngle) {
            this.swingAngle = swingAngle;
        }

        public void setTouchGroundTime(int touchGroundTime) {
            this.touchGroundTime = touchGroundTime;
        }
    }


    /**
     * Static nested and created on its own. It holds one sample: ten int fields read 0 until set,
     * and runningPosture, the only reference field, stays null unless attached.
     */
    public static class DataImpl extends RecordDetail.Data{
        private int calorie;
        private int elevation;
        private int fatBurnRate;
        private int heartRate;
        private int jumpSpeed;
        private RunningPostureImpl runningPosture;
        private int speed;
        /**
         * Separate from RunningPostureImpl's stepFrequency; the two are never synced here.
         */
        private int stepFrequency;
        private int sugarBurnRate;
        private int swimEfficiency;
        private int trashFrequency;


        @Override
        public Integer getCalorie() {
            return calorie;
        }

        @Override
        public Integer getElevation() {
            return elevation;
        }

        @Override
        public Integer getFatBurnRate() {
            return fatBurnRate;
        }

        @Override
        public Integer getHeartRate() {
            return heartRate;
        }

        @Override
        public Integer getJumpSpeed() {
            return jumpSpeed;
        }

        /**
         * The return type is narrowed to RunningPostureImpl, so callers get the concrete type
         * without a cast. It returns null when no posture was attached, so check for null before
         * reading posture values.
         */
        @Override
        public RunningPostureImpl getRunningPosture() {
            return runningPosture;
        }

        @Override
        public Integer getSpeed() {
            return speed;
        }

        @Override
        public Integer getStepFrequency() {
            return stepFrequency;
        }

        @Override
        public Integer getSugarBurnRate() {
            return sugarBurnRate;
        }

        @Override
        public Integer getSwimEfficiency() {
            return swimEfficiency;
        }

        @Override
        public Integer getTrashFrequency() {
            return trashFrequency;
        }

        /**
         * Each setter overwrites its field, so the last call wins.
         */
        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setFatBurnRate(int fatBurnRate) {
            this.fatBurnRate = fatBurnRate;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setJumpSpeed(int jumpSpeed) {
            this.jumpSpeed = jumpSpeed;
        }

        /**
         * Stores the reference. The same RunningPostureImpl can be attached to several samples,
         * and a change to it shows in all of them.
         */
        public void setRunningPosture(RunningPostureImpl runningPosture) {
            this.runningPosture = runningPosture;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSugarBurnRate(int sugarBurnRate) {
            this.sugarBurnRate = sugarBurnRate;
        }

        public void setSwimEfficiency(int swimEfficiency) {
            this.swimEfficiency = swimEfficiency;
        }

        public void setTrashFrequency(int trashFrequency) {
            this.trashFrequency = trashFrequency;
        }
    }

}
