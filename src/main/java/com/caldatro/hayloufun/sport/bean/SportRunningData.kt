/*
 * Holds one workout's recorded metrics: timing, distance, calories, per-sample lists for heart
 * rate, speed, cadence and swim data, and a GPS track kept in two forms. After a session,
 * calAvgHeartAvgJump derives averages from the sample lists. lngAndLats2Points and
 * points2LngAndLats convert the track between longitude-first string pairs and LatlngPoint
 * objects, each clearing its target first. superType is only refreshed by setSuperType.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.ktx.averageTruncated
import com.caldatro.lib_room.table.LatlngPoint
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

data class SportRunningData(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var totalDistance: Float = 0f,
    var deviceDistance: Float = 0f,
    var duration: Long = 0,
    var totalKcal: Int = 0,
    var step: Int = 0,
    var pace: Int = 0,
    var epoc: Int = 0,

    /**
     * 峰值消耗
     */
    var maxMet: Int = 0,
    var totalSteps: Int = 0,
    var hrs: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var lngAndLats: MutableList<Array<String>> = ArrayList(),
    var sportType: Int = 1,
    var targetType: Int = "2".toInt(),
    var targetValue: Float = 0f,
    /**
     * 记录时间
     */
    var recordTime: Long = 0,
    var coordType: Int = 0,

    var superType: Int = 1,
    var trippedCount: Int = 0,
    var longestStreak: Int = 0,
    var trashFrequencyList: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var stepFrequencyList: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var jumpSpeedList: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var swimEfficiencyList: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var swimStyle: Int = 0,
    var swolf: Int = 0,
    /**
     * 游泳趟数
     */
    var tripTimes: Int = 0,
    var paddleCount: Int = 0,
    /**
     * 划水速度
     */
    var paddleSpeed: Int = 0,
    var avgCadence: Int = 0,
    var avgStep: Int = 0,
    var avgJump: Int = 0,
    var avgTrashFrequency: Int = 0,
    var avgHeart: Int = 0,
    var dataSource: Int = 0,
    var sportHeart: Int = 0,
    var avrHeartRate: Int = 0,
    var maxHeartRate: Int = 0,
    var minHeartRate: Int = 0,
    var hearRateInterval: Int = 0,
    var sportSpeeds: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var sportSpace: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList(),
    var sportRealSpeed: Float = 0f,
    var sportRealSpace: Int = 0,
    /**
     *   经纬度坐标
     */
    var points: MutableList<LatlngPoint> = ArrayList(),
    var bleAddress: String = "",
) : Serializable {
    //===================运动结束后数据处理===========平均心率计算

    fun calAvgHeartAvgJump() {
        // Zero samples are dropped before averaging so they do not pull the mean down; for example
        // [0, 120, 130] averages to 125.
        avgHeart = hrs.toMutableList().filter {
            it > 0
        }.averageTruncated()

        avgJump = jumpSpeedList.toMutableList().filter {
            it > 0
        }.averageTruncated()
    }


    fun getMaxSportHeartRate(): Int {
        // A stored maximum of 40 or below is replaced by the largest heart-rate sample, or 0 when
        // there are none, and the result is kept in maxHeartRate.
        if (maxHeartRate <= 40) {
            maxHeartRate = hrs.maxOrNull() ?: 0
        }
        return maxHeartRate
    }

    fun getMinSportSpeed(): Int {
        // Returns 0 when no speeds were recorded.
        return sportSpeeds.minOrNull() ?: 0
    }

    fun lngAndLats2Points() {
        points.clear()
        for (ss in lngAndLats) {
            // Index 0 holds longitude and index 1 latitude, the order points2LngAndLats writes. A
            // pair with fewer than two entries or non-numeric text throws.
            points.add(LatlngPoint(ss[1].toDouble(), ss[0].toDouble()))
        }
    }

    fun points2LngAndLats() {
        lngAndLats.clear()
        for (point in points) {
            lngAndLats.add(
                arrayOf(
                    String.format(Locale.ENGLISH, "%.6f", point.longitude),
                    String.format(Locale.ENGLISH, "%.6f", point.latitude),
                )
            )
        }
    }

    fun setSuperType() {
        // Call this after changing sportType, since superType is not updated otherwise.
        superType = SportTypeManager.getMainTypeByType(sportType)
    }

}
