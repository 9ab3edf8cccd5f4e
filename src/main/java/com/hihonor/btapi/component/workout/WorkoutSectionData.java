package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Description: work out section data.
 */
public abstract class WorkoutSectionData {
    /**
     * action result type as time.
     */
    public static final int ACTION_RESULT_TYPE_TIME = 0;

    /**
     * action result type as times.
     */
    public static final int ACTION_RESULT_TYPE_TIMES = 1;

    /**
     * get section list.
     *
     * @return the section data list
     */
    public abstract List<? extends SectionData> getSectionList();

    /**
     * set record id.
     *
     * @param recordId record id.
     * @return WorkoutSectionData
     */
    public abstract WorkoutSectionData setRecordId(int recordId);

    /**
     * set section index.
     *
     * @param index section index.
     * @return WorkoutSectionData
     */
    public abstract WorkoutSectionData setSectionIndex(int index);

    /**
     * Description: section data.
     */
    public abstract static class SectionData {
        /**
         * get action id info.
         *
         * @return actionId info
         */
        public abstract String getActionId();

        /**
         * get index info.
         *
         * @return index
         */
        public abstract Integer getIndex();

        /**
         * get start gps point index info.
         *
         * @return startGpsPointIndex
         */
        public abstract Integer getStartGpsPointIndex();

        /**
         * get end gps point index info.
         *
         * @return endGpsPointIndex
         */
        public abstract Integer getEndGpsPointIndex();

        /**
         * get cable start gps point index info.
         *
         * @return cableStartGpsPointIndex
         */
        public abstract Integer getCableStartGpsPointIndex();

        /**
         * get cable end gps point index info.
         *
         * @return cableEndGpsPointIndex
         */
        public abstract Integer getCableEndGpsPointIndex();

        /**
         * get distance info.
         *
         * @return distance
         */
        public abstract Integer getDistance();

        /**
         * get time info.
         *
         * @return time
         */
        public abstract Integer getTime();

        /**
         * get back swing time info.
         *
         * @return backSwingTime
         */
        public abstract Integer getBackSwingTime();

        /**
         * get down swing time info.
         *
         * @return downSwingTime
         */
        public abstract Integer getDownSwingTime();

        /**
         * get step length info.
         *
         * @return stepLength
         */
        public abstract Integer getStepLength();

        /**
         * get cadence info.
         *
         * @return cadence
         */
        public abstract Integer getCadence();

        /**
         * get ground contact time info.
         *
         * @return groundContactTime
         */
        public abstract Integer getGroundContactTime();

        /**
         * get ground impact acceleration info.
         *
         * @return groundImpactAcceleration
         */
        public abstract Integer getGroundImpactAcceleration();

        /**
         * get eversion excursion info.
         *
         * @return eversionExcursion
         */
        public abstract Integer getEversionExcursion();

        /**
         * get pace info.
         *
         * @return pace
         */
        public abstract Integer getPace();

        /**
         * get swing tempo info.
         *
         * @return swingTempo
         */
        public abstract Integer getSwingTempo();

        /**
         * get average speed info.
         *
         * @return avgSpeed
         */
        public abstract Integer getAvgSpeed();

        /**
         * get max speed info.
         *
         * @return maxSpeed
         */
        public abstract Integer getMaxSpeed();

        /**
         * get slope percent info.
         *
         * @return slopePercent
         */
        public abstract Integer getSlopePercent();

        /**
         * get slope degree info.
         *
         * @return slopeDegree
         */
        public abstract Integer getSlopeDegree();

        /**
         * get total rise info.
         *
         * @return totalRise
         */
        public abstract Integer getTotalRise();

        /**
         * get total descend info.
         *
         * @return totalDescend
         */
        public abstract Integer getTotalDescend();

        /**
         * get heart rate info.
         *
         * @return heartRate
         */
        public abstract Integer getHeartRate();

        /**
         * get target value info.
         *
         * @return targetValue
         */
        public abstract Integer getTargetValue();

        /**
         * get result value info.
         *
         * @return resultValue
         */
        public abstract Integer getResultValue();

        /**
         * get result type info.
         *
         * @return resultType
         */

        public abstract Integer getResultType();

        /**
         * get swing angle info.
         *
         * @return swingAngle
         */
        public abstract Integer getSwingAngle();

        /**
         * get head speed info.
         *
         * @return headSpeed
         */
        public abstract Integer getHeadSpeed();
    }
}
