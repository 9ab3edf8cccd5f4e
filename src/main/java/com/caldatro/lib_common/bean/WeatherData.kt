/*
 * Holds parsed weather for one location (daily, optional hourly and yesterday's entries),
 * parcelable, with a derived display address.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherData(
    @SerializedName("area") val area: String?, val city: String?, val list: List<WeatherInfo>,
    val weatherDtoList: List<WeatherHourDto>?, val yesterdayWeatherData: WeatherInfo?,
) : Parcelable {

    val address: String
        get() {
            // A null part concatenates as "null", which is then removed case-insensitively: city
            // null, area "X" gives "X".
            return if (city.isNullOrBlank() && area.isNullOrBlank()) {
                "unKnow"
            } else {
                (city + area).replace("null", "", true)
            }
        }
}
