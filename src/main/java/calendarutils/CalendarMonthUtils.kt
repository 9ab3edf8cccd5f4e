/*
 * Reduces a date to its year and month, dropping the day.
 */
package calendarutils

import java.time.LocalDate
import java.time.YearMonth

object CalendarMonthUtils {
    fun toYearMonth(date: LocalDate): YearMonth = YearMonth.from(date)
}
