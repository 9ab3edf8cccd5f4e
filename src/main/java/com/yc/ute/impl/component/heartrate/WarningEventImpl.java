/*
 * Holds a heart-rate warning event: a type and a list of summaries. Each summary has a time range,
 * minimum and maximum rates, a warning limit, and a list of timestamped rate samples. Both nested
 * classes are non-static, so summaries and items are created through an enclosing event object.
 * The setters return nothing, and unset int fields read as 0.
 */
package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.WarningEvent;

import java.util.List;

public class WarningEventImpl extends WarningEvent {
    private int eventType;
    private List<? extends DetailSummaryImpl> summaryList;

    @Override
    public List<? extends DetailSummaryImpl> getSummaryList() {
        return this.summaryList;
    }

    /**
     * Returns the value stored by setEventType. The two methods use different names for the same
     * field.
     */
    @Override
    public Integer getType() {
        return Integer.valueOf(this.eventType);
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSummaryList(List<? extends DetailSummaryImpl> summaryList) {
        this.summaryList = summaryList;
    }

    /**
     * Non-static inner class, so an item is created through an event, as in event.new
     * DetailItemImpl(). It holds one heart-rate reading and its timestamp.
     */
    public class DetailItemImpl extends WarningEvent.DetailItem {
        int heartRate;
        int timestamp;

        @Override
        public Integer getHeartRate() {
            return Integer.valueOf(this.heartRate);
        }

        @Override
        public Integer getTimestamp() {
            return Integer.valueOf(this.timestamp);
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Non-static inner class that summarises one warning span. Its minimum and maximum rates are
     * set directly and are never worked out from itemList here.
     */
    public class DetailSummaryImpl extends WarningEvent.DetailSummary {
        int endTime;
        /**
         * Declared as List<DetailItemImpl> and returned through a wildcard type. It stays null
         * until setItemList is called.
         */
        List<DetailItemImpl> itemList;
        int maxHeartRate;
        int minHeartRate;
        int startTime;
        int warningLimit;

        @Override
        public Integer getEndTime() {
            return Integer.valueOf(this.endTime);
        }

        @Override
        public List<? extends DetailItemImpl> getItemList() {
            return this.itemList;
        }

        @Override
        public Integer getMaxHeartRate() {
            return Integer.valueOf(this.maxHeartRate);
        }

        @Override
        public Integer getMinHeartRate() {
            return Integer.valueOf(this.minHeartRate);
        }

        @Override
        public Integer getStartTime() {
            return Integer.valueOf(this.startTime);
        }

        @Override
        public Integer getWarningLimit() {
            return Integer.valueOf(this.warningLimit);
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setItemList(List<DetailItemImpl> itemList) {
            this.itemList = itemList;
        }

        public void setMaxHeartRate(int maxHeartRate) {
            this.maxHeartRate = maxHeartRate;
        }

        public void setMinHeartRate(int minHeartRate) {
            this.minHeartRate = minHeartRate;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setWarningLimit(int warningLimit) {
            this.warningLimit = warningLimit;
        }
    }
}
