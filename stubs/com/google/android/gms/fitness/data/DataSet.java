// Part of the Google Fit stand-in: the points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> points;

    private DataSet(DataSource dataSource, List<DataPoint> points) {
        this.dataSource = dataSource;
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public List<DataPoint> getDataPoints() {
        return points;
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> points = new ArrayList<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder add(DataPoint point) {
            if (point.getDataSource() != dataSource) {
                throw new IllegalArgumentException("Data point does not belong to this data set's source");
            }
            points.add(point);
            return this;
        }

        public DataSet build() {
            return new DataSet(dataSource, points);
        }
    }
}
