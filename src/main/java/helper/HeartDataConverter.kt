/*
 * Maps each one-day Room row for steps, heart rate, SpO2, stress and sleep into the matching
 * day-entry bean. Every mapper fills year, month and day from the row's recordDate as read in
 * Asia/Shanghai time, so a null recordDate gives empty strings there while recordDate itself falls
 * back to the current time. Null lists become new empty mutable lists, except heart rate's
 * newItems, which stays null. A null device address becomes an empty string. Sleep rows also pass
 * through convertSleepDetails, which fills the stage segments from the items.
 */
package helper

import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StressDetailsBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Turns the watch data the sync stores in Room (one row per day) into the day entries of the
 * health screens, in the shape the server answers with.
 */
object HeartDataConverter {

    // A row's recordDate is its day key, midnight China time (DateUtils.formatTimeForDate): read it there.
    private fun part(date: Date?, pattern: String) =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }.format(it) } ?: ""

    /**
     * Each of the five detail lists is copied with toMutableList, so the bean's lists are separate
     * objects from the row's lists. The row's totalDur becomes totalSportTime.
     */
    fun toStepDetailsList(table: StepDataTable): StepDetailsBean.StepDetailsList = StepDetailsBean.StepDetailsList(
        year = part(table.recordDate, "yyyy"), month = part(table.recordDate, "MM"), day = part(table.recordDate, "dd"),
        deviceId = table.bleAddress ?: "", recordDate = table.recordDate ?: Date(),
        totalSteps = table.totalSteps, totalKcal = table.totalKcal, totalDistance = table.totalDistance,
        totalSportTime = table.totalDur,
        stepDetails = table.items?.toMutableList() ?: mutableListOf(),
        kcalDetails = table.kcalItems?.toMutableList() ?: mutableListOf(),
        distanceDetails = table.distanceItems?.toMutableList() ?: mutableListOf(),
        sportTimeDetails = table.sportTimeItems?.toMutableList() ?: mutableListOf(),
        activeDetails = table.activeItems?.toMutableList() ?: mutableListOf()
    )

    fun toSpo2DetailsList(table: Spo2Table): Spo2DetailsBean.Spo2DetailsList {
        // Readings of zero or below are left out, so they count toward none of max, min or
        // average.
        val values = table.items.orEmpty().map { it.spo2 }.filter { it > 0 }
        // Max and min come from the kept readings and fall back to the row's stored maxSpo2 and
        // minSpo2 only when none are kept. The average uses integer division and is 0 when none
        // are kept. For example, readings 97, 0 and 96 keep [97, 96], which gives max 97, min 96
        // and average 193 / 2 = 96.
        return Spo2DetailsBean.Spo2DetailsList(
            year = part(table.recordDate, "yyyy"), month = part(table.recordDate, "MM"), day = part(table.recordDate, "dd"),
            recordDate = table.recordDate ?: Date(),
            maxSpo2 = values.maxOrNull() ?: table.maxSpo2, minSpo2 = values.minOrNull() ?: table.minSpo2,
            avgSpo2 = if (values.isEmpty()) 0 else values.sum() / values.size,
            items = table.items?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * Stress values are taken straight from the row's max, min and avg, renamed to the pressure
     * fields, and not recomputed from items as SpO2's are.
     */
    fun toStressDetailsList(table: StressTable): StressDetailsBean.StressDetailsList = StressDetailsBean.StressDetailsList(
        year = part(table.recordDate, "yyyy"), month = part(table.recordDate, "MM"), day = part(table.recordDate, "dd"),
        recordDate = table.recordDate ?: Date(),
        maxPressure = table.max, minPressure = table.min, avgPressure = table.avg,
        items = table.items?.toMutableList() ?: mutableListOf()
    )

    /**
     * hrs gets a mutable copy, or an empty list when the row has none, while newItems stays null
     * when the row has none.
     */
    fun toDayDetail(table: HeartRateDataTable): HeartDetailsBean.HeartDetailsList = HeartDetailsBean.HeartDetailsList(
        year = part(table.recordDate, "yyyy"), month = part(table.recordDate, "MM"), day = part(table.recordDate, "dd"),
        deviceId = table.bleAddress ?: "", recordDate = table.recordDate ?: Date(),
        maxHeartRate = table.maxHeartRate, minHeartRate = table.minHeartRate, averageHeartRate = table.averageHeartRate,
        hrs = table.items?.toMutableList() ?: mutableListOf(),
        newItems = table.newItems?.toMutableList()
    )

    /**
     * The night of the row; the row keeps its start and end as epoch milliseconds (decimal
     * strings), the list as epoch seconds.
     */
    fun toSleepDetailsList(table: SleepDataTable): SleepDetailsBean.SleepDetailsList = convertSleepDetails(
        SleepDetailsBean.SleepDetailsList(
            year = part(table.recordDate, "yyyy"), month = part(table.recordDate, "MM"), day = part(table.recordDate, "dd"),
            deviceId = table.bleAddress ?: "", recordDate = table.recordDate ?: Date(),
            startTime = (table.startTime?.toLongOrNull() ?: 0L) / 1000, endTime = (table.endTime?.toLongOrNull() ?: 0L) / 1000,
            totalMinutes = table.totalMinutes, deepSleepMinutes = table.deepSleepMinutes,
            lightSleepMinutes = table.lightSleepMinutes, awakeSleepMinutes = table.awakeSleepMinutes,
            remSleepMinutes = table.remSleepMinutes, awakeTimes = table.awakeTimes, sleepScore = table.sleepScore,
            napSumDuration = table.napDetails.orEmpty().sumOf { it.duration },
            items = table.items?.toMutableList() ?: mutableListOf(),
            napDetails = table.napDetails?.toMutableList() ?: mutableListOf()
        )
    )

    /**
     * The night with its stage segments as [minutes, stage] pairs, built from the recorded items
     * when the entry has none yet.
     */
    fun convertSleepDetails(details: SleepDetailsBean.SleepDetailsList): SleepDetailsBean.SleepDetailsList {
        // Only an empty sleepDetails is rebuilt, so an entry that already carries segments keeps
        // them, and a second call changes nothing.
        if (details.sleepDetails.isEmpty()) {
            // Each item gives one pair, its dur first and its sleepType second, in item order. An
            // entry without items ends up with an empty list.
            details.sleepDetails = details.items.orEmpty().map { mutableListOf(it.dur, it.sleepType) }.toMutableList()
        }
        // Returns the same object it was given, changed in place, not a copy.
        return details
    }
}
