/*
 * Holds steps, calories and distance in parallel 24-element arrays for one time key.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStepData(
    //时间
    val timeKey: String,
    val startHour: Int,
    //步数
    val stepHour: IntArray,
    //卡路里
    val calorie: FloatArray,
    //公里
    val distance: IntArray
) {
    /**
     * Allocates all three arrays with 24 zeroed slots each.
     */
    constructor(timeKey: String, startHour: Int) : this(timeKey, startHour, IntArray(24), FloatArray(24), IntArray(24))

    /**
     * Unlike NadalStateItem, equality ignores startHour, so two records with the same timeKey but
     * different startHour are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NadalStepData

        return timeKey == other.timeKey
    }

    override fun hashCode(): Int {
        return timeKey.hashCode()
    }
}
