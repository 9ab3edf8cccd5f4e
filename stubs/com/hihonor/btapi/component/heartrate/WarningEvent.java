package com.hihonor.btapi.component.heartrate;

import java.util.List;

/**
 * Stand-in for the watch vendor API type WarningEvent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WarningEvent {
    public abstract List<? extends DetailSummary> getSummaryList();

    public abstract Integer getType();

    public abstract static class DetailItem {
        public abstract Integer getHeartRate();

        public abstract Integer getTimestamp();
    }
    public abstract static class DetailSummary {
        public abstract Integer getEndTime();

        public abstract List<? extends DetailItem> getItemList();

        public abstract Integer getMaxHeartRate();

        public abstract Integer getMinHeartRate();

        public abstract Integer getStartTime();

        public abstract Integer getWarningLimit();
    }
}
