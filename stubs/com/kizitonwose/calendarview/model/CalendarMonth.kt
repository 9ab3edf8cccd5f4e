// Stand-in for kizitonwose CalendarView 1.x (not served): a month with its week rows.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.DayOfWeek
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        /** The weeks of [yearMonth] starting on [firstDayOfWeek], padded with the days of the months around it. */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var day = first.minusDays(lead.toLong())
            val weeks = ArrayList<List<CalendarDay>>()
            while (weeks.isEmpty() || YearMonth.from(day) == yearMonth) {
                weeks.add((0 until 7).map {
                    val owner = when {
                        YearMonth.from(day) == yearMonth -> DayOwner.THIS_MONTH
                        day.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                        else -> DayOwner.NEXT_MONTH
                    }
                    CalendarDay(day, owner).also { day = day.plusDays(1) }
                })
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
