package com.caldatro.haylou.ui.fatweight.data

import com.caldatro.haylou.view.curve.ChartData

/**
 * One point of the weight chart: its date label, its value (a weight in grams or a BMI), which of
 * the two it is, and for a weight the unit the scale shows (see getUnitWeightValue).
 */
data class ChartDataEntity(
    val date: String,
    val data: Float,
    val dataType: Int = ChartData.WEIGHT,
    val scales: Int = UNIT_KG
)
