package com.brarivia.protocol.data.bean

/**
 * One day's weather sent to the watch: date, weekday, lowest, highest and current temperature,
 * weather code and text, PM2.5, air quality, wind direction and level, UV index and humidity.
 */
data class WeatherInfo(
    val date: String,
    val week: Int,
    val lowtem: Int,
    val highTem: Int,
    val currTem: Int,
    val wea: String,
    val weaDesc: String,
    val pm25: Int,
    val air: String,
    val windDirection: String,
    val windLevel: Int,
    val uvIndex: Int,
    val humidity: Int,
)
