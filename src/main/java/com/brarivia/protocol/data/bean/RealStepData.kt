package com.brarivia.protocol.data.bean

/**
 * Today's activity so far: the hour it was read in, steps, calories, distance, active seconds and
 * the count of active periods.
 */
data class RealStepData(
    var hour: Int = 0,
    var step: Int = 0,
    var calorie: Int = 0,
    var distance: Int = 0,
    var timeSecond: Int = 0,
    var activeCount: Int = 0,
) {
    /** Whether hour holds the hour of the reading. */
    var hasStepHour: Boolean = true
}
