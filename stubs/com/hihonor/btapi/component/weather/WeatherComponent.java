package com.hihonor.btapi.component.weather;

import com.hihonor.btapi.data.Response;
import java.util.List;

/**
 * Stand-in for the watch vendor API type WeatherComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface WeatherComponent {
    <T> T generateParams(Class<T> aClass);

    Response<List<Integer>> getWeatherCapability();

    Response<List<Integer>> getWeatherSupportExtraParams();

    Response<?> setTemperatureUnit(int unit);

    Response<List<Integer>> getFutureWeatherSupport();

    Response<?> setFutureWeatherCapability(List<Integer> list);

    void setAtmospherePressure(AtmosphereQuery atmosphereQuery);

    Response<?> setWeatherErrorInfo(WeatherErrorConfig weatherErrorConfig);

    Response<?> setWeatherErrorInfoOld(int errorInfoType);

    Response<?> setTodayWeather(TodayWeatherConfig configList);

    Response<?> setFutureWeather(FutureWeatherConfig futureWeatherConfig);

    Response<?> setTide(List<TideStationConfig> tideConfigList);
}
