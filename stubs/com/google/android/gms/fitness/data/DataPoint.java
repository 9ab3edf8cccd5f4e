// Part of the Google Fit stand-in: one value over a time interval.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    /**
     * Only int values are held in this stub; Google Fit data points also take float and string
     * values.
     */
    private final Map<Field, Integer> values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(Builder builder) {
        dataSource = builder.dataSource;
        values = new LinkedHashMap<>(builder.values);
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public int getIntValue(Field field) {
        Integer value = values.get(field);
        if (value == null) throw new IllegalStateException("Value not set: " + field.getName());
        return value;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Integer> values = new LinkedHashMap<>();
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, int value) {
            values.put(field, value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public DataPoint build() {
            if (startNanos > endNanos) throw new IllegalStateException("Start time is after end time");
            return new DataPoint(this);
        }
    }
}
