package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import java.util.Date

/**
 * Sleep of a period: one entry per night (or month) in list, the sums and averages in total.
 * The server's sleep/queryByPeriod answers in this shape.
 */
data class SleepDetailsBean(
    var list: MutableList<SleepDetailsList> = mutableListOf(),
    var total: SleepDetailsTotal = SleepDetailsTotal()
) {
    /**
     * One night (or month): its stages in minutes, the stage segments (items as recorded, and
     * sleepDetails as [minutes, stage] pairs in order), the naps and the
     * score; startTime and endTime (falling asleep, waking) are epoch seconds.
     */
    data class SleepDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        var totalMinutes: Int = 0,
        var deepSleepMinutes: Int = 0,
        var lightSleepMinutes: Int = 0,
        var awakeSleepMinutes: Int = 0,
        var remSleepMinutes: Int = 0,
        var awakeTimes: Int = 0,
        var sleepScore: Int = 0,
        var napSumDuration: Int = 0,
        var items: MutableList<SleepRecordItem>? = mutableListOf(),
        var sleepDetails: MutableList<MutableList<Int>> = mutableListOf(),
        var napDetails: MutableList<SleepNap>? = mutableListOf()
    )

    data class SleepDetailsTotal(
        var startTime: Long = 0L,
        var totalMinutes: Int = 0,
        var deepSleepMinutes: Int = 0,
        var lightSleepMinutes: Int = 0,
        var awakeSleepMinutes: Int = 0,
        var remSleepMinutes: Int = 0,
        var awakeTimes: Int = 0,
        var sleepScore: Int = 0,
        var napSumDuration: Int = 0,
        var validDays: Int = 0
    )
}
