/*
 * Holds one stress reading: an integer value spanning a start and end time.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStress(
    val startTime: Long,
    val endTime: Long,
    val value: Int
)
