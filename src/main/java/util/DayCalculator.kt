package util

import com.caldatro.lib_common.ktx.startOfDayCtt
import java.util.Date

/**
 * Day arithmetic of the menstrual-cycle prediction, on millisecond times. A day is keyed as the
 * prediction compares its stored days ("Db" times): midnight China time of the local date
 * (startOfDayCtt). A cycle starts with the period; ovulation is 14 days before the next period
 * start and the fertile window is the ten days from 19 to 10 days before it.
 */
object DayCalculator {
    private const val DAY = 86400000L
    private const val CTT_OFFSET = 8 * 3600000L

    /** The day key of time; a time that is a day key already (a stored day) stays as it is. */
    fun startOfDayDate(time: Long): Date =
        Date(if (Math.floorMod(time + CTT_OFFSET, DAY) == 0L) time else time.startOfDayCtt())

    /**
     * Whole days from the day of start to the day of end; negative when end is earlier.
     */
    fun daysBetween(start: Long, end: Long): Int =
        Math.round((startOfDayDate(end).time - startOfDayDate(start).time).toDouble() / DAY).toInt()

    /**
     * The predicted start of the period of the cycle that contains time, cycles of cycleDays
     * counted from latestStart.
     */
    fun nextPeriodStart(time: Long, latestStart: Long, cycleDays: Int): Long {
        val days = daysBetween(latestStart, time)
        val cycles = Math.floorDiv(days, cycleDays)
        return startOfDayDate(latestStart).time + cycles.toLong() * cycleDays * DAY
    }

    fun isWithinPeriod(time: Long, periodStart: Long, periodDays: Int): Boolean =
        daysBetween(periodStart, time) in 0 until periodDays

    fun isInFertileWindow(time: Long, periodStart: Long, cycleDays: Int): Boolean =
        daysBetween(time, periodStart + cycleDays * DAY) in 10..19

    fun isOvulationDay(time: Long, periodStart: Long, cycleDays: Int): Boolean =
        daysBetween(time, periodStart + cycleDays * DAY) == 14
}
