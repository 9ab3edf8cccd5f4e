/*
 * Helpers for the calendar widgets: an array of weekdays starting at Monday, plus one-call colour
 * lookup from a resource id for a Context and for a TextView's text.
 */
package com.caldatro.module_home.wight.calendar

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import java.time.DayOfWeek

// 获取从星期一开始的 DayOfWeek 数组
fun getWeekDaysFromMonday(): Array<DayOfWeek> {
    val startDay = DayOfWeek.MONDAY

    val allDays = DayOfWeek.values()
    return if (startDay == DayOfWeek.MONDAY) {
        allDays
    } else {
        val startIndex = startDay.ordinal
        // Rotates the enum so startDay comes first: ordinal 2 (WEDNESDAY) gives WEDNESDAY through
        // SUNDAY, then MONDAY, TUESDAY.
        allDays.sliceArray(startIndex..allDays.indices.last) + allDays.sliceArray(0 until startIndex)
    }
}
fun Context.getContextColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun TextView.setTextViewColor(@androidx.annotation.ColorRes color: Int) {
    setTextColor(context.getContextColor(color))
}
