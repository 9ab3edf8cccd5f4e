/*
 * Room entity for the SLEEP_DATA_ENTITY table, holding one sleep summary per record date: stage
 * minute totals, wake count, score, and per-item and nap detail lists. RECORD_DATE alone is the
 * primary key, so a second summary for the same date clashes with the first even when its
 * BLE_ADDRESS differs. The listed type converters let Room store the Date key and both lists as
 * column values. Room cannot build the schema if a field type has no converter.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import java.util.Date

import converter.DateConverter
import converter.SleepNapConverter
import converter.SleepRecordItemConverter

/**
 * 睡眠数据表
 *
 */
@Entity(tableName = SleepDataTable.TABLE_NAME)
@TypeConverters(DateConverter::class, SleepRecordItemConverter::class, SleepNapConverter::class)
data class SleepDataTable(

    /** 记录日期 */
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE") var recordDate: Date? = null,

    /** 蓝牙地址 */
    @ColumnInfo(name = "BLE_ADDRESS") var bleAddress: String? = null,

    /** 开始时间 */
    @ColumnInfo(name = "START_TIME") var startTime: String? = null,

    /** 结束时间 */
    @ColumnInfo(name = "END_TIME") var endTime: String? = null,

    /** 总分钟数 */
    @ColumnInfo(name = "TOTAL_MINUTES") var totalMinutes: Int = 0,

    /** 浅睡分钟 */
    @ColumnInfo(name = "LIGHT_SLEEP_MINUTES") var lightSleepMinutes: Int = 0,

    /** 深睡分钟 */
    @ColumnInfo(name = "DEEP_SLEEP_MINUTES") var deepSleepMinutes: Int = 0,

    /** 清醒分钟数 */
    @ColumnInfo(name = "AWAKE_SLEEP_MINUTES") var awakeSleepMinutes: Int = 0,

    /** 醒次数 */
    @ColumnInfo(name = "AWAKE_TIMES") var awakeTimes: Int = 0,

    /** 睡眠详细数据 */
    @ColumnInfo(name = "ITEMS") var items: MutableList<SleepRecordItem>? = null,

    /** 快速眼动分钟数 */
    @ColumnInfo(name = "REM_SLEEP_MINUTES") var remSleepMinutes: Int = 0,

    /** 睡眠得分 */
    @ColumnInfo(name = "sleepScore") var sleepScore: Int = 0,

    /** 小睡详细数据 */
    @ColumnInfo(name = "napDetails") var napDetails: MutableList<SleepNap>? = null
) {
    companion object {
        const val TABLE_NAME = "SLEEP_DATA_ENTITY"
    }
}
