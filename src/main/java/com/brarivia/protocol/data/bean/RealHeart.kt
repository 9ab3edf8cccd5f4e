package com.brarivia.protocol.data.bean

/**
 * A heart-rate reading from the watch: the current, lowest and highest rate, when it was taken
 * (seconds), and the last measured rate with its time (seconds).
 */
data class RealHeart(
    var heartValue: Int = 0,
    var minHR: Int = 0,
    var maxHR: Int = 0,
    var timestamp: Int = 0,
    var lastHeart: Int = 0,
    var lastHrTimestamps: Int = 0,
)
