package com.hihonor.btapi.component.weather;

/**
 * Stand-in for the watch vendor API type WeatherDataQuery (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WeatherDataQuery {
    public abstract Integer getDataType();
}
