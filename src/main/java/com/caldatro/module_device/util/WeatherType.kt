/*
 * Wraps an integer weather code and maps it to a localized description. The companion holds one
 * shared instance per known code, and callers may also build instances from raw codes.
 * getDescription switches on the numeric code and compares it against each constant's code. Any
 * instance carrying a known code therefore gets the same text as the matching constant, whether or
 * not it is that constant. Known codes are sparse: 0 through 30, then 32, 53 and 99.
 */
package com.caldatro.module_device.util

import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.R

/**
 * Equality is not overridden, so == between two separate instances with the same code compares
 * identity and is false. Compare the code fields instead when matching a received code against a
 * constant.
 */
class WeatherType(@JvmField val code: Int) {

    companion object {
        @JvmField val SUNNY = WeatherType(0)                     // 晴
        @JvmField val CLOUDY = WeatherType(1)                    // 多云
        @JvmField val OVERCAST = WeatherType(2)                  // 阴
        @JvmField val SHOWER = WeatherType(3)                    // 阵雨
        @JvmField val THUNDERSHOWER = WeatherType(4)             // 雷阵雨
        @JvmField val THUNDERSHOWER_WITH_HAIL = WeatherType(5)   // 雷阵雨伴有冰雹
        @JvmField val SLEET = WeatherType(6)                     // 雨夹雪
        @JvmField val LIGHT_RAIN = WeatherType(7)                // 小雨
        @JvmField val MODERATE_RAIN = WeatherType(8)             // 中雨
        @JvmField val HEAVY_RAIN = WeatherType(9)                // 大雨
        @JvmField val STORM = WeatherType(10)                    // 暴雨
        @JvmField val HEAVY_STORM = WeatherType(11)              // 大暴雨
        @JvmField val SEVERE_STORM = WeatherType(12)             // 特大暴雨
        @JvmField val SNOW_FLURRY = WeatherType(13)              // 阵雪
        @JvmField val LIGHT_SNOW = WeatherType(14)               // 小雪
        @JvmField val MODERATE_SNOW = WeatherType(15)            // 中雪
        @JvmField val HEAVY_SNOW = WeatherType(16)               // 大雪
        @JvmField val SNOW_STORM = WeatherType(17)               // 暴雪
        @JvmField val FOGGY = WeatherType(18)                    // 雾
        @JvmField val ICE_RAIN = WeatherType(19)                 // 冻雨
        @JvmField val DUST_STORM = WeatherType(20)               // 沙尘暴
        @JvmField val LIGHT_TO_MODERATE_RAIN = WeatherType(21)   // 小到中雨
        @JvmField val MODERATE_TO_HEAVY_RAIN = WeatherType(22)   // 中到大雨
        @JvmField val HEAVY_RAIN_TO_STORM = WeatherType(23)      // 大到暴雨
        @JvmField val STORM_TO_HEAVY_STORM = WeatherType(24)     // 暴雨到大暴雨
        @JvmField val HEAVY_TO_SEVERE_STORM = WeatherType(25)    // 大暴雨到特大暴雨
        @JvmField val LIGHT_TO_MODERATE_SNOW = WeatherType(26)   // 小到中雪
        @JvmField val MODERATE_TO_HEAVY_SNOW = WeatherType(27)   // 中到大雪
        @JvmField val HEAVY_SNOW_TO_SNOWSTORM = WeatherType(28)  // 大到暴雪
        @JvmField val DUST = WeatherType(29)                     // 浮尘
        @JvmField val SAND = WeatherType(30)                     // 扬沙
        /**
         * Numbering jumps here: no constant uses 31. WeatherType(31).getDescription() therefore
         * falls through to the else branch and returns an empty string.
         */
        @JvmField val SANDSTORM = WeatherType(32)                // 强沙尘暴
        /**
         * The values from 33 to 52 have no constant either, so those codes also get an empty
         * description.
         */
        @JvmField val HAZE = WeatherType(53)                     // 霾
        /**
         * 99 is a real code with its own localized text. It is kept distinct from unrecognized
         * codes, which get no text at all.
         */
        @JvmField val UNKNOWN = WeatherType(99)                  // 未知
    }

    // Localized description of the weather code; empty for codes without one.
    fun getDescription(): String = when (code) {
        // Branches are tried top to bottom against each constant's code. Every branch calls
        // Utils.getApp() afresh, so the text is read from the application's current resources on
        // each call rather than cached. The application context must be available whenever this
        // runs.
        SUNNY.code -> Utils.getApp().getString(R.string.device_weather_sunny)
        CLOUDY.code -> Utils.getApp().getString(R.string.device_weather_cloudy)
        OVERCAST.code -> Utils.getApp().getString(R.string.device_weather_overcast)
        SHOWER.code -> Utils.getApp().getString(R.string.device_weather_shower)
        THUNDERSHOWER.code -> Utils.getApp().getString(R.string.device_weather_thundershower)
        THUNDERSHOWER_WITH_HAIL.code -> Utils.getApp().getString(R.string.device_weather_thundershower_with_hail)
        SLEET.code -> Utils.getApp().getString(R.string.device_weather_sleet)
        LIGHT_RAIN.code -> Utils.getApp().getString(R.string.device_weather_light_rain)
        MODERATE_RAIN.code -> Utils.getApp().getString(R.string.device_weather_moderate_rain)
        HEAVY_RAIN.code -> Utils.getApp().getString(R.string.device_weather_heavy_rain)
        STORM.code -> Utils.getApp().getString(R.string.device_weather_storm)
        HEAVY_STORM.code -> Utils.getApp().getString(R.string.device_weather_heavy_storm)
        SEVERE_STORM.code -> Utils.getApp().getString(R.string.device_weather_severe_storm)
        SNOW_FLURRY.code -> Utils.getApp().getString(R.string.device_weather_snow_flurry)
        LIGHT_SNOW.code -> Utils.getApp().getString(R.string.device_weather_light_snow)
        MODERATE_SNOW.code -> Utils.getApp().getString(R.string.device_weather_moderate_snow)
        HEAVY_SNOW.code -> Utils.getApp().getString(R.string.device_weather_heavy_snow)
        SNOW_STORM.code -> Utils.getApp().getString(R.string.device_weather_snow_storm)
        FOGGY.code -> Utils.getApp().getString(R.string.device_weather_foggy)
        ICE_RAIN.code -> Utils.getApp().getString(R.string.device_weather_ice_rain)
        DUST_STORM.code -> Utils.getApp().getString(R.string.device_weather_dust_storm)
        LIGHT_TO_MODERATE_RAIN.code -> Utils.getApp().getString(R.string.device_weather_light_to_moderate_rain)
        MODERATE_TO_HEAVY_RAIN.code -> Utils.getApp().getString(R.string.device_weather_moderate_to_heavy_rain)
        HEAVY_RAIN_TO_STORM.code -> Utils.getApp().getString(R.string.device_weather_heavy_rain_to_storm)
        STORM_TO_HEAVY_STORM.code -> Utils.getApp().getString(R.string.device_weather_storm_to_heavy_storm)
        HEAVY_TO_SEVERE_STORM.code -> Utils.getApp().getString(R.string.device_weather_heavy_to_severe_storm)
        LIGHT_TO_MODERATE_SNOW.code -> Utils.getApp().getString(R.string.device_weather_light_to_moderate_snow)
        MODERATE_TO_HEAVY_SNOW.code -> Utils.getApp().getString(R.string.device_weather_moderate_to_heavy_snow)
        HEAVY_SNOW_TO_SNOWSTORM.code -> Utils.getApp().getString(R.string.device_weather_heavy_snow_to_snowstorm)
        DUST.code -> Utils.getApp().getString(R.string.device_weather_dust)
        SAND.code -> Utils.getApp().getString(R.string.device_weather_sand)
        SANDSTORM.code -> Utils.getApp().getString(R.string.device_weather_sandstorm)
        HAZE.code -> Utils.getApp().getString(R.string.device_weather_haze)
        // For example, WeatherType(99) returns the unknown text here. WeatherType(40) matches no
        // branch and returns an empty string.
        UNKNOWN.code -> Utils.getApp().getString(R.string.device_weather_unknown)
        else -> ""
    }
}
