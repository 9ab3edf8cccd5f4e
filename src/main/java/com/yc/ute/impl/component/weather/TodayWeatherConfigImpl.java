/*
 * Collects today's weather values for one send. Each setter stores its argument and returns this,
 * so a caller can chain the calls, and the getters expose the values for the sending side to read.
 * WeatherComponentImpl.generateParams returns a fresh instance for TodayWeatherConfig, and
 * setTodayWeather forwards it to WeatherManager. Values never set read as 0, or as null for the
 * two String fields.
 */
package com.yc.ute.impl.component.weather;

import com.hihonor.btapi.component.weather.TodayWeatherConfig;

public class TodayWeatherConfigImpl extends TodayWeatherConfig {
    private int aqi;
    private String cityName;
    private int currentTemperature;
    /**
     * direction and level have no setters of their own; setWind writes both of them in one step.
     */
    private int direction;
    private int highest;
    private int level;
    private int lowest;
    private int phenomenon;
    private  int pm25;
    /**
     * Only optPublishSource writes this field, so it stays null if that method is never called.
     */
    private String publishSource;
    private int publishTime;
    private int unit;


    /**
     * Every call builds a new object, so two sends never share field values.
     */
    public  static TodayWeatherConfigImpl builder(){
        return new TodayWeatherConfigImpl();
    }

    public int getAqi() {
        return aqi;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public int getDirection() {
        return direction;
    }

    public int getHighest() {
        return highest;
    }

    public int getLevel() {
        return level;
    }

    public int getLowest() {
        return lowest;
    }

    public int getPhenomenon() {
        return phenomenon;
    }

    public int getPm25() {
        return pm25;
    }

    public String getPublishSource() {
        return publishSource;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public int getUnit() {
        return unit;
    }



    /**
     * Returns this like the set methods, so it can sit anywhere in a chain.
     */
    @Override
    public TodayWeatherConfig optPublishSource(String publishSource) {
        this.publishSource = publishSource;
        return this;
    }

    @Override
    public TodayWeatherConfig setAqi(int aqi) {
        this.aqi = aqi;
        return this;
    }

    @Override
    public TodayWeatherConfig setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    @Override
    public TodayWeatherConfig setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
        return this;
    }

    @Override
    public TodayWeatherConfig setHighest(int highest) {
        this.highest = highest;
        return this;
    }

    @Override
    public TodayWeatherConfig setLowest(int lowest) {
        this.lowest = lowest;
        return this;
    }

    @Override
    public TodayWeatherConfig setPhenomenon(int phenomenon) {
        this.phenomenon = phenomenon;
        return this;
    }

    @Override
    public TodayWeatherConfig setPm25(int pm25) {
        this.pm25 = pm25;
        return this;
    }

    @Override
    public TodayWeatherConfig setPublishTime(int publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    @Override
    public TodayWeatherConfig setUnit(int unit) {
        this.unit = unit;
        return this;
    }

    /**
     * Writes both wind values together, so direction can't change without also passing a level.
     * For example, setWind(3, 5) leaves direction 3 and level 5.
     */
    @Override
    public TodayWeatherConfig setWind(int direction, int level) {
        this.direction = direction;
        this.level = level;
        return this;
    }
}
