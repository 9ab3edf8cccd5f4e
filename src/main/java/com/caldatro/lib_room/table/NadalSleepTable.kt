/*
 * Room entity recording one sleep segment: its start, end, sleep time, sleep type and a bleAddress
 * column.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = NadalSleepTable.TABLE_NAME_NADAL_SLEEP
)
/**
 * START_TIME alone is the primary key, so two segments with the same start time cannot both be
 * stored, even with different addresses.
 */
data class NadalSleepTable(
    @PrimaryKey
    @ColumnInfo(name = "START_TIME") var startTime: Int = 0,
    @ColumnInfo(name = "END_TIME") var endTime: Int = 0,
    @ColumnInfo(name = "SLEEP_TIME") var sleepTime: Int = 0,
    @ColumnInfo(name = "SLEEP_TYPE") var sleepType: Int = 0,
    @ColumnInfo(name = "BLE_ADDRESS") var bleAddress: String? = null,
) {
    companion object {
        /**
         * 表名
         */
        const val TABLE_NAME_NADAL_SLEEP = "NADAL_SLEEP"
    }
}
