/*
 * Holds one weather error type for setWeatherErrorInfo. generateParams returns it for
 * WeatherErrorConfig, and the chained setter stores the value that getErrorInfoType reads back.
 */
package com.yc.ute.impl.component.weather;

import com.hihonor.btapi.component.weather.WeatherErrorConfig;

public class WeatherErrorConfigImpl extends WeatherErrorConfig {

     private  int errorInfoType;

    public static WeatherErrorConfigImpl builder(){
        return new WeatherErrorConfigImpl();
    }

    public int getErrorInfoType() {
        return errorInfoType;
    }

    @Override
    public WeatherErrorConfig setErrorInfoType(int errorInfoType) {
        this.errorInfoType = errorInfoType;
        return this;
    }
}
