package com.caldatro.haylou.ui.fatweight.data

/** The weight chart's data: the recorded weights, oldest first. */
data class WeightChartEntity(val weightHistory: List<WeightRecord>? = null)

/** One recorded weight: when (seconds) and how much (g). */
data class WeightRecord(val recordTime: Long, val weight: Int)
