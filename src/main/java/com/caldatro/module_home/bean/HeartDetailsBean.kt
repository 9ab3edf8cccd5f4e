/*
 * Holds heart-rate summary data: a mutable list of per-record entries plus one total with matching
 * max, min, average and valid-day figures; every property is a var with a default, so instances
 * can start empty and be filled later.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.HeartRateItem
import java.util.Date

data class HeartDetailsBean(
    var list: MutableList<HeartDetailsList> = mutableListOf(),
    var total: HeartDetailsTotal = HeartDetailsTotal()
) {
    /**
     * Unlike hrs, newItems is nullable, so callers must null-check it.
     */
    data class HeartDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var maxHeartRate: Int = 0,
        var minHeartRate: Int = 0,
        var averageHeartRate: Int = 0,
        var averageHeartRateTotal: Int = 0,
        var hrs: MutableList<Int> = mutableListOf(),
        var newItems: MutableList<HeartRateItem>? = mutableListOf(),
        var validDays: Int = 0
    )


    /**
     * An unfilled total reports zeros rather than null.
     */
    data class HeartDetailsTotal(
        var maxHeartRate: Int = 0,
        var minHeartRate: Int = 0,
        var averageHeartRate: Int = 0,
        var averageHeartRateTotal: Int = 0,
        var validDays: Int = 0
    )
}
