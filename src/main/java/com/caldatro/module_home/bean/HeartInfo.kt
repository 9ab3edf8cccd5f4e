/*
 * Holds heart-rate readings in one mutable data class: a current value and time, a sample list, a
 * measured value and time, and a last value and time, with unset dates at the epoch.
 */
package com.caldatro.module_home.bean

import java.util.Date

/**
 * Equality, hashCode and copy still cover heartDataList even though the text form drops it.
 */
data class HeartInfo(
    var heartValue: Int = 0,//心率值
    var heartDate : Date = Date(0L),
    var heartDataList : MutableList<Int> = mutableListOf(),
    var heartMeasureDate : Date = Date(0L),
    var heartMeasureValue : Int = 0,
    var heartLastValue : Int = 0,
    var heartLastDate : Date = Date(0L)

) {
    // heartDataList is left out of the text form
    override fun toString(): String {
        return "HeartInfo(heartValue=$heartValue, heartDate=$heartDate, , heartMeasureDate=$heartMeasureDate, heartMeasureValue=$heartMeasureValue, heartLastValue=$heartLastValue, heartLastDate=$heartLastDate)"
    }
}
