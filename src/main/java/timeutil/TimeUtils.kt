package timeutil

import java.util.Calendar

/**
 * Calendar helpers for the watch tasks.
 */
object TimeUtils {

    /** Sets the calendar's seconds field (lenient, so 75 moves on one minute) and returns it. */
    @JvmStatic
    fun setSeconds(calendar: Calendar, seconds: Int): Calendar {
        calendar.set(Calendar.SECOND, seconds)
        return calendar
    }
}
