package com.hihonor.btapi.component.heartrate;

import java.util.List;

/**
 * Stand-in for the watch vendor API type HeartRateReport (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class HeartRateReport {
    public abstract List<? extends HeartRateReport.HeartRate> getHeartRateList();

    public abstract static class HeartRate {
        public abstract Integer getRate();

        public abstract Integer getTime();
    }
}
