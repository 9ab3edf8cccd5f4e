package com.caldatro.module_home.bean

/**
 * A day that has data, from the server's queryCalendar answers (the month calendar marks it).
 */
data class CalendarDateBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
)
