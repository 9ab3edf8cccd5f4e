/*
 * Carries one set of GPS readings that the location component hands on. A caller gets an instance
 * from builder() or the component's generateParams, then chains the opt* overrides and
 * setStartTime/setEndTime, each of which stores its argument and returns the same object. Plain
 * void setters and getters expose the same fields for code that writes or reads the values
 * directly. No field is checked or converted, and an unset field stays at Java's default of zero.
 */
package com.yc.ute.impl.component.location;

import com.hihonor.btapi.component.location.GpsParamsConfig;

public class GpsParamsConfigImpl extends GpsParamsConfig {
    private double accuracy;
    private int altitude;
    private double bearing;
    private int distance;
    private int endTime;
    /**
     * The gcj02 pair and the gps pair are stored independently and nothing here converts between
     * them, so each pair holds only what a caller set.
     */
    private double gcj02Latitude;
    private double gcj02Longitude;
    private double gpsLatitude;
    private double gpsLongitude;
    private int speed;
    private int startTime;
    private int totalDistance;

    public GpsParamsConfigImpl() {
    }

    /**
     * Returns a fresh instance on each call, so chained calls on one config never affect another.
     */
    public static GpsParamsConfigImpl builder(){
        return new GpsParamsConfigImpl();
    }

    public double getAccuracy() {
        return accuracy;
    }

    public int getAltitude() {
        return altitude;
    }

    public double getBearing() {
        return bearing;
    }

    public int getDistance() {
        return distance;
    }

    public int getEndTime() {
        return endTime;
    }

    public double getGcj02Latitude() {
        return gcj02Latitude;
    }

    public double getGcj02Longitude() {
        return gcj02Longitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    @Override
    public GpsParamsConfig optAccuracy(double accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    @Override
    public GpsParamsConfig optAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    @Override
    public GpsParamsConfig optBearing(double bearing) {
        this.bearing = bearing;
        return this;
    }

    @Override
    public GpsParamsConfig optDistance(int distance) {
        this.distance = distance;
        return this;
    }

    @Override
    public GpsParamsConfig optGcj02Latitude(double gcj02Latitude) {
        this.gcj02Latitude = gcj02Latitude;
        return this;
    }

    @Override
    public GpsParamsConfig optGcj02Longitude(double gcj02Longitude) {
        this.gcj02Longitude = gcj02Longitude;
        return this;
    }

    @Override
    public GpsParamsConfig optGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
        return this;
    }

    @Override
    public GpsParamsConfig optGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
        return this;
    }

    @Override
    public GpsParamsConfig optSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public GpsParamsConfig optTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
        return this;
    }

    /**
     * These void setters write the same fields as the opt* methods, and whichever runs last
     * decides the stored value.
     */
    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public GpsParamsConfig setEndTime(int endTime1) {
        this.endTime = endTime1;
        return this;
    }

    public void setGcj02Latitude(double gcj02Latitude) {
        this.gcj02Latitude = gcj02Latitude;
    }

    public void setGcj02Longitude(double gcj02Longitude) {
        this.gcj02Longitude = gcj02Longitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public GpsParamsConfig setStartTime(int startTime1) {
        this.startTime = startTime1;
        return this;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }
}
