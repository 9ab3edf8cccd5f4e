/*
 * Holds one workout's section results as plain mutable objects behind the abstract
 * WorkoutSectionData API. An outer object carries a section index, a record id and a list of
 * SectionDataImpl entries. Each entry is a flat set of int metrics, written one by one through
 * void setters and read back through the Integer getters declared by the parent type. Callers
 * build the entries, put them in a list, hand the list over with setSectionList, then set the
 * index and record id through the chaining setters. Nothing is validated or computed: each value
 * read is exactly what was last written, or 0 for an int field never set.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutSectionData;

import java.util.List;

public class WorkoutSectionDataImpl extends WorkoutSectionData {

    /**
     * Public and also written by setSectionIndex, so code may set it either way with the same
     * result; it starts at 0.
     */
    public int sectionIndex;
    /**
     * Null until setSectionList or a direct assignment runs, and getSectionList returns that null
     * until then.
     */
    public List<SectionDataImpl> sectionList;

    private int recordId;

    /**
     * The return type is narrowed to a list of SectionDataImpl subtypes, so callers of this class
     * get the concrete entries without casts; the stored list itself is returned, not a copy.
     */
    @Override
    public List<? extends SectionDataImpl> getSectionList() {
        return sectionList;
    }

    /**
     * 设置运动记录的 id。
     */
    @Override
    public WorkoutSectionData setRecordId(int recordId) {
        this.recordId = recordId;
        // Returning the same object lets calls chain, for example
        // setRecordId(3).setSectionIndex(1) on one instance.
        return this;
    }

    /**
     * 设置数据列表指定序列的 ID
     * @param index 某个数据列表的序列
     */
    @Override
    public WorkoutSectionData setSectionIndex(int index) {
        // Stores into the public field, so a later direct write to sectionIndex replaces this
        // value and the reverse.
        this.sectionIndex = index;
        return this;
    }

    /**
     * Keeps the caller's list by reference, so entries added to it afterwards also show up through
     * getSectionList. Unlike the API setters it returns nothing, so it cannot sit in a call chain.
     */
    public void setSectionList(List<SectionDataImpl> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * One section's metrics. Every numeric field is a primitive int, so it reads as 0 until its
     * setter runs, and an unset value cannot be told apart from a real 0.
     */
    public static class SectionDataImpl extends SectionData{

        private int resultType;
        private int resultValue;
        private int targetValue;
        private int time;
        private int pace;
        private int distance;
        private int cadence;
        private int stepLength;
        private int groundContactTime;
        private int groundImpactAcceleration;
        private int eversionExcursion;
        /**
         * Start and end indexes are set separately, and nothing here keeps start at or below end.
         */
        private int startGpsPointIndex;
        private int endGpsPointIndex;
        private int avgSpeed;
        private int maxSpeed;
        private int totalRise;
        private int totalDescend;
        private int heartRate;
        private int index;
        private int slopePercent;
        private int slopeDegree;

        /**
         * The only reference-typed metric and the only public field in this class; it stays null
         * until setActionId or a direct write.
         */
        public String actionId;
        private int backSwingTime;
        private int downSwingTime;
        private int swingTempo;
        private int swingAngle;
        private int headSpeed;
        /**
         * Kept apart from startGpsPointIndex and endGpsPointIndex; each pair has its own getters
         * and setters and is never derived from the other.
         */
        private int cableStartGpsPointIndex;
        private int cableEndGpsPointIndex;

        /**
         * Unlike the numeric getters, this one can return null.
         */
        @Override
        public String getActionId() {
            return actionId;
        }

        /**
         * Each Integer getter autoboxes its int field, so it never returns null; a section whose
         * avgSpeed was never set yields 0.
         */
        @Override
        public Integer getAvgSpeed() {
            return avgSpeed;
        }

        @Override
        public Integer getBackSwingTime() {
            return backSwingTime;
        }

        @Override
        public Integer getCableEndGpsPointIndex() {
            return cableEndGpsPointIndex;
        }

        @Override
        public Integer getCableStartGpsPointIndex() {
            return cableStartGpsPointIndex;
        }

        @Override
        public Integer getCadence() {
            return cadence;
        }

        @Override
        public Integer getDistance() {
            return distance;
        }

        @Override
        public Integer getDownSwingTime() {
            return downSwingTime;
        }

        @Override
        public Integer getEndGpsPointIndex() {
            return endGpsPointIndex;
        }

        @Override
        public Integer getEversionExcursion() {
            return eversionExcursion;
        }

        @Override
        public Integer getGroundContactTime() {
            return groundContactTime;
        }

        @Override
        public Integer getGroundImpactAcceleration() {
            return groundImpactAcceleration;
        }

        @Override
        public Integer getHeadSpeed() {
            return headSpeed;
        }

        @Override
        public Integer getHeartRate() {
            return heartRate;
        }

        @Override
        public Integer getIndex() {
            return index;
        }

        @Override
        public Integer getMaxSpeed() {
            return maxSpeed;
        }

        @Override
        public Integer getPace() {
            return pace;
        }

        @Override
        public Integer getResultType() {
            return resultType;
        }

        @Override
        public Integer getResultValue() {
            return resultValue;
        }

        @Override
        public Integer getSlopeDegree() {
            return slopeDegree;
        }

        @Override
        public Integer getSlopePercent() {
            return slopePercent;
        }

        @Override
        public Integer getStartGpsPointIndex() {
            return startGpsPointIndex;
        }

        @Override
        public Integer getStepLength() {
            return stepLength;
        }

        @Override
        public Integer getSwingAngle() {
            return swingAngle;
        }

        @Override
        public Integer getSwingTempo() {
            return swingTempo;
        }

        @Override
        public Integer getTargetValue() {
            return targetValue;
        }

        @Override
        public Integer getTime() {
            return time;
        }

        @Override
        public Integer getTotalDescend() {
            return totalDescend;
        }

        @Override
        public Integer getTotalRise() {
            return totalRise;
        }

        /**
         * The numeric setters below take primitive ints, so passing a null Integer fails with a
         * NullPointerException at the call site during unboxing.
         */
        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAvgSpeed(int avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public void setBackSwingTime(int backSwingTime) {
            this.backSwingTime = backSwingTime;
        }

        public void setCableEndGpsPointIndex(int cableEndGpsPointIndex) {
            this.cableEndGpsPointIndex = cableEndGpsPointIndex;
        }

        public void setCableStartGpsPointIndex(int cableStartGpsPointIndex) {
            this.cableStartGpsPointIndex = cableStartGpsPointIndex;
        }

        public void setCadence(int cadence) {
            this.cadence = cadence;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDownSwingTime(int downSwingTime) {
            this.downSwingTime = downSwingTime;
        }

        public void setEndGpsPointIndex(int endGpsPointIndex) {
            this.endGpsPointIndex = endGpsPointIndex;
        }

        public void setEversionExcursion(int eversionExcursion) {
            this.eversionExcursion = eversionExcursion;
        }

        public void setGroundContactTime(int groundContactTime) {
            this.groundContactTime = groundContactTime;
        }

        public void setGroundImpactAcceleration(int groundImpactAcceleration) {
            this.groundImpactAcceleration = groundImpactAcceleration;
        }

        public void setHeadSpeed(int headSpeed) {
            this.headSpeed = headSpeed;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMaxSpeed(int maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public void setResultValue(int resultValue) {
            this.resultValue = resultValue;
        }

        public void setSlopeDegree(int slopeDegree) {
            this.slopeDegree = slopeDegree;
        }

        public void setSlopePercent(int slopePercent) {
            this.slopePercent = slopePercent;
        }

        public void setStartGpsPointIndex(int startGpsPointIndex) {
            this.startGpsPointIndex = startGpsPointIndex;
        }

        public void setStepLength(int stepLength) {
            this.stepLength = stepLength;
        }

        public void setSwingAngle(int swingAngle) {
            this.swingAngle = swingAngle;
        }

        public void setSwingTempo(int swingTempo) {
            this.swingTempo = swingTempo;
        }

        public void setTargetValue(int targetValue) {
            this.targetValue = targetValue;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTotalDescend(int totalDescend) {
            this.totalDescend = totalDescend;
        }

        /**
         * Like every setter here, it overwrites without range checks, so negative or oversized
         * values are stored as given.
         */
        public void setTotalRise(int totalRise) {
            this.totalRise = totalRise;
        }
    }
}
