package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converter.DateConverter
import converter.SpO2ItemConverter
import java.util.Date

/**
 * 血氧数据表: one row per day, keyed by the start of that day.
 */
@Entity(tableName = Spo2Table.TABLE_NAME)
@TypeConverters(DateConverter::class, SpO2ItemConverter::class)
data class Spo2Table(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    @ColumnInfo(name = "MAX_SPO2")
    var maxSpo2: Int = 0,
    @ColumnInfo(name = "MIN_SPO2")
    var minSpo2: Int = 0,
    @ColumnInfo(name = "ITEMS")
    var items: MutableList<SpO2Item>?
) {
    constructor() : this(null, 0, 0, null)

    companion object {
        const val TABLE_NAME = "SP_O2_ENTITY"

        // Like StressTable's: a value of 0 or less is no reading, and 0 is returned when none is.
        fun getSpo2Max(items: MutableList<SpO2Item>): Int = items.filter { it.spo2 > 0 }.maxOfOrNull { it.spo2 } ?: 0

        fun getSpo2Min(items: MutableList<SpO2Item>): Int = items.filter { it.spo2 > 0 }.minOfOrNull { it.spo2 } ?: 0
    }
}
