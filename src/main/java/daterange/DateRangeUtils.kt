package daterange

import java.util.Date

/**
 * Whether a queried date range holds today (today's local data is then added to the server's).
 */
object DateRangeUtils {
    fun containsToday(start: Date?, end: Date?): Boolean {
        if (start == null || end == null) return false
        val now = System.currentTimeMillis()
        return now >= start.time && now <= end.time
    }
}

/** Whether the range from this date to end holds today. */
fun Date?.isDateInRange(end: Date?): Boolean = DateRangeUtils.containsToday(this, end)

/** Whether the range from this date to end holds today. */
fun Date?.matches(end: Date?): Boolean = DateRangeUtils.containsToday(this, end)
