/*
 * Parcelable hourly weather entry with string temperatures; current temperature and description
 * may be null, and air defaults to 0.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherHourDto(
    val currTem: String?,
    val date: String,
    val highTem: String,
    val humidity: String,
    val lowTem: String,
    val wea: String,
    val air: Int = 0,
    val weaDesc: String?,
) : Parcelable
