package com.caldatro.module_home.bean

import java.util.Date

/**
 * The calorie card: the latest kilocalories, their day and the target.
 */
data class CalorieHomeInfo(
    var calorieValue: Float = 0f,
    var calorieData: Date = Date(0),
    var calorieTarget: Int = 0
)
