/*
 * Holds one data type value. getDataType boxes the int, so it returns 0, not null, before
 * setDataType runs, and the void setter can't be chained.
 */
package com.yc.ute.impl.component.weather;

import com.hihonor.btapi.component.weather.WeatherDataQuery;

public class WeatherDataQueryImpl extends WeatherDataQuery{
    private int dataType;

    @Override
    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
