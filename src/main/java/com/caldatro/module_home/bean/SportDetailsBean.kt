package com.caldatro.module_home.bean

import java.util.Date

/**
 * Workouts of a period (deviceData/sport/queryByPeriod): one entry per day or month in list,
 * the sums in total.
 */
data class SportDetailsBean(
    var list: MutableList<SportDetailsList> = mutableListOf(),
    var total: SportDetailsTotal = SportDetailsTotal()
) {
    data class SportDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var recordDate: Date = Date(),
        var sportCount: Int = 0,
        var totalDuration: Int = 0,
        var totalDistance: Float = 0f,
        var totalKcal: Float = 0f
    )

    data class SportDetailsTotal(
        var sportCount: Int = 0,
        var totalDuration: Int = 0,
        var totalDistance: Float = 0f,
        var totalKcal: Float = 0f
    )
}
