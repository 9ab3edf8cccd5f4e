// Stand-in for the AMap location SDK (com.amap.api.location, not served): fixes come from Android's LocationManager.
package com.amap.api.location;

import android.content.Context;

/**
 * Converts a fix into the map frame. The stand-in map draws in the frame of the GPS itself, so a
 * point keeps its coordinates; the data region is the box around China.
 */
public class CoordinateConverter {
    public enum CoordType { BAIDU, MAPBAR, MAPABC, SOSOMAP, ALIYUN, GOOGLE, GPS }

    private DPoint source;

    public CoordinateConverter(Context context) {
    }

    public static boolean isAMapDataAvailable(double latitude, double longitude) {
        return latitude >= 3.86 && latitude <= 53.55 && longitude >= 73.66 && longitude <= 135.05;
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        source = point;
        return this;
    }

    public DPoint convert() {
        return new DPoint(source.getLatitude(), source.getLongitude());
    }
}
