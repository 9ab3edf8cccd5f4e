package com.caldatro.module_home.bean

import java.util.Date

/**
 * The stress card: the newest readings (at most 12), the last value and its time.
 */
data class StressHomeInfo(
    var stressDataList: IntArray = IntArray(12),
    var stressLastValue: Int = 0,
    var stressLastDate: Date = Date(0)
)
