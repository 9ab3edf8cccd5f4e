package com.caldatro.lib_room.table

/**
 * One nap of a day: start and end as "HH:mm" and its length.
 */
data class SleepNap(
    var startTime: String = "",
    var endTime: String = "",
    var duration: Int = 0,
) {
    /** Start and end as minutes of the day (21:30 is 1290), taken from the texts by preInit. */
    var start: Int = 0
    var end: Int = 0

    fun preInit() {
        start = minutesOfDay(startTime)
        end = minutesOfDay(endTime)
    }

    private fun minutesOfDay(time: String): Int {
        val parts = time.split(":")
        return (parts.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }
}
