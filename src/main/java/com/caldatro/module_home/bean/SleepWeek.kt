package com.caldatro.module_home.bean

/**
 * A bar of the sleep week/month chart: the total minutes and the stages (sleepType 1 deep,
 * 2 light, 3 awake, 4 REM, 999 nap) with their minutes.
 */
data class SleepWeek(
    var total: Int = 0,
    var items: MutableList<SleepWeekItem> = mutableListOf()
) {
    data class SleepWeekItem(
        var sleepType: Int = 0,
        var sleepValue: Int = 0,
        var startTime: Int = 0
    )
}
