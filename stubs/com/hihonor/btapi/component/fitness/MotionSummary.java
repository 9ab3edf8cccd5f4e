package com.hihonor.btapi.component.fitness;

import java.util.List;

/**
 * Stand-in for the watch vendor API type MotionSummary (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MotionSummary {
    public abstract Integer getCalorieSum();

    public abstract List<? extends MotionDetail> getDetailList();

    public abstract HeartRate getLastHeartRate();

    public abstract static class MotionDetail {
        public abstract Integer getCalorie();

        public abstract Integer getDistance();

        public abstract Integer getElevation();

        public abstract Integer getSleepTime();

        public abstract Integer getStep();

        public abstract Integer getType();
    }
    public abstract static class HeartRate {
        public abstract Integer getRate();

        public abstract Integer getTimestamp();
    }
}
