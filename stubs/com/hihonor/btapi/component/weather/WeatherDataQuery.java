package com.hihonor.btapi.component.weather;

/**
 * Stand-in for the watch vendor API type WeatherDataQuery (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class WeatherDataQuery {
    public abstract Integer getDataType();
}
