/*
 * Holds a weekday option whose id and name are private and read through explicit getters, plus a
 * mutable selection flag.
 */
package com.caldatro.module_device.util

data class WeekItem(private val id: Int, private val weekName: String, var isSelect: Boolean = false) {

    fun getId() = id

    fun getWeekName() = weekName

    fun setIsSelect(select: Boolean) {
        isSelect = select
    }
}
