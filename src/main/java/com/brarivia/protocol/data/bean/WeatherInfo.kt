package com.brarivia.protocol.data.bean

/**
 * One day's weather sent to the watch: its day, air-quality index, current, highest and lowest
 * temperature, weather code and text, air warning and its text, sunset time, PM2.5, UV level and
 * the CO value.
 */
data class WeatherInfo(
    val timestamp: String,
    val aqi: Int,
    val temperature: Int,
    val highestTemperature: Int,
    val lowestTemperature: Int,
    val weatherCode: String,
    val weatherDesc: String,
    val airBad: Int,
    val airDesc: String,
    val sunsetTime: String,
    val pm2_5: Int,
    val uvLongDegree: Int,
    val co: Int,
)
