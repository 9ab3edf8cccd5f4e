package com.caldatro.lib_service.bean

/**
 * The server's sport summary over a period: calories and distance as text, as the server sends
 * them, the number of sessions and the total duration (s).
 */
data class SportRecordTotal(
    var totalKcal: String = "0",
    var totalDistance: String = "0",
    var sportTimes: Int = 0,
    var duration: Int = 0
)
