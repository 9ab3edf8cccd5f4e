/*
 * Turns a night's sleep totals into a score computed by the native LibMotionALG library.
 * calculateSleepScoreAtTime converts a start timestamp into minutes after midnight and hands off
 * to calculateSleepScore. calculateSleepScore derives the sleep duration and the two rates, then
 * makes the native call. Any failure, including a native library that cannot be linked, yields a
 * score of 0.
 */
package com.caldatro.haylou.ext

import com.caldatro.haylou.utils.LogUtil2
import com.brarivia.hayloufun.LibMotionALG
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.logTag

/**
 * 睡眠评分工具类
 */
object SleepScoreCalculator {
    
    /**
     * 计算睡眠评分
     * @param totalMinutes 总睡眠时长（分钟）
     * @param awakeSleepMinutes 清醒时长（分钟）
     * @param deepSleepMinutes 深睡时长（分钟）
     * @param awakeTimes 苏醒次数
     * @param awakeTime 入睡时间（从00:00开始的分钟数）
     * @return 睡眠评分，计算失败时为0
     */
    fun calculateSleepScore(
        totalMinutes: Int,
        awakeSleepMinutes: Int,
        deepSleepMinutes: Int,
        awakeTimes: Int,
        awakeTime: Int
    ): Int {
        // Example: total 480, awake 30, deep 120 and awakeTimes 3 give sleepDuration 450, deepRate
        // 0.25 and awakeRate 0.00625 wake-ups per minute. With totalMinutes 0 the float divisions
        // produce NaN or Infinity rather than throwing.
        val sleepDuration = totalMinutes - awakeSleepMinutes
        val deepRate = deepSleepMinutes / totalMinutes.toFloat()
        val awakeRate = awakeTimes / totalMinutes.toFloat()
        
        return try {
            val score = LibMotionALG.getSleepScore(sleepDuration, deepRate, awakeTimes, awakeRate, awakeTime)
            LogUtil2.log(this.logTag(), "获得的睡眠分数$score")
            score
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            LogUtil2.log(this.logTag(), "加载睡眠成绩失败")
            0
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil2.log(this.logTag(), "加载睡眠成绩失败")
            0
        }
    }
    
    /**
     * 计算睡眠评分（从时间戳获取入睡时间）
     * @param totalMinutes 总睡眠时长（分钟）
     * @param awakeSleepMinutes 清醒时长（分钟）
     * @param deepSleepMinutes 深睡时长（分钟）
     * @param awakeTimes 苏醒次数
     * @param startTime 入睡时间戳（秒或毫秒）
     * @param remSleepMinutes 未使用
     * @return 睡眠评分，计算失败时为0
     */
    fun calculateSleepScoreAtTime(
        totalMinutes: Int,
        awakeSleepMinutes: Int,
        deepSleepMinutes: Int,
        awakeTimes: Int,
        startTime: Long,
        @Suppress("UNUSED_PARAMETER") remSleepMinutes: Int
    ): Int {
        val currentTimestamp = System.currentTimeMillis()
        
        // 对齐时间戳单位（秒转毫秒）
        val normalizedStartTime = if (startTime.toString().length != currentTimestamp.toString().length) {
            startTime * 1000L
        } else {
            startTime
        }
        
        // 计算入睡时间（分钟数）
        val startHour = DateFormatter.format(normalizedStartTime, "HH").toInt()
        val startMinute = DateFormatter.format(normalizedStartTime, "mm").toInt()
        // For example, 23:15 gives 23 * 60 + 15 = 1395; the result is passed as
        // calculateSleepScore's last argument.
        val startMinutes = startHour * 60 + startMinute
        
        return calculateSleepScore(totalMinutes, awakeSleepMinutes, deepSleepMinutes, awakeTimes, startMinutes)
    }
}
