/*
 * Converts raw readings from the watch SDK into per-day protocol records for steps, heart rate,
 * blood oxygen, sleep and stress. Each list converter sorts the caller's list in place by time and
 * walks it once. It starts a new day record whenever a reading passes 23:59:59.999 of the current
 * day, in the default Calendar time zone. Private fill helpers then derive totals, per-hour or
 * per-slot arrays, and min/max values before each record is added. Active states take a separate
 * path: setActiveList stores them in the shared activeList field, and the next toStepDataList call
 * reads that field and then clears it.
 */
package com.caldatro.haylou.service.watch.huawo

import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Active
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sleep
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Spo2
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sport
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Stress
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import java.util.ArrayList
import java.util.Calendar

/**
 * Its only state is activeList, and because this is an object, that field is shared by every
 * caller.
 */
object HealthDataConverter {
    
    /**
     * Groups sport samples by calendar day and, within each day, by hour of day. It returns one
     * StepData per day that has samples, in ascending date order. Active states from activeList
     * are then written into the StepData whose recordDate matches.
     */
    fun toStepDataList(sports: MutableList<Sport>): List<StepData> {
        val stepDatas = mutableListOf<StepData>()
        // An empty list returns here, before activeList is cleared, so any stored actives stay for
        // a later call.
        if (sports.isNullOrEmpty()) return stepDatas
        
        // 按时间排序
        if (sports.size > 1) {
            // Day splitting only detects forward jumps in time, so without this sort a sample from
            // an earlier day could land in a later day's hour buckets.
            sports.sortWith(SportTimeComparator())
        }
        
        // 每小时的运动汇总
        var hourTimeArray = arrayOfNulls<HourlySportSummary>(24)
        // Day boundary for the active pass, kept apart from endTime because the two loops track
        // days independently.
        var activeEndTime = 0L
        var endTime = 0L
        var stepData: StepData? = null
        
        for (sport in sports) {
            // 创建新的每天的数据对象
            if (stepData == null) {
                // The first sample opens the first day.
                stepData = StepData()
                stepData.recordDate = startOfDay(sport.time)
                // endOfHour returns 23:59:59.999 of the sample's day, so this is the end of the
                // day, not of the hour.
                endTime = endOfHour(sport.time)
                hourTimeArray = arrayOfNulls(24)
            }
            
            // 跨天时创建新的每天的数据对象
            if (sport.time > endTime) {
                // Flushes the finished day; e.g. samples at 23:40 on day D and 00:10 on D+1
                // produce two StepData records.
                stepDatas.add(fillStepData(hourTimeArray, stepData))
                stepData = StepData()
                stepData.recordDate = startOfDay(sport.time)
                endTime = endOfHour(sport.time)
                hourTimeArray = arrayOfNulls(24)
            }
            
            // 按小时汇总
            val cal = Calendar.getInstance()
            cal.timeInMillis = sport.time
            // Hours 0..23 index the 24 buckets, and samples falling in the same hour are summed by
            // accumulate.
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            
            if (hourTimeArray[hour] == null) {
                hourTimeArray[hour] = HourlySportSummary(sport)
            } else {
                hourTimeArray[hour]?.accumulate(sport)
            }
        }
        
        // Flushes the last day; stepData is non-null here because the list had at least one
        // element.
        stepDatas.add(fillStepData(hourTimeArray, stepData!!))
        
        // 运动活动状态
        if (activeList != null) {
            // 按时间排序
            if (activeList!!.size > 1) {
                // The active pass uses the same forward-only day detection, so it also needs
                // ascending time.
                activeList!!.sortWith(ActiveTimeComparator())
            }
            
            var activeData: StepData? = null
            // State value per hour of the current active day; hours without an active sample stay
            // 0.
            var activeCounts = IntArray(24)
            
            for (active in activeList!!) {
                // The day lookup finds the StepData built above with the same midnight; if none
                // exists, activeData is null and that day's counts are dropped.
                if (activeData == null) {
                    val startTime = startOfDay(active.time)
                    activeEndTime = endOfHour(active.time)
                    activeCounts = IntArray(24)
                    
                    // 查找对应日期的StepData
                    activeData = stepDatas.firstOrNull { it.recordDate == startTime }
                }
                
                if (active.time > activeEndTime) {
                    // Hands the completed day's counts to its StepData before a fresh array is
                    // started for the next day.
                    activeData?.activeCount = activeCounts
                    activeCounts = IntArray(24)
                    
                    val startTime = startOfDay(active.time)
                    activeEndTime = endOfHour(active.time)
                    activeData = stepDatas.firstOrNull { it.recordDate == startTime }
                }
                
                val cal = Calendar.getInstance()
                cal.timeInMillis = active.time
                val hour = cal.get(Calendar.HOUR_OF_DAY)
                
                try {
                    // A later sample in the same hour overwrites the earlier one, so each hour
                    // keeps the last state value.
                    activeCounts[hour] = active.state.value
                } catch (e: Exception) {}
            }
            
            // Stores the counts of the last active day.
            activeData?.activeCount = activeCounts
        }
        
        // Because the field is cleared here, setActiveList must be called before every step
        // conversion that should carry active states.
        activeList = null
        
        return stepDatas
    }
    
    /**
     * Builds one HeartData per day, each holding 144 ten-minute slots of bpm values.
     */
    fun toHeartDataList(heartrates: MutableList<Heartrate>?): List<HeartData> {
        val heartDatas = mutableListOf<HeartData>()
        if (heartrates.isNullOrEmpty()) return heartDatas
        
        // 按时间排序
        if (heartrates.size > 1) {
            heartrates.sortWith(HeartrateTimeComparator())
        }
        
        var heartData: HeartData? = null
        var endTime = 0L
        // Placeholder only; the first reading allocates the 144-slot array.
        var heartRecord = IntArray(0)
        
        for (heartrate in heartrates) {
            if (heartData == null) {
                heartData = HeartData()
                heartData.recordDate = startOfDay(heartrate.time)
                endTime = endOfHour(heartrate.time)
                heartRecord = IntArray(144)
            }
            
            // 跨天时创建新的每天的数据对象
            if (heartrate.time > endTime) {
                fillHeartData(heartRecord, heartData)
                heartDatas.add(heartData)
                heartData = HeartData()
                heartData.recordDate = startOfDay(heartrate.time)
                endTime = endOfHour(heartrate.time)
                heartRecord = IntArray(144)
            }
            
            val cal = Calendar.getInstance()
            cal.timeInMillis = heartrate.time
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            // Slot = hour*6 + minute/10; e.g. 13:47 gives 78 + 4 = 82. A later reading in the same
            // slot replaces the earlier one, and slots with no reading stay 0.
            heartRecord[hour * 60 / 10 + minute / 10] = heartrate.bpm
        }
        
        // Flushes the last day, which is non-null because the list is non-empty.
        fillHeartData(heartRecord, heartData!!)
        heartDatas.add(heartData)
        return heartDatas
    }
    
    /**
     * Builds one Spo2Data per day from readings in 1..100. Other readings are skipped entirely and
     * never open a day.
     */
    fun toSpo2DataList(spo2s: MutableList<Spo2>?): List<Spo2Data> {
        val spo2Datas = mutableListOf<Spo2Data>()
        if (spo2s.isNullOrEmpty()) return spo2Datas
        
        // 按时间排序
        if (spo2s.size > 1) {
            spo2s.sortWith(Spo2TimeComparator())
        }
        
        var spo2Data: Spo2Data? = null
        var endTime = 0L
        
        for (spo2 in spo2s) {
            // 检查血氧值是否有效
            if (spo2.spo2 in 1..100) {
                // A day is opened only by a valid reading, so spo2Data stays null when every
                // reading is out of range.
                if (spo2Data == null) {
                    spo2Data = Spo2Data()
                    spo2Data.recordDate = startOfDay(spo2.time)
                    endTime = endOfHour(spo2.time)
                }
                
                if (spo2.time > endTime) {
                    fillSpo2Data(spo2Data)
                    spo2Datas.add(spo2Data)
                    spo2Data = Spo2Data()
                    spo2Data.recordDate = startOfDay(spo2.time)
                    endTime = endOfHour(spo2.time)
                }
                
                val cal = Calendar.getInstance()
                cal.timeInMillis = spo2.time
                val hour = cal.get(Calendar.HOUR_OF_DAY)
                val minute = cal.get(Calendar.MINUTE)
                // Every valid reading is kept with its hour and minute, in time order, instead of
                // being packed into fixed slots.
                spo2Data.items.add(
                    Spo2RecordItem(hour, minute, spo2.spo2)
                )
            }
        }
        
        // 没有有效血氧值时不生成数据
        if (spo2Data != null) {
            // When no reading was valid, nothing is added and the result is empty.
            fillSpo2Data(spo2Data)
            spo2Datas.add(spo2Data)
        }
        return spo2Datas
    }
    
    /**
     * Maps each Sleep session to its own SleepData, so two sessions dated to the same day give two
     * records.
     */
    fun toSleepDataList(sleeps: MutableList<Sleep>?): List<SleepData> {
        val sleepDatas = mutableListOf<SleepData>()
        if (sleeps.isNullOrEmpty()) return sleepDatas
        
        // 按时间排序
        if (sleeps.size > 1) {
            sleeps.sortWith(SleepTimeComparator())
        }
        
        for (sleep in sleeps) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = sleep.startTime
            
            // 18点之后的睡眠算到第二天
            if (cal.get(Calendar.HOUR_OF_DAY) >= 18) {
                // A session starting at 22:30 on day D is dated D+1, while one starting at 01:00
                // on D stays on D.
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            
            val sleepData = SleepData()
            sleepData.recordDate = startOfDay(cal.timeInMillis)
            // Stage durations are milliseconds truncated to whole minutes; e.g. 5,430,000 ms
            // becomes 90.
            sleepData.awakeSleepMinutes = (sleep.awakeDuration / 1000 / 60).toInt()
            sleepData.deepSleepMinutes = (sleep.deepDuration / 1000 / 60).toInt()
            sleepData.lightSleepMinutes = (sleep.lightDuration / 1000 / 60).toInt()
            sleepData.remSleepMinutes = (sleep.remDuration / 1000 / 60).toInt()
            sleepData.awakeTimes = sleep.awakeCount
            // Available minutes count deep and light sleep only, not REM or awake time.
            sleepData.availableSleepMinutes = sleepData.deepSleepMinutes + sleepData.lightSleepMinutes
            // totalDuration is converted with toInt() alone, with no division applied.
            sleepData.totalMinutes = sleep.totalDuration.toInt()
            
            val sleepRecordItems = mutableListOf<SleepRecordItem>()
            val sleepPointList = sleep.sleepPointList
            
            // 按时间排序
            if (sleepPointList.size > 1) {
                // The minute expansion below pairs each point with the next one, so the points
                // must be in ascending time.
                sleepPointList.sortWith(SleepPointTimeComparator())
            }
            
            for (points in sleepPointList) {
                val cal1 = Calendar.getInstance()
                cal1.timeInMillis = points.time
                
                // Protocol codes: Deep 1, Light 2, Awake 3, REM 4, Exit 5. Any other state maps to
                // 0 and is dropped.
                val sleepType = when(points.state) {
                    SleepPointState.Awake -> 3
                    SleepPointState.Deep -> 1
                    SleepPointState.Light -> 2
                    SleepPointState.REM -> 4
                    SleepPointState.Exit -> 5
                    else -> 0
                }
                
                // Dropped points leave no item, so the next kept point ends the previous state's
                // span.
                if (sleepType != 0) {
                    sleepRecordItems.add(
                        SleepRecordItem(
                            cal1.get(Calendar.HOUR_OF_DAY),
                            cal1.get(Calendar.MINUTE),
                            sleepType,
                            0,
                            1
                        )
                    )
                }
            }
            
            // 重新按分钟分布
            val vSleepRecordItems = ArrayList<SleepRecordItem>()
            // Each kept point's state fills every minute from its own minute up to, but not
            // including, the next point's minute. The last point adds no minutes.
            for (i in sleepRecordItems.indices) {
                val item = sleepRecordItems[i]
                val sleepType = item.sleepType
                
                // Exit ends the expansion even if more points follow it.
                if (sleepType == 5) break // 5 是退出，后面没有状态了
                if (i == sleepRecordItems.size - 1) break
                
                val nextItem = sleepRecordItems[i + 1]
                var startMin = item.hour * 60 + item.min
                var endMin = nextItem.hour * 60 + nextItem.min
                
                // Crossing midnight, e.g. 23:58 to 00:02: start is 1438 and end becomes 2+1440 =
                // 1442, which emits 23:58, 23:59, 00:00 and 00:01. Two points in the same minute
                // emit nothing.
                if (startMin > endMin) {
                    endMin += 60 * 24
                }
                
                while (startMin < endMin) {
                    var hour = startMin / 60
                    // Folds minutes past midnight back into hours 0..23.
                    if (hour >= 24) {
                        hour -= 24
                    }
                    val min = startMin % 60
                    startMin++
                    
                    vSleepRecordItems.add(
                        SleepRecordItem(hour, min, sleepType, 0, 1)
                    )
                }
            }
            
            // 重新设置睡眠条目
            sleepData.items = vSleepRecordItems
            sleepDatas.add(sleepData)
        }
        return sleepDatas
    }
    
    /**
     * Builds one StressData per day, using the same day splitting as heart rate and keeping every
     * reading.
     */
    fun toStressDataList(stresses: MutableList<Stress>?): List<StressData> {
        val stressDatas = mutableListOf<StressData>()
        if (stresses.isNullOrEmpty()) return stressDatas
        
        // 按时间排序
        if (stresses.size > 1) {
            stresses.sortWith(StressTimeComparator())
        }
        
        var stressData: StressData? = null
        var endTime = 0L
        
        for (stress in stresses) {
            if (stressData == null) {
                stressData = StressData()
                stressData.recordDate = startOfDay(stress.time)
                endTime = endOfHour(stress.time)
            }
            
            if (stress.time > endTime) {
                fillStressData(stressData)
                stressDatas.add(stressData)
                stressData = StressData()
                stressData.recordDate = startOfDay(stress.time)
                endTime = endOfHour(stress.time)
            }
            
            val cal = Calendar.getInstance()
            cal.timeInMillis = stress.time
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            stressData.items.add(
                StressRecordItem(hour, minute, stress.stress)
            )
        }
        
        // Flushes the last day, which is non-null because the list is non-empty.
        fillStressData(stressData!!)
        stressDatas.add(stressData)
        return stressDatas
    }
    
    /**
     * Returns the last millisecond of the day containing time, in the default time zone. Every
     * day-split comparison in this object uses it.
     */
    private fun endOfHour(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal.timeInMillis
    }
    
    /**
     * Returns local midnight of the day. It serves as recordDate and as the key that joins active
     * states to step days.
     */
    private fun startOfDay(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }
    
    // 设置下一次转换步数数据时使用的活动状态
    fun setActiveList(actives: MutableList<Active>?) {
        // Stores the list reference itself, which toStepDataList later sorts in place.
        activeList = actives
    }
    
    /**
     * Sums the day's hourly buckets into the totals and copies them into three 24-element arrays,
     * where hours without samples stay 0. The totals use +=, so this relies on receiving a freshly
     * created StepData.
     */
    private fun fillStepData(hourTimeArray: Array<HourlySportSummary?>, stepData: StepData): StepData {
        // 汇总每个小时的步数数据
        for (summary in hourTimeArray) {
            if (summary != null) {
                stepData.totalSteps += summary.getSteps()
                // 华沃时返回的单位是：分钟
                stepData.totalTime += summary.getDuration() * 60
                // Distance arrives already scaled by 100 from HourlySportSummary.
                stepData.totalDistance += summary.getDistance()
                stepData.totalKcal += summary.getCalorie()
                stepData.totalDur += summary.getDuration()
            }
        }
        
        val stepItems = IntArray(24)
        val kcalItems = IntArray(24)
        val sportTimeItems = IntArray(24)
        
        for (i in hourTimeArray.indices) {
            val summary = hourTimeArray[i]
            if (summary != null) {
                stepItems[i] = summary.getSteps()
                kcalItems[i] = summary.getCalorie()
                // 华沃时返回的单位是：分钟
                sportTimeItems[i] = summary.getDuration() * 60
            }
        }
        
        stepData.stepItems = stepItems
        stepData.kcalItems = kcalItems
        stepData.sportTimeItems = sportTimeItems
        return stepData
    }
    
    /**
     * min starts at 255 and max at 0, and zero slots are skipped. So slots {0,72,0,88} give min
     * 72, max 88 and average 80. An all-zero day reports min 255, max 0 and leaves the average
     * untouched.
     */
    private fun fillHeartData(heartRecord: IntArray, heartData: HeartData): HeartData {
        var min = 255
        var max = 0
        var sum = 0
        var num = 0
        
        for (value in heartRecord) {
            if (value != 0 || min == 0) {
                min = min.coerceAtMost(value)
            }
            if (value != 0 || max == 0) {
                max = max.coerceAtLeast(value)
            }
            if (value != 0) {
                num++
                sum += value
            }
        }
        
        heartData.minHeartRate = min
        heartData.maxHeartRate = max
        if (num > 0) {
            // Integer division truncates; e.g. readings 72 and 73 average to 72.
            heartData.averageHeartRate = sum / num
        }
        heartData.items = heartRecord
        return heartData
    }
    
    /**
     * Uses the same min/max scan as heart data, over the kept readings, which are all in 1..100.
     */
    private fun fillSpo2Data(spo2Data: Spo2Data): Spo2Data {
        var min = 255
        var max = 0
        
        for (item in spo2Data.items) {
            val value = item.spo2
            if (value != 0 || min == 0) {
                min = min.coerceAtMost(value)
            }
            if (value != 0 || max == 0) {
                max = max.coerceAtLeast(value)
            }
        }
        
        spo2Data.maxSpo2 = max
        spo2Data.minSpo2 = min
        return spo2Data
    }
    
    /**
     * Computes min/max over the day's stress items, skipping zeros; a day whose readings are all 0
     * reports min 255 and max 0.
     */
    private fun fillStressData(stressData: StressData): StressData {
        var min = 255
        var max = 0
        
        for (item in stressData.items) {
            val value = item.stressValue
            if (value != 0 || min == 0) {
                min = min.coerceAtMost(value)
            }
            if (value != 0 || max == 0) {
                max = max.coerceAtLeast(value)
            }
        }
        
        stressData.max = max
        stressData.min = min
        return stressData
    }
    
    // 辅助类
    class HourlySportSummary(sport: Sport) {
        var hourStartTime: Long
        private var steps: Int
        private var calorie: Int
        private var distance: Int
        private var duration: Int  // 分钟
        
        init {
            // Records the start of the hour of the first sample.
            hourStartTime = startOfHour(sport.time)
            steps = sport.step.toInt()
            calorie = sport.calorie.toInt()
            // Distance is converted with toInt() and then multiplied by 100, both here and in
            // accumulate.
            distance = sport.distance.toInt() * 100
            duration = sport.duration.toInt()
        }
        
        /**
         * Adds a later sample from the same hour into the running totals.
         */
        fun accumulate(sport: Sport) {
            steps += sport.step.toInt()
            calorie += sport.calorie.toInt()
            distance += sport.distance.toInt() * 100
            duration += sport.duration.toInt()
        }
        
        fun getSteps() = steps
        fun getCalorie() = calorie
        fun getDistance() = distance
        fun getDuration() = duration
    }
    
    // 比较器
    private class SportTimeComparator<T> : Comparator<T> {
        /**
         * Orders by time, ascending. The unchecked cast requires the list to hold only Sport.
         */
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as Sport).time).compareTo((o2 as Sport).time)
        }
    }
    
    private class ActiveTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as Active).time).compareTo((o2 as Active).time)
        }
    }
    
    private class HeartrateTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as Heartrate).time).compareTo((o2 as Heartrate).time)
        }
    }
    
    private class Spo2TimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as Spo2).time).compareTo((o2 as Spo2).time)
        }
    }
    
    private class StressTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return ((o1 as Stress).time).compareTo((o2 as Stress).time)
        }
    }
    
    private class SleepTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Orders sessions by startTime, which also decides their order in the result.
            return ((o1 as Sleep).startTime).compareTo((o2 as Sleep).startTime)
        }
    }
    
    private class SleepPointTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Orders points by time, ascending, as the minute expansion requires.
            return ((o1 as SleepPoint).time).compareTo((o2 as SleepPoint).time)
        }
    }
    
    // 其他成员变量
    @JvmField
    var activeList: MutableList<Active>? = null
    
    /**
     * Truncates to the start of the hour. It is private to the object yet reachable from the
     * nested HourlySportSummary.
     */
    private fun startOfHour(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }
}
