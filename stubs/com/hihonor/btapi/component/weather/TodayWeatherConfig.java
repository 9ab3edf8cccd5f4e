package com.hihonor.btapi.component.weather;

/**
 * Stand-in for the watch vendor API type TodayWeatherConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class TodayWeatherConfig {
    public abstract TodayWeatherConfig optPublishSource(String publishSource);

    public abstract TodayWeatherConfig setAqi(int aqi);

    public abstract TodayWeatherConfig setCityName(String cityName);

    public abstract TodayWeatherConfig setCurrentTemperature(int currentTemperature);

    public abstract TodayWeatherConfig setHighest(int highest);

    public abstract TodayWeatherConfig setLowest(int lowest);

    public abstract TodayWeatherConfig setPhenomenon(int phenomenon);

    public abstract TodayWeatherConfig setPm25(int pm25);

    public abstract TodayWeatherConfig setPublishTime(int publishTime);

    public abstract TodayWeatherConfig setUnit(int unit);

    public abstract TodayWeatherConfig setWind(int direction, int level);

    public abstract String getCityName();

    public abstract int getLevel();

    public abstract int getPm25();

    public abstract int getUnit();
}
