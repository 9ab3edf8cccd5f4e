package com.caldatro.module_home.bean

/**
 * One recorded day of the period calendar as the server keeps it (womanCanlender/getRemark,
 * saveRemarkBatch); remarkDate is the day's start in epoch seconds.
 */
data class WomanMenstrualBean(
    var remarkDate: Long = 0L,
    var currentState: Int = 0,
    var indexOfPeriod: Int = 0,
    var isPeriodStart: Boolean = false,
    var isPeriodEnd: Boolean = false
)
