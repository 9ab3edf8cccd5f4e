package com.caldatro.haylou.utils

import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.utils.DateConverter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Day keys and time-zone figures. The health tables key a day by midnight in China time (CTT) of
 * the phone's calendar date, as lib_common's startOfDayCtt does; getStartOfDay/getEndOfDay bound
 * the local day itself. The zone offset is in hours and may carry a fraction (India: 5.5).
 */
object DateUtils2 {

    /** The day key of the given calendar day (midnight China time); month is 1-12. */
    @JvmStatic
    fun day2ChinaDate(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
        calendar.clear()
        calendar.set(year, month - 1, day, 0, 0, 0)
        return calendar.time
    }

    /** The day key of the local day holding the given instant. */
    @JvmStatic
    fun toDate(millis: Long): Date = Date(millis.startOfDayCtt())

    /** Local midnight of the day holding the given instant (today for null): lib_common's DateConverter. */
    @JvmStatic
    fun getStartOfDay(date: Date?): Date = DateConverter.getStartOfDay(date ?: Date())

    /** The last millisecond of the day holding the given instant. */
    @JvmStatic
    fun getEndOfDay(date: Date?): Date = DateConverter.getEndOfDay(date ?: Date())

    /** Year, month (1-12) and day of the date the given number of days before today. */
    @JvmStatic
    fun getDateBeforeDays(days: Int): IntArray {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        return intArrayOf(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** The phone's time zone id, as the server takes it (e.g. "Asia/Shanghai"). */
    @JvmStatic
    fun getTimeZone(): String = TimeZone.getDefault().id

    /** The phone's offset from UTC now, in hours (daylight saving included): 8.0, 5.5, -3.5. */
    @JvmStatic
    fun getTimeZoneHours(): Float = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000f

    @JvmStatic fun timeZoneOffset(): Float = getTimeZoneHours()
    @JvmStatic fun timeZoneOffsetHours(): Float = getTimeZoneHours()
    @JvmStatic fun timeZoneHourOffset(): Float = getTimeZoneHours()
    @JvmStatic fun getGmtOffsetHours(): Float = getTimeZoneHours()

    /** The date in the given pattern ("HH:mm", "yyyy/MM" ...), in the phone's zone. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** "yyyy/MM" of the date (a year chart's month label). */
    @JvmStatic
    fun formatYearMonth(date: Date): String = formatDate(date, "yyyy/MM")

    /** A date from "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text. */
    @JvmStatic
    fun parseDate(text: String): Date {
        val pattern = if (text.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: Date()
    }

    /** The local instant of the given calendar day and time; month is 1-12. */
    @JvmStatic
    fun buildDate(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day, hour, minute, second)
        return calendar.time
    }

    /** The date moved by the given number of days (negative: back). */
    @JvmStatic
    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** The date moved by the given number of months (negative: back). */
    @JvmStatic
    fun addMonths(date: Date, months: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, months)
        return calendar.time
    }

    /** Midnight of the first day of the date's month. */
    @JvmStatic
    fun getMonthStart(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = getStartOfDay(date)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    /** Whole local days from today to the date's day: 0 today, -1 yesterday. */
    @JvmStatic
    fun daysFromToday(date: Date): Int =
        ((getStartOfDay(date).time - getStartOfDay(Date()).time).toDouble() / 86_400_000L).let { Math.round(it).toInt() }

    @JvmStatic
    fun isCurrentMonth(date: Date): Boolean = formatYearMonth(date) == formatYearMonth(Date())

    /** Where the upload of health records starts when the server has none: seven days back. */
    @JvmStatic
    fun getSyncStartDate(): Date = addDays(getStartOfDay(Date()), -7)

    /** Whole years from the birth date to today: one less while this year's birthday is still ahead. */
    @JvmStatic
    fun getAgeFromDate(birth: Date): Int {
        val born = Calendar.getInstance().apply { time = birth }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        val beforeBirthday = today.get(Calendar.MONTH) < born.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == born.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))
        if (beforeBirthday) age--
        return age
    }
}

