package com.caldatro.haylou.ui.fatweight.data

/**
 * The weight history the home card and the weight statistics show, oldest first.
 */
data class WeightChartEntity(var weightHistory: List<Record>? = null) {
    /** One weighing: when (epoch ms) and the weight in grams. */
    data class Record(val time: Long, val weight: Int)
}
