package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean RecordGpsInfo (the SDK is not served by any registry): the
 * track points of the last GPS file read from the watch (coordinates in 1e-7 degrees).
 */
public class RecordGpsInfo {
    private final List<DataItem> dataItemList;

    public RecordGpsInfo(List<DataItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    public List<DataItem> getDataItemList() {
        return dataItemList;
    }

    /** One track point: when (epoch seconds) and where. */
    public static class DataItem {
        private final int timestamp;
        private final int gpsLatitude;
        private final int gpsLongitude;

        public DataItem(int timestamp, int gpsLatitude, int gpsLongitude) {
            this.timestamp = timestamp;
            this.gpsLatitude = gpsLatitude;
            this.gpsLongitude = gpsLongitude;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getGpsLatitude() {
            return gpsLatitude;
        }

        public int getGpsLongitude() {
            return gpsLongitude;
        }
    }
}
