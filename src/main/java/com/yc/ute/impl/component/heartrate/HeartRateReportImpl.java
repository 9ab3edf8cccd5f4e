/*
 * Holds a list of heart-rate samples, each pairing a rate with a timestamp. The nested sample
 * class is static, so samples can be built on their own through the constructor and then gathered
 * into a list for setHeartRateList.
 */
package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.HeartRateReport;

import java.util.List;

public class HeartRateReportImpl extends HeartRateReport {
    private List<HeartRateImpl> heartRateList;

    @Override
    public List<? extends HeartRateReport.HeartRate> getHeartRateList() {
        return this.heartRateList;
    }

    public void setHeartRateList(List<HeartRateImpl> heartRateList) {
        this.heartRateList = heartRateList;
    }

    /**
     * Static nested class, so new HeartRateImpl(rate, timestamp) needs no enclosing report object.
     */
    public static class HeartRateImpl extends HeartRateReport.HeartRate {
        private int rate;
        private int timestamp;

        public HeartRateImpl(int rate, int timestamp) {
            this.rate = rate;
            this.timestamp = timestamp;
        }

        @Override
        public Integer getRate() {
            return Integer.valueOf(this.rate);
        }

        /**
         * Reads the same timestamp field as getTimestamp, boxed for the base API. getTimestamp
         * returns it as a primitive.
         */
        @Override
        public Integer getTime() {
            return Integer.valueOf(this.timestamp);
        }

        public int getTimestamp() {
            return this.timestamp;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
