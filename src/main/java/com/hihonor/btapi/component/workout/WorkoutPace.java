package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Description: workout pace data.
 */
public abstract class WorkoutPace {
    /**
     * pace unit as km.
     */
    public static final int PACE_UNIT_KILOMETER = 0;

    /**
     * pace unit as mile.
     */
    public static final int PACE_UNIT_MILE = 1;

    /**
     * get record id.
     *
     * @return recordId
     */
    public abstract Integer getRecordId();

    /**
     * set record id.
     *
     * @param recordId record id.
     * @return WorkoutPace
     */
    public abstract WorkoutPace setRecordId(int recordId);

    /**
     * get pace index.
     *
     * @return paceIndex
     */
    public abstract Integer getPaceIndex();

    /**
     * set pace index.
     *
     * @param paceIndex pace index.
     * @return WorkoutPace
     */
    public abstract WorkoutPace setPaceIndex(int paceIndex);

    /**
     * get pace data list.
     *
     * @return paceDataList List
     */
    public abstract List<? extends PaceData> getPaceDataList();

    /**
     * Description: pace data info.
     */
    public abstract static class PaceData {
        /**
         * get point index info.
         *
         * @return pointIndex
         */
        public abstract Integer getPointIndex();

        /**
         * get distance info.
         *
         * @return distance
         */
        public abstract Integer getDistance();

        /**
         * get distance tail info.
         *
         * @return distanceTail
         */
        public abstract Integer getDistanceTail();

        /**
         * get pace info.
         *
         * @return pace
         */
        public abstract Integer getPace();

        /**
         * get unit info.
         *
         * @return unit
         */
        public abstract Integer getUnit();
    }
}
