/*
 * Groups one day's readings under timeKey, keeping a max and a min in mutable fields beside the
 * list.
 */
package com.caldatro.haylou.db.datahelper.data

import java.util.ArrayList

data class NadalStressDay(
    val timeKey: String,
    var spo2Max:Int,
    var spo2Min:Int,
    val spo2List: ArrayList<NadalStress>
){

    /**
     * Equality and hashCode use timeKey alone, so sets and maps keep one entry per key whatever
     * the lists hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NadalStressDay
        if (timeKey != other.timeKey) return false
        return true
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
