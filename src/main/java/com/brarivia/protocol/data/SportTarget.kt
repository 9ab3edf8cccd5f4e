package com.brarivia.protocol.data

/**
 * The daily goals set on the watch: steps, distance, calories (kcal) and active minutes.
 */
data class SportTarget(
    var targetSteps: Int = 0,
    var targetDistance: Int = 0,
    var targetCal: Int = 0,
    var targetActiveDuration: Int = 0,
) {
    /** Whether the goals are to be written to the watch. */
    var isSet: Boolean = false

    constructor(targetSteps: Int, calorie: Int, sportTime: Int, isSet: Boolean) :
        this(targetSteps, 0, calorie, sportTime) {
        this.isSet = isSet
    }
}
