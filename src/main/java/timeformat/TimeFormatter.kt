package timeformat

import com.blankj.utilcode.util.Utils
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The times on the home cards: "today" / "yesterday" or the date, and the clock time.
 */
object TimeFormatter {

    private fun format(date: Date, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    private fun daysAgo(date: Date): Int {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        var days = 0
        while (day.get(Calendar.YEAR) < today.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR)) {
            day.add(Calendar.DAY_OF_YEAR, 1)
            days++
            if (days > 2) break
        }
        return days
    }

    /**
     * "Today", "Yesterday" or MM/dd; with withTime the clock time follows.
     */
    fun toDateDay(date: Date, withTime: Boolean = false): String {
        val day = when (daysAgo(date)) {
            0 -> Utils.getApp().getString(StringResources.home_time_today)
            1 -> Utils.getApp().getString(StringResources.home_time_yesterday)
            else -> format(date, "MM/dd")
        }
        return if (withTime) "$day ${formatTime(date)}" else day
    }

    /** The card subtitle: the day and the clock time. */
    fun formatDate(date: Date): String = toDateDay(date, true)

    fun formatTime(date: Date): String = format(date, "HH:mm")
}
