/*
 * Read-only shape of the result of WorkoutComponent.getRecordDetail: a record's id, index, start
 * time and interval, plus a list of Data samples whose posture figures sit in a nested
 * RunningPosture object. Concrete subclasses supply every abstract getter.
 */
package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Description: Record Detail List.
 */
public abstract class RecordDetail {
    public abstract Integer getId();

    public abstract Integer getIndex();

    public abstract Integer getStartTime();

    public abstract Integer getInterval();

    /**
     * The wildcard lets an implementation return a list of its own Data subclass; callers may read
     * entries, but the compiler rejects adding any element other than null.
     */
    public abstract List<? extends Data> getDataList();

    /**
     * Description: Record Detail Data.
     */
    public abstract static class Data {
        public abstract Integer getCalorie();

        public abstract Integer getSpeed();

        public abstract Integer getHeartRate();

        public abstract Integer getElevation();

        public abstract Integer getStepFrequency();

        public abstract Integer getSwimEfficiency();

        public abstract Integer getTrashFrequency();

        /**
         * Unlike the Integer getters around it, this returns a nested object, so posture values
         * take a second getter call on the result.
         */
        public abstract RunningPosture getRunningPosture();

        public abstract Integer getJumpSpeed();

        public abstract Integer getFatBurnRate();

        public abstract Integer getSugarBurnRate();
    }

    /**
     * Description: Running Posture.
     */
    public abstract static class RunningPosture {
        public abstract Integer getStepFrequency();

        public abstract Integer getForeFootStep();

        public abstract Integer getBackFootStep();

        public abstract Integer getFullFootStep();

        public abstract Integer getTouchGroundTime();

        public abstract Integer getFlightTime();

        public abstract Integer getStride();

        public abstract Integer getSteppingFrequency();

        public abstract Integer getGroundFlightPercent();

        public abstract Integer getLandingForce();

        public abstract Integer getOutTurnRange();

        public abstract Integer getSwingAngle();
    }
}
