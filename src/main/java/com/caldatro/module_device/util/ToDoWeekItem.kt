/*
 * Holds a weekday id and name with a mutable selection flag.
 */
package com.caldatro.module_device.util

data class ToDoWeekItem(val id: Int, val weekName: String, var isSelect: Boolean = false)
