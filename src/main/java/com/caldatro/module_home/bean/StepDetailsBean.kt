package com.caldatro.module_home.bean

import java.util.Date

/**
 * Steps (and the calories, distance and active time that come with them) of a period: one entry
 * per day or month in list, the sums in total. The server's step/queryByPeriod answers in this shape.
 */
data class StepDetailsBean(
    var list: MutableList<StepDetailsList> = mutableListOf(),
    var total: StepDetailsTotal = StepDetailsTotal()
) {
    /**
     * One day (or one month in a year query, with the month's daily averages). The detail lists hold one value per half hour or
     * per hour of the day.
     */
    data class StepDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var totalSteps: Int = 0,
        var totalKcal: Float = 0f,
        var totalDistance: Float = 0f,
        var totalSportTime: Int = 0,
        var avgSteps: Int = 0,
        var avgKcal: Float = 0f,
        var stepDetails: MutableList<Int> = mutableListOf(),
        var kcalDetails: MutableList<Float> = mutableListOf(),
        var distanceDetails: MutableList<Int> = mutableListOf(),
        var sportTimeDetails: MutableList<Float> = mutableListOf(),
        var activeDetails: MutableList<Int> = mutableListOf()
    )

    data class StepDetailsTotal(
        var totalSteps: Int = 0,
        var totalKcal: Float = 0f,
        var totalDistance: Float = 0f,
        var avgSteps: Int = 0,
        var avgKcal: Float = 0f,
        var maxKcal: Float = 0f,
        var stepsReachDay: Int = 0,
        var kcalReachDay: Int = 0,
        var validDays: Int = 0
    )
}
