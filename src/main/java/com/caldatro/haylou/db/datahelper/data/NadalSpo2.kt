/*
 * Holds SpO2 items for one time key with max and min values that callers may update.
 */
package com.caldatro.haylou.db.datahelper.data

import com.caldatro.lib_room.table.SpO2Item

data class NadalSpo2(
    val timeKey : String,
    var spo2Max : Int,
    var spo2Min : Int,
    val spo2List : ArrayList<SpO2Item>
) {
    /**
     * Only timeKey decides equality; spo2Max, spo2Min and the list are ignored, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalSpo2

        return timeKey == other.timeKey
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
