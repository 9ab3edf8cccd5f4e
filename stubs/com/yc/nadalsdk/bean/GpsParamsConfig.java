package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean GpsParamsConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class GpsParamsConfig {
    private double accuracy;
    private int altitude;
    private double bearing;
    private int distance;
    private int endTime;
    private double gcj02Latitude;
    private double gcj02Longitude;
    private double gpsLatitude;
    private double gpsLongitude;
    private int speed;
    private int startTime;
    private int totalDistance;
}
