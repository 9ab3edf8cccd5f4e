/*
 * Checks whether a latitude/longitude pair lies inside a fixed rectangle given in degrees. A point
 * counts as outside when either coordinate falls beyond its bounds, and a point exactly on an edge
 * counts as inside.
 */
package com.caldatro.hayloufun.sport.map;

/**
 * 用于判断是否在中国大陆。
 */
public class ChinaBounds {
    /**
     * 最大最小纬度参数
     */
    private static final double MIN_LATITUDE = 0.8293;
    private static final double MAX_LATITUDE = 55.8271;

    /**
     * 最大最小经度参数
     */
    private static final double MIN_LONGITUDE = 72.004;
    private static final double MAX_LONGITUDE = 137.8347;

    /**
     * 判断经纬度是否在国外 (非中国)
     */
    public static boolean isOutsideChina(double lat, double lon) {
        if (lon < MIN_LONGITUDE || lon > MAX_LONGITUDE) {
            return true;
        } else return lat < MIN_LATITUDE || lat > MAX_LATITUDE;
    }
}
