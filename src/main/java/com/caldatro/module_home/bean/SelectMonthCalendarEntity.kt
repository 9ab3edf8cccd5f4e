package com.caldatro.module_home.bean

/**
 * 说明: 选择日期entity
 */
data class SelectMonthCalendarEntity(val year: Int, var month: Int)
