/*
 * Groups heart items under one time key.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalHeartRate(
    val timeKey : String,
    val spo2List : ArrayList<NadalHeartItem>
) {
    /**
     * Equality uses timeKey alone, so same-key entries collide in sets and maps whatever their
     * lists hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalHeartRate

        return timeKey == other.timeKey
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
