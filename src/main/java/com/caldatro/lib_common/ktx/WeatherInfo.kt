/*
 * Maps the app's weather bean onto the protocol bean, truncating temperatures, UV index and
 * humidity to Int.
 */
package com.caldatro.lib_common.ktx

import com.caldatro.lib_common.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WeatherInfo as ProtocolWeatherInfo

fun WeatherInfo.toProtocolWeatherInfo(): ProtocolWeatherInfo {
    // Fields the app bean lacks are fixed at 0 or empty; a null current temperature becomes 0.
    return ProtocolWeatherInfo(
        timestamp = this.date,
        aqi = 0,
        temperature = this.currTem?.toInt() ?: 0,
        highestTemperature = this.highTem.toInt(),
        lowestTemperature = this.lowTem.toInt(),
        weatherCode = this.wea,
        weatherDesc = this.weaDesc ?: "",
        airBad = 0,
        airDesc = "",
        sunsetTime = "",
        pm2_5 = 0,
        uvLongDegree = this.uvIndex.toInt(),
        co = this.humidity.toInt()
    )
}
