/*
 * Produces step, calorie, active-time and duration figures for the latest record or for today,
 * taken from the step-data table. When DeviceManager.isLsSeriesCompat is true, totals also include
 * that day's sport records with a non-empty bleAddress and a type of 1, 9, 8 or 21. In that case
 * active time is reported as 0. Otherwise the step record is used alone, with active time counted
 * from its activeItems. A single lazily created instance is shared and holds no state of its own.
 */
package com.caldatro.haylou.manager

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.startOfDayCtt
import java.util.Date
import kotlin.LazyThreadSafetyMode

class HealthDataManager {
    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HealthDataManager() }
        fun getInstance() = instance
    }

    /**
     * Non-LS path: kcal is rounded to 2 decimals. The date is the current time when the latest
     * record falls on or after today's start, and the record's own date otherwise. With no record,
     * kcal is 0 and the date is the current time, because the fallback for a missing recordDate is
     * Date().
     */
    fun getLatestTotalKcal(): Pair<Float, Date> {
        if (DeviceManager.getInstance().isLsSeriesCompat()) {
            return getTotalKcalFromDb()
        }
        val latestKcalDesc =
                AppDatabase.helper.getInstance().getStepDataDao().getStepLatestKcalGe0Desc()
        // Today's start comes from DateUtils2.getStartOfDay, with startOfDayCtt then applied to
        // its millisecond value.
        val startOfDay = DateUtils2.getStartOfDay(Date()).time.startOfDayCtt()
        val today = Date(startOfDay)
        val latestDate = latestKcalDesc?.recordDate ?: Date(0L)
        val kcal: Float = NumberUtils.round(latestKcalDesc?.totalKcal ?: 0f, 2)
        val date = if (latestDate >= today) {
            // 今天有数据，使用当前时间作为记录时间
            Date()
        } else {
            // 今天没有数据，使用记录时间
            latestKcalDesc?.recordDate ?: Date()
        }
        return Pair(kcal, date)
    }

    /**
     * Adds the cal of qualifying sport records between the start and end of the latest record's
     * day to that record's kcal, without rounding. Example: a record of 120.5 plus sport cal of 80
     * and 40 gives 240.5. With no record, the result is 0 paired with epoch 0.
     */
    fun getTotalKcalFromDb(): Pair<Float, Date> {
        val healthDataKCal = AppDatabase.helper.getInstance().getStepDataDao().getStepLatestKcalGe0Desc()
        val healthDataKCalRecordDate = healthDataKCal?.recordDate ?: Date(0L)
        val healthDataKCalValue = healthDataKCal?.totalKcal ?: 0f

        var kcalTotal = healthDataKCalValue
        var recordDate = healthDataKCalRecordDate
        // 获取时间间隔内的运动数据
        if (healthDataKCal != null) {
            recordDate = healthDataKCal.recordDate ?: Date(0L)
            val datesInRange = AppDatabase.helper
                .getInstance()
                .getSportDao()
                .getSportDataByDate(DateUtils2.getStartOfDay(healthDataKCal.recordDate).time,
                        DateUtils2.getEndOfDay(healthDataKCal.recordDate).time)
            if (!datesInRange.isNullOrEmpty()) {
                kcalTotal += datesInRange.filter {
                    !it.bleAddress.isNullOrEmpty() && listOf(1, 9, 8, 21).contains(it.type)
                }.sumOf { it.cal }.toFloat()
            }
        }
        return Pair(kcalTotal, recordDate)
    }

    /**
     * Same approach for steps: the latest record's totalSteps plus the steps of qualifying sport
     * records from that record's day, or 0 paired with epoch 0 when no record exists.
     */
    fun getLatestTotalSteps(): Pair<Int, Date> {
        val healthDataSteps = AppDatabase.helper.getInstance().getStepDataDao()
            .getStepLatestStepGe0Desc()
        val healthDataStepsRecordDate = healthDataSteps?.recordDate ?: Date(0L)
        val healthDataStepsValue = healthDataSteps?.totalSteps ?: 0

        var stepsTotal = healthDataStepsValue
        var recordDate = healthDataStepsRecordDate
        // 获取时间间隔内的运动数据
        if (healthDataSteps != null) {
            recordDate = healthDataSteps.recordDate ?: Date(0L)
            val datesInRange = AppDatabase.helper
                .getInstance()
                .getSportDao()
                .getSportDataByDate(DateUtils2.getStartOfDay(healthDataSteps.recordDate).time,
                    DateUtils2.getEndOfDay(healthDataSteps.recordDate).time)
            if (!datesInRange.isNullOrEmpty()) {
                stepsTotal += datesInRange.filter {
                    !it.bleAddress.isNullOrEmpty() && listOf(1, 9, 8, 21).contains(it.type)
                }.sumOf { it.steps }
            }
        }
        return Pair(stepsTotal, recordDate)
    }

    /**
     * Returns steps, date and active time. Active time counts the activeItems entries equal to 1,
     * so [1, 0, 1, 1] gives 3. Unlike getLatestTotalKcal, a missing record yields epoch 0 as the
     * date rather than the current time.
     */
    fun getStepSummary(): Triple<Int, Date, Int> {
        val isLsSeries = DeviceManager.getInstance().isLsSeriesCompat()
        if (isLsSeries) {
            val latestStep = getLatestTotalSteps()
            // 预留活跃时间
            return Triple(latestStep.first, latestStep.second, 0)
        }

        val latestStepDesc =
                AppDatabase.helper.getInstance().getStepDataDao().getStepLatestStepGe0Desc()
        val activeItems = latestStepDesc?.activeItems
        val activeTime = activeItems?.count { it == 1 } ?: 0

        val startOfDay = DateUtils2.getStartOfDay(Date()).time.startOfDayCtt()
        val today = Date(startOfDay)
        val latestDate = latestStepDesc?.recordDate ?: Date(0L)
        val step: Int = latestStepDesc?.totalSteps ?: 0
        val date = if (latestDate >= today) {
            // 今天有数据，使用当前时间作为记录时间
            Date()
        } else {
            // 今天没有数据，使用记录时间
            latestDate
        }
        return Triple(step, date, activeTime)
    }

    /**
     * Non-LS devices get today's kcal rounded to 2 decimals; LS devices get the unrounded sum that
     * includes sport calories.
     */
    fun getTodayKcal(): Float {
        if (DeviceManager.getInstance().isLsSeriesCompat()) {
            return getTodayKcalWithSports()
        }
        val stepTodayInfo = CommonUtil.getStepDataTable(Date())
        return NumberUtils.round(stepTodayInfo?.totalKcal ?: 0f, 2)
    }

    fun getTodayKcalWithSports(): Float {
        val today = Date()
        val stepTodayInfo = CommonUtil.getStepDataTable(today)
        // Sport records are selected by start time relative to the day start from
        // DateUtils2.getStartOfDay, with no startOfDayCtt step applied here.
        val datesInRange = AppDatabase.helper.getInstance().getSportDao()
            .getSportDataByStartTime(DateUtils2.getStartOfDay(today).time)
        var kcalTotal = stepTodayInfo?.totalKcal ?: 0f
        if (!datesInRange.isNullOrEmpty()) {
            kcalTotal += datesInRange.filter {
                !it.bleAddress.isNullOrEmpty() && listOf(1, 9, 8, 21).contains(it.type)
            }.sumOf { it.cal }.toFloat()
        }
        return kcalTotal
    }

    /**
     * Returns today's totalDur, or 0 when there is no record for today.
     */
    fun getTodayTotalDuration(): Int {
        val stepTodayInfo = CommonUtil.getStepDataTable(Date())
        // 今日总时长
        var totalDur = stepTodayInfo?.totalDur ?: 0
        return totalDur
    }


    /**
     * Today's steps plus the steps of qualifying sport records counted from today's start. This
     * total is computed regardless of device series, although getTodayStepSummary calls it only
     * for LS devices.
     */
    fun getTodayTotalSteps(): Int {
        val stepTodayInfo = CommonUtil.getStepDataTable(Date())
        val datesInRange = AppDatabase.helper.getInstance().getSportDao()
            .getSportDataByStartTime(DateUtils2.getStartOfDay(Date()).time)
        var stepsTotal = stepTodayInfo?.totalSteps ?: 0
        if (!datesInRange.isNullOrEmpty()) {
            stepsTotal += datesInRange.filter {
                !it.bleAddress.isNullOrEmpty() && listOf(1, 9, 8, 21).contains(it.type)
            }.sumOf { it.steps }
        }
        return stepsTotal
    }


    /**
     * Returns [steps, activeTime, totalDur]. LS devices get [steps including sports, 0, 0]. Other
     * devices get the step record's values, each 0 when today has no record.
     */
    fun getTodayStepSummary(): IntArray {
        val isLsSeries = DeviceManager.getInstance().isLsSeriesCompat()
        if (isLsSeries) {
            val stepTodayInfo = this.getTodayTotalSteps()
            return intArrayOf(stepTodayInfo, 0, 0)
        }

        val stepTodayInfo = CommonUtil.getStepDataTable(Date())
        val activeItems = stepTodayInfo?.activeItems
        val activeTime = activeItems?.count { it == 1 } ?: 0
        return intArrayOf(stepTodayInfo?.totalSteps ?: 0, activeTime,
            stepTodayInfo?.totalDur ?: 0)
    }

}
