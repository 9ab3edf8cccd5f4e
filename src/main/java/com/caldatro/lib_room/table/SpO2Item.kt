/*
 * One blood-oxygen value stamped with an hour and a minute, built from numbers or parsed from an
 * "H:M" string. equals and hashCode use only hour and min. Two readings at the same time with
 * different spo2 therefore count as equal, and a HashSet keeps just one of them.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils

import java.util.Objects

public class SpO2Item {
    
    var hour: Int
    var min: Int
    var spo2: Int

    constructor(hour: Int, min: Int, spo2: Int) {
        this.hour = hour
        this.min = min
        this.spo2 = spo2
    }

    constructor(time: String, spo2: Int) {
        this.hour = 0
        this.min = 0
        this.spo2 = spo2
        try {
            // "08:30" gives hour 8 and min 30. An empty or colon-free string leaves 0:00. "8:x"
            // fails on the minute, which leaves hour 8 and min 0.
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                this.hour = time.split(":").get(0).toInt()
                this.min = time.split(":").get(1).toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val spo2Item = o as SpO2Item
        return hour == spo2Item.hour &&
                min == spo2Item.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "SpO2Item{" +
                "hour=" + hour +
                ", min=" + min +
                ", spo2=" + spo2 +
                '}'
    }
}
