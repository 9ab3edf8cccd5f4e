package com.caldatro.lib_room.table

/**
 * One nap of a day: start and end as "HH:mm" and its length.
 */
data class SleepNap(
    var startTime: String = "",
    var endTime: String = "",
    var duration: Int = 0,
)
