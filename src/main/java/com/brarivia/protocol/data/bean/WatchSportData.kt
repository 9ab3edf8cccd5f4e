package com.brarivia.protocol.data.bean

import com.brarivia.protocol.data.SportState

/**
 * A workout running on the watch: heart rate and state, with calories, distance, speed, steps
 * and seconds so far.
 */
data class WatchSportData(var hr: Int, var state: SportState) {
    var kcal: Int = 0
    var distance: Int = 0
    var speed: Int = 0
    var step: Int = 0
    var duration: Int = 0
}
