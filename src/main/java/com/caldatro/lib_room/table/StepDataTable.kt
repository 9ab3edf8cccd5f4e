/*
 * Room entity holding one row of step data per record date, which is the primary key. Day totals
 * sit in plain columns, and per-slot step, calorie, sport-time, activity and distance series are
 * stored as arrays through the listed type converters. The secondary constructors build an empty
 * row and stamp createTime with the current time. The companion counts the Active slots in
 * activeItems.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converter.DateConverter
import converter.FloatArrayConverter
import converter.IntArrayConverter
import java.util.Date

/**
 * 步数数据表
 */
@Entity(tableName = StepDataTable.TABLE_NAME)
@TypeConverters(IntArrayConverter::class, FloatArrayConverter::class, DateConverter::class)
data class StepDataTable(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date? = null,/*记录日期*/
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,/*设备地址*/
    @ColumnInfo(name = "TOTAL_STEPS")
    var totalSteps: Int = 0,
    @ColumnInfo(name = "TOTAL_DUR")
    var totalDur: Int = 0,
    @ColumnInfo(name = "TOTAL_DISTANCE")
    var totalDistance: Float = 0.0f,
    @ColumnInfo(name = "TOTAL_KCAL")
    var totalKcal: Float = 0.0f,
    @ColumnInfo(name = "BASE_STEPS")
    var baseSteps: Int = -1,
    /** 步数记录 **/
    @ColumnInfo(name = "ITEMS")
    var items: IntArray?,
    /**累计时间*/
    @ColumnInfo(name = "TOTAL_TIME")
    var totalTime: Int = 0,
    /**卡路里记录 **/
    @ColumnInfo(name = "KCAL_ITEMS")
    var kcalItems: FloatArray?,
    /**运动时间 **/
    @ColumnInfo(name = "SPORT_TIME_ITEMS")
    var sportTimeItems: FloatArray?,
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int = 0,
    /**活动记录 **/
    @ColumnInfo(name = "ACTIVE_ITEMS")
    var activeItems: IntArray?,
    /**距离记录 **/
    @ColumnInfo(name = "DISTANCE_ITEMS")
    var distanceItems: IntArray?,
    @ColumnInfo(name = "UPDATE_TIME")
    var updateTime: Long = 0,
    @ColumnInfo(name = "CREATE_TIME")
    var createTime: Long = 0L
){
    /**
     * The three state constants are the values that getTotalStand compares against entries of
     * activeItems.
     */
    companion object{
        const val TABLE_NAME = "STEP_DATA_ENTITY"

        const val OffHand = 0

        /**
         * 久坐
         */
        const val Inactive = 2

        /**
         * 活动
         */
        const val Active = 1

        /**
         * Counts the slots in activeItems equal to Active, so [1, 2, 1, 0] gives 2 and a null
         * array gives 0.
         */
        fun getTotalStand(table: StepDataTable):Int{
            var result = 0
            table.activeItems?.forEach{ item ->
                if(item == Active){
                    result++
                }
            }
            return result
        }
    }

    /**
     * The arguments fill the primary constructor in order, so baseSteps starts at -1 and
     * updateTime stays 0, and createTime is then set to now.
     */
    constructor() : this(
        null, "", 0, 0, 0.0f,
        0.0f, -1, null, 0,null,null,
        0, null,null
    ) {
        createTime = System.currentTimeMillis()
    }

    /**
     * Uses the same defaults as the no-argument constructor but keeps the given date and data
     * source.
     */
    constructor(recordDate:Date?, dataSource: Int) : this(
        recordDate, "", 0, 0, 0.0f,
        0.0f, -1, null, 0,null,null,
        dataSource, null,null
    ) {
        this.recordDate = recordDate
        this.dataSource = dataSource
        createTime = System.currentTimeMillis()
    }

}
