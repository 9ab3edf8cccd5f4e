/*
 * Holds each device's sit-too-long reminder settings as one Room row keyed by ADDRESS. ENABLE,
 * NOT_DISTURB_ENABLE and REPEATE are plain Int columns rather than Boolean, so they can hold
 * values other than 0 and 1.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 久坐提醒设置: one row per device address.
 */
@Entity(tableName = StandReminderTable.TABLE_NAME)
data class StandReminderTable(
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS") var address: String = "",
    @ColumnInfo(name = "START_TIME") var startTime: String? = null,
    @ColumnInfo(name = "END_TIME") var endTime: String? = null,
    @ColumnInfo(name = "SIT_DURTION") var sitDurtion: Int = 0,
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    @ColumnInfo(name = "NOT_DISTURB_ENABLE") var notDisturbEnable: Int = 0,
    @ColumnInfo(name = "REPEATE") var repeate: Int = 0,
) {
    /**
     * Renaming TABLE_NAME renames the SQLite table and so changes the schema.
     */
    companion object {
        const val TABLE_NAME = "STAND_REMINDER_ENTITY"
    }
}
