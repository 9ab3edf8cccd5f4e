/*
 * Holds pace data for one workout record: a recordId, a paceIndex and a list of PaceData entries,
 * each giving distance, unit, pace, a point index and distanceTail. PACE_UNIT_KILOMETER (0) and
 * PACE_UNIT_MILE (1) name the unit values, so a PaceData from the no-argument constructor has unit
 * 0, the kilometer value.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkoutPace {
   public static final int PACE_UNIT_KILOMETER=0;//公里单位
    public static final int PACE_UNIT_MILE=1;//英里单位

    private int recordId;
    private int paceIndex;
    /**
     * Null until setPaceDataList runs; kept by reference, not copied.
     */
    private List<PaceData> paceDataList;//配速数据帧

    public List<PaceData> getPaceDataList() {
        return paceDataList;
    }

    public int getPaceIndex() {
        return paceIndex;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setPaceDataList(List<PaceData> paceDataList) {
        this.paceDataList = paceDataList;
    }

    public void setPaceIndex(int paceIndex) {
        this.paceIndex = paceIndex;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public static class PaceData {
        private int distance;
        /**
         * No check limits unit to 0 or 1; any int is stored.
         */
        private int unit;
        private int pace;
        private int pointIndex;
        private int distanceTail;

        public PaceData() {
        }

        /**
         * Assigns in the order distance, unit, pace, pointIndex, distanceTail; all are ints, so
         * swapped arguments still compile.
         */
        public PaceData(int distance, int unit, int pace, int pointIndex, int distanceTail) {
            this.distance = distance;
            this.unit = unit;
            this.pace = pace;
            this.pointIndex = pointIndex;
            this.distanceTail = distanceTail;
        }

        public int getDistance() {
            return distance;
        }

        public int getDistanceTail() {
            return distanceTail;
        }

        public int getPace() {
            return pace;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        public int getUnit() {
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
}
