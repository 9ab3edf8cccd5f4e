/*
 * Carries one set of weather fields as a Parcelable data class, with currTem and weaDesc nullable
 * and air defaulting to zero.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherInfo(
    val currTem: String?,
    val date: String,
    val highTem: String,
    val humidity: String,
    val lowTem: String,
    val uvIndex: String,
    val wea: String,
    val air: Int = 0,
    val weaDesc: String?,
) : Parcelable
