/*
 * Carries the day and hour forecast lists as one chainable parameter object.
 * WeatherComponentImpl.generateParams creates it for FutureWeatherConfig, and setFutureWeather
 * forwards it.
 */
package com.yc.ute.impl.component.weather;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.weather.FutureWeatherConfig;

import java.util.List;

public class FutureWeatherConfigImpl extends FutureWeatherConfig {
    /**
     * Both lists are public and kept by reference, so later changes to the caller's list show
     * through here. Each stays null until its setter runs.
     */
    public List<DayWeather> dayWeatherList;
    public List<HourWeather> hourWeatherList;

    public static FutureWeatherConfigImpl builder(){
        return new FutureWeatherConfigImpl();
    }

    public List<DayWeather> getDayWeatherList() {
        return dayWeatherList;
    }

    public List<HourWeather> getHourWeatherList() {
        return hourWeatherList;
    }

    @Override
    public FutureWeatherConfig setDayWeatherList(@NonNull List<DayWeather> dayWeatherList) {
        this.dayWeatherList = dayWeatherList;
        return this;
    }

    @Override
    public FutureWeatherConfig setHourWeatherList(@NonNull List<HourWeather> hourWeatherList) {
        this.hourWeatherList = hourWeatherList;
        return this;
    }
}
