/*
 * Builds the home screen's card list from local health tables, user targets and values pushed by a
 * connected watch, and exposes the cards and sync results through LiveData. Construction starts
 * collecting the shared watch connection state and posts a first card list. On each CONNECTED
 * state it registers the receiver callback, reads dial and power-saving info, asks for the newest
 * heart rate and schedules an upload of stored watch data. The upload asks the server for the last
 * uploaded time of each data type, reads newer local rows and sends them in one request. Real-time
 * values received by the inner callback are kept in LiveData, and the card builders merge them in.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataHelper
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.manager.DeviceManager
import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.bean.BannerEntity
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.toDayStart
import com.caldatro.lib_common.ktx.toIntOrZero
import com.caldatro.lib_common.ktx.toJson
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_home.bean.CalorieHomeInfo
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.EditCardHome
import com.caldatro.module_home.bean.HeartInfo
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2HomeInfo
import com.caldatro.module_home.bean.StepHomeInfo
import com.caldatro.module_home.bean.StressHomeInfo
import com.caldatro.module_home.bean.TodayStepHomeInfo
import com.caldatro.module_home.bean.UploadDataBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.HealthRepository
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.view.activity.EditCardActivity
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TAG
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStress
import config.DefaultConfig
import download.DownloadManager
import helper.ArrayJoiner
import helper.ReportHelper
import helper.HeartDataConverter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.LogHelper
import logging.Logger
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Card builders read back values posted to this class's LiveData, such as real-time heart and SpO2
 * and sport records, so a rebuilt card list reflects whatever those hold when buildHomeCards runs.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    private val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }

    private val commonRepository: CommonRepository by lazy {
        CommonRepository()
    }


    /**
     * Posted as a success (true, false, "") when the link returns to CONNECTED_IDLE. Posted as a
     * failure with a message when syncHealthDataIfConnected finds Bluetooth not ready.
     */
    var deviceResponseLiveData = MutableLiveData<DeviceResponseDate>()

    //实时心率的数据
    val realHeartLiveData = MutableLiveData<RealHeart>()

    //血氧
    val spo2LiveData = MutableLiveData<Pair<Int, Date>>()

    //压力
    val stressLiveData = MutableLiveData<Pair<Int, Date>>()

    /**
     * Posted once from init with the first buildHomeCards result; any later rebuild has to be
     * posted by its caller.
     */
    var providerListLiveData = MutableLiveData<ArrayList<ProviderMultiEntity>>()

    /**
     * Set with setValue in syncHealthDataIfConnected, so that method must run on the main thread.
     */
    var syncDateLiveData = MutableLiveData<Date>()

    //首页卡片列表状态切换
    val switchLiveData = MutableLiveData<Boolean>()

    //运动数据
    var sportTotalLiveData = MutableLiveData<SportRecordTotal>()
    /**
     * Holds a state wrapper rather than a bare list: createSportEntity reads the list through
     * value?.data. It is filled only by requestSportRecord.
     */
    var sportRecordLiveData = StateLiveData<kotlin.collections.List<SportRecordResponse>>()

    // 记录最后一次手表测量心率的时间
    private var lastHeartUploadTime: Long = 0L

    // 记录最后一次同步的时间
    private var lastSyncTime: Long = 0L


    private val bluetoothAdapter: BluetoothAdapter by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * One instance is reused so that onCleared removes the same object bleStateCollector
     * registered.
     */
    private val watchCallback: WatchDataCallback by lazy {
        WatchDataCallback()
    }

    /**
     * Main-thread handler for uploadRunnable. bleStateCollector removes any pending run before
     * posting, so at most one upload waits at a time.
     */
    private var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Resolved through ARouter on first use; syncDeviceBattery delegates to it.
     */
    private val deviceProvider: IDeviceProvider by lazy {
        ARouter.getInstance().navigation(IDeviceProvider::class.java)
    }

    /**
     * Collection of the connection state starts before the first card list is built. The list is
     * built synchronously here, reading the database, saved card choices and the saved watch
     * config.
     */
    init {
        // Turns off the border decoration around LogUtils output.
        LogUtils.getConfig().setBorderSwitch(false)
        observeBleState()
        val providerInit = buildHomeCards()
        providerListLiveData.postValue(providerInit)
    }

    private val watchDataHelper: WatchDataHelper by lazy {
        WatchDataHelper
    }

    // 前台或进入后台未超过阈值时上传手表数据
    private var uploadRunnable = Runnable {
        // abs makes a stored background time that lies ahead of the clock count by its distance.
        // Example: in the background for 120000 ms, which is below 300000 ms (5 minutes), so the
        // upload runs; after 360000 ms it is skipped.
        val duration =
            abs(System.currentTimeMillis() - HyApplication.getInstance().appBackgroundUpdateTime)
        if (!HyApplication.getInstance().isAppBackground || duration < 300 * 1000L) {
            uploadWatchData()
        }
    }

    /**
     * 创建卡片信息
     */
    fun buildHomeCards(): ArrayList<ProviderMultiEntity> {
        // The device card and the today-step card always come first. Next come either the user's
        // saved cards in saved order, or every optional card in the fixed order below. The card of
        // type 14 always comes last. A saved id with no matching card is skipped, and a repeated
        // id adds the same entity twice. A saved but empty list leaves only the fixed cards,
        // because forEach then returns Unit and the fallback never runs.
        val providerDefault = ArrayList<ProviderMultiEntity>();
        //设备
        providerDefault.add(createDeviceEntity())
        //计步
        providerDefault.add(createTodayStepEntity())


        // Every optional card is built, and its data read, even when the saved selection uses only
        // a few of them.
        val allProviders = ArrayList<ProviderMultiEntity>().apply {
            //运动中心
            add(createSportEntity())
            add(createSleepEntity())
            add(createStepEntity())
            add(createCalorieEntity())
            add(createHeartEntity())
            add(createStressEntity())
            add(createSpo2Entity())
            // When the saved watch config lacks women's health support, this card is absent, so a
            // saved id for it is dropped by the lookup below.
            if (WatchDataHelper.watchData.watchConfig.isSupportWomenHealth) {
                //女性生理期
                add(createWomanHealthEntity())
            }
            //体重
            add(buildWeightEntity())
            //最大摄氧量
            add(createMaxMetEntity())
        }



        // Read through SpUtils under the key owned by EditCardActivity. The fallback below runs
        // only when this object or its homeCardList is null.
        val editCard: EditCardHome? =
            SpUtils.getObject(EditCardActivity.HOME_LIST_KEY, EditCardHome::class.java)

        //保存用户选择的卡片，则按照用户选择的展示
        //否则将所有卡片强制按照顺序展示
        editCard?.homeCardList?.forEach { cardId ->
            allProviders.find { it.multiType.itemType == cardId }
                ?.let { providerDefault.add(it) }
        } ?: run {
            // No saved choice exists, so every optional card is shown in build order.
            providerDefault.addAll(allProviders)
        }

        //连接设备-必须居后
        providerDefault.add(
            ProviderMultiEntity(ProviderMultiEntity.MultiType(14, 2), "")
        )
        // The order of this list is the display order, since the list goes straight to
        // providerListLiveData.
        return providerDefault
    }


    /**
     * Wraps the bounded devices from the local table. buildDeviceItemList decides each item's type
     * and width.
     */
    private fun createDeviceEntity(): ProviderMultiEntity {
        val deviceEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(12, 2), "")
        deviceEntity.deviceDates = buildDeviceItemList(LocalDataSource.getBoundedDeviceDate())
        return deviceEntity
    }

    /**
     * The today-step card carries both a TodayStepHomeInfo and a CalorieHomeInfo filled with the
     * same calorie value. The stand value and stand target are fixed at 0.
     */
    private fun createTodayStepEntity(): ProviderMultiEntity {
        val todayStepEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(3, 2), "")
        todayStepEntity.todayStepHomeInfo = buildTodayStepInfo()
        val healthDataManager = HealthDataManager.getInstance()
        todayStepEntity.todayStepHomeInfo.sportTimeValue = healthDataManager.getTodayTotalDuration()
        val calorieValue = healthDataManager.getTodayKcal()
        todayStepEntity.todayStepHomeInfo.calorieValue = calorieValue
        todayStepEntity.calorieHomeInfo.calorieValue = calorieValue
        todayStepEntity.standValue = 0
        val userInfoManager = UserInfoManager.instance
        todayStepEntity.todayStepHomeInfo.sportTimeTarget = userInfoManager.sportTimeTargetOrDefault
        todayStepEntity.calorieHomeInfo.calorieTarget = userInfoManager.getCalorieTarget()
        todayStepEntity.standTarget = 0
        return todayStepEntity
    }


    /**
     * Uses whatever the sport LiveData hold at build time: an empty total and an empty list until
     * requestSportTotalData and requestSportRecord have delivered.
     */
    private fun createSportEntity(): ProviderMultiEntity {
        val sportEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(9, 2), "")
        sportEntity.sportRecordTotal =
            sportTotalLiveData.value ?: SportRecordTotal()

        val sportDataList = sportRecordLiveData.value?.data ?: arrayListOf()
        sportEntity.sportLatestList = sportDataList.toMutableList()

        return sportEntity
    }

    /**
     * The card's sleep details come from buildSleepDetails.
     */
    private fun createSleepEntity(): ProviderMultiEntity {
        val sleepEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(8, 2), "")
        sleepEntity.sleepDetails = buildSleepDetails()
        return sleepEntity
    }

    /**
     * The card's step data comes from buildStepInfo.
     */
    fun createStepEntity(): ProviderMultiEntity {
        val stepEntity =
            ProviderMultiEntity(ProviderMultiEntity.MultiType(10, 1), "")
        stepEntity.stepHomeInfo = buildStepInfo()
        return stepEntity
    }

    /**
     * The card's calorie data comes from buildCalorieInfo.
     */
    private fun createCalorieEntity(): ProviderMultiEntity {
        val calorieEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(6, 1), "")
        calorieEntity.calorieHomeInfo = buildCalorieInfo()
        return calorieEntity
    }

    /**
     * The card's heart data comes from buildHeartInfo.
     */
    fun createHeartEntity(): ProviderMultiEntity {
        val heartEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(7, 1), "")
        heartEntity.heartInfo = buildHeartInfo()
        return heartEntity
    }

    /**
     * The stored part comes from the newest heart table. Each item index counts as a 10-minute
     * slot of the record day. The value is the last positive sample, and its time is that slot's
     * minute offset, raised by later extra items and lastHrOffset. The live part comes from
     * realHeartLiveData, and it is shown only if one of its timestamps falls after today's start.
     */
    fun buildHeartInfo(): HeartInfo {
        val heartRateDataTable = LocalDataSource.getHeartLatestAvgGe0Desc()
        val intArray = heartRateDataTable?.items
        val heartInfo = HeartInfo()
        LogHelper.info(TAG, "getHeartAllDate heartRateDataTable $heartRateDataTable")
        // The stored fields are set only when both the table and its items exist. Otherwise the
        // else branch marks them empty with epoch 0.
        if (heartRateDataTable != null && intArray != null) {
            heartInfo.heartDataList = intArray.toMutableList()
            //遍历数组,取出最新的那条数据值
            val maxHeartValue = intArray.findLast { i: Int -> i > 0 } ?: 0
            val matchDate: Date = if (intArray.findLast { i: Int -> i > 0 } != null) {
                // The value found is the last positive one, so every later element is 0 or below,
                // and lastIndexOf lands on that same position.
                val findLastMaxIndex =
                    intArray.lastIndexOf(intArray.findLast { i: Int -> i > 0 } ?: 0)
                val todayStart = DateConverter.localDateTimeToDate(LocalDate.now().atStartOfDay())
                // Slot index times 10 gives minutes after midnight. Example: slot 50 gives 500,
                // which is 08:20.
                var maxHeartValueTime = findLastMaxIndex.times(10)
                heartRateDataTable.newItems?.forEach {
                    // Each extra item's time in minutes after midnight. Example: 9:35 gives 575.
                    val index = it.hour.times(60).plus(it.min)
                    // add(index, value) inserts rather than replaces, so the list grows by one and
                    // later samples shift right. index/10 must not exceed the current list size,
                    // or add throws. Example: 575 inserts at position 57.
                    heartInfo.heartDataList.add(index.div(10), it.hrm)
                    if (index > maxHeartValueTime) {
                        maxHeartValueTime = index
                    }
                }
                // A positive offset can only move the time later, never earlier.
                if (heartRateDataTable.lastHrOffset > 0) {
                    maxHeartValueTime = maxHeartValueTime.coerceAtLeast(heartRateDataTable.lastHrOffset)
                }
                // recordDate is the day key (midnight China time): compared with today's key.
                val todayZeroDate = DateUtils2.toDate(System.currentTimeMillis())
                // The minute offset is used only when the record belongs to today. Older records
                // show their own day, and a missing one falls back to now.
                if ((heartRateDataTable.recordDate ?: Date(0L)) >= todayZeroDate) {
                    // Today's start plus the minute offset. Example: 575 minutes gives 09:35
                    // today.
                    Date(todayStart.time + maxHeartValueTime * 60 * 1000L)
                } else heartRateDataTable.recordDate?.let { Date(it.time.toDayStart()) } ?: Date()
            } else heartRateDataTable.recordDate ?: Date()
            // When no sample is positive, this is the record date, or now if there is none, and
            // the value below is 0.
            heartInfo.heartDate = matchDate
            heartInfo.heartValue = maxHeartValue
        } else {
            // Epoch 0 together with value 0 marks the card as having no stored heart data.
            heartInfo.heartDate = Date(0L)
            heartInfo.heartValue = 0
            heartInfo.heartDataList = IntArray(0).toMutableList()
        }

        // The live fields are filled here, before the today check, and are then overwritten by
        // whichever branch below runs.
        val maxHeartValueWatch = realHeartLiveData.value?.heartValue ?: 0
        // RealHeart timestamps are in seconds and are turned into milliseconds. A missing value
        // becomes 0, which is epoch 0.
        val heartTimeWatch = (realHeartLiveData.value?.timestamp ?: 0) * 1000L
        val heartTimeValue = realHeartLiveData.value?.lastHeart ?: 0
        val heartTime = (realHeartLiveData.value?.lastHrTimestamps ?: 0) * 1000L
        heartInfo.heartMeasureValue = maxHeartValueWatch
        heartInfo.heartLastValue = heartTimeValue
        heartInfo.heartMeasureDate = Date(heartTimeWatch)
        heartInfo.heartLastDate = Date(heartTime)
        //判断是否大于今天的日期，若是就显示,否则隐藏
        val todayStartTimestamp = DateConverter.localDateToDate(LocalDate.now()).time

        // Both live pairs are kept together when either timestamp is after today's start.
        // Otherwise all four are cleared to 0 and epoch 0.
        if (heartTime > todayStartTimestamp || heartTimeWatch > todayStartTimestamp) {
            heartInfo.heartMeasureValue = maxHeartValueWatch
            heartInfo.heartLastValue = heartTimeValue
            heartInfo.heartMeasureDate = Date(heartTimeWatch)
            heartInfo.heartLastDate = Date(heartTime)
        } else {
            heartInfo.heartMeasureValue = 0
            heartInfo.heartLastValue = 0
            heartInfo.heartMeasureDate = Date(0)
            heartInfo.heartLastDate = Date(0)
        }
        return heartInfo
    }


    /**
     * The card's stress data comes from buildStressInfo.
     */
    fun createStressEntity(): ProviderMultiEntity {
        val stressEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(15, 1), "")
        stressEntity.stressHomeInfo = buildStressInfo()
        return stressEntity
    }


    /**
     * The card's SpO2 data comes from buildSpo2Info.
     */
    fun createSpo2Entity(): ProviderMultiEntity {
        val spo2Entity = ProviderMultiEntity(ProviderMultiEntity.MultiType(5, 1), "")
        spo2Entity.spo2HomeInfo = buildSpo2Info()
        return spo2Entity
    }


    /**
     * The card's data is whatever PredictionManger's prediction list holds now; it is empty when
     * that list is null.
     */
    fun createWomanHealthEntity(): ProviderMultiEntity {
        val womanHealthEntity =
            ProviderMultiEntity(ProviderMultiEntity.MultiType(13, 1), "")
        val predictionData = PredictionManger.instance.predictionList.value
        womanHealthEntity.womanHealthDate = predictionData ?: arrayListOf()
        return womanHealthEntity
    }

    fun buildSpo2Info(): Spo2HomeInfo {
        // The stored part comes from the newest SpO2 table; the measured part comes from the last
        // value the watch pushed.
        val spo2Table = LocalDataSource.getSpo2LatestDateDesc()
        val spo2LiveValue = spo2LiveData.value
        val spo2HomeInfo = Spo2HomeInfo()
        // With no live value yet, the measured fields keep Spo2HomeInfo's defaults. A live value
        // from before today's start is cleared to 0 and epoch 0.
        spo2LiveValue?.let {
            val todayStartTimestamp = DateConverter.localDateToDate(LocalDate.now()).time
            if (spo2LiveValue.second.time > todayStartTimestamp) {
                spo2HomeInfo.spo2MeasureData = spo2LiveValue.second
                spo2HomeInfo.spo2MeasureValue = spo2LiveValue.first
            } else {
                spo2HomeInfo.spo2MeasureData = Date(0)
                spo2HomeInfo.spo2MeasureValue = 0
            }
        }

        AppLogger.debug(TAG, "getSpo2AllData spo2HomeInfo spo2Table:$spo2Table")
        // apply returns the non-null table, so the run block below runs only when no table exists.
        spo2Table?.apply {
            val items = spo2Table.items
            // The last item with a positive reading. This is null when items are missing or every
            // reading is 0.
            val maxIndex =
                items?.let { items.findLast { it.spo2 > 0 } }
            AppLogger.debug(TAG, "getSpo2AllData spo2HomeInfo items:$maxIndex")
            // A table without a record date leaves the stored fields at their defaults.
            if (spo2Table.recordDate != null) {
                val calendar = Calendar.getInstance()
                val currentDate = spo2Table.recordDate!!
                // The record day's start, with the hour and minute of the chosen item. Example: an
                // item at 07:45 reading 97 gives 07:45 on that day, value 97. With no positive
                // item it gives midnight and 0.
                calendar.time = Date(currentDate.time.toDayStart())
                calendar.set(
                    Calendar.HOUR_OF_DAY,
                    if (maxIndex != null) maxIndex.hour else 0
                )
                calendar.set(
                    Calendar.MINUTE, if (maxIndex != null) maxIndex.min else 0
                )
                val matchDate = calendar.time
                spo2HomeInfo.spo2Data = matchDate
                spo2HomeInfo.spo2Value =
                    if (maxIndex != null) maxIndex.spo2 else 0
            }
        } ?: run {
            // Epoch 0 with 0 marks that no SpO2 table exists.
            spo2HomeInfo.spo2Data = Date(0)
            spo2HomeInfo.spo2Value = 0
        }

        AppLogger.debug(TAG, "getSpo2AllData spo2HomeInfo:$spo2HomeInfo")
        return spo2HomeInfo
    }

    /**
     * With no stored sleep table, an empty details list is returned.
     */
    fun buildSleepDetails(): SleepDetailsBean.SleepDetailsList {
        val sleepTable = LocalDataSource.getSleepLatestData()
        return if (sleepTable != null) {
            HeartDataConverter.toSleepDetailsList(sleepTable)
        } else {
            SleepDetailsBean.SleepDetailsList()
        }
    }

    /**
     * The step summary holds steps, date and active count. With zero steps the date becomes now
     * and activeCount keeps its default. Hourly activity is always allowed while no watch is
     * connected; otherwise the saved watch config decides.
     */
    fun buildStepInfo(): StepHomeInfo {
        val stepHomeInfo = StepHomeInfo()
        val triple = HealthDataManager.getInstance().getStepSummary()
        if (triple.first > 0) {
            stepHomeInfo.stepValue = triple.first
            stepHomeInfo.stepDate = triple.second
            stepHomeInfo.activeCount = triple.third
            stepHomeInfo.stepTarget = UserInfoManager.instance.getStepTarget()
        } else {
            stepHomeInfo.stepValue = 0
            stepHomeInfo.stepDate = Date()
            stepHomeInfo.stepTarget = UserInfoManager.instance.getStepTarget()
        }
        if (!HyApplication.mApp.isWatchConnected) {
            stepHomeInfo.isSupportActiveByHour = true
        } else {
            stepHomeInfo.isSupportActiveByHour = WatchDataHelper.watchData.watchConfig.isSupportActiveByHour
        }
        return stepHomeInfo
    }

    /**
     * Uses the latest total calories and their date. With zero calories the value is 0 and the
     * date is now. The target is always the user's calorie target.
     */
    fun buildCalorieInfo(): CalorieHomeInfo {
        val calorieHomeInfo = CalorieHomeInfo()
        val calorie = HealthDataManager.getInstance().getLatestTotalKcal()
        if (calorie.first > 0) {
            calorieHomeInfo.calorieValue = calorie.first.toFloat()
            calorieHomeInfo.calorieTarget = UserInfoManager.instance.getCalorieTarget()
            calorieHomeInfo.calorieData = calorie.second
        } else {
            calorieHomeInfo.calorieValue = 0F
            calorieHomeInfo.calorieTarget = UserInfoManager.instance.getCalorieTarget()
            calorieHomeInfo.calorieData = Date()
        }
        return calorieHomeInfo
    }

    /**
     * Only the first row returned by the DAO is used.
     */
    fun buildStressInfo(): StressHomeInfo {
        val stressTable = AppDatabase.instance.stressDao().getOneOrderDesc()
        val today = if (stressTable.isNotEmpty()) stressTable[0] else null
        AppLogger.log("today StressTable $today")
        val stressHomeInfo = StressHomeInfo()
        // A fixed 12-slot chart. When fewer than 12 items exist, the remaining slots stay 0.
        val stressDataArray = IntArray(12)
        var lastStressValue = 0
        val cal = Calendar.getInstance()
        today?.items?.sortedWith { stressItem1, stressItem2 -> 0 }
        today?.apply {
            val items = today.items
            if (items != null) {
                val currentDate = this.recordDate!!
                cal.time = Date(currentDate.time.toDayStart())
                val maxStressCount = items.size
                var count = 0
                var index = 0
                // Keeps at most the last 12 items. Example: 15 items start at index 3, and items 3
                // to 14 fill slots 0 to 11.
                if (items.size > 12) {
                    index = maxStressCount - 12
                }
                // The calendar and lastStressValue end on the last copied item. With no items, the
                // calendar keeps the current time and the value stays 0.
                while (index < maxStressCount) {
                    stressDataArray[count] = items[index].pressure
                    count++
                    cal.set(Calendar.HOUR_OF_DAY, items[index].hour)
                    cal.set(Calendar.MINUTE, items[index].min)
                    lastStressValue = items[index].pressure
                    index++
                }
            }
        }
        stressHomeInfo.stressDataList = stressDataArray
        stressHomeInfo.stressLastValue = lastStressValue
        stressHomeInfo.stressLastDate = cal.time
        return stressHomeInfo
    }

    /**
     * getTodayStepSummary returns steps at position 0 and active count at position 1. The date is
     * always now, and hourly activity is always false for this card.
     */
    fun buildTodayStepInfo(): TodayStepHomeInfo {
        val todayStepHomeInfo = TodayStepHomeInfo()
        val todaySportInfo = HealthDataManager.getInstance().getTodayStepSummary()
        if (todaySportInfo[0] > 0) {
            todayStepHomeInfo.stepValue = todaySportInfo[0]
            todayStepHomeInfo.stepDate = Date()
            todayStepHomeInfo.activeCount = todaySportInfo[1]
            todayStepHomeInfo.stepTarget = UserInfoManager.instance.getStepTarget()
        } else {
            todayStepHomeInfo.stepValue = 0
            todayStepHomeInfo.stepDate = Date()
            todayStepHomeInfo.stepTarget = UserInfoManager.instance.getStepTarget()
        }

        todayStepHomeInfo.calorieTarget = UserInfoManager.instance.getCalorieTarget()
        todayStepHomeInfo.isSupportActiveByHour = false
        return todayStepHomeInfo
    }

    /**
     * Bounded devices of type 2 and 3 become list items; other types are dropped, and null or
     * empty input gives an empty list.
     */
    fun buildDeviceItemList(device: List<BoundedDeviceTable>?): ArrayList<DeviceItemMultipleEntity> {
        val deviceList: ArrayList<DeviceItemMultipleEntity> = ArrayList()
        if (device != null && device.isNotEmpty()) {
            for (boundedDeviceTable in device) {
                // Several devices get item types 2 and 4 at span 1. Example: a type-2 and a type-3
                // device give items 2 and 4, each with span 1.
                if (boundedDeviceTable.type == 2) {
                    val deviceItemMultipleEntity = DeviceItemMultipleEntity(2, 1, "")
                    deviceItemMultipleEntity.boundedDevice = boundedDeviceTable
                    deviceList.add(deviceItemMultipleEntity)
                } else if (boundedDeviceTable.type == 3) {
                    val deviceItemMultipleEntity = DeviceItemMultipleEntity(4, 1, "")
                    deviceItemMultipleEntity.boundedDevice = boundedDeviceTable
                    deviceList.add(deviceItemMultipleEntity)
                }
            }
        }
        // A single device takes span 2 and switches to item type 1 (type 2) or 3 (type 3).
        // Example: one type-3 device gives item type 3, span 2.
        if (deviceList.size == 1) {
            val deviceMultipleEntity = deviceList[0]
            val boundedDevice = deviceMultipleEntity.boundedDevice
            if (boundedDevice.type == 2) {
                deviceMultipleEntity.itemType = 1
                deviceMultipleEntity.spanSize = 2
            } else if (boundedDevice.type == 3) {
                deviceMultipleEntity.itemType = 3
                deviceMultipleEntity.spanSize = 2
            }
        } else if (deviceList.size > 1) {
            for (item in deviceList) item.spanSize = 1
        }
        return deviceList
    }

    /**
     * 运动列表数据
     */
    fun requestSportRecord() {
        // ISportInfo is resolved through ARouter on each call, and its callback posts the result.
        // Cards built after delivery pick it up in createSportEntity.
        val sportInfo = ARouter.getInstance().navigation(ISportInfo::class.java)
        sportInfo.getSportRecord {
            sportRecordLiveData.postValue(it)
        }
    }


    /**
     * 运动总运动数据
     */
    fun requestSportTotalData() {
        // The service is looked up the same way; its result lands in sportTotalLiveData, which
        // createSportEntity reads.
        val sportInfo: ISportInfo = ARouter.getInstance().navigation(ISportInfo::class.java)
        sportInfo.getTodaySportTotal {
            sportTotalLiveData.postValue(it)
        }
    }

    /**
     * 上传手表数据至服务器
     */
    fun uploadWatchData() {
        // Needs the watch service and a bound device; without them it logs and returns before any
        // network call.
        val watchBleComService = HyApplication.mApp.getWatchBleComService()
        if (watchBleComService == null || watchBleComService!!.getBoundedDevice() == null) {
            LogHelper.info(TAG, "uploadWatchData 设备服务为空")
            return
        }
        //返回每个类型的上传历史时间戳
        val param = arrayMapOf<String, Any>("deviceId" to ReportHelper.getDeviceId())
        LogHelper.info(TAG, "uploadWatchData 上传时间戳")
        viewModelScope.launch {
            val response = homeRepository.getUploadTimestamp(param)
            val localTime = System.currentTimeMillis()
            response.data?.let { data ->
                LogHelper.info(TAG, "uploadWatchData 获取上传时间戳$data")

                // Each type starts from the sync start date in seconds (ms / 1000). A type missing
                // from the reply, or with recordTime 0, stays at that start; otherwise the
                // server's recordTime is used as given.
                var currSleepTime = DateUtils2.getSyncStartDate().time.div(1000)
                var currStepTime = DateUtils2.getSyncStartDate().time.div(1000)
                var currHrTime = DateUtils2.getSyncStartDate().time.div(1000)
                var currSpo2Time = DateUtils2.getSyncStartDate().time.div(1000)
                var currStressTime = DateUtils2.getSyncStartDate().time.div(1000)
                // Null entries in the reply are skipped, and unknown data types match no branch.
                data.filterNotNull().forEach {
                    when (it.dataType) {
                        "STEP" -> {
                            currStepTime =
                                if (it.recordTime == 0L) DateUtils2.getSyncStartDate().time.div(1000) else it.recordTime
                        }

                        "HRM" -> {
                            currHrTime =
                                if (it.recordTime == 0L) DateUtils2.getSyncStartDate().time.div(1000) else it.recordTime
                        }

                        "SPO2" -> {
                            currSpo2Time =
                                if (it.recordTime == 0L) DateUtils2.getSyncStartDate().time.div(1000) else it.recordTime
                        }

                        "SLEEP" -> {
                            currSleepTime =
                                if (it.recordTime == 0L) DateUtils2.getSyncStartDate().time.div(1000) else it.recordTime
                        }

                        "SPORT" -> {
                            val currSportTime =
                                if (it.recordTime == 0L) System.currentTimeMillis() else it.recordTime
                        }

                        "PRESSURE" -> {
                            currStressTime =
                                if (it.recordTime == 0L) DateUtils2.getSyncStartDate().time.div(1000) else it.recordTime
                        }
                    }
                }
                // Reads each type's local rows from its start time through today, then joins them
                // into the upload format.
                val sleepDataList =
                    LocalDataSource.getSleepDataEntityTime2Today4DB(currSleepTime)
                val stepDataList =
                    LocalDataSource.getStepDataEntityTime2Today4DB(currStepTime)
                val heartRateDataList =
                    LocalDataSource.getHeartRateDataEntityTime2Today4DB(currHrTime)
                val spo2DataList =
                    LocalDataSource.getSpo2DataEntityTime2Today4DB(currSpo2Time)
                val stressDataList =
                    LocalDataSource.getStressDataEntityTime2Today4DB(currStressTime)
                //将以上几种类型的数据同步至服务器，全部为空时不上传
                if (stepDataList.isEmpty() && heartRateDataList.isNullOrEmpty() && spo2DataList.isEmpty() && sleepDataList.isEmpty() && stressDataList.isEmpty()) return@launch
                // All five types are sent once any of them has data, so some entries may be empty.
                val uploadData =
                    arrayListOf(
                        UploadDataBean(
                            "STEP",
                            ArrayJoiner.joinStepData(stepDataList)
                        ),
                        UploadDataBean(
                            "HRM",
                            ArrayJoiner.joinHeartRateData(heartRateDataList)
                        ),
                        UploadDataBean(
                            "SPO2",
                            ArrayJoiner.joinSpo2Data(spo2DataList)
                        ),
                        UploadDataBean(
                            "SLEEP",
                            ArrayJoiner.joinSleepData(sleepDataList)
                        ),
                        UploadDataBean(
                            "PRESSURE",
                            ArrayJoiner.joinStressData(stressDataList)
                        )
                    )
                val map = hashMapOf<String, Any>()
                map["deviceId"] = ReportHelper.getDeviceId()
                map["deviceModel"] = CommonUtil.getCurrentModel()
                map["deviceCode"] =
                    CommonUtil.getDeviceKey()
                map["datalist"] = uploadData
                LogHelper.debug(TAG, "数据上传 ${map.toJson()}")
                // The upload runs in its own coroutine, separate from the timestamp request.
                viewModelScope.launch {
                    val apiResponse = homeRepository.uploadWatchData(map)
                    // After a successful upload, the sleep update key for the bound device's
                    // address is reset to 0 in SpUtils.
                    if (apiResponse.isSuccess) {
                        SpUtils.put(NadalDataHelper.buildNadalSleepUpdateKey(CommonUtil.getBoundedDevice()?.address), 0L)
                    }
                    Logger.log(TAG, "数据上传状态" + apiResponse)
                }
            }
        }
    }

    /**
     * 绑定的设备信息
     */
    fun getUserBindDevice() {
        // Asks the server for the account's device and stores it locally only when it looks
        // complete and its status is 1.
        viewModelScope.launch {

            val param = mutableMapOf<String, Any>()

            val response = homeRepository.getUserDevice(param)
            if (response.isSuccess()) {
                LogHelper.info(TAG, "getUserDevice success：$response")

                val address = response.data?.mac ?: ""
                val name = response.data?.deviceName ?: ""

                val pid = response.data?.pid ?: 0
                val type = response.data?.type ?: 0
                val status = response.data?.status ?: 0
                LogHelper.info(TAG, "getUserDevice address$address name$name pid$pid type$type status$status")
                // Needs a non-empty address and name, a non-zero pid and type, and a status of 1.
                // Anything else leaves the local table untouched.
                if (address.isNotEmpty() && name.isNotEmpty() && pid != 0 && type != 0 && status == 1) {
                    // The local bounded-device table is cleared before the server's device is
                    // inserted, so earlier local devices are removed.
                    AppDatabase.instance.boundedDeviceDao().deleteAllData()
                    val boundedDevice = BoundedDeviceTable(address, name, type, pid)
                    CommonUtil.insertBoundedDevice(boundedDevice)
                    // The connection starts only while Bluetooth is on; otherwise the device is
                    // saved and is not connected.
                    if (bluetoothAdapter.isEnabled) {
                        // CONNECTING is emitted before connectDevice, so observers of the shared
                        // state see the attempt start.
                        WatchDataHelper.connectStateObserver
                            .emitValue(WatchConstant.WatchBleState.CONNECTING)
                        val watchComService = HyApplication.mApp.getWatchBleComService()
                        watchComService?.connectDevice(null, boundedDevice, "serviceInfo")
                    }
                    LogHelper.info(TAG, "getUserDevice 保存服务器的设备信息")
                } else {
                    LogHelper.info(TAG, "getUserDevice 不保存服务器的设备信息")
                }
            } else {
                LogHelper.info(TAG, "getUserDevice fail：${response.error}")
            }
        }
    }

    /**
     * Each state emitted by the shared connection-state flow is handed to bleStateCollector.
     */
    private fun observeBleState() = launchUI {
        WatchDataHelper.connectStateObserver.collect {
            bleStateCollector(it)
        }
    }

    /**
     * The >= check treats every state numbered at or above CONNECTED as linked; the later branches
     * react to exact states only.
     */
    private fun bleStateCollector(state: Int) {
        // The home cards follow what the linked watch pushes (real-time heart rate, SpO2,
        // stress, face, targets, power mode); a receiver is kept once.
        if (state >= WatchConstant.WatchBleState.CONNECTED) {
            currentWatchControlHelper()?.getBleConnectionValue()?.addReceiverCallback(watchCallback)
        }
        if (state == WatchConstant.WatchBleState.CONNECTED) {
            initWatchData()
            observeWatchRecentHeart()
            mainHandler.removeCallbacks(uploadRunnable)
            // removeCallbacks before post means a quick reconnect replaces the waiting upload
            // instead of queuing a second one.
            mainHandler.post(uploadRunnable)
        } else if (state == WatchConstant.WatchBleState.CONNECTED_IDLE) {
            // A sync with the watch ends with the link back at idle (the data helper's refresh
            // sets it): that is the device response the home page waits for.
            deviceResponseLiveData.postValue(DeviceResponseDate(true, false, ""))
        }
    }

    /**
     * Uses the current value of HealthRepository's max-MET LiveData. Null entries and null values
     * are dropped from the chart.
     */
    private fun createMaxMetEntity(): ProviderMultiEntity {
        val maxMetEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(16, 1), "")
        val maxMetDetailsList = HealthRepository.getMaxMetDetailsLiveData().value?.data
        val maxMetData =
            maxMetDetailsList?.mapNotNull { it?.maxMet }?.toMutableList() ?: kotlin.collections.ArrayList()
        // Takes the first entry's recordTime in seconds. A null first entry, a null record time or
        // an empty list gives 0, which is epoch 0 below.
        val maxMetTimestamp = maxMetDetailsList?.map { it?.recordTime }?.firstOrNull() ?: 0L
        LogHelper.info(TAG, "首页最大摄氧量$maxMetDetailsList  maxMetData:$maxMetData")
        maxMetEntity.maxMetDate = Date(maxMetTimestamp * 1000L)
        maxMetEntity.maxMetDataList = maxMetData
        return maxMetEntity
    }

    private fun buildWeightEntity(): ProviderMultiEntity {
        val weightEntity = ProviderMultiEntity(ProviderMultiEntity.MultiType(11, 1), "")
        val user = UserInfoManager.instance.getUserInfo()
        //体重，因为数据库无数据项
        val offlineWeight = if (user == null) DefaultConfig.getDefaultWeight() else NumberUtils.parseWeight(user.weight)
        val weightData: MutableList<Float> = mutableListOf()
        val weightTableData = AppDatabase.instance.boundedDeviceDao().getOneByType(3)
        val weightHistory = LocalDataSource.weightChartEntity.value
        if (weightHistory != null) {
            weightHistory.weightHistory?.apply {
                // The last three history entries, divided by 1000. Example: a stored 65500 becomes
                // 65.5.
                val weightList = this.takeLast(3)
                weightData.addAll(weightList.map {
                    it.weight / 1000f
                })
            }
        }
        // History wins. Without history, the offline weight is used only when no type-3 device is
        // bound; with such a device, weightDataList keeps the entity's default.
        if (weightData.size > 0) weightEntity.weightDataList = weightData
        else if (weightTableData.isEmpty()) {
            weightData.add(offlineWeight)
            weightEntity.weightDataList = weightData
        }
        LogHelper.info(TAG, "首页默认体重数据$weightData")
        return weightEntity
    }

    /**
     * 处理广告数据，首条广告在有效期内时下载其图片
     */
    private fun handleBannerData(banners: List<BannerEntity>) {
        // An empty banner list clears the cached advertisement. Only the first banner is
        // considered.
        if (banners.isEmpty()) {
            SpUtils.remove("advertisementCache")
            return
        }
        val banner = banners.first()
        if (banner.content.isNullOrEmpty()) return
        val cacheConfig =
            SpUtils.getObject("advertisementCache", AdvertisementConfigEntity::class.java)
        // The same banner id already cached means its image was saved before, so nothing is
        // downloaded again.
        if (cacheConfig != null && cacheConfig.advertisementId == banner.id) return
        // content is a JSON list of string maps; only the first map's type, url and linkUrl are
        // read.
        val contentList: List<Map<String, String>>? = GsonUtils.fromJson(
            banner.content,
            object : TypeToken<List<Map<String, String>>>() {}.type
        )
        var startTime = 0L
        var endTime = 0L
        var type = ""
        var url = ""
        var linkUrl = ""
        if (!contentList.isNullOrEmpty()) {
            val content = contentList.first()
            type = content["type"] ?: ""
            url = content["url"] ?: ""
            linkUrl = content["linkUrl"] ?: ""
        }
        // Start and end times stay 0 when the banner has none.
        banner.startTime?.let { startTime = DateUtils2.parseDate(it).time }
        banner.endTime?.let { endTime = DateUtils2.parseDate(it).time }
        // The current time must lie between start and end. Example: a banner without an end time
        // keeps endTime 0, so now is always later and it returns here.
        if (url.isEmpty() || System.currentTimeMillis() < startTime || System.currentTimeMillis() > endTime) {
            return
        }
        // The cache is written only after the download reports a local path, and it stores that
        // path with the banner's fields.
        downloadFile(url) { localPath ->
            val config = AdvertisementConfigEntity(
                banner.id ?: 0L, type, url, localPath, linkUrl, startTime, endTime
            )
            SpUtils.putObject("advertisementCache", config)
        }
    }

    /**
     * The callback receives the local path that DownloadManager passes back.
     */
    private fun downloadFile(fileUrl: String, block: (String) -> Unit) {
        DownloadManager.getInstance().download(fileUrl) { block(it) }
    }

    //更新手表数据
    private fun initWatchData() = launchUI {
        // Waits 1000 ms after the connect event, then launches the dial sync and the power-saving
        // sync as separate coroutines.
        LogUtils.d(TAG, "--------------------> 同步数据中~~~·")
        delay(1000)

        syncDialInfo()

        syncPowerSavingModel()
    }

    /**
     * 同步电量信息
     */
    fun syncDeviceBattery() {
        // Delegates to the ARouter-resolved device provider.
        deviceProvider.syncDeviceBatteryInfo()
    }


    /**
     * 同步表盘信息
     */
    private fun syncDialInfo() = launchUI {
        // Wraps synDialInfo in its own coroutine, so initWatchData does not wait for it.
        synDialInfo()
    }

    /**
     * Replaces the config on the shared WatchDataHelper data and persists it with saveCache. Card
     * builds that check women's health or hourly activity read this config.
     */
    private fun saveWatchConfig(watchConfig: WatchConfig) {
        val watchData: WatchConfigData = WatchDataHelper.watchData
        watchData.watchConfig = watchConfig
        watchData.saveCache()
    }


    /**
     * 同步手表信息
     */
    private suspend fun readWatchFunConfigure() {
        // Each non-null config the watch returns is saved; null results are ignored.
        bleRequest { currentWatchControlHelper()?.getWatchFunConfigure() }.collect {
            it?.let { watchConfig -> saveWatchConfig(watchConfig) }
        }
    }

    /**
     * 手表获取最近一次心率数据
     */
    private fun observeWatchRecentHeart() = launchUI {
        // Asked on CONNECTED, before the watch is verified: a watch not ready yet is only logged.
        bleRequest { currentWatchControlHelper()?.getNewestHeartrate() }.catch {
            // The newest heart rate is only logged here.
            LogHelper.info(TAG, "watchRecentHeartReq error:${it.message}")
        }.collect {
            LogHelper.info(TAG, "watchRecentHeartReq heartValue:$it")
        }
    }

    /**
     * A null battery reply is treated as "0" and emitted as 0. Nothing runs when no control helper
     * is present.
     */
    fun getWatchBattery() = launchUI {
        currentWatchControlHelper()?.let { helper ->
            bleRequest { helper.getDeviceBattery() }.collect {
                WatchDataHelper.batteryValueObservable.emitValue((it ?: "0").toInt())
                LogHelper.info(TAG, "手表电量:$it")
            }
        }
    }

    /**
     * 同步省电模式
     */
    private fun syncPowerSavingModel() = launchUI {
        // Wraps synPowerSavingModel in its own coroutine, started by initWatchData.
        synPowerSavingModel()
    }

    /**
     * Inner class so its handlers can post to this view model's LiveData and read
     * lastHeartUploadTime.
     */
    inner class WatchDataCallback : DeviceResponseCallback() {
        /**
         * Only heart data measured by the watch is posted to realHeartLiveData; other heart pushes
         * are only logged.
         */
        override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
            LogHelper.info(
                TAG,
                "onHeartDataChange, isMeasure: $isWatchMeasureData, data is $realHeart"
            )
            //来自于手表手动测量的心率
            if (isWatchMeasureData) {
                realHeartLiveData.postValue(realHeart)
                if (System.currentTimeMillis() - lastHeartUploadTime >= 10 * 60 * 1000) {
                    lastHeartUploadTime = System.currentTimeMillis()
                }
            }
        }

        /**
         * recordData is in seconds. Each value is posted, and buildSpo2Info later hides it if it
         * falls before today's start.
         */
        override fun onSpo2DataChanged(realSpo2: RealSpo2) {
            LogHelper.info(TAG, "onSpo2DataChanged, realSpo2 is $realSpo2")
            spo2LiveData.postValue(Pair(realSpo2.spo2Value, Date(realSpo2.recordData * 1000)))
        }

        /**
         * Only positive stress values are posted, with the record time turned from seconds into
         * milliseconds.
         */
        override fun onStressDataChanged(realStress: RealStress) {
            if (realStress.value > 0) {
                stressLiveData.postValue(
                    Pair(
                        realStress.value,
                        Date(realStress.recordData * 1000)
                    )
                )
            }
        }

        /**
         * Stores the dial id reported by the watch in WatchDataHelper.currentWatchFaceIdObserver.
         */
        override fun onWatchfaceIdChange(watchfaceId: DialInfo) {
            WatchDataHelper.currentWatchFaceIdObserver.value = watchfaceId.dialId
        }

        /**
         * When all three watch targets equal the user's, nothing is written. Otherwise each
         * positive watch target wins and the rest keep the user's value, or 0 with no user.
         * Example: watch 8000 steps, 0 kcal, 30 min against the user's 10000, 300, 60 gives 8000,
         * 300, 30.
         */
        override fun onSportTargetChange(target: SportTarget) {
            LogHelper.info(TAG, "watchSportTarget is $target")
            val userInfoManager = UserInfoManager.instance
            val userInfo = userInfoManager.getUserInfo()
            if (userInfo != null && userInfo.stepTarget.toIntOrZero() == target.targetSteps &&
                userInfo.kcalTarget.toInt() == target.targetCal &&
                userInfo.sportTimeTarget.toInt() == target.targetActiveDuration
            ) {
                return
            }
            val stepTarget = userInfo?.stepTarget?.toIntOrZero() ?: 0
            val calTarget = userInfo?.kcalTarget?.toInt() ?: 0
            val sportDurationTarget = userInfo?.sportTimeTarget?.toInt() ?: 0
            val stepTargetTemp = if (target.targetSteps > 0) target.targetSteps else stepTarget
            val calTargetTemp = if (target.targetCal > 0) target.targetCal else calTarget
            val sportDurationTargetTemp =
                if (target.targetActiveDuration > 0) target.targetActiveDuration else sportDurationTarget
            userInfoManager.updateTargets(stepTargetTemp, calTargetTemp, sportDurationTargetTemp)
        }

        /**
         * Forwards the watch's power mode to WatchDataHelper.powerSaveModeObserver with tryEmit.
         */
        override fun onPowerModelChange(powerSavingModel: Int) {
            super.onPowerModelChange(powerSavingModel)
            WatchDataHelper.powerSaveModeObserver.tryEmit(powerSavingModel)
        }
    }

    /**
     * Removes the callback that bleStateCollector registered, using the same lazily created
     * instance.
     */
    override fun onCleared() {
        super.onCleared()
        currentWatchControlHelper()?.getBleConnectionValue()?.removeReceiverCallback(watchCallback)
    }

    /**
     * 同步后台服务设备数据
     */
    fun syncHealthDataIfConnected() {
        // With Bluetooth not ready, a failure is posted at once. Otherwise the matching success is
        // posted later by bleStateCollector when the link returns to CONNECTED_IDLE.
        if (!isBluetoothReady()) {
            deviceResponseLiveData.postValue(DeviceResponseDate(false, true, "设备未连接"))
            return
        }
        // 开始同步
        syncDateLiveData.value = Date()
        // 同步电量
        syncDeviceBattery()
        // 同步数据
        HealthDataHelper.syncHealthData()
    }
}
