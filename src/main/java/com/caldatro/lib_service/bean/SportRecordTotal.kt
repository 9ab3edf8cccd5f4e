package com.caldatro.lib_service.bean

/**
 * The server's sport summary over a period: calories and distance as text, as the server sends
 * them, the number of sessions and the total duration (s).
 */
data class SportRecordTotal(
    var totalKcal: String = "0",
    var totalDistance: String = "0",
    var sportTimes: Int = 0,
    var duration: Int = 0,
    // The largest single distance, the step count and the longest rope-skipping streak, for the
    // per-sport totals of the sport tab.
    var maxDistance: String = "0",
    var totalSteps: Int = 0,
    var maxLongestStreak: Int = 0
)
