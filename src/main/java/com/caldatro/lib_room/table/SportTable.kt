/*
 * Defines a Room entity in which each row is one sport session, stored in the SPORT_ENTITY table
 * and keyed by the session's start time. The fields hold session totals, averages, per-session
 * sample arrays, location points and status flags. Room cannot store Date, IntArray or
 * List<LatlngPoint> columns directly, so the class-level converters map those types to column
 * values on every read and write. The class also implements Serializable.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.Serializable
import java.util.Date
import converter.DateConverter
import converter.IntArrayConverter
import converter.LatlngListConverter

/**
 * Registering the converters on the entity makes them apply to every field of this class. Any new
 * field of another non-primitive type would need its own converter listed here.
 */
@Entity(tableName = SportTable.TABLE_NAME)
@TypeConverters(
    DateConverter::class,
    IntArrayConverter::class,
    LatlngListConverter::class
)
/**
 * The start time is the only key column, so two sessions that begin at the same instant map to the
 * same row. The generated equals and hashCode compare the IntArray fields by reference, not by
 * content, so two copies holding equal arrays are unequal unless they share the same array
 * objects.
 */
data class SportTable(
    //开始时间
    @PrimaryKey
    @ColumnInfo(name = "START_TIME")
    var startTime: Date? = null,
    //设备id
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,
    //结束时间
    @ColumnInfo(name = "END_TIME")
    var endTime: Date? = null,
    @ColumnInfo(name = "DURATION")
    var duration: Int = 0,
    @ColumnInfo(name = "TYPE")
    var type: Int = 0,//运动类型
    @ColumnInfo(name = "STEPS")
    var steps: Int = 0,//步数
    @ColumnInfo(name = "CAL")
    var cal: Int = 0,//卡路里
    @ColumnInfo(name = "SPEED")
    var speed: Int = 0,
    @ColumnInfo(name = "TARGET")
    var target: String? = null,
    @ColumnInfo(name = "DISTANCE")
    var distance: Float = 0f,//距离
    @ColumnInfo(name = "HEARRATE_INTERVAL")
    var hearrateInterval: Int = 0,//心率间隔
    @ColumnInfo(name = "AVR_HEART_RATE")
    var avrHeartRate: Int = 0,
    @ColumnInfo(name = "MAX_HEART_RATE")
    var maxHeartRate: Int = 0,
    @ColumnInfo(name = "MIN_HEART_RATE")
    var minHeartRate: Int = 0,
    @ColumnInfo(name = "SPORTCOUNTER")
    var sportcounter: Int = 0,//运动圈数
    @ColumnInfo(name = "SWIM_STYLE")
    var swimStyle: Int = 0,//泳姿
    @ColumnInfo(name = "SWOLF")
    var swolf: Int = 0,
    @ColumnInfo(name = "TRIP_TIMES")
    var tripTimes: Int = 0,//趟数
    @ColumnInfo(name = "PADDLE_COUNT")
    var paddleCount: Int = 0,//总划水次数
    @ColumnInfo(name = "PADDLE_SPEED")
    var paddleSpeed: Int = 0,//划水速度
    @ColumnInfo(name = "AVG_CADENCE")
    var avgCadence: Int = 0,//平均踏频
    @ColumnInfo(name = "AVG_STEP")
    var avgStep: Int = 0,//平均步幅
    @ColumnInfo(name = "AVG_JUMP")
    var avgJump: Int = 0,//平均跳幅
    @ColumnInfo(name = "AVG_TRASH_FREQUENCY")
    var avgTrashFrequency: Int = 0,//平均划频
    @ColumnInfo(name = "AVG_HEART")
    var avgHeart: Int = 0,
    @ColumnInfo(name = "TRIPPED_COUNT")
    var trippedCount: Int = 0,//绊绳次数
    @ColumnInfo(name = "LONGEST_STREAK")
    var longestStreak: Int = 0,//最长连续跳绳个数
    @ColumnInfo(name = "EPOC")
    var epoc: Int = 0,//运动后效果
    @ColumnInfo(name = "MAXMET")
    var maxMet: Int = 0,//最大MET
    @ColumnInfo(name = "HEARTRATE")
    var heartrate: IntArray? = null,//心率
    @ColumnInfo(name = "SPEED_ARRAY")
    var speedArray: IntArray? = null,//配速
    @ColumnInfo(name = "SPACE_ARRAY")
    var spaceArray: IntArray? = null,
    @ColumnInfo(name = "TRASH_FREQUENCY_ARRAY")
    var trashFrequencyArray: IntArray? = null,//划频
    @ColumnInfo(name = "STEP_FREQUENCY_ARRAY")
    var stepFrequencyArray: IntArray? = null,//步频
    @ColumnInfo(name = "JUMP_SPEED_ARRAY")
    var jumpSpeedArray: IntArray? = null,//跳绳速度
    @ColumnInfo(name = "SWIM_EFFICIENCY_ARRAY")
    var swimEfficiencyArray: IntArray? = null,//泳圈效率
    @ColumnInfo(name = "POINTS")
    var points: List<LatlngPoint>? = null,//定位数据
    @ColumnInfo(name = "COORD_TYPE")
    var coordType: Int = 0,//坐标类型
    @ColumnInfo(name = "POINTS_IS_LOAD")
    var pointsIsLoad: Boolean = false,//所有坐标点是否加载完成
    @ColumnInfo(name = "IS_UPDATE")
    var isUpdate: Boolean = false,
    @ColumnInfo(name = "IS_NO_ALL_DATA")
    var isNoAllData: Boolean = false,
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int? = 0,

    ) : Serializable {

    // The table name is kept in one constant so that the entity annotation and any other code
    // using the name refer to the same value.
    companion object {
        const val TABLE_NAME = "SPORT_ENTITY"
    }
}
