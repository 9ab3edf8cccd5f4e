package com.caldatro.module_home.bean

import java.util.Date

/**
 * The step card: the latest step count, its day, the target, the active hours, and whether the
 * card shows activity by hour.
 */
data class StepHomeInfo(
    var stepValue: Int = 0,
    var stepDate: Date = Date(0),
    var stepTarget: Int = 0,
    var activeCount: Int = 0,
    var isSupportActiveByHour: Boolean = false
)
