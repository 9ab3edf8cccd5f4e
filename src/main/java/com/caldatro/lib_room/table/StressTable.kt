/*
 * Room entity storing one day's stress summary, keyed by record date, with its StressItem list
 * converted by StressItemConverter; the companion derives max, min and average from item
 * pressures.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converter.DateConverter
import converter.StressItemConverter
import java.util.Date

/**
 * 压力数据表
 */
@Entity(tableName = StressTable.TABLE_NAME)
@TypeConverters(DateConverter::class, StressItemConverter::class)
data class StressTable(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    @ColumnInfo(name = "MAX")
    var max:Int = 0,
    @ColumnInfo(name = "MIN")
    var min:Int = 0,
    @ColumnInfo(name = "AVG")
    var avg:Int = 0,
    @ColumnInfo(name = "ITEMS")
    var items:MutableList<StressItem>?
){

    constructor() : this(null,0,0,0,null)

    companion object{
        const val TABLE_NAME = "STRESS_ENTITY"
        // Skips pressures of 0 or below and uses 0 to mean nothing seen yet, so [0, 30, 50] gives
        // 50 and all-zero input gives 0.
        fun getStressMax(items: MutableList<StressItem>): Int {
            var stressMax = 0
            for (i in items) {
                if (i.pressure > 0) {
                    stressMax =
                        if (stressMax == 0) i.pressure else maxOf(i.pressure, stressMax)
                }
            }
            return stressMax
        }


        // Filters the same way as getStressMax, so [0, 30, 50] gives 30.
        fun getStressMin(items: MutableList<StressItem>): Int {
            var stressMin = 0
            for (i in items) {
                if (i.pressure > 0) {
                    stressMin =
                        if (stressMin == 0) i.pressure else minOf(i.pressure, stressMin)
                }
            }
            return stressMin
        }

        // Unlike max and min, zeros count here, so [0, 30, 60] gives 30; null gives 0, and so does
        // empty, since NaN converts to 0.
        fun getStressAvg(items: MutableList<StressItem>?): Int {
            return items?.map { it.pressure }?.average()?.toInt()?: 0
        }

    }
}
