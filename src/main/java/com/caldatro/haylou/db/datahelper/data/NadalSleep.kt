/*
 * Collects sleep table rows for one time key and keeps a running total of their sleep time.
 */
package com.caldatro.haylou.db.datahelper.data

import com.caldatro.lib_room.table.NadalSleepTable

data class NadalSleep(
    var timeKey :String,
    var startTime:Int,
    var endTime:Int,
    private val sleepDetailData : ArrayList<NadalSleepTable>,
    var sumSleepTime : Int = 0
){
    /**
     * Returns the backing list itself, so rows added through it never reach sumSleepTime.
     */
    val detailDataList : ArrayList<NadalSleepTable> get() = sleepDetailData
    /**
     * Appends the row and adds its sleepTime to sumSleepTime; rows passed in the constructor are
     * not summed.
     */
    fun addNadalSleepTable(detail: NadalSleepTable){
        sleepDetailData.add(detail)
        sumSleepTime += detail.sleepTime
    }
}
