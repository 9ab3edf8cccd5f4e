/*
 * Holds the detail records of one workout section behind the abstract WorkoutSectionDetail API. An
 * outer object carries a section index, a record id and a list of SectionDetailDataImpl rows, and
 * each row is a set of int values. Callers fill rows with setters or by writing the public fields,
 * attach the list, then set the index and id through the chaining setters. The getters box the
 * stored ints, so they return 0 rather than null for unset values.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutSectionDetail;

import java.util.List;

public class WorkoutSectionDetailImpl extends WorkoutSectionDetail {
    /**
     * All three fields are public, so direct writes bypass the setters but are still read by the
     * same getters.
     */
    public int sectionIndex;
    public int workoutRecordId;
    public List<SectionDetailDataImpl> sectionDetailDataList;

    @Override
    public List<? extends SectionDetailDataImpl> getSectionDetailDataList() {
        return sectionDetailDataList;
    }

    @Override
    public Integer getSectionIndex() {
        return sectionIndex;
    }

    @Override
    public Integer getWorkoutRecordId() {
        return workoutRecordId;
    }

    public void setSectionDetailDataList(List<SectionDetailDataImpl> sectionDetailDataList) {
        this.sectionDetailDataList = sectionDetailDataList;
    }

    /**
     * 设置分段序列。
     * @param sectionIndex 分段序列
     */
    @Override
    public WorkoutSectionDetail setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
        // Returning this allows chains such as setSectionIndex(2).setWorkoutRecordId(7) on one
        // instance.
        return this;
    }

    /**
     * 设置运动记录的 id。
     */
    @Override
    public WorkoutSectionDetail setWorkoutRecordId(int id) {
        this.workoutRecordId = id;
        return this;
    }

    /**
     * Each row carries its own sectionIndex, set independently of the outer object's field;
     * nothing keeps the two equal.
     */
    public static class SectionDetailDataImpl extends SectionDetailData {
        public int distance;
        public int pace;
        public int pointIndex;
        public int sectionIndex;
        public int sectionNum;
        public int swimAvgSwolf;
        public int swimPullTimes;
        public int swimTime;
        public int swimType;
        public int unit;

        @Override
        public Integer getDistance() {
            return distance;
        }

        @Override
        public Integer getPace() {
            return pace;
        }

        @Override
        public Integer getPointIndex() {
            return pointIndex;
        }

        @Override
        public Integer getSectionIndex() {
            return sectionIndex;
        }

        @Override
        public Integer getSectionNum() {
            return sectionNum;
        }

        @Override
        public Integer getSwimAvgSwolf() {
            return swimAvgSwolf;
        }

        @Override
        public Integer getSwimPullTimes() {
            return swimPullTimes;
        }

        @Override
        public Integer getSwimTime() {
            return swimTime;
        }

        @Override
        public Integer getSwimType() {
            return swimType;
        }

        @Override
        public Integer getUnit() {
            return unit;
        }

        /**
         * These setters only assign; with no range checks, any int, including negatives, is stored
         * as given.
         */
        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public void setSectionNum(int sectionNum) {
            this.sectionNum = sectionNum;
        }

        public void setSwimAvgSwolf(int swimAvgSwolf) {
            this.swimAvgSwolf = swimAvgSwolf;
        }

        public void setSwimPullTimes(int swimPullTimes) {
            this.swimPullTimes = swimPullTimes;
        }

        public void setSwimTime(int swimTime) {
            this.swimTime = swimTime;
        }

        public void setSwimType(int swimType) {
            this.swimType = swimType;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
