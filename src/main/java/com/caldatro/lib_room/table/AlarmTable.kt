/*
 * Stores alarms as Room rows in ALARM_ENTITY, one row per ID, and ADDRESS ties each alarm to a
 * device. Every column has a default, so Kotlin also gives the class a no-argument constructor.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 闹钟表: one row per alarm id; ADDRESS names the device it belongs to.
 */
@Entity(tableName = AlarmTable.TABLE_NAME)
data class AlarmTable(
    @PrimaryKey
    @ColumnInfo(name = "ID") var id: String = "",
    @ColumnInfo(name = "ADDRESS") var address: String? = null,
    @ColumnInfo(name = "TURN") var turn: Int = 0,
    @ColumnInfo(name = "NAME") var name: String? = null,
    @ColumnInfo(name = "TIME") var time: String? = null,
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    @ColumnInfo(name = "REPEATE") var repeate: Int = 0,
    @ColumnInfo(name = "TIMESTAMP") var timestamp: Long = 0,
) {
    companion object {
        const val TABLE_NAME = "ALARM_ENTITY"
    }
}
