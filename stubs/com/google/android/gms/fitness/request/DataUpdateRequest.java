// Part of the Google Fit stand-in: a data set to write over a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {

    private final DataSet dataSet;
    private final long startMillis;
    private final long endMillis;

    private DataUpdateRequest(DataSet dataSet, long startMillis, long endMillis) {
        this.dataSet = dataSet;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startMillis;
        private long endMillis;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /** Every point must lie within the request's interval. */
        public DataUpdateRequest build() {
            // The interval itself is not checked here; Google Fit's builder also refuses a start
            // time that is not positive or an end time not after the start.
            if (dataSet == null) throw new IllegalStateException("Must set the data set");
            for (DataPoint point : dataSet.getDataPoints()) {
                if (point.getStartTime(TimeUnit.MILLISECONDS) < startMillis
                        || point.getEndTime(TimeUnit.MILLISECONDS) > endMillis) {
                    throw new IllegalArgumentException("Data point is outside the time interval");
                }
            }
            return new DataUpdateRequest(dataSet, startMillis, endMillis);
        }
    }
}
