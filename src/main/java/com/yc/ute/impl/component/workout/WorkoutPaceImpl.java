/*
 * Holds pace results for a workout record: a list of per-point pace samples, a pace index and the
 * record id, read back through WorkoutPace's Integer getters.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutPace;

import java.util.List;

public class WorkoutPaceImpl extends WorkoutPace {
    /**
     * Null until setPaceDataList runs. getPaceDataList returns this same reference rather than a
     * copy.
     */
    private List<PaceDataImpl> paceDataList;
    private int paceIndex;
    private int recordId;



    /**
     * One pace sample with five int fields that start at 0, so its getters never return null. Its
     * setters return void and cannot be chained.
     */
    public static class PaceDataImpl extends PaceData {
        private int distance;
        private int distanceTail;
        private int pace;
        private int pointIndex;
        private int unit;

        @Override
        public Integer getDistance() {
            return distance;
        }

        @Override
        public Integer getDistanceTail() {
            return distanceTail;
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
        public Integer getUnit() {
            return unit;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDistanceTail(int distanceTail) {
            this.distanceTail = distanceTail;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }


    @Override
    public List<? extends PaceDataImpl> getPaceDataList() {
        return paceDataList;
    }

    @Override
    public Integer getPaceIndex() {
        return paceIndex;
    }

    @Override
    public Integer getRecordId() {
        return recordId;
    }



    public void setPaceDataList(List<PaceDataImpl> paceDataList) {
        this.paceDataList = paceDataList;
    }

    /**
     * Returns this, so setPaceIndex(i).setRecordId(r) fills both values on one request object in a
     * single expression.
     */
    @Override
    public WorkoutPace setPaceIndex(int paceIndex) {
        this.paceIndex = paceIndex;
        return this;
    }

    @Override
    public WorkoutPace setRecordId(int recordId) {
        this.recordId = recordId;
        return this;
    }

}
