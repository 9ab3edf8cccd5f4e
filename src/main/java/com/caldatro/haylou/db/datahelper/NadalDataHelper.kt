/*
 * Pulls health history from a connected watch through the fitness and heart-rate components and
 * merges it into per-day Room tables for steps, heart rate, SpO2, stress and sleep. register must
 * run first: it binds the lateinit components to the device address, subscribes to notifications
 * and time changes, and loads four per-device pull cursors from SpUtils. refreshData then runs the
 * motion-frame pull, whose last frame time bounds the state-frame pull. For HealthDataType.ALL it
 * follows with the stress file download and the sleep file download. Each parser advances its
 * cursor only after data arrives, while timeChange and unregister move cursors back so whole days
 * are pulled again.
 */
package com.caldatro.haylou.db.datahelper

import android.bluetooth.BluetoothDevice
import app.di.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hihonor.btapi.component.fitness.FitnessComponent
import com.hihonor.btapi.component.fitness.MotionFrameIndexRequest
import com.hihonor.btapi.component.fitness.MotionSummary
import com.hihonor.btapi.component.fitness.SciSleepFileRequest
import com.hihonor.btapi.component.fitness.StateFrameData
import com.hihonor.btapi.component.fitness.StateFrameIndex
import com.hihonor.btapi.component.fitness.StressFileRequest
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.hihonor.btapi.service.FileService
import com.hihonor.btapi.service.HealthService
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.db.datahelper.data.NadalFrameItem
import com.caldatro.haylou.db.datahelper.data.NadalHeartItem
import com.caldatro.haylou.db.datahelper.data.NadalHeartRate
import com.caldatro.haylou.db.datahelper.data.NadalSleep
import com.caldatro.haylou.db.datahelper.data.NadalSpo2
import com.caldatro.haylou.db.datahelper.data.NadalStateItem
import com.caldatro.haylou.db.datahelper.data.NadalStepData
import com.caldatro.haylou.db.datahelper.data.NadalStress
import com.caldatro.haylou.db.datahelper.data.NadalStressDay
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.weather.WeatherSingletonHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.ktx.twoDigits
import com.caldatro.lib_common.utils.timeUtils.TimeChangeCallback
import com.caldatro.lib_common.utils.timeUtils.TimeChangedBroadcastReceiver
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HeartRateItem
import com.caldatro.lib_room.table.NadalSleepTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.IUploadFileService
import com.yc.nadalsdk.bean.SciSleepData
import com.yc.ute.impl.component.fitness.MotionSummaryImpl
import com.yc.ute.impl.device.DeviceImpl
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.haylou.common.HealthDataType
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Acts as the IDataHelper for this watch type and also receives device notifications (onNotify)
 * and clock or time-zone changes (timeChange). All cursor fields below are epoch milliseconds in
 * local time and are stored in SpUtils under keys that end with the device address.
 */
class NadalDataHelper(override var controlHelper: WatchControlHelper?) : IDataHelper(controlHelper),
    DeviceManagerService.DeviceNotifyListener, TimeChangeCallback {


    //健康数据
    private val mHealthService: HealthService = ServiceLocator.getService(HealthService::class.java)

    //运动（行走）组件
    private lateinit var mFitnessComponent: FitnessComponent

    //心率、压力、血氧组件
    private lateinit var mHeartRateComponent: HeartRateComponent


    /**
     * Re-entry guard for refreshFrameItemList. It is set inside the try block and cleared in
     * finally, so an exception during parsing cannot leave it stuck at true.
     */
    private var refreshFrameItemFlag = false

    /**
     * Re-entry guard for refresh730FrameItemList, managed the same way as refreshFrameItemFlag.
     */
    private var refresh730FrameItemFlag = false

    private val gson = Gson()

    /**
     * Start of the next motion-frame window. After a successful pull it becomes one minute past
     * the last frame, so the next request starts after data that has already been added into the
     * step totals.
     */
    private var framePullLastTime = 0L
    /**
     * Start of the next state-frame window. After a pull that returns items it becomes the end
     * time of the last state item.
     */
    private var frame730PullLastTime = 0L

    /**
     * Start of the next sleep-file window. It is set to one minute past the end of the last sleep
     * record, and unregister or timeChange move it back to 20:00 of the previous day.
     */
    private var sleepPullLastTime = 0L

    /**
     * A stored value of 0 means no cursor was ever saved, and a value later than now means the
     * clock went backwards. In both cases the pull restarts from midnight seven days ago;
     * otherwise the stored cursor is used unchanged.
     */
    private fun initFramePullLastTime() {
        val storage = SpUtils
        val timeLong = storage.getLong(buildNadalFrameLastTimeKey())
        val currentTimeMillis = System.currentTimeMillis()
        if (timeLong == 0L || timeLong > currentTimeMillis) {
            framePullLastTime = get7DaysAgo()
        } else framePullLastTime = timeLong
    }

    /**
     * Same fallback rule as initFramePullLastTime, applied to the state-frame cursor and its own
     * key.
     */
    private fun initFrame730PullLastTime() {
        val storage = SpUtils
        val timeLong = storage.getLong(buildNadalFrame730LastTimeKey())
        val currentTimeMillis = System.currentTimeMillis()
        if (timeLong == 0L || timeLong > currentTimeMillis) {
            frame730PullLastTime = get7DaysAgo()
        } else frame730PullLastTime = timeLong
    }

    /**
     * Start of the next stress-file window. saveStressPullLastTime moves it to the end of the last
     * stress record, truncated to the whole minute.
     */
    private var stressPullLastTime = 0L
    /**
     * Same zero-or-future fallback to seven days ago as the frame cursors, applied to the stress
     * key.
     */
    private fun initStressPullLastTime() {
        val storage = SpUtils
        val timeLong = storage.getLong(buildNadalStressLastTimeKey())
        val currentTimeMillis = System.currentTimeMillis()
        if (timeLong == 0L || timeLong > currentTimeMillis) {
            stressPullLastTime = get7DaysAgo()
        } else stressPullLastTime = timeLong
    }

    /**
     * Applies the same zero-or-future fallback. When the stored dbVersion is below 36, a valid
     * cursor is also moved back to 20:00 of the previous day: a cursor at 07:15 becomes 00:00 and
     * then 20:00 of the day before. dbVersion is then written as 37 on every call, so this extra
     * reset happens only on the first call that finds a lower version.
     */
    private fun initSleepPullLastTime() {
        val storage = SpUtils
        var timeLong = storage.getLong(buildNadalSleepLastTimeKey())
        val dbVersion = storage.getInt("dbVersion", 0)
        val currentTimeMillis = System.currentTimeMillis()

        if (timeLong == 0L || timeLong > currentTimeMillis) {
            timeLong = get7DaysAgo()
        } else {
            //未升级数据库版本则重置
            if (dbVersion < 36) {
                val instance = Calendar.getInstance()
                instance.timeInMillis = timeLong
                instance.set(Calendar.HOUR_OF_DAY, 0)
                instance.set(Calendar.MINUTE, 0)
                instance.add(Calendar.HOUR_OF_DAY, -4)
                Logger.info("重置睡眠时间戳到最后拉取时间的昨天20点 未处理前${formatDate(timeLong)} 处理后${formatDate(instance.timeInMillis)}")
                timeLong = instance.timeInMillis
            }
        }
        storage.put("dbVersion", 37)
        sleepPullLastTime = timeLong
    }

    /**
     * Takes the current moment, moves back seven calendar days and zeroes hour, minute and second.
     * Milliseconds are left as they are. For example, 15:42 on a Wednesday gives 00:00:00 on the
     * Wednesday a week earlier.
     */
    private fun get7DaysAgo(): Long {
        val currentTime = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentTime
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Per-device key for the motion-frame cursor. When device is null, Kotlin string concatenation
     * appends the text "null", so every deviceless call shares one key.
     */
    private fun buildNadalFrameLastTimeKey(): String {
        return NADAI_FRAME_LAST_TIME + "_" + device?.address
    }

    private fun buildNadalFrame730LastTimeKey(): String {
        return "nadai_frame730_last_time_" + device?.address
    }


    /**
     * Called only from refreshFrameItemList, with the time of the newest motion frame as endTime,
     * so state data is never requested past the motion data already stored. Sport minutes are
     * added into existing step rows, and the cursor moves only when at least one state item was
     * parsed.
     */
    private suspend fun refresh730FrameItemList(endTime: Long) {
        Logger.info("refresh730FrameItemList " + "${dateFormat.format(Date(frame730PullLastTime))} ")
        if (refresh730FrameItemFlag) {
            Logger.warn("refresh730FrameItemList Flag is true  ")
            return
        }
        try {
            refresh730FrameItemFlag = true
            // first holds the end time in milliseconds of the newest state item (0 when there are
            // none), and second holds per-day hour buckets of sport minutes.
            val parse730 = parse730(frame730PullLastTime, endTime)
            //分析今日运动指令
            analyticsSportTimeItemList(parse730.second)

            // This check matters because first is 0 when no items came back. Saving it would reset
            // the cursor to the epoch.
            if (parse730.second.isNotEmpty()) {
                val instance = Calendar.getInstance()
                instance.timeInMillis = parse730.first
                SpUtils.put(buildNadalFrame730LastTimeKey(), instance.timeInMillis)
                frame730PullLastTime = instance.timeInMillis
                Logger.info("存储ts ${buildNadalFrame730LastTimeKey()} ${dateFormat.format(Date(instance.timeInMillis))}")
            }
        } catch (e: Exception) {
            Logger.error("analyticsSportTimeItemList error $e")
            e.printStackTrace()
        } finally {
            refresh730FrameItemFlag = false
            Logger.error("refresh730FrameItemList finished")
        }
    }

    /**
     * Marked volatile and checked and set inside synchronized(this), so two concurrent refreshData
     * calls cannot both get past the guard. The later call logs how many seconds the running
     * refresh has taken and returns.
     */
    @Volatile
    var isRefreshing = false
    /**
     * Records when the current refresh started. It is used only to report the elapsed seconds when
     * a second refresh is rejected.
     */
    var refreshTime = System.currentTimeMillis()

    /**
     * Registered with this helper as its callback in register and unregistered in unregister.
     * Clock and time-zone changes reach timeChange through it.
     */
    private val timeChangedBroadcastReceiver = TimeChangedBroadcastReceiver()
    /**
     * SimpleDateFormat takes the default time zone when it is created, so timeChange builds a new
     * one to make log output follow the new zone.
     */
    var dateFormat: DateFormat = SimpleDateFormat("yy/MM/dd HH:mm:ss", Locale.ENGLISH)

    /**
     * Marks the connection as reading, pulls motion and state frames for every data type, and for
     * HealthDataType.ALL also starts the stress and sleep downloads and asks the sport service to
     * refresh today's local data. Bluetooth readiness is checked again before each step, so a
     * disconnect partway through skips the remaining steps.
     */
    override suspend fun refreshData(dataType: HealthDataType) {
        super.refreshData(dataType)
        if (!isBluetoothReady()) {
            return
        }
        synchronized(this) {
            if (isRefreshing) {
                Logger.warn("refreshData：isRefreshing....${(System.currentTimeMillis() - refreshTime) / 1000}")
                return
            }
            isRefreshing = true
        }
        refreshTime = System.currentTimeMillis()
        try {
            Logger.info("触发 refreshData updateConnState connected_reading_data")
            if (isBluetoothReady()) {
                controlHelper?.setConnectState(WatchBleState.CONNECTED_READING_DATA.code)
                refreshFrameItemList()
            }
            // Notification-driven refreshes pass HealthDataType.SPORT, so they only pull frames.
            // The stress and sleep downloads run only for a full refresh.
            if (dataType == HealthDataType.ALL) {
                if (isBluetoothReady())
                    syncStressData()
                if (isBluetoothReady())
                    syncSleepData()
                if (isBluetoothReady()) {
                    //立即更新本地今日运动数据
                    ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
                }
            }
        } finally {
            // This block always runs. It resets the guard even when a step throws, and it restores
            // the idle state only if the watch is still connected.
            if (isBluetoothReady()) {
                Logger.info("refreshData 结束 updateConnState connected_idle")
                controlHelper?.setConnectState(WatchBleState.CONNECTED_IDLE.code)
            } else {
                Logger.info("refreshData 结束 设备断连 ")
            }
            isRefreshing = false
        }
    }


    /**
     * Groups motion-frame minutes by local day key ("year-month-day" without zero padding, e.g.
     * "2024-3-5") into hourly steps, calories and distance, heart-rate readings and SpO2 readings.
     * Each group is then merged into that day's stored row. Step and distance values are added
     * onto what is already stored, so the same frames must never be passed in twice; the frame
     * cursor prevents that.
     */
    private fun analyticsNadaiFrameItemList(
        list: ArrayList<NadalFrameItem>,
        motionSummary: MotionSummary?
    ) {
        if (list.isEmpty()) return
        val stepMap = HashMap<String, NadalStepData>()
        val heartMap = HashMap<String, NadalHeartRate>()
        val spo2Map = HashMap<String, NadalSpo2>()
        for (i in list) {
            val timeMillis = i.time
            val instance = Calendar.getInstance()
            instance.timeInMillis = timeMillis
            val tY = instance.get(Calendar.YEAR)
            val tM = instance.get(Calendar.MONTH) + 1
            val tD = instance.get(Calendar.DAY_OF_MONTH)
            val tH = instance.get(Calendar.HOUR_OF_DAY)
            val tMin = instance.get(Calendar.MINUTE)
            val timeKey = "" + tY + "-" + tM + "-" + tD
            // A minute counts toward the step buckets if it has any step, calorie or distance
            // value. The hour of the first such frame for a day, in list order, is given to
            // NadalStepData and is later read back as startHour.
            val step = i.context.step
            if (step > 0 || i.context.calorie > 0 || i.context.distance > 0) {
                var nadalStepData = stepMap[timeKey]
                if (nadalStepData == null) {
                    nadalStepData = NadalStepData(timeKey, tH)
                    stepMap[timeKey] = nadalStepData
                }
                nadalStepData.stepHour[tH] += i.context.step.toInt()
                nadalStepData.calorie[tH] += i.context.calorie.toFloat()
                nadalStepData.distance[tH] += i.context.distance.toInt()
            }
            val dynamicHeartRate = i.context.dynamicHeartRate
            // Dynamic heart rate takes priority. The resting value is used only when the dynamic
            // one is 0 or less.
            val heartRate =
                if (dynamicHeartRate > 0) i.context.dynamicHeartRate else i.context.restingHeartRate
            //最大心率
            @Suppress("LocalVariableName")
            val max_heart_rate = i.context.heartRateMax
            //最小心率
            @Suppress("LocalVariableName")
            val min_heart_rate = i.context.heartRateMin
            if (heartRate > 0 || max_heart_rate > 0 || min_heart_rate > 0) {
                var nadalHeartRate = heartMap[timeKey]
                if (nadalHeartRate == null) {
                    nadalHeartRate =
                        NadalHeartRate(timeKey, ArrayList<NadalHeartItem>())
                    heartMap[timeKey] = nadalHeartRate
                }
                // Heart readings go into the spo2List field of NadalHeartRate, one entry per frame
                // minute that has a current, max or min heart value.
                nadalHeartRate.spo2List.add(
                    NadalHeartItem(
                        tH,
                        tMin,
                        heartRate,
                        max_heart_rate,
                        min_heart_rate
                    )
                )
            }
            val spo2Value = i.context.bloodOxygen
            if (spo2Value > 0) {
                var nadalSpo2 = spo2Map[timeKey]
                if (nadalSpo2 == null) {
                    nadalSpo2 = NadalSpo2(
                        timeKey,
                        0,
                        0,
                        ArrayList<SpO2Item>()
                    )
                    spo2Map[timeKey] = nadalSpo2
                }
                // Zero means no value yet, so the first reading sets both max and min. Readings
                // 97, 95, 99 end with max 99 and min 95.
                nadalSpo2.spo2Max =
                    if (nadalSpo2.spo2Max == 0) spo2Value else max(spo2Value, nadalSpo2.spo2Max)
                nadalSpo2.spo2Min =
                    if (nadalSpo2.spo2Min == 0) spo2Value else min(spo2Value, nadalSpo2.spo2Min)

                nadalSpo2.spo2List.add(SpO2Item(tH, tMin, spo2Value))
            }
        }
        // Today's key is built in the same format as timeKey, so only today's step row is checked
        // against the watch's motion summary.
        val instance = Calendar.getInstance()
        val tY = instance.get(Calendar.YEAR)
        val tM = instance.get(Calendar.MONTH) + 1
        val tD = instance.get(Calendar.DAY_OF_MONTH)
        val currentTimeKey = "" + tY + "-" + tM + "-" + tD

        // Loads the stored step row for the day, or creates one. If the row has no hourly arrays,
        // the new arrays are used as they are. Otherwise new hourly values are added to the stored
        // ones from startHour on; hours before startHour keep their stored values.
        for ((_, value) in stepMap) {
            value?.run {
                val entity = timeKey.formatToChinaYMDTimeMillis()

                var todaySummary =
                    AppDatabase.helper.getInstance().getStepDataDao()
                        .getStepDataByDate(entity.time)
                if (todaySummary == null)
                    todaySummary = StepDataTable(Date(entity.time), 1)

                todaySummary.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?

                if (todaySummary.items == null) {
                    todaySummary.items = stepHour
                    todaySummary.distanceItems = distance
                    todaySummary.kcalItems = calorie
                } else {
                    for (n in startHour until todaySummary.items!!.size) {
                        todaySummary.items!![n] += stepHour[n]
                    }
                    for (n in startHour until todaySummary.kcalItems!!.size) {
                        todaySummary.kcalItems!![n] += calorie[n]
                    }
                    for (n in startHour until todaySummary.distanceItems!!.size) {
                        todaySummary.distanceItems!![n] += distance[n]
                    }
                }
                // Totals are recomputed from the full hourly arrays. Distance is divided by 1000,
                // so hourly values of 1500 and 2500 give a totalDistance of 4.0.
                todaySummary.distanceItems?.let {
                    todaySummary.totalDistance =
                        it.sum() / 1000f
                }
                todaySummary.items?.let {
                    todaySummary.totalSteps =
                        it.sum()
                }
                todaySummary.kcalItems?.let {
                    todaySummary.totalKcal =
                        it.sum()
                }
                // For today only, the watch's motion summary details are summed and treated as
                // authoritative. If the local hourly steps add up to more than the summary, the
                // difference is taken from the latest hour that can absorb all of it. With 5200
                // local steps against 5000 in the summary, 200 steps come off the last hour
                // holding at least 200. Calories are handled the same way, and all three totals
                // are then overwritten with the summary values.
                if (currentTimeKey == timeKey) {
                    motionSummary?.let { sum ->
                        if (!sum.detailList.isNullOrEmpty()) {
                            val impl =
                                MotionSummaryImpl.MotionDetailImpl()
                            sum.detailList.forEach {
                                impl.calorie = impl.calorie + it.calorie.toInt()
                                impl.step = impl.step + it.step.toInt()
                                impl.distance = impl.distance + it.distance.toInt()
                            }

                            // A mismatch is only logged here. The correction itself happens below.
                            if (impl.calorie.toInt() != todaySummary.totalKcal.toInt() || impl.step.toInt() != todaySummary.totalSteps) {
                                Logger.error(
                                    "todaySummary 数据对不上 step ${todaySummary.totalSteps}/${impl.step} " +
                                            " totalKcal" +
                                            "：${todaySummary.totalKcal}/ ${impl.calorie}"
                                )
                            }

                            if (impl.step.toInt() < todaySummary.totalSteps) {
                                val stepChange =
                                    todaySummary.totalSteps - impl.step.toInt()

                                val calorieChange =
                                    todaySummary.totalKcal.toInt() - impl.calorie.toInt()

                                for (a in todaySummary.items!!.indices.reversed()) {
                                    if (todaySummary.items!![a] >= stepChange) {
                                        todaySummary.items!![a] = todaySummary.items!![a] - stepChange
                                        break
                                    }
                                }

                                for (b in todaySummary.kcalItems!!.indices.reversed()) {
                                    if (todaySummary.kcalItems!![b] >= calorieChange) {
                                        todaySummary.kcalItems!![b] =
                                            todaySummary.kcalItems!![b] - calorieChange
                                        break
                                    }
                                }
                            }
                            todaySummary.totalKcal = impl.calorie.toFloat()
                            todaySummary.totalSteps = impl.step.toInt()
                            todaySummary.totalDistance = impl.distance / 1000f
                        }
                    }
                }
                todaySummary.updateTime = System.currentTimeMillis()
                try {
                    AppLogger.debug("插入步数数据 $todaySummary")
                    AppDatabase.helper.getInstance().getStepDataDao().insert(todaySummary)
                } catch (e: Exception) {
                    AppLogger.error("插入步数数据异常 ${e.message}")
                }
            }
        }
        // Writes heart readings into 144 ten-minute slots of the day. A reading at 13:47 is minute
        // 827, which goes into slot 82, and later readings in the same slot overwrite earlier
        // ones. The highest heartMax and lowest heartMin among the new readings replace the stored
        // extremes only when the stored value is 0 or beaten. Each such extreme is also added to
        // newItems unless an equal HeartRateItem is already there.
        for ((_, value) in heartMap) {
            if (value != null) {
                val entity =
                    value.timeKey.formatToChinaYMDTimeMillis()

                var dailyHeart =
                    AppDatabase.helper.getInstance().getHeartRateDataDao()
                        .getHeartDataByDate(entity.time)
                if (dailyHeart == null)
                    dailyHeart = HeartRateDataTable(
                        entity,
                        WatchDataHelper.curDeviceAddressObServer.value as String?, IntArray(24 * 6)
                    )
                if (dailyHeart.newItems == null) {
                    dailyHeart.newItems = ArrayList()
                }
                if (dailyHeart.items == null)
                    dailyHeart.items = IntArray(24 * 6)
                // Ends up as the minute offset of the last reading in list order, raised further
                // if a newly stored max or min is later. The stored lastHrOffset only ever moves
                // forward.
                var lastHrOffset = 0
                var sub_max: NadalHeartItem? = null//最大值
                var sub_min: NadalHeartItem? = null//最小值

                for (spo2Item in value.spo2List) {
                    lastHrOffset = spo2Item.hour * 60 + spo2Item.minute
                    val i = lastHrOffset / 10
                    if (spo2Item.hrm > 0) {
                        dailyHeart.items!![i] = spo2Item.hrm
                    }
                    if (spo2Item.heartMax > 0 && ((sub_max == null) || (spo2Item.heartMax > sub_max.heartMax))) {
                        sub_max = spo2Item
                    }
                    if (spo2Item.heartMin > 0 && ((sub_min == null) || (spo2Item.heartMin < sub_min.heartMin))) {
                        sub_min = spo2Item
                    }
                }

                if (sub_max != null && (dailyHeart.maxHeartRate == 0 || sub_max.heartMax > dailyHeart.maxHeartRate)) {
                    dailyHeart.maxHeartRate = sub_max.heartMax
                    val item = HeartRateItem(sub_max.hour, sub_max.minute, sub_max.heartMax)
                    if (!dailyHeart.newItems!!.contains(item)) {
                        val min = sub_max.hour * 60 + sub_max.minute
                        if (min > lastHrOffset) {
                            lastHrOffset = min
                        }
                        dailyHeart.newItems!!.add(item)
                    }
                }
                if (sub_min != null && (dailyHeart.minHeartRate == 0 || sub_min.heartMin < dailyHeart.minHeartRate)) {
                    dailyHeart.minHeartRate = sub_min.heartMin
                    val item = HeartRateItem(sub_min.hour, sub_min.minute, sub_min.heartMin)
                    if (!dailyHeart.newItems!!.contains(item)) {
                        val min = sub_min.hour * 60 + sub_min.minute
                        if (min > lastHrOffset) {
                            lastHrOffset = min
                        }
                        dailyHeart.newItems!!.add(item)
                    }
                }

                // The average is computed over both the slot array and newItems by
                // HeartRateDataTable.getHeartRateAVG. The row is written only when this average
                // comes out above 0.
                dailyHeart.items?.let {
                    dailyHeart.averageHeartRate = HeartRateDataTable.getHeartRateAVG(
                        it,
                        dailyHeart.newItems
                    )
                }

                val lastFHrOffset = lastHrOffset
                if (lastFHrOffset > dailyHeart.lastHrOffset) {
                    dailyHeart.lastHrOffset = lastFHrOffset
                }

                if (dailyHeart.averageHeartRate > 0) {
                    Logger.info("插入心率数据 $dailyHeart")
                    LocalDataSource.insertHeartTable2DB(dailyHeart)
                }
            }
        }

        // Merges the day's SpO2 readings into the stored list, appending a reading only when no
        // equal SpO2Item is already present. The daily max and min are combined with the stored
        // values. A row created here starts with the new max and min, so the combination is a
        // no-op for new rows.
        for ((_, value) in spo2Map) {
            if (value != null) {
                val entity = value.timeKey.formatToChinaYMDTimeMillis()

                var dailySpo2 =
                    AppDatabase.helper.getInstance().getSpo2Dao()
                        .getSpo2DataByDate(entity.time)
                if (dailySpo2 == null)
                    dailySpo2 =
                        Spo2Table(
                            entity,
                            value.spo2Max,
                            value.spo2Min,
                            ArrayList<SpO2Item>()
                        )

                val items = ArrayList<SpO2Item>()

                if (dailySpo2.items != null) {
                    items.addAll(dailySpo2.items!!)
                }

                for (spo2Item in value.spo2List) {
                    if (!items.contains(spo2Item)) {
                        items.add(spo2Item)
                    }
                }


                dailySpo2.maxSpo2 = max(dailySpo2.maxSpo2, value.spo2Max)

                dailySpo2.minSpo2 = min(dailySpo2.minSpo2, value.spo2Min)

                dailySpo2.items = items
                // The row is saved only when it has readings and a positive minimum. In every
                // other case the whole pending map is logged and nothing is written.
                if (items.size > 0 && dailySpo2.minSpo2 > 0)
                    CommonUtil.insertSpo2(dailySpo2)
                else Logger.error("error insertSpo2Table2DB ${spo2Map.toJsonString()}")
            }
        }
    }

    /**
     * Adds per-hour sport minutes from state frames into days that already have a step row; days
     * without one are skipped with a log entry. refreshFrameItemList therefore has to store the
     * motion frames first, and it does so before calling refresh730FrameItemList. totalDur is the
     * truncated sum of the 24 buckets, so 12.5 and 30.0 give 42.
     */
    private fun analyticsSportTimeItemList(sportTimeItem: ArrayList<NadalStateItem>) {
        if (sportTimeItem.isEmpty()) return
        for (i in sportTimeItem) {
            val entity = i.timeKey.formatToChinaYMDTimeMillis()
            val dbTodaySummary =
                AppDatabase.helper.getInstance().getStepDataDao()
                    .getStepDataByDate(entity.time)
            if (dbTodaySummary == null) {
                Logger.info("${i.timeKey} StepDataTable is null")
                continue
            }

            if (dbTodaySummary.sportTimeItems == null) {
                // The array is created only when missing, so minutes from earlier pulls stay in
                // place and new minutes are added on top of them.
                dbTodaySummary.sportTimeItems = FloatArray(24)
            }

            Logger.info("7.30指令数据 ${i.timeKey} ${i.sportTimeList.contentToString()}")

            for (n in i.startHour until dbTodaySummary.distanceItems!!.size) {
                dbTodaySummary.sportTimeItems!![n] += i.sportTimeList[n]
            }

            dbTodaySummary.totalDur = dbTodaySummary.sportTimeItems!!.sum().toInt()

            Logger.info("处理 totalDur ${dbTodaySummary.totalDur} ${dbTodaySummary.sportTimeItems!!.contentToString()}")

            dbTodaySummary.updateTime = System.currentTimeMillis()
            try {
                Logger.info("插入步数数据 $dbTodaySummary")
                AppDatabase.helper.getInstance().getStepDataDao().insert(dbTodaySummary)
            } catch (e: Exception) {
                Logger.error("插入步数数据异常 ${e.message}")
            }
        }
    }

    /**
     * Fetches the watch's motion summary for today, then pulls motion frames from the cursor up to
     * now and merges them. If the summary call fails, the frames are still merged and only the
     * summary check is skipped. When frames came back, the cursor is saved and the state-frame
     * pull runs for the same period. Exceptions are logged and swallowed, and the guard flag is
     * always cleared.
     */
    internal suspend fun refreshFrameItemList() {
        Logger.info("refreshFrameItemList ${dateFormat.format(Date(framePullLastTime))} ")
        if (refreshFrameItemFlag) {
            Logger.warn("refreshFrameItemList flag is true  ")
            return
        }
        try {
            refreshFrameItemFlag = true
            //计算机今天步数与卡路里
            val responseSummary =
                mFitnessComponent.motionSummaryData
            if (responseSummary.isSuccess && responseSummary.data != null) {
                Logger.info("MotionSummaryData:${gson.toJson(responseSummary.data)}")
            } else {
                Logger.error("getMotionSummaryData error ${responseSummary.errorCode}")
            }

            val currentTimeMillis = System.currentTimeMillis()
            val parse710 = parse710(framePullLastTime, currentTimeMillis)
            analyticsNadaiFrameItemList(parse710, responseSummary.data)
            if (parse710.isNotEmpty()) {
                val instance = Calendar.getInstance()
                // The cursor moves to one minute past the newest frame minute. A last frame at
                // 14:32 makes the next window start at 14:33.
                instance.timeInMillis = parse710.last().time
                instance.add(Calendar.MINUTE, 1)
                SpUtils.put(buildNadalFrameLastTimeKey(), instance.timeInMillis)
                framePullLastTime = instance.timeInMillis
                Logger.info("存储ts ${buildNadalFrameLastTimeKey()} ${dateFormat.format(Date(instance.timeInMillis))}")
                refresh730FrameItemList(parse710.last().time)
            }
        } catch (e: Exception) {
            Logger.error("analyticsNadaiFrameItemList error $e")
            e.printStackTrace()
        } finally {
            refreshFrameItemFlag = false
            Logger.error("refreshFrameItemList finished")
        }
    }


    /**
     * Requests the index of type-1 state frames between the two times, converted to UTC seconds,
     * and then fetches each frame by position. The loop stops at the first failed frame and keeps
     * the items gathered so far. The code's comment says items arrive newest last, and grouping
     * relies on that order.
     */
    private fun parse730(
        startTimeMillis: Long,
        endTimeMillis: Long
    ): Pair<Long, java.util.ArrayList<NadalStateItem>> {
        val stateItemList = java.util.ArrayList<NadalStateItem>()
        val startTimeUTC = toUtc(startTimeMillis)
        val timeInMillis = endTimeMillis
        val endTimeUTC = toUtc(timeInMillis)
        val stateFrameIndex = mFitnessComponent.generateParams(StateFrameIndex::class.java)
            .setStartTime(startTimeUTC)
            .setEndTime(endTimeUTC)
            .setFrameType(1)
        val stateFrameIndexResp = mFitnessComponent.getStateFrameIndex(stateFrameIndex)
        //所有状态数据项（最新在最后）
        val stateItems = java.util.ArrayList<StateFrameData.StateDataItem>()
        if (stateFrameIndexResp.isSuccess) {
            if (stateFrameIndexResp.data.frameCount > 0) {
                // 根据索引可获取多条数据,解出的结果类型是一个状态数据集合
                for (li in 0 until stateFrameIndexResp.data.frameCount) {
                    val stateFrameDataResp = mFitnessComponent.getStateFrame(li)
                    if (!stateFrameDataResp.isSuccess) {
                        Logger.error("getStateFrame $li error ${stateFrameDataResp.errorCode}")
                        break
                    }
                    if (stateFrameDataResp.data != null && stateFrameDataResp.data.stateDataList != null && stateFrameDataResp.data.stateDataList.isNotEmpty()) {
                        stateItems.addAll(stateFrameDataResp.data.stateDataList)
                    }
                }
            } else {
                Logger.info("getStateFrameIndex frameCount is 0")
            }
        } else {
            Logger.error("7.30 getStateFrameIndex failed ${stateFrameIndexResp.errorCode} ")
        }

        // Stays 0 when no items arrived. refresh730FrameItemList checks for an empty list before
        // using this value.
        var timeMills = 0L
        if (stateItems.isNotEmpty()) {
            timeMills = stateItems.last().endTime.toLong() * 1000L
            var stateItem: NadalStateItem? = null
            // Items are bucketed by the day and hour of their start. When the day key changes, the
            // finished day is flushed to the result; the final day is flushed on the last index.
            stateItems.forEachIndexed { index, stateDataItem ->
                val instance = Calendar.getInstance()
                instance.timeInMillis = stateDataItem.startTime.toLong() * 1000L
                val timeYear = instance.get(Calendar.YEAR)
                val timeMonth = instance.get(Calendar.MONTH) + 1
                val timeDay = instance.get(Calendar.DAY_OF_MONTH)
                val timeHour = instance.get(Calendar.HOUR_OF_DAY)
                val timeKey = "" + timeYear + "-" + timeMonth + "-" + timeDay
                if (stateItem != null && stateItem!!.timeKey != timeKey) {
                    stateItemList.add(stateItem!!)
                    stateItem = null
                }
                if (stateItem == null) {
                    stateItem = NadalStateItem(timeKey, timeHour)
                }
                Logger.debug("stateDataItem  ${gson.toJson(stateDataItem)}")
                val startHour = instance.get(Calendar.HOUR_OF_DAY)
                val instance2 = Calendar.getInstance()
                instance2.timeInMillis = stateDataItem.endTime.toLong() * 1000L
                val endHour = startHour + 1
                val resultArray = stateItem!!.sportTimeList
                // An item that crosses an hour boundary is split at the start of the next hour.
                // For example, 10:50:00 to 11:20:00 credits 10 minutes to hour 10 and 20 to hour
                // 11. Everything after that boundary, however long, goes to the following hour.
                // When the item starts in hour 23, the part after midnight is dropped because
                // endHour 24 fails the check.
                if (instance.get(Calendar.HOUR_OF_DAY) != instance2.get(Calendar.HOUR_OF_DAY)) {
                    Logger.info("切割中高强度 ${instance.get(Calendar.HOUR_OF_DAY)} ${instance2.get(Calendar.HOUR_OF_DAY)}")
                    instance.set(Calendar.MINUTE, 0)
                    instance.add(Calendar.HOUR_OF_DAY, 1)
                    val time2Hour =
                        (instance.timeInMillis / 1000L - stateDataItem.startTime.toLong()) / 60L
                    resultArray[startHour] += time2Hour
                    Logger.info("小时${startHour} 时间 $time2Hour")

                    val time3Hour =
                        (stateDataItem.endTime - instance.timeInMillis / 1000L) / 60L
                    Logger.info("小时${endHour} 时间 $time3Hour")
                    if (endHour <= 23) {
                        resultArray[endHour] += time3Hour
                    }

                } else {
                    // Within one hour the duration is whole minutes, using integer division of
                    // seconds. For example, 10:05:00 to 10:41:40 gives 36.
                    val minutes =
                        (stateDataItem.endTime - stateDataItem.startTime.toInt()) / 60
                    resultArray[startHour] += minutes
                }
                if (index + 1 == stateItems.size) {
                    stateItemList.add(stateItem!!)
                }
            }
        }
        return timeMills to stateItemList
    }

    /**
     * Handles device notifications only while Bluetooth is ready; unknown types are ignored. Type
     * 1807 is logged as a fitness data update and starts a SPORT refresh on a background
     * coroutine. Type 2571 asks the upload service to pull the device log. Type 3844 asks the
     * weather helper to sync.
     */
    override fun onNotify(device: Device, notify: Notify) {
        if (!isBluetoothReady()) {
            return
        }
        when (notify.type) {
            1807 -> {
                Logger.info("onNotify fitness_data_update ${notify.data?.toJsonString()} ")
                //运动总计数据通知(步数/卡路里/距离)
                appScope().launch(Dispatchers.IO) {
                    refreshData(HealthDataType.SPORT)
                }

            }

            2571 -> {
                Logger.info("设备上报拉取设备事件指令")
                ARouter.getInstance().navigation(IUploadFileService::class.java)
                    .pullDeviceLog { }
            }

            3844 -> {
                Logger.logData("设备主动获取天气数据 ${this.device}", Gson().toJson(notify.data))
                WeatherSingletonHelper.requestSyncWeather()
            }
        }

    }


    /**
     * Requests the motion-frame index for the window in UTC seconds and fetches frames 0 up to
     * lastIndex by position, stopping at the first failure or null frame. Each frame item gets a
     * timestamp of the frame start plus its minute offset, so offset 17 on a frame starting at
     * 08:00 becomes 08:17. Items with no content are skipped. The step and calorie sums are used
     * only for logging.
     */
    private fun parse710(
        startTimeMillis: Long,
        endTimeMillis: Long
    ): ArrayList<NadalFrameItem> {
        val list = ArrayList<NadalFrameItem>()
        val startTimeUTC = toUtc(startTimeMillis)
        val endTimeUTC = toUtc(endTimeMillis)
        val requestIndex: MotionFrameIndexRequest =
            mFitnessComponent.generateParams(MotionFrameIndexRequest::class.java)
                .optStartTime(startTimeUTC)
                .optEndTime(endTimeUTC)
        val getMotionFrameIndex = mFitnessComponent.getMotionFrameIndex(requestIndex)
        if (getMotionFrameIndex.isSuccess) {
            Logger.info("getMotionFrameIndex suc index size: ${getMotionFrameIndex.data.lastIndex}")
            if (getMotionFrameIndex.data.lastIndex.toInt() > 0) {
                for (i in 0 until getMotionFrameIndex.data.lastIndex.toInt()) {
                    val getMotionFrame = mFitnessComponent.getMotionFrame(i)
                    if (!getMotionFrame.isSuccess || getMotionFrame.data == null) {
                        Logger.error("getMotionFrame $i error ${getMotionFrame.errorCode}")
                        break
                    }
                    // startTime is in seconds and is converted to milliseconds before the per-item
                    // offsets are added.
                    val frameStartTime = getMotionFrame.data.startTime.toInt() * 1000L
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = frameStartTime
                    Logger.debug("index $i frameStartTime ${dateFormat.format(instance.time)}")
                    if (getMotionFrame.data.frameItemList != null) {
                        var step = 0
                        var calorie = 0
                        for (frameItem in getMotionFrame.data.frameItemList) {
                            if (frameItem.content != null) {
                                instance.timeInMillis = frameStartTime
                                instance.add(Calendar.MINUTE, frameItem.offset.toInt())
                                list.add(
                                    NadalFrameItem(
                                        instance.timeInMillis,
                                        frameItem.content
                                    )
                                )
                                step += frameItem.content.step.toInt()
                                calorie += frameItem.content.calorie.toInt()
                                Logger.debug("frameItem ${dateFormat.format(instance.time)} ${frameItem.toJsonString()}")
                            }
                        }
                        Logger.warn("frameItem----当前总步数第${i}帧 $step $calorie ${dateFormat.format(instance.time)}")
                    }
                }
            }
        } else {
            Logger.error("getMotionFrameIndex error ${getMotionFrameIndex.errorCode}")
        }
        return list
    }

    /**
     * Groups stress readings, which are expected in time order, into day buckets using the same
     * key format as the other parsers. Each bucket is merged into that day's StressTable: a
     * reading becomes a StressItem of hour, minute and value, and it is appended when no equal
     * item exists. Max, average and min are then recomputed over the merged list before the
     * insert; insert failures are only logged.
     */
    private fun parseNadalStressList(stressList: ArrayList<NadalStress>) {
        val nadalStressList = ArrayList<NadalStressDay>()
        var nadalStressDay: NadalStressDay? = null
        stressList.forEachIndexed { index, nadalSpo2 ->
            val instance = Calendar.getInstance()
            instance.timeInMillis = nadalSpo2.startTime
            val timeKey =
                "" + instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1) + "-" + instance.get(
                    Calendar.DAY_OF_MONTH
                )
            if (nadalStressDay != null) {
                if (nadalStressDay!!.timeKey == timeKey) {
                    nadalStressDay!!.spo2List.add(nadalSpo2)
                } else {
                    nadalStressList.add(nadalStressDay!!)
                    nadalStressDay = null
                }
            }
            // Opens a new bucket with the current reading, either for the first reading or right
            // after the previous day's bucket was flushed, so no reading is lost at a day change.
            if (nadalStressDay == null) {
                nadalStressDay = NadalStressDay(
                    timeKey,
                    0,
                    0,
                    ArrayList<NadalStress>()
                )
                nadalStressDay!!.spo2List.add(nadalSpo2)
            }
        }
        if (nadalStressDay != null) {
            nadalStressList.add(nadalStressDay!!)
        }
        for (i in nadalStressList) {
            val entity = i.timeKey.formatToChinaYMDTimeMillis()
            var dailySpo2 = AppDatabase.helper.getInstance().getStressDao()
                .getSpo2DataByDate(entity.time)
            if (dailySpo2 == null)
                dailySpo2 = StressTable(
                    entity,
                    0,
                    0,
                    0,
                    ArrayList<StressItem>()
                )
            val items = ArrayList<StressItem>()
            if (dailySpo2.items != null) {
                items.addAll(dailySpo2.items!!)
            }
            val instance = Calendar.getInstance()
            i.spo2List.forEach {
                Logger.info("stressItem ${i.timeKey} ${formatDate(it.startTime)} ${it.value}")
                instance.timeInMillis = it.startTime
                val stressItem =
                    StressItem(
                        instance.get(Calendar.HOUR_OF_DAY),
                        instance.get(Calendar.MINUTE),
                        it.value
                    )
                val indexOf = items.indexOf(stressItem)
                if (indexOf >= 0) {
                    val max = StressTable.getStressMax(items)
                    val min = StressTable.getStressMin(items)
                    if (stressItem.pressure > max || stressItem.pressure < min) {
                        Logger.info("stressItem 替换 $stressItem ")
                        items.add(indexOf, stressItem)
                    }
                } else {
                    items.add(stressItem)
                }
            }
            dailySpo2.max = StressTable.getStressMax(items)
            dailySpo2.avg = StressTable.getStressAvg(items)
            dailySpo2.min = StressTable.getStressMin(items)
            dailySpo2.items = items
            try {
                AppDatabase.helper.getInstance().getStressDao().insert(dailySpo2)
            } catch (e: Exception) {
                Logger.error("插入压力数据异常 ${e.message}")
            }
        }
    }

    /**
     * Reads four bytes as an unsigned big-endian number. Each byte is masked with 0xFF so negative
     * bytes do not sign-extend; for example, 00 00 01 02 gives 258.
     */
    private fun byte2Int(data: ByteArray, offset: Int): Long {
        var value: Long
        value = (data[offset].toInt() and 0xFF shl 24).toLong()
        value = value or ((data[offset + 1].toInt() and 0xFF shl 16).toLong())
        value = value or ((data[offset + 2].toInt() and 0xFF shl 8).toLong())
        value = value or ((data[offset + 3].toInt() and 0xFF).toLong())
        return value
    }

    /**
     * Folds bytes from offset through index 7 into a big-endian number. With offset 0, as in its
     * only call, it reads the first eight bytes of the file.
     */
    private fun byte2Long(data: ByteArray, offset: Int): Long {
        var result: Long = 0
        for (i in offset until 8) {
            result = (result shl 8) or (data[i].toLong() and 0xFF)
        }
        return result
    }

    /**
     * Reads the downloaded stress file. The first eight bytes give the payload length, and the
     * file must be exactly 48 bytes longer than that. Records of 66 bytes start at byte 48: bytes
     * 0–3 hold the start time in seconds, bytes 4–7 the end time, and byte 12 the value. A payload
     * length of 132 means a 180-byte file holding two records.
     */
    internal suspend fun parseStressData(
        utcStart: Int,
        uteEnd: Int,
        stressFile: File
    ) {
        if (stressFile.exists()) {
            val fileBytes = stressFile.readBytes()
            val readFileSize = byte2Long(fileBytes, 0)
            if (readFileSize.toInt() == 0) {
                Logger.info("parseStressData file is empty")
                return
            }
            val fileSize = 48 + readFileSize
            val fileBytesSize = fileBytes.size
            // A length mismatch rejects the whole file and leaves the stress cursor unchanged, so
            // the next sync requests the same window again.
            if (fileBytesSize != fileSize.toInt()) {
                Logger.error("parseStressData 文件长度对不上 readFileSize ${readFileSize}  fileBytesSize ${fileBytesSize}")
                return
            }
            val frameLen = 66//一帧所占的长度
            // Integer division drops any trailing partial record. For example, a payload of 140
            // bytes is read as two records.
            val frameCount = (readFileSize / frameLen.toLong()).toInt()
            Logger.info("stressFile fileSize/frameLen:${readFileSize / frameLen.toFloat()}    ")
            val frame = ByteArray(frameLen)

            var startIndex = 48

            var index = 0

            val spo2List = ArrayList<NadalStress>()
            while (index < frameCount) {
                System.arraycopy(fileBytes, startIndex, frame, 0, frameLen)

                val valueStartTime = byte2Int(frame, 0)

                val valueEndTime = byte2Int(frame, 4)

                val value = (frame[12].toInt() and 0xff)

                val bytes = valueStartTime * 1000

                val bytes2 = valueEndTime * 1000

                // Records whose value byte is 0 are skipped and do not move the cursor.
                if (value > 0) {
                    spo2List.add(NadalStress(bytes, bytes2, value))
                }

                startIndex += frameLen
                index++
            }
            // The cursor moves to the end of the last stored record, and only when at least one
            // record had a value.
            if (spo2List.isNotEmpty()) {
                parseNadalStressList(spo2List)
                //最近回来的数据最近一个数据 更新游标
                saveStressPullLastTime(spo2List.last().endTime)
            }
        }
    }

    /**
     * Zeroes the seconds but keeps the milliseconds, then stores the result both in memory and in
     * SpUtils.
     */
    private fun saveStressPullLastTime(endTime: Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = endTime
        instance.set(Calendar.SECOND, 0)
        stressPullLastTime = instance.timeInMillis
        SpUtils.put(buildNadalStressLastTimeKey(), instance.timeInMillis)
        Logger.info("saveStressPullLastTime ${formatDate(instance.timeInMillis)}")
    }

    private fun buildNadalStressLastTimeKey(): String {
        return "nadal_stress_last_time_" + device?.address
    }

    /**
     * Downloads stress data from the stress cursor up to now into a fixed file in the external
     * cache directory. Parsing runs in a coroutine launched from onCompleted, so it may still be
     * running after this method and refreshData have returned. A failed download is only logged,
     * and the cursor stays where it was.
     */
    internal fun syncStressData() {
        val stressFile =
            File(HyApplication.getContext().externalCacheDir, "stress_data.bin")
        val startTime = toUtc(stressPullLastTime)
        Logger.info("stressPullLastTime ${formatDate(stressPullLastTime)} ")
        val endTime = toUtc(System.currentTimeMillis())
        val downloadParams =
            StressFileRequest().setStartTime(startTime).setEndTime(endTime)
        mHeartRateComponent.downloadStressDataFile(
            stressFile,
            downloadParams,
            object : FileService.Callback {
                override fun onCompleted() {
                    appScope().launch(Dispatchers.IO) {
                        parseStressData(startTime, endTime, stressFile)
                    }
                }

                override fun onFail(code: Int, throwable: Throwable?) {
                    Logger.error("downloadStressDataFile onFail $code  ${throwable?.message}")
                }

                override fun onProgress(progress: Int, total: Int) {}
            })
    }

    /**
     * Current time in epoch seconds minus the given hours. For example, 2 gives the time 7200
     * seconds ago.
     */
    fun getSeconds(hoursBefore: Int = 0): Int {
        return (System.currentTimeMillis() / 1000).toInt() - hoursBefore * 60 * 60
    }

    /**
     * The next sleep window starts one minute after the given end time. For example, an end at
     * 06:40 stores 06:41.
     */
    private fun saveSleepPullLastTime(endTime: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = endTime
        calendar.add(Calendar.MINUTE, 1)
        sleepPullLastTime = calendar.timeInMillis
        SpUtils.put(buildNadalSleepLastTimeKey(), calendar.timeInMillis)
    }

    /**
     * Requests the sleep file from the sleep cursor up to now, in UTC seconds, writing it to
     * "sleep" in the external cache. The result goes to SleepFileCallback, which receives the file
     * and this helper.
     */
    internal fun syncSleepData() {
        val startTime = toUtc(sleepPullLastTime)
        val endTime = toUtc(System.currentTimeMillis())
        Logger.info("sleepPull startTime  ${formatDate(sleepPullLastTime)} endTime ${formatDate(endTime)}")
        val file = File(HyApplication.getContext().externalCacheDir, "sleep")
        mFitnessComponent.downloadSciSleepFile(
            SciSleepFileRequest()
                .setStartTime(startTime)
                .setEndTime(endTime),
            SleepFileCallback(file, this)
        )
    }

    /**
     * Converts milliseconds to whole seconds as Int, dropping the remainder. For example, 90500 ms
     * becomes 90.
     */
    private fun toUtc(time: Long) = (time / 1000).toInt()

    /**
     * Stores every sleep detail as a NadalSleepTable row and collects the day keys it affects. A
     * detail that starts in hour 19 and ends in hour 20 is split at 20:00 into two rows, so each
     * part falls on one side of the 20:00 cut used by analyNadalSleepList. Any other detail that
     * starts at 20:00 or later counts toward the next day: a 21:10 start belongs to tomorrow,
     * while a 03:00 start stays on its own day. Every collected day is then rebuilt from the
     * database.
     */
    fun analySciSleepData(sciSleepData: SciSleepData) {
        if (sciSleepData.startTime > 0 && sciSleepData.sleepDetailList.isNotEmpty()) {
            Logger.info("SciSleepData:TotalTime:${sciSleepData.sleepTotalTime} startTime ${formatDate(sciSleepData.startTime)} endTime ${formatDate(sciSleepData.endTime)} ")
            val sleepDetailList = sciSleepData.sleepDetailList
            val timeKeys = ArrayList<String>()
            sleepDetailList.forEach {
                Logger.info("存储 startTime ${formatDate(it.startTime)} endTime ${formatDate(it.endTime)}  sleepTime:${it.sleepTime} sleepType:${it.sleepType} ")
                val instanceStart = Calendar.getInstance()
                instanceStart.timeInMillis = it.startTime * 1000L
                val instanceEnd = Calendar.getInstance()
                instanceEnd.timeInMillis = it.endTime * 1000L
                if (instanceStart[Calendar.HOUR_OF_DAY] == 19 && instanceEnd[Calendar.HOUR_OF_DAY] == 20) {
                    val dbSleep = NadalSleepTable()
                    dbSleep.sleepType = it.sleepType
                    dbSleep.startTime = it.startTime
                    instanceStart.set(Calendar.HOUR_OF_DAY, 20)
                    instanceStart.set(Calendar.MINUTE, 0)
                    dbSleep.endTime = (instanceStart.timeInMillis / 1000L).toInt()
                    // Start and end are epoch seconds, so dividing their difference by 60 gives
                    // minutes. For example, 19:35 to 20:00 is 1500 seconds, which gives 25.
                    dbSleep.sleepTime = (dbSleep.endTime - dbSleep.startTime) / 60
                    dbSleep.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                    AppDatabase.helper.getInstance().getNadalSleepDao().insert(dbSleep)

                    val dbSleep2 = NadalSleepTable()
                    dbSleep2.sleepType = it.sleepType
                    dbSleep2.startTime = (instanceStart.timeInMillis / 1000L).toInt()
                    dbSleep2.endTime = it.endTime
                    dbSleep2.sleepTime = (dbSleep2.endTime - dbSleep2.startTime) / 60
                    dbSleep2.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                    AppDatabase.helper.getInstance().getNadalSleepDao().insert(dbSleep2)

                    instanceStart.timeInMillis = it.startTime * 1000L
                    val timeKey =
                        "" + instanceStart.get(Calendar.YEAR) + "-" + (instanceStart.get(Calendar.MONTH) + 1) + "-" + instanceStart.get(
                            Calendar.DAY_OF_MONTH
                        )
                    if (!timeKeys.contains(timeKey)) {
                        timeKeys.add(timeKey)
                    }
                } else {
                    val nadalSleep = NadalSleepTable()
                    nadalSleep.sleepType = it.sleepType
                    nadalSleep.sleepTime = it.sleepTime
                    nadalSleep.endTime = it.endTime
                    nadalSleep.startTime = it.startTime
                    nadalSleep.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                    AppDatabase.helper.getInstance().getNadalSleepDao().insert(nadalSleep)
                    instanceStart.timeInMillis = it.startTime * 1000L
                    if (instanceStart[Calendar.HOUR_OF_DAY] >= 20) {
                        instanceStart.add(Calendar.DAY_OF_YEAR, 1)
                    }
                    val timeKey =
                        "" + instanceStart.get(Calendar.YEAR) + "-" + (instanceStart.get(Calendar.MONTH) + 1) + "-" + instanceStart.get(
                            Calendar.DAY_OF_MONTH
                        )
                    if (!timeKeys.contains(timeKey)) {
                        timeKeys.add(timeKey)
                    }
                }
            }
            // The cursor moves past the end of the whole sleep file even if some rebuilt days turn
            // out empty.
            saveSleepPullLastTime(sciSleepData.endTime * 1000L)
            var lastTimeStamp = 0L
            timeKeys.forEach {
                val sleepDataTable = analyNadalSleepList(it)
                if (lastTimeStamp == 0L && sleepDataTable != null) {
                    lastTimeStamp = sleepDataTable.recordDate?.time ?: 0L
                }
                if (sleepDataTable != null) {
                    sleepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                    if (sleepDataTable.startTime != null || !sleepDataTable.napDetails.isNullOrEmpty())
                        CommonUtil.insertSleepData(sleepDataTable)
                    else Logger.info("空睡眠 ${sleepDataTable.recordDate}")
                }
            }

            // Stores the record date of the first non-empty rebuilt day, minus one minute, under
            // the companion's update key for this device.
            if (lastTimeStamp > 0L) {
                val instance = Calendar.getInstance()
                instance.timeInMillis = lastTimeStamp
                instance.add(Calendar.MINUTE, -1)
                SpUtils.put(
                    buildNadalSleepUpdateKey(device?.address),
                    instance.timeInMillis
                )
                Logger.info("睡眠更新时间戳 ${formatDate(instance.timeInMillis)}")
            }
        } else {
            Logger.error("analySciSleepData sciSleepData is empty  ")
        }
    }

    private fun buildNadalSleepLastTimeKey(): String {
        return "nadal_sleep_last_time_" + device?.address
    }

    /**
     * Rebuilds one sleep day from the rows the DAO returns between 20:00 of the previous day and
     * 20:00 of the key day, in epoch seconds, and returns null when there are none. Rows are
     * stitched into sessions. Gaps under 30 minutes, or gaps whose ends both fall between 00:00
     * and 05:59 of the same day, are joined and filled with an awake row of type 3. Gaps of 30 to
     * 119 minutes are joined only if the earlier row ended at or after 22:00 or at or before
     * 08:00. Longer gaps start a new session.
     */
    private fun analyNadalSleepList(sleepKey: String): SleepDataTable? {
        Logger.info("analyNadalSleepList sleepKey is ${sleepKey}  ")
        val timeKeys = sleepKey.split("-")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, timeKeys[0].toInt())
        calendar.set(Calendar.MONTH, timeKeys[1].toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, timeKeys[2].toInt())
        calendar.set(Calendar.HOUR_OF_DAY, 20)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val previousDayCalendar = Calendar.getInstance()
        previousDayCalendar.timeInMillis = calendar.timeInMillis
        previousDayCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val sleepTables =
            AppDatabase.helper.getInstance().getNadalSleepDao().getAllStartTime2EndTime(
                (previousDayCalendar.timeInMillis / 1000L).toInt(),
                (calendar.timeInMillis / 1000L).toInt()
            )
        if (sleepTables.isEmpty()) {
            Logger.error("analyNadalSleepList sleepKey  db is empty  ")
            return null
        }
        val nadalSleepList = ArrayList<NadalSleep>()
        var nadalSleep: NadalSleep? = null
        var previousSleep: NadalSleepTable? = null
        sleepTables.forEachIndexed { index, it ->
            Logger.info(" 分析 startTime ${formatDate(it.startTime)} endTime ${formatDate(it.endTime)}  sleepTime:${it.sleepTime} sleepType:${it.sleepType} ")
            // 类型 7、8 不参与拼接
            if (it.sleepType == 7 || it.sleepType == 8) {
                if (index + 1 == sleepTables.size && nadalSleep != null) {
                    nadalSleepList.add(nadalSleep!!)
                }
                return@forEachIndexed
            }
            // An open session whose sumSleepTime has reached 1200 minutes (20 hours) is closed
            // before the next row is handled.
            if (nadalSleep != null && nadalSleep!!.sumSleepTime >= 20 * 60) {
                Logger.info("总时长大于20小时，拆分睡眠数据")
                nadalSleepList.add(nadalSleep!!)
                nadalSleep = null
            }
            if (previousSleep != null && nadalSleep != null) {
                if (previousSleep!!.startTime == it.startTime) {
                    if (index + 1 == sleepTables.size)
                        nadalSleepList.add(nadalSleep!!)
                    Logger.error("睡眠详情出现时间戳相同的情况 ${formatDate(it.startTime)}")
                    return@forEachIndexed
                }
                // Gap in whole minutes between the previous row's end and this row's start. abs
                // keeps overlapping rows from producing a negative gap.
                val pauseTime = abs(it.startTime - previousSleep!!.endTime) / 60
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = previousSleep!!.endTime * 1000L
                val calendar1 = Calendar.getInstance()
                calendar1.timeInMillis = it.endTime * 1000L
                val isNightTime = isNightTime(calendar1, calendar)
                // For example, a previous row ending at 02:10 and a next row at 02:25 leave a
                // 15-minute gap, so an awake row from 02:10 to 02:25 is inserted. A previous end
                // at 14:00 and a next start at 14:45 give 45 minutes outside the night window, so
                // the session is split there.
                if (pauseTime < 30 || isNightTime) {
                    if (previousSleep!!.endTime != it.startTime) {
                        val awakeSleepTable = NadalSleepTable()
                        awakeSleepTable.sleepType = 3
                        awakeSleepTable.startTime = previousSleep!!.endTime
                        awakeSleepTable.endTime = it.startTime
                        awakeSleepTable.sleepTime =
                            (awakeSleepTable.endTime - awakeSleepTable.startTime) / 60
                        nadalSleep!!.addNadalSleepTable(awakeSleepTable)
                        Logger.info(" 补充清醒 startTime ${formatDate(awakeSleepTable.startTime)} endTime ${formatDate(awakeSleepTable.endTime)}  sleepTime:${awakeSleepTable.sleepTime} ")
                    }
                    nadalSleep!!.addNadalSleepTable(it)
                } else {
                    if (pauseTime < 120) {
                        if (calendar.get(Calendar.HOUR_OF_DAY) >= 22 || (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(
                                Calendar.MINUTE
                            )) <= (8 * 60)
                        ) {
                            val awakeSleepTable = NadalSleepTable()
                            awakeSleepTable.sleepType = 3
                            awakeSleepTable.startTime = previousSleep!!.endTime
                            awakeSleepTable.endTime = it.startTime
                            awakeSleepTable.sleepTime =
                                (awakeSleepTable.endTime - awakeSleepTable.startTime) / 60
                            Logger.info(" 拼接清醒 startTime ${formatDate(awakeSleepTable.startTime)} endTime ${formatDate(awakeSleepTable.endTime)}  sleepTime:${awakeSleepTable.sleepTime} ")
                            nadalSleep!!.addNadalSleepTable(awakeSleepTable)
                            nadalSleep!!.addNadalSleepTable(it)
                        } else {
                            Logger.info("非夜间睡眠,小于120min但是大于30min,不拼接 ")
                            Logger.info("拆分睡眠数据 ${formatDate(previousSleep!!.endTime)}  ${formatDate(it.startTime)}")
                            nadalSleepList.add(nadalSleep!!)
                            nadalSleep = null
                        }
                    } else {
                        Logger.info("拆分睡眠数据 ${formatDate(previousSleep!!.endTime)}  ${formatDate(it.startTime)}")
                        nadalSleepList.add(nadalSleep!!)
                        nadalSleep = null
                    }
                }
            }
            // Each session is created holding the current row, so every session has at least one
            // detail. parseNadalSleepList2 and analyzeSleepNap rely on this when they call first()
            // and last().
            if (nadalSleep == null) {
                nadalSleep = NadalSleep(
                    sleepKey,
                    0, 0,
                    ArrayList<NadalSleepTable>()
                )
                nadalSleep!!.addNadalSleepTable(it)
                nadalSleep!!.sumSleepTime += it.sleepTime
            }
            if (index + 1 == sleepTables.size) {
                nadalSleepList.add(nadalSleep!!)
            }
            previousSleep = it
        }
        // Each session's span runs from its first detail's start to its last detail's end, both in
        // seconds.
        nadalSleepList.forEach {
            if (it.detailDataList.isNotEmpty()) {
                it.startTime = it.detailDataList.first().startTime
                it.endTime = it.detailDataList.last().endTime
            }
        }

        return parseNadalSleepList2(sleepKey, nadalSleepList)
    }

    /**
     * Returns true only when both calendars fall on the same day-of-year and both hours are 0 to
     * 5. The year is not compared.
     */
    private fun isNightTime(startTime: Calendar, endTime: Calendar): Boolean {
        // 同一天且两个时间都在 0~6 点之间
        if (startTime.get(Calendar.DAY_OF_YEAR) == endTime.get(Calendar.DAY_OF_YEAR)) {
            val startHour = startTime.get(Calendar.HOUR_OF_DAY)
            if (startHour in 0 until 6) {
                val endHour = endTime.get(Calendar.HOUR_OF_DAY)
                if (endHour in 0 until 6) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Sessions with at least 180 non-awake minutes count as main sleep. They widen the day's start
     * and end and add to its totals: type 1 is deep; types 2, 5 and 6 are light; type 4 is REM;
     * type 3 is awake and also counts one wake-up. Other types give item type 0 and add to no
     * total. Shorter sessions become naps. The start and end are saved as strings of epoch
     * milliseconds.
     */
    private fun parseNadalSleepList2(
        timeKey: String,
        nadalSleepList: java.util.ArrayList<NadalSleep>
    ): SleepDataTable {
        val entity = timeKey.formatToChinaYMDTimeMillis()
        var previousSleep: NadalSleepTable? = null
        val sleepDataTable = SleepDataTable()
        sleepDataTable.recordDate = entity
        sleepDataTable.items = ArrayList()
        var startTime = 0
        var endTime = 0
        nadalSleepList.forEach { sleep ->
            var totalMinutes = 0
            sleep.detailDataList.forEach {
                if (it.sleepType != 3) {
                    totalMinutes += it.sleepTime
                }
            }
            val first = sleep.detailDataList.first()
            val last = sleep.detailDataList.last()
            if (totalMinutes >= 3 * 60) {
                Logger.info("新增长睡眠:totalMinutes $totalMinutes ${formatDate(sleep.detailDataList.first().startTime)} ${formatDate(sleep.detailDataList.last().endTime)} $totalMinutes ")
                if (startTime == 0 || startTime > first.startTime) {
                    startTime = first.startTime
                }
                if (endTime == 0 || endTime < last.endTime) {
                    endTime = last.endTime
                }
                sleepDataTable.totalMinutes += totalMinutes
                var lightTime = 0
                var deepTime = 0
                var awakeTime = 0
                var awakeCount = 0
                var remTime = 0
                val sleepRecordItems = ArrayList<SleepRecordItem>()
                sleep.detailDataList.forEachIndexed { index, sleepTable ->
                    if (sleepTable.sleepTime > 0) {
                        var sleepType = 0
                        val instance = Calendar.getInstance()
                        instance.timeInMillis = sleepTable.startTime * 1000L
                        when (sleepTable.sleepType) {
                            1 -> {
                                sleepType = 1
                                deepTime += sleepTable.sleepTime
                            }
                            2, 5, 6 -> {
                                sleepType = 2
                                lightTime += sleepTable.sleepTime
                            }
                            4 -> {
                                sleepType = 4
                                remTime += sleepTable.sleepTime
                            }
                            3 -> {
                                sleepType = 3
                                awakeTime += sleepTable.sleepTime
                                awakeCount += 1
                            }
                        }
                        sleepRecordItems.add(
                            SleepRecordItem(
                                instance[Calendar.HOUR_OF_DAY],
                                instance[Calendar.MINUTE],
                                sleepType,
                                0,
                                sleepTable.sleepTime
                            )
                        )
                    }
                }

                // A gap between two main sessions is added as a type-0 item at the earlier
                // session's end. The gap is in seconds, so 5400 seconds becomes a 90-minute item.
                if (previousSleep != null) {
                    val awakeMinutes = first.startTime - previousSleep!!.endTime
                    if (awakeMinutes > 0) {
                        val instance = Calendar.getInstance()
                        instance.timeInMillis = previousSleep!!.endTime * 1000L
                        val sleepRecordItem = SleepRecordItem(
                            instance[Calendar.HOUR_OF_DAY],
                            instance[Calendar.MINUTE],
                            0,
                            0,
                            awakeMinutes / 60
                        )
                        sleepDataTable.items?.add(sleepRecordItem)
                    }
                }
                previousSleep = sleep.detailDataList.last()
                sleepDataTable.items?.addAll(sleepRecordItems)
                sleepDataTable.remSleepMinutes += remTime
                sleepDataTable.awakeTimes += awakeCount
                sleepDataTable.awakeSleepMinutes += awakeTime
                sleepDataTable.deepSleepMinutes += deepTime
                sleepDataTable.lightSleepMinutes += lightTime
            } else {
                val sleepNap = analyzeSleepNap(sleep)
                if (sleepDataTable.napDetails == null) {
                    sleepDataTable.napDetails = ArrayList()
                }
                sleepDataTable.napDetails!!.addAll(sleepNap)
            }
        }

        if (startTime > 0)
            sleepDataTable.startTime = (startTime * 1000L).toString()
        if (endTime > 0)
            sleepDataTable.endTime = (endTime * 1000L).toString()

        return sleepDataTable
    }

    /**
     * Splits a short session at its awake rows into runs of sleep, and each run becomes a SleepNap
     * with HH:mm start and end and its summed minutes. For example, light 13:00–13:20, awake
     * 13:20–13:25 and light 13:25–13:40 give naps of 20 and 15 minutes. A session made only of
     * awake rows yields no naps.
     */
    private fun analyzeSleepNap(nadalSleep: NadalSleep): List<SleepNap> {
        val sleepDetails = nadalSleep.detailDataList
        val sumTimes = ArrayList<NadalSleep>()
        val sleepNapList = ArrayList<SleepNap>()
        var currentSleepTable: NadalSleep? = null
        sleepDetails.forEachIndexed { index, sleep ->
            if (sleep.sleepType == 3) {
                if (currentSleepTable != null) {
                    sumTimes.add(currentSleepTable!!)
                    currentSleepTable = null
                }
            } else {
                if (currentSleepTable == null) {
                    currentSleepTable = NadalSleep(
                        "",
                        0, 0,
                        ArrayList<NadalSleepTable>()
                    )
                }
                currentSleepTable!!.addNadalSleepTable(sleep)
                if (index + 1 == nadalSleep.detailDataList.size)
                    sumTimes.add(currentSleepTable!!)
            }
        }
        sumTimes.forEach { item ->
            var sumTime = 0
            item.detailDataList.forEach {
                if (it.sleepType != 3) {
                    sumTime += it.sleepTime
                }
            }
            val first = item.detailDataList.first()
            val last = item.detailDataList.last()
            Logger.info("识别添加零星小睡: ${formatDate(first.startTime)} ${formatDate(last.endTime)} $sumTime ")
            sleepNapList.add(
                SleepNap(
                    getHHMM(first.startTime),
                    getHHMM(last.endTime),
                    sumTime
                )
            )
        }
        return sleepNapList
    }


    /**
     * Binds the fitness and heart-rate components to a device built from the Bluetooth address.
     * These lateinit fields must be set before any refresh; reading them earlier throws
     * UninitializedPropertyAccessException. The four cursors are then loaded from SpUtils, and the
     * stored time zone is compared with the current one.
     */
    override fun register(device: BluetoothDevice) {
        super.register(device)

        val context = HyApplication.getContext()

        timeChangedBroadcastReceiver.register(context)

        timeChangedBroadcastReceiver.addCallback(this)

        val weakDevice = DeviceImpl()
        weakDevice.id = device.address
        weakDevice.address = device.address
        mFitnessComponent = mHealthService.getFitnessComponent(weakDevice)
        mHeartRateComponent = mHealthService.getHeartRateComponent(weakDevice)
        ServiceLocator.getService(DeviceManagerService::class.java)
            .registerDeviceNotifyListener(this)

        initFramePullLastTime()
        initStressPullLastTime()
        initSleepPullLastTime()
        initFrame730PullLastTime()


        // On the first run, -1 means nothing is stored, so the current zone is saved. Later runs
        // compare only the whole-hour part and call timeChange when it differs. With an offset of
        // 5.5 hours, localTimeZone is 5 and the remainder is 30 minutes.
        val storage = SpUtils
        var localZone = storage.getInt("localZone", -1)
        var offsetMillis = storage.getInt("offsetMillis", -1)

        val localTimeZone = DateUtils2.getTimeZoneHours().toInt()
        val utc = DateUtils2.getTimeZoneHours()
        val local = ((utc - localTimeZone) * 60).toInt()

        Logger.info("当前UTC${System.currentTimeMillis()} 当前时区  localZone $localTimeZone offsetMillis $local ")

        if (localZone == -1 && offsetMillis == -1) {
            localZone = localTimeZone
            offsetMillis = local
            storage.put("localZone", localZone)
            storage.put("offsetMillis", offsetMillis)
        } else {


            if (localZone != localTimeZone) {
                Logger.info("识别到时区不一致，重置时间戳 缓存的时区 $localZone $offsetMillis")
                timeChange()
            }
        }
    }

    /**
     * Stops time-change broadcasts, saves the cursors as described below, and finally removes this
     * helper from device notifications. The components stay bound.
     */
    override fun unregister() {
        super.unregister()

        val context = HyApplication.getContext()

        timeChangedBroadcastReceiver.unregister(context)

        // The frame cursors are saved as they stand, since pulled frames are added onto stored
        // totals. The stress cursor is rounded down to midnight of its day so the next session
        // pulls that day again; the sleep cursor goes further back to 20:00 the day before.
        val instance = Calendar.getInstance()
        if (framePullLastTime > 0) {
            SpUtils.put(buildNadalFrameLastTimeKey(), framePullLastTime)
        }
        if (frame730PullLastTime > 0) {
            SpUtils.put(buildNadalFrame730LastTimeKey(), frame730PullLastTime)
        }

        if (stressPullLastTime > 0) {
            instance.timeInMillis = stressPullLastTime
            instance.set(Calendar.HOUR_OF_DAY, 0)
            instance.set(Calendar.MINUTE, 0)
            Logger.info("unregister saveStressPullLastTime ${formatDate(instance.timeInMillis)}")
            SpUtils.put(buildNadalStressLastTimeKey(), instance.timeInMillis)
        }

        if (sleepPullLastTime > 0) {
            instance.timeInMillis = sleepPullLastTime
            instance.set(Calendar.HOUR_OF_DAY, 0)
            instance.set(Calendar.MINUTE, 0)
            instance.add(Calendar.HOUR_OF_DAY, -4)
            SpUtils.put(buildNadalSleepLastTimeKey(), instance.timeInMillis)
        }

        ServiceLocator.getService(DeviceManagerService::class.java)
            .unregisterDeviceNotifyListener(this)
    }

    /**
     * Takes epoch seconds and formats them with the current dateFormat. The Long overload below
     * takes milliseconds instead, so an Int argument always selects this one.
     */
    fun formatDate(seconds: Int): String {
        val millisecondsX1000 = seconds * 1000L
        return dateFormat.format(Date(millisecondsX1000))
    }

    fun formatDate(millisecondsX1000: Long): String {
        return dateFormat.format(Date(millisecondsX1000))
    }

    /**
     * Converts epoch seconds to the local hour and minute, passes each through twoDigits and joins
     * them with a colon.
     */
    fun getHHMM(time: Int): String {
        val instance = Calendar.getInstance()
        instance.timeInMillis = time * 1000L
        return instance[Calendar.HOUR_OF_DAY].twoDigits() + ":" + instance[Calendar.MINUTE].twoDigits()
    }

    override fun <T> parseHealthData(request: HistoryDataRequest, dataList: List<T>) {

    }

    /**
     * Saves the new zone and rebuilds dateFormat. On a background coroutine it then moves each
     * cursor back: the frame cursors to 00:00 of their day, the stress cursor likewise, and the
     * sleep cursor to 20:00 of the previous day. Because the frame and stress merges add onto
     * stored data, that day's step, heart, SpO2 and stress rows are deleted first, along with
     * every NadalSleep row. A full refresh follows, but it is skipped if one is already running.
     */
    override fun timeChange() {
        Logger.info("时间或者时区发生了改变，当前时区 ${TimeZone.getDefault()}")
        val localTimeZone = DateUtils2.getTimeZoneHours().toInt()
        val utc = DateUtils2.getTimeZoneHours()
        val local = ((utc - localTimeZone) * 60).toInt()

        Logger.info("当前UTC ${System.currentTimeMillis()} localZone ${localTimeZone} offsetMillis ${local} ")
        val storage = SpUtils
        storage.put("localZone", localTimeZone)
        storage.put("offsetMillis", local)

        dateFormat = SimpleDateFormat("yy/MM/dd HH:mm:ss", Locale.ENGLISH)
        appScope().launch(Dispatchers.IO) {
            val calendar: Calendar =
                Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
            // Deleting the day's step row also removes the state-frame sport minutes stored in it,
            // which matches rewinding frame730PullLastTime below to the same day.
            if (framePullLastTime > 0) {
                val toInt = framePullLastTime
                calendar.timeInMillis = toInt
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                Logger.info("重置7.10时间戳${calendar.timeInMillis}  ${dateFormat.format(calendar.timeInMillis)}")
                val date = calendar.timeInMillis.formatToChinaYMDTimeMillis()

                val todaySummary =
                    AppDatabase.helper.getInstance().getStepDataDao().getStepDataByDate(date.time)

                if (todaySummary != null) {
                    AppDatabase.helper.getInstance().getStepDataDao().delete(todaySummary)
                }

                val dailyHeart =
                    AppDatabase.helper.getInstance().getHeartRateDataDao()
                        .getHeartDataByDate(date.time)

                if (dailyHeart != null) {
                    AppDatabase.helper.getInstance().getHeartRateDataDao().delete(dailyHeart)
                }

                val dailySpo =
                    AppDatabase.helper.getInstance().getSpo2Dao().getSpo2DataByDate(date.time)

                if (dailySpo != null) {
                    AppDatabase.helper.getInstance().getSpo2Dao().delete(dailySpo)
                }

                SpUtils.put(
                    buildNadalFrameLastTimeKey(),
                    calendar.timeInMillis
                )

                framePullLastTime = calendar.timeInMillis
            }
            if (frame730PullLastTime > 0) {
                calendar.timeInMillis = frame730PullLastTime
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                Logger.info("重置7.30时间戳${calendar.timeInMillis}  ${dateFormat.format(calendar.timeInMillis)}")
                SpUtils.put(
                    buildNadalFrame730LastTimeKey(),
                    calendar.timeInMillis
                )

                frame730PullLastTime = calendar.timeInMillis
            }

            if (stressPullLastTime > 0) {
                calendar.timeInMillis = stressPullLastTime
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)

                Logger.info("重置压力时间戳${calendar.timeInMillis}  ${dateFormat.format(calendar.timeInMillis)}")

                val date = calendar.timeInMillis.formatToChinaYMDTimeMillis()

                val dailyData =
                    AppDatabase.helper.getInstance().getStressDao().getSpo2DataByDate(date.time)

                if (dailyData != null) {
                    AppDatabase.helper.getInstance().getStressDao().delete(dailyData)
                }

                SpUtils.put(
                    buildNadalStressLastTimeKey(),
                    calendar.timeInMillis
                )

                stressPullLastTime = calendar.timeInMillis
            }

            if (sleepPullLastTime > 0) {
                calendar.timeInMillis = sleepPullLastTime
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.add(Calendar.HOUR_OF_DAY, -4)

                Logger.info("重置睡眠时间戳 utc" + "${sleepPullLastTime} ${formatDate(sleepPullLastTime)}" + "  utc " + "${calendar.timeInMillis}  ${dateFormat.format(calendar.timeInMillis)}")

                SpUtils.put(
                    buildNadalSleepLastTimeKey(),
                    calendar.timeInMillis
                )
                AppDatabase.helper.getInstance().getNadalSleepDao().deleteAllData()


                sleepPullLastTime = calendar.timeInMillis
            }

            refreshData(HealthDataType.ALL)
        }

    }

    /**
     * Being in the companion, the update key can be built from any device address without an
     * instance of this helper. analySciSleepData writes to it.
     */
    companion object {
        fun buildNadalSleepUpdateKey(deviceMac: String?): String {
            return "nadal_sleep_update_time_" + deviceMac
        }

        /**
         * Prefix of the motion-frame cursor key. buildNadalFrameLastTimeKey appends an underscore
         * and the device address to it.
         */
        const val NADAI_FRAME_LAST_TIME = "NADAI_FRAME_LAST_TIME"
    }


}
