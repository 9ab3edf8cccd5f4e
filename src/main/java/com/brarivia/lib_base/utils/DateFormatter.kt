package com.brarivia.lib_base.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text and date arithmetic for the screens. Formats are kept per pattern and rebuilt by
 * refresh, so a changed time zone or locale applies from then on.
 */
object DateFormatter {
    private val formats = HashMap<String, SimpleDateFormat>()

    @Synchronized
    private fun formatOf(pattern: String): SimpleDateFormat =
        formats.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }

    /** Drops the kept formats (after a time, zone or locale change). */
    @JvmStatic
    @Synchronized
    fun refresh() = formats.clear()

    @JvmStatic
    @Synchronized
    fun format(millis: Long, pattern: String): String = formatOf(pattern).format(Date(millis))

    @JvmStatic
    @Synchronized
    fun format(date: Date, pattern: String): String = formatOf(pattern).format(date)

    /** millis moved by timeSpan units of unit milliseconds, as text in format. */
    @JvmStatic
    @JvmOverloads
    fun formatTime(millis: Long, format: DateFormat, timeSpan: Long = 0L, unit: Int = 1): String =
        format.format(toDate(millis, timeSpan, unit))

    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String = format(millis, pattern)

    @JvmStatic
    @JvmOverloads
    fun millisToString(millis: Long, format: DateFormat, timeSpan: Long = 0L, unit: Int = 1): String =
        formatTime(millis, format, timeSpan, unit)

    @JvmStatic
    @JvmOverloads
    fun formatEpochMillis(millis: Long, format: DateFormat, timeSpan: Long = 0L, unit: Int = 1): String =
        formatTime(millis, format, timeSpan, unit)

    /** millis moved by timeSpan units of unit milliseconds. */
    @JvmStatic
    @JvmOverloads
    fun toDate(millis: Long, timeSpan: Long = 0L, unit: Int = 1): Date = Date(millis + timeSpan * unit)

    /** The time the text stands for in format, -1 when it does not parse. */
    @JvmStatic
    fun stringToMillis(time: String, format: DateFormat): Long =
        try {
            format.parse(time)?.time ?: -1L
        } catch (e: ParseException) {
            -1L
        }
}
