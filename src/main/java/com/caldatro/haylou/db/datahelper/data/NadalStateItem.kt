/*
 * Stores a 24-slot float array for a time key and start hour.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStateItem(
    val timeKey: String,
    val startHour: Int,
    val sportTimeList: FloatArray,
) {
    /**
     * Starts with 24 zeroed slots.
     */
    constructor(timeKey: String, startHour: Int) : this(timeKey, startHour, FloatArray(24))

    /**
     * Equality uses timeKey and startHour only; the data-class default would compare the array by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalStateItem

        if (timeKey != other.timeKey) return false
        if (startHour != other.startHour) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeKey.hashCode()
        // Combines the hashes with a multiplier of 31, so a key hash of 5 and startHour 3 give
        // 158.
        result = 31 * result + startHour
        return result
    }
}
