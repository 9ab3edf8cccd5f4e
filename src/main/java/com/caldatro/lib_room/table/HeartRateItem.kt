package com.caldatro.lib_room.table

import android.text.TextUtils
import java.util.Objects

/**
 * Holds one heart-rate reading at an hour and minute; equality and hashing use only the time, so
 * two readings in the same minute are equal whatever their hrm.
 */
class HeartRateItem(var hour: Int, var min: Int, var hrm: Int) {
    /**
     * Parses as far as it can: "08:30" gives 8 and 30, "8:xx" keeps hour 8 and min 0, and text
     * without a colon leaves both 0.
     */
    constructor(time: String, hrm: Int) : this(0, 0, hrm) {
        try {
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                hour = time.split(":").toTypedArray()[0].toInt()
                min = time.split(":").toTypedArray()[1].toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val hrmItem = o as HeartRateItem
        return hour == hrmItem.hour && min == hrmItem.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "hrmItem{hour=$hour, min=$min, hrm=$hrm}"
    }
}
