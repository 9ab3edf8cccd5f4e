package helper

import com.caldatro.AppDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers of the health reports: the id of the bound watch sent with every query, date
 * formatting, and the cache key of a date range.
 */
object ReportHelper {

    /** The address of the bound watch (device type 2); empty when none is bound. */
    fun getDeviceId(): String = AppDatabase.instance.boundedDeviceDao().getOneByType(2).firstOrNull()?.address ?: ""

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getCacheKey(start: Date, end: Date): String = "${start.time}_${end.time}"

    /** The one of week, month and year that the range from start to end spans. */
    fun <T> ofPeriod(start: Date, end: Date, week: T, month: T, year: T): T {
        val days = (end.time - start.time) / 86_400_000L
        return if (days < 10) week else if (days < 40) month else year
    }
}
