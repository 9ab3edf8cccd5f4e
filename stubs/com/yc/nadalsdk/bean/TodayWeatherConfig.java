package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean TodayWeatherConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class TodayWeatherConfig {
    private int aqi;
    private String cityName;
    private int currentTemperature;
    private int direction;
    private int highest;
    private int level;
    private int lowest;
    private int phenomenon;
    private int pm25;
    private String publishSource;
    private int publishTime;
    private int unit;
}
