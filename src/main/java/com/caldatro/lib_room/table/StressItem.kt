package com.caldatro.lib_room.table

import java.util.Objects

/**
 * One stress reading of a day at (hour, min).
 */
class StressItem(var hour: Int, var min: Int, var pressure: Int) {
    /**
     * Only hour and min count, so two readings at the same minute are equal whatever their
     * pressure.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val item = other as StressItem
        return hour == item.hour && min == item.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "StressItem{hour=$hour, min=$min, pressure=$pressure}"
    }
}
