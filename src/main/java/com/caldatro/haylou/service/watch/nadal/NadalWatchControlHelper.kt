/*
 * Connects the phone to one bound watch through a watch SDK and pushes the app's stored settings
 * to it. initBleParams finds the bound device for the current address and creates the SDK
 * components for it. An IO coroutine then sends any queued music info, syncs the device config and
 * runs initAction, which pushes the settings one flow after another. Most operations are one-shot
 * flows: they build SDK params, make a blocking component call, emit at most one result and
 * complete. Many setters write the accepted value into WatchDataHelper's cached watch data and
 * save it, and several getters read from that cache.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.format.DateFormat
import app.devicesync.DeviceConfigSync
import app.di.ServiceLocator
import app.support.SupportCommandCatalog
import app.support.coverToWatchConfig
import app.watch.CommandManager
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hihonor.btapi.component.alarm.Alarm
import com.hihonor.btapi.component.alarm.AlarmComponent
import com.hihonor.btapi.component.contact.ContactComponent
import com.hihonor.btapi.component.fitness.ActivityRemind
import com.hihonor.btapi.component.fitness.BloodOxygenRemind
import com.hihonor.btapi.component.fitness.FitnessComponent
import com.hihonor.btapi.component.fitness.MotionGoalConfig
import com.hihonor.btapi.component.fitness.UserPhysicalInfo
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.heartrate.HeartRateZonConfig
import com.hihonor.btapi.component.heartrate.RealtimeConfig
import com.hihonor.btapi.component.heartrate.RemindConfig
import com.hihonor.btapi.component.location.GpsParamsConfig
import com.hihonor.btapi.component.location.LocationComponent
import com.hihonor.btapi.component.menstrual.MenstrualComponent
import com.hihonor.btapi.component.music.MusicAppPlayInfo
import com.hihonor.btapi.component.music.MusicComponent
import com.hihonor.btapi.component.notification.AppIconListConfig
import com.hihonor.btapi.component.notification.Message
import com.hihonor.btapi.component.notification.NotificationComponent
import com.hihonor.btapi.component.notification.NotificationConfig
import com.hihonor.btapi.component.ota.OtaComponent
import com.hihonor.btapi.component.ota.VersionConfig
import com.hihonor.btapi.component.setting.BatteryInfoRequest
import com.hihonor.btapi.component.setting.DefaultConfiguration
import com.hihonor.btapi.component.setting.DeviceInfoRequest
import com.hihonor.btapi.component.setting.LanguageConfig
import com.hihonor.btapi.component.setting.SettingComponent
import com.hihonor.btapi.component.setting.SupportCommandRequest
import com.hihonor.btapi.component.setting.TimeClock
import com.hihonor.btapi.component.setting.TimeDisplay
import com.caldatro.haylou.service.watch.nadal.utils.NadalLanguageUtil
import com.hihonor.btapi.component.watchface.WatchFaceComponent
import com.hihonor.btapi.component.weather.FutureWeatherConfig
import com.hihonor.btapi.component.weather.TodayWeatherConfig
import com.hihonor.btapi.component.weather.WeatherComponent
import com.hihonor.btapi.component.weather.WeatherErrorConfig
import com.hihonor.btapi.component.workout.DeviceOperator
import com.hihonor.btapi.component.workout.DeviceOperatorConfig
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.data.Response
import com.hihonor.btapi.service.DeviceService
import com.hihonor.btapi.service.FileService
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.currentControlHelper
import com.caldatro.haylou.ext.isDeviceAvailable
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.manager.toDeviceParams
import com.caldatro.haylou.service.watch.WatchBleClient
import com.caldatro.haylou.service.watch.nadal.bean.NadalDiyWatchFaceInfo
import com.caldatro.haylou.service.watch.nadal.notify.NadalWatchNotifyManager
import com.caldatro.haylou.service.watch.nadal.utils.DiyWatchFaceSender
import com.caldatro.haylou.service.watch.nadal.utils.MenstrualSyncHelper
import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import logging.Logger
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NotifyPermissionUtils
import com.caldatro.haylou.weather.WeatherSingletonHelper
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.NoDisturb
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.yc.ute.impl.component.setting.AppPermissionSetImpl
import com.yc.ute.impl.component.watchface.WatchFaceParamsImpl
import com.yc.ute.impl.device.DeviceImpl
import com.yc.nadalsdk.utils.open.SPUtil
import com.brarivia.lib_base.utils.DateFormatUtils
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.GpsParams
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.exception.ResultFailureException
import app.alarm.toFlagByte
import app.alarm.toProtocolCode
import app.alarm.toRepeatAlarmPair
import app.alarm.toRepeatDayList
import java.io.File
import fileutil.FileHelper
import java.nio.ByteBuffer
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every lateinit component is assigned only in initBleParams. Any operation that reads a component
 * before that throws UninitializedPropertyAccessException. That is why many operations first check
 * isSettingComponentInitialized and, when it is false, complete without sending anything.
 */
@ExperimentalCoroutinesApi
class NadalWatchControlHelper : WatchControlHelper() {

    /**
     * The component most operations go through: time, battery, device info, raise-to-wake,
     * find-wear, camera, permissions and factory reset. Its initialization is tested through
     * isSettingComponentInitialized.
     */
    lateinit var settingComponent: SettingComponent
    lateinit var weatherComponent: WeatherComponent
    lateinit var alarmComponent: AlarmComponent
    lateinit var menstrualComponent: MenstrualComponent
    /**
     * Holds the helper from the latest setWomenHealthConfig call, so the next call can unregister
     * that helper's watch listener before it creates a new one.
     */
    private var menstrualSync: MenstrualSyncHelper? = null
    lateinit var otaComponent: OtaComponent
    lateinit var notificationComponent: NotificationComponent
    lateinit var fitnessComponent: FitnessComponent
    lateinit var heartRateComponent: HeartRateComponent
    lateinit var workoutComponent: WorkoutComponent
    lateinit var watchFaceComponent: WatchFaceComponent
    /**
     * Holds the callback of the latest downloadGpsFile call. Each call replaces it, so the field
     * only ever points at the newest download.
     */
    private lateinit var callback: FileService.MultiCallback
    lateinit var locationComponent: LocationComponent
    lateinit var musicComponent: MusicComponent
    lateinit var contactComponent: ContactComponent

    /**
     * Reflects settingComponent alone. The other components are assigned in the same pass of
     * initBleParams, right after it, so they are set by the time any coroutine launched there
     * runs.
     */
    val isSettingComponentInitialized: Boolean
        get() = this::settingComponent.isInitialized

    @Volatile
    private var ready = false

    /**
     * Set while a workout history query runs on the watch, so a second one is skipped.
     */
    @Volatile
    var isSportQueryingRunning = false

    /**
     * The newest music info still waiting to be sent. updateMusic overwrites it and
     * sendPendingMusic takes and clears it, so a later update replaces an earlier one that was
     * never sent.
     */
    @Volatile
    var pendingMusicInfo: MusicAppPlayInfo? = null
    /**
     * True from the start of a music send until the watch has answered. While it is true,
     * updateMusic only stores the new info in pendingMusicInfo.
     */
    @Volatile
    var isMusicSending: Boolean = false

    /**
     * Source of notification ids for sendMsgToDevice. It starts at 0, is shared by all calls and
     * never resets while this helper lives.
     */
    val msgSequence = AtomicInteger(0)

    /**
     * Receives the watch's events (find phone, battery, heart rate, music keys ...) and hands them
     * to NadalWatchNotifyManager.
     */
    var watchClient: WatchEventDispatcher? = null

    /**
     * The folder the feedback page uploads the watch's logs from; created on first use.
     */
    val deviceLogDir: String by lazy {
        FileHelper.getDirPath("appDeviceLogs")
    }

    /**
     * The getter builds a new DiyWatchFaceSender on every read, so no sender state carries over
     * between reads.
     */
    val watchFaceHelper: DiyWatchFaceSender
        get() = DiyWatchFaceSender(watchFaceComponent)

    /**
     * The property's getter would have the same JVM name as getDialHelper(), so it is renamed.
     * Both the property and the function return a fresh NadalPlateHelper on every call.
     */
    @get:JvmName("dialHelperValue")
    val dialHelper: NadalPlateHelper
        get() = getDialHelper()

    fun getDialHelper(): NadalPlateHelper = NadalPlateHelper(watchFaceComponent)

    /**
     * Returns the event dispatcher typed as a CommandManager. It stays null until initWatchClient
     * has created it.
     */
    fun getCommandManager(): CommandManager? = watchClient

    /**
     * The dispatcher is created only once. Later calls, and any call with a null client, keep the
     * existing one. The same instance is also stored as bleConnection.
     */
    fun initWatchClient(context: Context, watchBleClient: WatchBleClient?) {
        if (watchClient == null && watchBleClient != null) {
            watchClient = WatchEventDispatcher(context, watchBleClient)
            bleConnection = watchClient
        }
    }

    /**
     * The phone's language changed (LocaleChangedReceiver): the watch is told the new language.
     */
    override fun onBleReconnect() {
        // Goes through the service's current control helper, which need not be this instance.
        // Nothing happens while the service or its helper is null.
        HyApplication.mApp.watchBleComService?.controlHelper?.setLanguage()
    }

    /**
     * The components are created synchronously on the caller's thread, and everything else runs
     * later on IO. When the address is empty or no bound device matches it, no component is set
     * and callback is never invoked from here. The base class result is returned in every case.
     */
    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any?> {
        val macAddress = WatchDataHelper.curDeviceAddressObServer.value as String
        Logger.info(logTag(this), "initBleParams ---> macAddress:$macAddress")
        if (macAddress.isNotEmpty()) {
            // Only the first bound record for the address is used; any further matches are
            // ignored.
            val boundedDevices = AppDatabase.getDatabase().boundedDeviceDao().getBoundDeviceByMac(macAddress)
            if (boundedDevices.isNotEmpty()) {
                val boundedDevice = boundedDevices.first()
                // The device handle is rebuilt from the stored record. Its id and its address both
                // carry the stored address, and a missing name becomes an empty string.
                val device = DeviceImpl()
                device.setId(boundedDevice.address)
                device.setName(boundedDevice.name ?: "")
                device.setAddress(boundedDevice.address)
                device.setBleDevice(true)
                ServiceLocator.getService(DeviceService::class.java).also {
                    settingComponent = it.getSettingComponent(device)
                    weatherComponent = it.getWeatherComponent(device)
                    alarmComponent = it.getAlarmComponent(device)
                    menstrualComponent = it.getMenstrualComponent(device)
                    otaComponent = it.getOtaComponent(device)
                    notificationComponent = it.getNotificationComponent(device)
                    locationComponent = it.getLocationComponent(device)
                    watchFaceComponent = it.getWatchFaceComponent(device)
                    musicComponent = it.getMusicComponent(device)
                    contactComponent = it.getContactComponent(device)
                }

                ServiceLocator.getService(HealthService::class.java).also {
                    fitnessComponent = it.getFitnessComponent(device)
                    heartRateComponent = it.getHeartRateComponent(device)
                }
                ServiceLocator.getService(SportService::class.java).also {
                    workoutComponent = it.getWorkoutComponent(device)
                }

                // The coroutine is launched only after every component has been assigned, so
                // initAction and the music flush find all of them set.
                appScope().launch(Dispatchers.IO) {
                    Logger.debug(
                        logTag(this@NadalWatchControlHelper),
                        "initializeComponent done"
                    )
                    ready = true
                    // Music info that arrived before setup finished (updateMusic stores it
                    // whenever musicComponent already exists) is sent before the settings push
                    // starts.
                    if (pendingMusicInfo != null) {
                        sendPendingMusic()
                    }
                    // The device config sync runs before initAction, and its result is only
                    // logged.
                    val operationType = DeviceConfigSync.syncDeviceConfig()
                    BleLogUtil.logWithTag(operationType.logTag(), "开始下发指令 this:$operationType")
                    // initAction suspends until each of its flows has completed, so callback(true)
                    // fires only after the whole settings push. If initAction throws, for example
                    // from getPlateConfigInfo, the coroutine ends and the callback is never
                    // called.
                    initAction()
                    // Report completion on the main thread
                    withContext(Dispatchers.Main) {
                        callback?.invoke(true)
                    }
                }
            }
        }
        return super.initBleParams(request, callback)
    }

    private fun checkMessageNotifyState() {
        val macAddress = WatchDataHelper.curDeviceAddressObServer.value as String
        val notifyState = AppDatabase.getDatabase().msgNotifyDao().getDataByMac(macAddress)?.enable?.let {
            it == 1
        } ?: false
        val notifyPermissionEnable = NotifyPermissionUtils.isNotifyPermissionEnable(Utils.getApp().applicationContext)
        Logger.log("checkMessageNotifyState  notifyState:$notifyState , notifyPermissionEnable:$notifyPermissionEnable")
    }

    /**
     * Suspends until GpsDownloadCallback resumes the continuation with the points. The caller
     * stays suspended for as long as that callback does not resume. The save folder is workout11
     * under the app's external downloads directory.
     */
    suspend fun downloadGpsFile(recordId: Int): List<LatlngPoint> {

        Logger.error(logTag(this), "download WorkoutGps recordId $recordId")
        val destinationDir =
            File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "workout11")
        val savePath = destinationDir.path
        return suspendCoroutine { continuation ->
            callback = GpsDownloadCallback(
                savePath,
                continuation
            )
            workoutComponent.downloadRecordGpsFile(recordId, callback)
        }

    }

    /**
     * Logs the device's default feature flags and copies two of them into the cached watch config.
     * It returns without doing anything while settingComponent is unset.
     */
    private suspend fun logDefaultConfiguration() {
        if (!this::settingComponent.isInitialized) {
            return
        }
        // A blocking SDK call, so it runs on whatever dispatcher the calling coroutine uses; in
        // initAction that is IO.
        val defaultConfiguration = settingComponent.defaultConfiguration
        if (defaultConfiguration.isSuccess) {
            (defaultConfiguration.data as DefaultConfiguration).apply {
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "科学睡眠开关 $isSciSleepEnable"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "连续心率测量开关 $isContinuousHeartRateEnable"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "新联动跑步课程支持 $isRunningCourseEnable"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "自动心率测量开关 $isAutoHeartRateEnable"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "联动跳绳 $isSupportJumpRopeEnable"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "科学减脂 $isSupportScientificFatLoss"
                )
                Logger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "体能年龄 $isSupportFitnessAge"
                )
            }

            // Goes through currentControlHelper rather than this instance, and nothing is
            // collected when it returns null. Fills the emitted (saved) config in place from the
            // device default configuration and saves it again.
            currentControlHelper()?.getWatchFunConfigure()?.collect {
                Logger.log("getWatchFunConfigure $it , defaultConfiguration:${defaultConfiguration.data}")
                // Only the science-sleep and auto-heart-rate flags are copied. The save writes the
                // whole cached watch data.
                it.supportScientificSleep = defaultConfiguration.data.isSciSleepEnable
                it.supportAutoHeart = defaultConfiguration.data.isAutoHeartRateEnable
                WatchDataHelper.watchData.saveCache()
            }
        }
    }

    // 1 = year first, 2 = month first with year, 3 = day first, 4 = other
    fun readDateFormatIndex(): Int {
        // Starts at 2, so a pattern that cannot be read (the catch is empty) also yields 2. The
        // checks ignore case. Worked: "yyyy-MM-dd" gives 1, "MM/dd/yyyy" keeps 2, "dd/MM/yyyy"
        // gives 3, "MM-dd" has no y and gives 4, and a pattern starting with any other letter
        // gives 4.
        var type = 2
        try {
            val format = DateFormatUtils.getDateFormatPattern()
            if (format.startsWith("y", true)) {
                type = 1
            } else if (!format.startsWith("m", true) || !format.contains("y", true)) {
                type = if (format.startsWith("d", true)) 3 else 4
            }
        } catch (e: Exception) {
        }
        return type
    }

    /**
     * Everything runs on an IO coroutine, and callback is invoked on that thread, not the main
     * thread. It receives whatever LogPullCallback resumes with. Old local log files are pruned
     * before the download adds new ones.
     */
    override fun pullDeviceLog(callback: (Boolean) -> Unit) {
        appScope().launch(Dispatchers.IO) {
            Logger.debug(logTag(this@NadalWatchControlHelper), "pullDeviceLog---->")
            val logDirStr = deviceLogDir
            val logDir = File(logDirStr)
            if (logDir.exists()) {
                logDir.listFiles()?.let { array ->
                    // newest first; only the four newest files are kept
                    Arrays.sort(array) { o1, o2 -> o2.lastModified().compareTo(o1.lastModified()) }
                    // Worked: with six files sorted newest first, indices 4 and 5 are the two
                    // oldest and are deleted. A failed delete is ignored.
                    if (array.size > 4) {
                        for (i in 4 until array.size) {
                            array[i].delete()
                        }
                    }
                }
            }
            // Suspends the IO coroutine until LogPullCallback resumes it with the download result.
            callback(suspendCoroutine { cont ->
                settingComponent.downloadBetaLogFiles(LogPullCallback(logDirStr, cont))
            })
        }
    }

    /**
     * Each step collects its flow to completion before the next step starts, so the watch receives
     * the commands one at a time in this order. A step whose flow emits nothing, for example
     * because settingComponent is unset, simply moves on.
     */
    suspend fun initAction() {

        Logger.info(logTag(this), "initAction 配置项设置开始")

        // The battery is read first; getDeviceBattery also caches any percentage between 1 and
        // 100.
        getDeviceBattery().collect {
            Logger.debug(logTag(this@NadalWatchControlHelper), "initAction 电量 $it")
        }

        // resetConfigurationItems only launches a coroutine, so the unit and time-format sync runs
        // alongside the steps below rather than before them.
        resetConfigurationItems()
        checkMessageNotifyState()
        initNotifyManager()

        // Refreshes and saves the supported-command config before logDefaultConfiguration, which
        // then edits that freshly cached config.
        getWatchFunConfigure().collect {
            Logger.log("initAction getWatchFunConfigure $it")
        }
        logDefaultConfiguration()

        setTimeClock()

        //设置运动目标
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        if (userInfo != null) {
            // A stored step target of 0 (or none) falls back to 8000 and a sport time of 0 falls
            // back to 30.
            // The calorie target is passed through as stored.
            val stepTarget = (userInfo.stepTarget ?: "0").toInt()
            val mStepTarget =
                if (stepTarget == 0) 8000 else stepTarget
            val mKcalTarget = userInfo.kcalTarget
            val mSportTimeTarget =
                if (userInfo.sportTimeTarget == 0) 30 else userInfo.sportTimeTarget
            setSportTarget(
                SportTarget(
                    targetSteps = mStepTarget, targetCal = mKcalTarget,
                    targetActiveDuration = mSportTimeTarget
                ),
                null
            ).collect {
                Logger.log("initAction 设置运动目标回调: $it")
            }
        }

        // 手表支持抬腕: a null reading leaves the cached raise-wrist setting unchanged.
        getRaiseUpEnable().collect { item ->
            Logger.debug(logTag(this@NadalWatchControlHelper), "initAction 抬腕亮屏: " + WatchDataHelper.watchData.raiseWristScreenEnable + " collect:" + item)
            WatchDataHelper.watchData.raiseWristScreenEnable = item
            WatchDataHelper.watchData.saveCache()
        }

        //设置用户信息到手环
        UserInfoManager.getInstance().getUserInfo()?.let { info ->
            info.toDeviceParams()?.let { params ->
                setUserInfoToWatch(params).collect {
                    Logger.log(" 设置到手环 setUserInfoToWatch $it")
                }
            }
        }

        setTime().collect {
            Logger.log("initAction setTime $it")
        }

        getDeviceInfo().collect {
            Logger.log("initAction getDeviceInfo $it")
        }

        // 收集表盘形状与尺寸并缓存
        getPlateConfigInfo().collect {
            Logger.log("initAction getPlateConfigInfo $it")
            // The shape type, width and height reported by the watch are stored in watchInfoData.
            // A failed read throws ResultFailureException from getPlateConfigInfo, which ends
            // initAction at this step.
            WatchDataHelper.watchInfoData.run {
                watchShapeType = it.type
                watchWidth = it.width
                watchHeight = it.height
                saveCache()
            }
        }

        // The current dial id is published only when a current dial is returned.
        dialHelper.getCurrentDial()?.also {
            WatchDataHelper.currentWatchFaceIdObserver.value = it.dialId
        }

        // Sends the cached notification and incoming-call switches. A null switch leaves that
        // field of the config unset (see setNotificationConfig).
        setNotificationConfig(
            WatchDataHelper.watchData.notificationEnable,
            WatchDataHelper.watchData.inCallReminderEnable
        ).collect {
            Logger.debug(logTag(this@NadalWatchControlHelper), "信息提醒开启回调: $it" +
                    " , notificationEnable:${WatchDataHelper.watchData.notificationEnable}" +
                    " , inCallReminderEnable:${WatchDataHelper.watchData.inCallReminderEnable}")
        }

        // Continuous heart rate is switched on here first. The later setHeartMeasureMode call
        // sends the cached choice, so the watch ends up in the cached mode.
        setHeartMeasureMode(HeartMeasureModel.AUTO).collect {
            Logger.log("设置自动测量心率回调:$it")
        }

        // These calls go straight to the heart rate component, outside any flow, and run before
        // the cached-setting pushes below.
        heartRateComponent.setRestHeartRateMeasureType(1)
        val realtimeConfig = heartRateComponent.generateParams(RealtimeConfig::class.java)
        realtimeConfig.setHeartRateState(1)
        realtimeConfig.optSpeakerState(2)
        heartRateComponent.setRealtimeConfig(realtimeConfig)

        setAllDayPressureMonitor(WatchDataHelper.watchData.allDayPressureMonitor.enable).collect {
            Logger.log("全天压力监测回调: $it")
        }

        //同步心率自动测量
        setHeartMeasureMode(
            if (WatchDataHelper.watchData.hrAutoMonitor.enable) HeartMeasureModel.AUTO else HeartMeasureModel.MANUAL
        ).collect {
            Logger.log("watchData-心率模式 value $it")
        }

        setHeartWarning(
            WatchDataHelper.watchData.hrAutoMonitor.hrLowReminder,
            WatchDataHelper.watchData.hrAutoMonitor.hrHighReminder
        ).collect {
            Logger.log("watchData-设置心率阈值回调 value $it")
        }

        // Falls back to 220 - age when no sport heart rate limit is stored
        val watchData = WatchDataHelper.watchData
        // Worked: with no stored limit and an age of 30, the limit is 190; with no user info, it
        // is 220. The value is written back and saved, so later runs send the stored limit
        // instead.
        val maxHr = if (watchData.sportHrAutoMonitor.hrHighReminder == 0) {
            220 - (UserInfoManager.getInstance().getUserInfo()?.age ?: 0)
        } else {
            watchData.sportHrAutoMonitor.hrHighReminder
        }
        watchData.sportHrAutoMonitor.hrHighReminder = maxHr
        watchData.saveCache()
        setSportHeartWarning(watchData.sportHrAutoMonitor.enable, maxHr).collect {
            Logger.log("运动心跳提醒设置回调：$it")
        }

        Logger.info(logTag(this), "setSportHeartWarning")

        // Sends the all-day blood oxygen switch together with the cached low-oxygen threshold.
        setBloodOxygenRemind(
            WatchDataHelper.watchData.allDayBloodOxygenRemind.enable,
            WatchDataHelper.watchData.lowBloodOxygenRemind.reminder
        ).collect {
            Logger.log("watchData-血氧低血氧提醒回调 value $it")
        }

        setDisconnectRemind(WatchDataHelper.watchData.disconnectRemindRemind).collect {
            Logger.debug(logTag(this@NadalWatchControlHelper), "watchData-脱腕提醒设置回调 $it")
        }

        //静坐提醒
        val longSitRequest = LongSitRequest()
        longSitRequest.setEnable(WatchDataHelper.watchData.longSitRemind.isEnable)
        // The kept hours and break go with it, so that the request kept again is the one set.
        WatchDataHelper.watchData.longSitRemind.let {
            longSitRequest.startTime = it.startTime
            longSitRequest.endTime = it.endTime
            longSitRequest.noDisturbRequest.setEnable(it.noonNoDisturb?.isEnable ?: false)
        }
        setLongSitReminder(longSitRequest).collect {
            Logger.debug(
                logTag(this@NadalWatchControlHelper),
                "setLongSitReminder 长坐提醒设置: $it"
            )
        }

        // This also sends the time zone and the current time, a second time after setTime.
        activateElectronicCard().collect {
            Logger.log("激活电子名片回调: $it")
        }

        Logger.info(logTag(this), "WeatherSingletonHelper getSyncWeatherInfo 开始")
        WeatherSingletonHelper.requestSyncWeather()

        Logger.info(logTag(this), "initAction 配置项设置完成")
    }

    /**
     * Sends the phone's 12/24-hour setting. setTimeFormat adds the date format index taken from
     * the phone's current pattern.
     */
    private suspend fun setTimeClock() {
        setTimeFormat(
            DateFormat.is24HourFormat(Utils.getApp())
        ).collect {
            Logger.debug(
                logTag(this@NadalWatchControlHelper),
                "setTimeClock 设置时钟，time: $it"
            )
        }
    }

    /**
     * Sends the phone's time zone and current time to the watch. Nothing is sent while
     * settingComponent is uninitialized.
     */
    private fun setTime(): Flow<Boolean> = callbackFlow {
        if (this@NadalWatchControlHelper::settingComponent.isInitialized) {
            // Time zone offset split into whole hours and remaining minutes
            val tzHour = DateUtils2.timeZoneOffsetHours().toInt()
            // For a fractional offset such as 5.5 hours, this gives 5 hours and 30 minutes. For
            // -3.5 it gives -3 and -30, because toInt truncates toward zero.
            val tzMinutes = ((DateUtils2.timeZoneOffsetHours() - tzHour) * 60).toInt()
            val timeClock = settingComponent.generateParams(TimeClock::class.java).apply {
                setTimeZone(tzHour, tzMinutes)
                // The current time is sent as epoch seconds, truncated to Int.
                setTimeSeconds((Date().time / 1000).toInt())
            }
            val result = settingComponent.setTimeClock(timeClock)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "setTimeClock result:${result.isSuccess}")
            trySend(result.isSuccess)
        }
        // The channel is closed right after the single send, so collectors get at most one value
        // and then completion. awaitClose is the suspension callbackFlow requires before its block
        // may end.
        close()
        awaitClose { }
    }.flowOn(Dispatchers.IO)

    /*
    外部发送消息到手环
     */
    override fun sendMsgToDevice(
        msgType: MsgType,
        packageName: String,
        title: String,
        msg: String
    ): Flow<Any> {
        // The id is taken and the counter advanced when the flow is built, so every flow carries
        // its own id.
        val msgId = msgSequence.getAndIncrement()
        Logger.log("sendMsgToDevice msgType:$msgType , packageName:$packageName")
        return callbackFlow {
            val message = notificationComponent.generateParams(Message::class.java)
            // Keeps the id below 65535. Worked: sequence 65535 wraps to 0, and 70000 becomes 4465.
            message.optId(msgId % 65535)
            // 设置消息震动
            message.setVibrate(true)
            // /设置消息类型
            message.setType(msgType.toProtocolCode())
            //设置消息包名
            message.optSourcePackage(packageName)
            //设置消息标题
            message.optTitle(title)
            //设置消息内容
            message.optContent(msg)
            // A blocking send. The flow emits only the success flag and then completes.
            val sendMessage = notificationComponent.sendMessage(message)
            BleLogUtil.log("sendMessage result :${sendMessage.isSuccess}")
            trySend(sendMessage.isSuccess)
            close()
            awaitClose()
        }
    }


    /*
    NadalWatchNotifyManager：手环通知数据，统一管理的类
     */
    fun initNotifyManager() {
        // Called from initAction on every init. release() does the matching unregister when the
        // helper is torn down.
        Logger.debug(logTag(this), "initNotifyManager")

        //首先取消NadalWatchNotifyManager相关准备工作
        Logger.debug(logTag(this), "notifyManager 解绑")
        NadalWatchNotifyManager.unregister()

        //激活NadalWatchNotifyManager相关准备工作
        Logger.debug(logTag(this), "notifyManager 注册")
        NadalWatchNotifyManager.register(this)
    }


    /**
     * 同步音乐信息到手表
     * Only the newest play info is ever sent. Clearing the pending slot before the null check, and
     * sending again after each send, drains updates that came in while a send was in flight. For
     * example, three quick updates during one send lead to exactly one more send, carrying the
     * third. Pending info is sent only when its JSON differs from the info just sent, ignoring
     * case, so an identical update is not repeated.
     */
    fun sendPendingMusic() {
        val info = pendingMusicInfo
        // The slot is read and cleared before the send, so any value updateMusic stores from now
        // on is seen by the check after the send.
        pendingMusicInfo = null
        info ?: return
        isMusicSending = true
        val musicJson = info.toJsonString()
        appScope().launch(Dispatchers.IO) {
            BleLogUtil.log("do setMusicAppPlayInfo   $musicJson ")
            val playResult = musicComponent.setMusicAppPlayInfo(info)
            BleLogUtil.log("setMusicAppPlayInfo response ${playResult.toJsonString()} ")
            // Cleared before pendingMusicInfo is read again. An updateMusic call arriving now
            // starts its own send instead of only queuing.
            isMusicSending = false
            //检查是否有缓存的音乐信息
            val nextInfo = pendingMusicInfo
            if (nextInfo != null) {
                // A pending value whose JSON equals the one just sent stays in the slot unsent,
                // until a later updateMusic replaces it.
                if (!nextInfo.toJsonString().equals(musicJson, true)) {
                    sendPendingMusic()
                }
            }
        }
    }

    /**
     * 激活电子卡，同时下发时区和当前时间
     */
    fun activateElectronicCard(): Flow<Any> = callbackFlow {
        // settingComponent 为 lateinit，未初始化时不下发
        if (isSettingComponentInitialized) {
            // Splits the offset into hours and minutes the same way setTime does; for example, 5.5
            // hours becomes 5 and 30.
            val remainder1 = DateUtils2.timeZoneOffsetHours().toInt()
            val remainder2 = ((DateUtils2.timeZoneOffsetHours() - remainder1) * 60).toInt()
            val timeParams =
                settingComponent.generateParams(TimeClock::class.java).apply {
                    setTimeZone(remainder1, remainder2)
                    setTimeSeconds((Date().time / 1000).toInt())
                }
            settingComponent.activateElectronicCard(timeParams)
            // Emits an empty string once the call returns, whatever the component answered.
            trySend("")
        }
        close()
        awaitClose {
        }
    }

    /**
     * Built with flow, so the blocking call runs in the collector's context. setHeartWarning moves
     * it to IO with flowOn.
     */
    override fun setHighestRemind(enable: Boolean, limit: Int): Flow<Any> {
        return flow {
            val remindConfig = heartRateComponent.generateParams(RemindConfig::class.java)
                .setEnable(enable).optWarningLimit(limit)
            emit(heartRateComponent.setHighestRemind(remindConfig).isSuccess)
        }
    }

    /**
     * Only the enable flag of the request reaches the device; once it took it, the whole request is
     * kept in the watch data, where the long-sit page reads it.
     */
    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        return flow {
            val activityRemind = fitnessComponent.generateParams(ActivityRemind::class.java)
                .setEnable(longSitRequest.isEnable)
            val success = fitnessComponent.setActivityRemind(activityRemind).isSuccess
            if (success) {
                WatchDataHelper.watchData.longSitRemind = LongSitRemind(longSitRequest.isEnable, longSitRequest.startTime,
                    longSitRequest.endTime, 0, NoDisturb(longSitRequest.noDisturbRequest.isEnable))
                WatchDataHelper.watchData.saveCache()
            }
            emit(success)
        }
    }

    /**
     * The messages are only logged; nothing is emitted, so the flow completes empty.
     */
    override fun getMessageConvention(): Flow<Any> = callbackFlow {
        val response = notificationComponent.getMessageConvention()
        if (response.isSuccess) {
            for (message in response.data) {
                BleLogUtil.log(logTag(this@NadalWatchControlHelper), Gson().toJson(message))
            }
        }
        close()
        awaitClose {}
    }

    override fun setLowestRemind(enable: Boolean, limit: Int): Flow<Any> {
        return flow {
            val remindConfig = heartRateComponent.generateParams(RemindConfig::class.java)
                .setEnable(enable).optWarningLimit(limit)
            emit(heartRateComponent.setLowestRemind(remindConfig).isSuccess)
        }
    }

    /**
     * 获取当前手表表盘的默认配置项（宽、高、表盘类别）
     */
    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> = flow {
        BleLogUtil.log(logTag(this@NadalWatchControlHelper), "getPlateConfigInfo request watchFaceParams")
        val response = watchFaceComponent.watchFaceParams
        BleLogUtil.log(logTag(this@NadalWatchControlHelper), "getPlateConfigInfo response ${response.toJsonString()}")
        // On a failed read, collectors receive ResultFailureException carrying the SDK error code
        // instead of a value.
        if (!response.isSuccess) {
            throw ResultFailureException(response.errorCode)
        }
        val data = response.data
        // Width, height and screen type are read from the SDK implementation type. Width and
        // height are converted to Int for WatchFaceInfo.
        val data1 = data as WatchFaceParamsImpl
        val responseData = WatchFaceInfo(
            data1.width.toInt(),
            data1.height.toInt(),
            data1.screenType,
        )
        emit(responseData)
    }

    /**
     * The distance unit reaches the watch with its language setting (LanguageConfig's unit: 0
     * metric, 1 imperial, as NadalControlHelper.setLanguage sends it); distanceFormat 1 is km.
     * Emits the format once the watch took it.
     */
    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> = callbackFlow {
        val config = settingComponent.generateParams(LanguageConfig::class.java)
        // The system language is sent again because language and unit travel together in one
        // config.
        config.setLanguage(NadalLanguageUtil.getSysLanguage())
        // Worked: distanceFormat 1 sends unit 0. Any other value, such as the 2 from
        // resetConfigurationItems, sends unit 1.
        config.optUnit(if (deviceParams.distanceFormat == 1) 0 else 1)
        if (settingComponent.setLanguage(config).isSuccess) {
            trySend(deviceParams.distanceFormat)
        }
        close()
        awaitClose {}
    }

    /**
     * 获取抬手点亮使能状态
     * 未获取到状态时发送 null（collectors skip it），开关状态为空时视为使能
     */
    override fun getRaiseUpEnable(): Flow<Boolean> = callbackFlow<Boolean?> {
        // Without a setting component nothing is sent, so collectors see no value at all.
        if (isSettingComponentInitialized) {
            val lightStateResp = settingComponent.screenAutoLightState
            BleLogUtil.logMessage("screenAutoLightState result:" + lightStateResp.isSuccess)
            if (lightStateResp.isSuccess) {
                val switchState = lightStateResp.data.switchState
                // Worked: switch state 0 gives false, while 1 or a null state gives true.
                trySend(switchState == null || switchState != 0)
            } else {
                trySend(null)
            }
        }
        close()
        awaitClose {}
    }.filterNotNull()

    /**
     * 设置通知配置
     * @param notificationEnable 通知总开关
     * @param incomingEnable 来电开关
     */
    override fun setNotificationConfig(notificationEnable: Boolean?, incomingEnable: Boolean?): Flow<Any> = callbackFlow {
        // A null argument leaves that field as generateParams created it, so only the non-null
        // switches are set explicitly.
        val notificationConfig = notificationComponent.generateParams(NotificationConfig::class.java).apply {
            if (null != notificationEnable) {
                setNotificationEnable(notificationEnable)
            }
            if (null != incomingEnable) {
                setIncomingEnable(incomingEnable)
            }
        }
        val result = notificationComponent.setNotificationConfig(notificationConfig)
        BleLogUtil.log("setNotificationConfig result:${result.isSuccess}")
        trySend(result.isSuccess)
        close()
        awaitClose {}
    }

    /**
     * 查询手表支持的服务与命令，转换为 WatchConfig 保存并发送
     */
    override fun getWatchFunConfigure(): Flow<WatchConfig> = callbackFlow {
        if (isSettingComponentInitialized) {
            val supportCommandCatalog = SupportCommandCatalog()
            val supportServiceResponse = settingComponent.querySupportService(supportCommandCatalog.supportServiceIds())
            BleLogUtil.log(logTag(this@NadalWatchControlHelper), "querySupportService : ${supportServiceResponse.data}")
            // The answers line up with supportServiceIds by position. Worked: ids [a, b, c]
            // answered [1, 0, 1] keep a and c. zip stops at the shorter list, and a repeated id
            // keeps its last answer in the map.
            if (supportServiceResponse.isSuccess) {
                // 获取支持的serviceId
                val supportServiceList = supportCommandCatalog.supportServiceIds().zip(supportServiceResponse.data).toMap()
                    .filter {
                        it.value == 1
                    }.keys.toMutableList()
                // Builds entities for the supported services. Their command lists are trimmed
                // below according to the watch's per-command answers.
                val commandEntities = supportCommandCatalog.toCommandEntities(supportServiceList)
                val supportCommandSets = commandEntities.map {
                    SupportCommandRequest.CommandSet().apply {
                        serviceId = it.serviceId
                        commandList = it.commandList
                    }
                }
                // With no command sets there is no command query, no save and no emitted value.
                if (supportCommandSets.isNotEmpty()) {
                    val supportCommandRequest = settingComponent.generateParams(SupportCommandRequest::class.java).apply {
                        setCommandSetList(supportCommandSets.toMutableList())
                    }
                    val response = settingComponent.querySupportCommand(supportCommandRequest)
                    if (response.isSuccess) {
                        val commandSetResultList = response.data.commandSetResultList
                        commandSetResultList.forEach { commandSetResult ->
                            // Positions of the commands answered 0 (unsupported), last first so removals don't shift them.
                            val indexList = commandSetResult.commandList.indices.filter { commandSetResult.commandList[it] == 0 }.reversed()
                            val entity = commandEntities.firstOrNull { it.serviceId == commandSetResult.serviceId }
                            entity?.let {
                                // Worked: commands [p, q, r] answered [1, 0, 0] give the indices
                                // [2, 1]. Removing index 2 and then index 1 leaves [p]. The bounds
                                // check skips positions beyond the entity's list.
                                for (index in indexList) {
                                    if (index >= 0 && index < it.commandList.size) {
                                        it.commandList.removeAt(index)
                                    }
                                }
                            }
                        }
                        // 获取支持的服务
                        val watchConfig = commandEntities.coverToWatchConfig(false)
                        // Only a successful command query replaces and saves the cached
                        // watchConfig. Any earlier failure leaves the old config in the cache and
                        // emits nothing.
                        WatchDataHelper.watchData.watchConfig = watchConfig
                        WatchDataHelper.watchData.saveCache()
                        BleLogUtil.log(response.logTag(), "getWatchData 保存 $watchConfig")
                        trySend(watchConfig)
                    }
                }
            }
        }
        close()
        awaitClose {}
    }

    /**
     * Emits a default-constructed config without asking the watch.
     */
    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> {
        return flow {
            emit(WomenHealthConfig())
        }
    }

    /**
     * 设置抬腕亮屏
     */
    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> = callbackFlow {
        // Only when the setting component has been initialized
        if (isSettingComponentInitialized) {
            // The wrist-up flag goes straight to the watch. The cached raiseWristScreenEnable is
            // not changed here.
            val result = settingComponent.setScreenAutoLight(deviceParams.enableScreenWhenWristUp)
            BleLogUtil.log("setScreenAutoLight result:${result.isSuccess}")
            trySend(result.isSuccess)
        }
        close()
        awaitClose {}
    }

    /**
     * 设置运动心率预警
     */
    override fun setSportHeartWarning(enable: Boolean, maxHr: Int): Flow<Any> = callbackFlow {
        // A zero limit sends nothing, and the flow completes empty. initAction computes a fallback
        // limit before it calls this method.
        if (maxHr != 0) {
            val heartRateZonConfig = heartRateComponent.generateParams(HeartRateZonConfig::class.java).apply {
                setRateWarnSwitch(enable)
                setRateWarnMaxRate(maxHr)
            }
            BleLogUtil.log("setSportHeartWarning 下发运动心率 ${heartRateZonConfig.toJsonString()} ")
            val result = heartRateComponent.setHeartRateZone(heartRateZonConfig)
            BleLogUtil.log("setHeartRateZone result:${result.isSuccess}")
            trySend(result.isSuccess)
        }
        close()
        awaitClose {}
    }

    /**
     * 设置运动目标. deviceParams is not used.
     */
    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?): Flow<SportTarget> = callbackFlow {
        val motionGoalConfig = fitnessComponent.generateParams(MotionGoalConfig::class.java).apply {
            setGoalType(1)
            setMotionType(1)
            // Worked: 0 steps becomes 8000. Duration minutes become seconds, so 0 gives 1800 and
            // 45 gives 2700. Calories and distance pass through unchanged.
            optGoalStep(if (sportTarget.targetSteps == 0) 8000 else sportTarget.targetSteps)
            optGoalCalorie(sportTarget.targetCal)
            optGoalDistance(sportTarget.targetDistance)
            optGoalDuration(if (sportTarget.targetActiveDuration == 0) 30 * 60 else sportTarget.targetActiveDuration * 60)
        }
        val ret = fitnessComponent.setMotionGoal(mutableListOf(motionGoalConfig))
        // A null response sends nothing. Only success emits, and what it emits is the target as it
        // was passed in.
        if (null != ret) {
            BleLogUtil.log(ret.logTag(), "setSportTarget:$motionGoalConfig , result:${ret.isSuccess}")
            if (ret.isSuccess) {
                trySend(sportTarget)
            }
        }
        close()
        awaitClose {}
    }

    override fun notifyMissedCall(name: String, phone: String): Flow<Any> = callbackFlow {
        val result = contactComponent.notifyMissedCall(name, phone)
        BleLogUtil.logInfo("notifyMissedCall result:${result.isSuccess}")
        trySend(result.isSuccess)
        close()
        awaitClose { }
    }

    override fun notifyNewVersion(versionNumber: String, size: Long, checkTime: Int, checkResult: Boolean): Flow<Any> = callbackFlow {
        val notifyNewVersion = otaComponent.generateParams(VersionConfig::class.java)
            .apply {
                optVersionNumber(versionNumber)
                optSize(size)
                setCheckTime(checkTime)
                setCheckResult(checkResult)
            }
        val notifyNewVersionResponse =
            otaComponent.notifyNewVersion(notifyNewVersion)
        BleLogUtil.log("notifyNewVersion result:" + notifyNewVersionResponse.isSuccess)
        trySend(notifyNewVersionResponse.isSuccess)
        close()
        awaitClose { }
    }

    override fun setTemperatureUnit(unit: Int?): Flow<Any> = callbackFlow {
        // A null unit falls back to the cached temperature unit. toFlagByte converts the unit to
        // the value sent to the watch.
        val temperatureUnit = unit ?: WatchDataHelper.watchData.getTemperatureUnit()
        BleLogUtil.logValue("设置温度单位 setTemperatureUnit", temperatureUnit.toString())
        val result = weatherComponent.setTemperatureUnit(temperatureUnit.toFlagByte())
        BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "setTemperatureUnit result:${result.isSuccess}")
        trySend(result.isSuccess)
        close()
        awaitClose { }
    }

    override fun phoneFindDeviceStart(): Flow<Any> = callbackFlow {
        // settingComponent is lateinit and may not be set up yet. If the component is not ready,
        // nothing is sent, but the channel still closes, so collectors finish without a value.
        if (isSettingComponentInitialized) {
            val setFindWearCmd = settingComponent.setFindWearCmd(2)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "phoneFindDeviceStart result:" + setFindWearCmd.isSuccess)
            trySend(setFindWearCmd.isSuccess)
        }
        close()
        awaitClose {}
    }

    /**
     * set setTimeFormat action. The date format is re-read each time, so the watch gets the
     * stored date format alongside the new time format.
     */
    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> = callbackFlow {
        if (isSettingComponentInitialized) {
            val timeDisplay = settingComponent.generateParams(TimeDisplay::class.java)
            // 24 h maps to format 2, otherwise 1.
            timeDisplay.setTimeFormat(if (is24HFormat) 2 else 1)
            // The date format index is read from the phone's current pattern through
            // readDateFormatIndex on every call.
            val dateFormat = readDateFormatIndex()
            BleLogUtil.log("setDateFormat is $dateFormat")
            timeDisplay.setDateFormat(dateFormat)
            val result = settingComponent.setTimeDisplay(timeDisplay)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "setTimeDisplay result:${result.isSuccess}")
            trySend(result.isSuccess)
        }
        close()
        awaitClose { }
    }

    /**
     * Same guard and shape as phoneFindDeviceStart; only the command value differs.
     */
    override fun phoneFindDeviceStop(): Flow<Any> = callbackFlow {
        if (isSettingComponentInitialized) {
            val setFindWearCmd = settingComponent.setFindWearCmd(0)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "phoneFindDeviceStop result:" + setFindWearCmd.isSuccess)
            trySend(setFindWearCmd.isSuccess)
        }
        close()
        awaitClose {}
    }

    /**
     * A fixed count of 5 that matches the five alarms setAlarmList keeps. The watch is not asked.
     */
    override fun queryAlarmMaxCount(): Flow<Int> {
        return callbackFlow {
            BleLogUtil.debug(logTag(this@NadalWatchControlHelper), "查询闹钟最大数量 ${5}")
            trySend(5)
            close()
            awaitClose {
            }
        }
    }

    /**
     * setTodayWeather action.
     */
    override fun setTodayWeather(city: String, weatherInfo: WeatherInfo): Flow<Any> = callbackFlow {
        val todayWeatherConfig = weatherComponent.generateParams(TodayWeatherConfig::class.java)
        todayWeatherConfig.apply {
            setHighest(weatherInfo.highestTemperature)
            setLowest(weatherInfo.lowestTemperature)
            setCityName(city)
            setPhenomenon(weatherInfo.weatherCode.toInt())
            // The publish time is the current epoch second, not a value taken from weatherInfo.
            setPublishTime((System.currentTimeMillis() / 1000).toInt())
            setPm25(weatherInfo.pm2_5)
            setCurrentTemperature(weatherInfo.temperature)
            setAqi(100)
            // The unit comes from the cached setting, the same default setTemperatureUnit falls
            // back to.
            setUnit(WatchDataHelper.watchData.getTemperatureUnit().toFlagByte())
        }
        val result = weatherComponent.setTodayWeather(todayWeatherConfig)
        BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "setTodayWeather result:${result.isSuccess}")
        trySend(result.isSuccess)
        close()
        awaitClose { }
    }

    /**
     * Age, height and weight come from deviceParams, while the birthday comes from the stored user
     * info, so the two sources are read separately.
     */
    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> = callbackFlow {
        BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setUserInfoToWatch deviceParams:${deviceParams.toString()}")
        val info = fitnessComponent.generateParams(UserPhysicalInfo::class.java)
        // 从用户信息中获取出生日期
        val userRepo = UserInfoManager.getManager()
        // The stored birth value is read as epoch seconds. A missing value, or one that is not
        // numeric, takes the zero-birthday branch.
        val userInfo = userRepo.loadUserInfo()
        val birthTimestamp = userInfo?.birth?.toLongOrNull()
        if (birthTimestamp != null) {
            // The birth date is formatted as year-month-day and split into three numbers. Any
            // other number of parts sends 0, 0, 0.
            val date = DateFormatter.format(birthTimestamp * 1000, "yyyy-MM-dd")
            val birthSplit = date.split("-")
            BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setUserInfoToWatch birthSplit:$birthSplit")
            if (birthSplit.isNotEmpty() && birthSplit.size == 3) {
                info.setBirthday(birthSplit[0].toInt(), birthSplit[1].toInt(), birthSplit[2].toInt())
            } else {
                BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setUserInfoToWatch birthSplit is error")
                info.setBirthday(0, 0, 0)
            }
        } else {
            BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setUserInfoToWatch birth is null")
            info.setBirthday(0, 0, 0)
        }
        info.setAge(deviceParams.age) // 年龄
        // A sex value of 1 sends 1; any other value sends 2.
        info.setGender(if (deviceParams.sex == 1) 1 else 2) // 性别
        info.setHeight(deviceParams.height) // 身高
        info.setWeight(deviceParams.weight) // 体重
        val result = fitnessComponent.setUserPhysicalInfo(info).isSuccess
        BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setUserPhysicalInfo result:$result")
        trySend(result)
        close()
        awaitClose {}
    }

    /**
     * 0 idle, 1 running on the watch, 10 unknown or failed.
     */
    override fun queryWatchSportState(): Flow<Int> {
        return callbackFlow {
            val response = workoutComponent.deviceOperatorState
            LogUtil.debugWithTag(logTag(this@NadalWatchControlHelper), "queryWatchSportState response: ${response.toJsonString()}")
            if (response.isSuccess) {
                val data = response.data as DeviceOperator
                when (data.monitorState) {
                    0 -> {
                        trySend(0)
                    }
                    1 -> {
                        trySend(1)
                    }
                    else -> {
                        trySend(10)
                    }
                }
            } else {
                trySend(10)
            }
            close()
            awaitClose {
            }
        }
    }

    /**
     * Asks the watch which future-weather features it supports.
     */
    fun observeWeatherSupportedFeatures(): Flow<List<Int>?> = flow {
        // Emits the response data without checking whether the call succeeded.
        emit(weatherComponent.futureWeatherSupport.data)
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any> {
        Logger.debug(logTag(this), "setWeather city $city")
        return callbackFlow {
            // The supported features are queried on IO and discarded before the fixed capability
            // list is sent.
            observeWeatherSupportedFeatures().flowOn(Dispatchers.IO).collect { }
            // 设置设备能力值
            val capabilities = mutableListOf<Int>().apply {
                add(1)
                add(2)
            }
            weatherComponent.setFutureWeatherCapability(capabilities)
            BleLogUtil.debug(logTag(this@NadalWatchControlHelper), "setWeather weatherInfoList $weatherInfoList")
            // An empty list sends nothing to the watch, and the flow closes without emitting.
            if (weatherInfoList.isNotEmpty()) {
                // 设置当日天气
                val todayWeatherInfo = weatherInfoList.first()
                val todayWeatherResult = setTodayWeather(city, todayWeatherInfo)
                todayWeatherResult.collect {
                    BleLogUtil.debug(logTag(this@NadalWatchControlHelper), "setTodayWeather 设置当日天气 $it")
                }
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Dates are parsed in the device's default time zone. An entry whose date is null
                // or does not parse keeps DayWeather's default timestamp, because parse with a
                // ParsePosition returns null instead of throwing.
                sdf.timeZone = Calendar.getInstance().timeZone
                val value = weatherInfoList.map { entity ->
                    val dayWeather = FutureWeatherConfig.DayWeather()
                    entity.timestamp?.let { date ->
                        sdf.parse(date, ParsePosition(0))?.let { dayWeather.timestamp = (it.time / 1000).toInt() }
                    }
                    dayWeather.phenomenon = entity.weatherCode.toInt()
                    dayWeather.lowestTemperature = entity.lowestTemperature
                    dayWeather.highestTemperature = entity.highestTemperature
                    dayWeather
                }
                val dailyWeatherConfig =
                    weatherComponent.generateParams(FutureWeatherConfig::class.java)
                        .apply {
                            dayWeatherList = value // 未来n天天气
                            hourWeatherList = ArrayList()
                        }
                val result = weatherComponent.setFutureWeather(dailyWeatherConfig)
                BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setFutureWeather 设置未来7天天气 result:${result.isSuccess}")
                trySend(result.isSuccess)
            }
            close()
            awaitClose {}
        }
    }

    override fun setWeatherErrorInf(errorType: Int): Flow<Any> = callbackFlow {
        BleLogUtil.debug("15.12 设置天气获取失败错误信息", "errorType:$errorType")
        // Only 0, 1 and 2 are passed on. Any other type is logged, and the flow completes without
        // a value.
        val finalType = when (errorType) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> {
                BleLogUtil.debug("15.12 设置天气获取失败错误信息", "errorType:参数错误")
                -1
            }
        }
        if (finalType != -1) {
            val params = weatherComponent.generateParams(WeatherErrorConfig::class.java)
                .apply { setErrorInfoType(finalType) }
            val result = weatherComponent.setWeatherErrorInfo(params)
            BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setWeatherErrorInfo result:${result.isSuccess}")
            trySend(result.isSuccess)
        }
        close()
        awaitClose {}
    }

    /**
     * Runs as its own coroutine, so initAction carries on without waiting for the units to reach
     * the device. The date format goes with the time format (setTimeFormat).
     */
    override fun resetConfigurationItems() {
        appScope().launch(Dispatchers.IO) {
            if (!isDeviceAvailable()) {
                BleLogUtil.info(logTag(this@NadalWatchControlHelper), "resetConfigurationItems 设备不可用")
                return@launch
            } else {
                BleLogUtil.info(logTag(this@NadalWatchControlHelper), "resetConfigurationItems 开始同步配置项")
            }

            //公制英制
            val distanceUnit = UnitConverter.distanceUnit
            val deviceParams = DeviceParams()
            val result: Flow<Any?> = deviceParams.run {
                // Worked: "unit_km" gives format 1, which reaches the watch as unit 0. Any other
                // unit gives 2, which sends unit 1 and maps back to unit_mile.
                distanceFormat = if (distanceUnit == "unit_km") 1 else 2
                setMetricInch(this)
            }
            // The observer is updated only when setMetricInch emits, which happens only after the
            // watch accepted the language config.
            result.collect {
                WatchDataHelper.distanceUnitObserver.value =
                    if (deviceParams.distanceFormat == 1) "unit_km" else "unit_mile"
            }

            // 时间制
            setTimeFormat(DateFormat.is24HourFormat(Utils.getApp())).collect {
                BleLogUtil.debug(logTag(this@NadalWatchControlHelper), "设置语言格式 setTimeFormat")
            }
        }
    }

    /**
     * 女性健康. When the data came from the device, nothing is sent back to it; the config is
     * only echoed. Success emits the same config that was passed in, not one read back. Failure
     * closes the channel with the error, so the collector receives it as an exception.
     */
    override fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean
    ): Flow<WomenHealthConfig> = callbackFlow {
        // One watch listener at a time (the last config answers), so a watch request is answered once.
        menstrualSync?.unregisterNotifyListener()
        val listener = MenstrualSyncHelper(menstrualComponent).also { menstrualSync = it }
        listener.setWomenHealthData(isRequestDataByDevice, womenHealthConfig, { trySend(womenHealthConfig) }) {
            close(it)
        }
        // Stays open until the collector goes away, then drops the watch listener.
        awaitClose { listener.unregisterNotifyListener() }
    }

    /**
     * Emits the factory reset's success flag. While settingComponent is unset, the flow completes
     * without a value.
     */
    override fun resetDevice(): Flow<Boolean> {
        return callbackFlow {
            if (isSettingComponentInitialized) {
                val resp = settingComponent.resetFactory()
                trySend(resp.isSuccess)
            }
            close()
            awaitClose {
            }
        }
    }

    override suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        // Face info of any other type returns without calling the callback.
        if (diyWatchFaceInfo is NadalDiyWatchFaceInfo) {
            val imageFaceName = diyWatchFaceInfo.imageFaceName
            val nadalDiyPlateHelper = diyWatchFaceInfo.nadalDiyPlateHelper
            if (nadalDiyPlateHelper == null) {
                sendPlateFileCallback?.onFailure(Throwable("nadalDiyPlateHelper is null"))
                return
            }
            nadalDiyPlateHelper.sendDiyPlate(imageFaceName, diyWatchFaceInfo, sendPlateFileCallback)
        }
    }

    /**
     * Unregisters from NadalWatchNotifyManager, mirroring initNotifyManager, before the base class
     * releases its own state.
     */
    override fun release() {
        Logger.debug(logTag(this), "release")
        NadalWatchNotifyManager.unregister()
        super.release()
    }

    /**
     * 发送gps数据. All configs go out in one call, even an empty list; only the success flag is
     * emitted.
     */
    override fun sendGpsParam(latlngPoint: List<GpsParams>): Flow<Any> = callbackFlow {
        val list = latlngPoint.map { p ->
            locationComponent.generateParams(GpsParamsConfig::class.java).apply {
                setStartTime(p.startTime)
                setEndTime(p.endTime)
                optGpsLatitude(p.gpsLatitude)
                optGpsLongitude(p.gpsLongitude)
            }
        }
        trySend(locationComponent.setGpsParams(list).isSuccess)
        close()
        awaitClose()
    }

    /**
     * 接听电话
     */
    override fun answerCall(): Flow<Any> = callbackFlow {
        val response = contactComponent.notifyAnswerCall()
        BleLogUtil.log("notifyAnswerCall result:${response.isSuccess}")
        trySend(response.isSuccess)
        close()
        awaitClose()
    }

    /**
     * 权限结果回调
     */
    override fun sendPermissionResultList(permissionList: List<Int>): Flow<Any> = callbackFlow {
        // settingComponent is lateinit: only send once it has been set
        if (isSettingComponentInitialized) {
            val appPermissionSet = AppPermissionSetImpl()
            //返回权限列表
            appPermissionSet.permissionList = permissionList.toMutableList()
            settingComponent.sendPermissionResultList(appPermissionSet)
            // Emits Unit once the call returns; the call's response is not read.
            trySend(Unit)
        }
        close()
        awaitClose()
    }

    /**
     * Null or empty data throws before anything is sent. The transfer runs in the background, so
     * this returns before it ends; results arrive only through the callback.
     */
    override suspend fun sendPlateData(
        plateId: String,
        plateData: ByteArray?,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        if (plateData == null || plateData.isEmpty()) {
            throw NullPointerException("plate data is null")
        }
        // Builds a new helper for each call.
        NadalPlateHelper(watchFaceComponent).sendPlate(plateId, plateData, sendPlateFileCallback)
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = callbackFlow {
        // When the list data is null, no value is sent. An empty list still sends an empty list.
        alarmComponent.alarmList.data?.map {
            val cycleList = it.cycleList
            val repeatAlarm = cycleList.toRepeatAlarmPair(it)
            // Worked: hour 7, minute 5 becomes "07:05", and hour 12, minute 30 stays "12:30". The
            // repeat pair supplies both the repeat value and the timestamp.
            AlarmBean(
                position = it.index,
                remark = it.name,
                time = "${if (it.hour < 10) "0${it.hour}" else "${it.hour}"}:${if (it.minute < 10) "0${it.minute}" else "${it.minute}"}",
                isOn = if (it.enable) 1 else 0,
                repeat = repeatAlarm.first,
                timestamp = repeatAlarm.second
            )
        }?.let {
            BleLogUtil.debug(logTag(this@NadalWatchControlHelper), "上报闹钟数据 ：$it")
            trySend(it)
        }
        close()
        awaitClose()
    }

    /**
     * A null list sends nothing, so collectors see the flow complete without any value; a failed
     * write emits false.
     */
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> = callbackFlow {
        alarmList?.let {
            var alarms: List<AlarmBean> = alarmList
            // Worked: seven alarms keep the first five, which matches queryAlarmMaxCount.
            if (alarms.size > 5) {
                alarms = alarms.subList(0, 5)
            }
            val temp: MutableList<Alarm> = ArrayList(alarms.size)
            for (alarmBean in alarms) {
                val array = alarmBean.time.split(":")
                // A time without exactly one colon throws IllegalArgumentException inside the
                // flow. The collector receives that exception, and none of the alarms are sent.
                require(array.size == 2) { "时间格式错误" }
                val alarm = alarmComponent.generateParams(Alarm::class.java)
                alarm.setIndex(alarmBean.position)
                alarm.optEnable(alarmBean.isOn == 1)
                // Worked: "07:30" gives hour 7 and minute 30. A part that is not a number throws
                // NumberFormatException in the same way.
                alarm.optTime(array[0].toInt(), array[1].toInt())
                alarm.optName(alarmBean.remark)
                alarm.optCycleList(alarmBean.repeat.toRepeatDayList())
                temp.add(alarm)
            }
            val response: Response<*> = alarmComponent.setAlarmList(temp)
            if (response.isSuccess) {
                // On success, emits the response data, or the built alarms when the response
                // carries none.
                trySend(response.data ?: temp)
            } else trySend(false)
        }
        close()
        awaitClose { }
    }

    /**
     * Reads the cached switch, not the watch.
     */
    override fun getAllDayPressureMonitor(): Flow<Boolean> = callbackFlow {
        val pressureMonitor = WatchDataHelper.watchData.allDayPressureMonitor
        BleLogUtil.log("getAllDayPressureMonitor enable :${pressureMonitor.enable}")
        trySend(pressureMonitor.enable)
        close()
        awaitClose {}
    }

    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any> = callbackFlow {
        // An incoming call sends the name and number. Otherwise a hang-up is sent, and the name
        // and number are only logged.
        val response =
            if (isIncome) {
                BleLogUtil.info("updateMobCallStatus notifyIncomingCall name:${name} , phone:${phone}")
                contactComponent.notifyIncomingCall(name, phone)
            } else {
                BleLogUtil.info("updateMobCallStatus notifyHangup name:${name} , phone:${phone}")
                contactComponent.notifyHangup()
            }
        BleLogUtil.info("updateMobCallStatus result:${response.isSuccess}")
        trySend(response.isSuccess)
        close()
        awaitClose()
    }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> = callbackFlow {
        val response: Response<*> = heartRateComponent.setAutoStress(enable)
        BleLogUtil.info("setAutoStress enable $enable result :" + response.isSuccess)
        trySend(response.isSuccess)
        close()
        awaitClose { }
    }

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> {
        // A missing music or volume info, or a music component not yet set up, sends nothing and
        // is only logged.
        if (musicInfo != null && volumeInfo != null && this::musicComponent.isInitialized) {
            // Playing sends play state 3; otherwise play state 2 is sent.
            val playState = if (musicInfo.isPlaying) 3 else 2
            pendingMusicInfo = musicComponent.generateParams(MusicAppPlayInfo::class.java)
                .setSingerName(musicInfo.artist)
                .setSongName(musicInfo.title)
                .setPlayState(playState)
                .setMaxVolume(volumeInfo.maxVolume)
                .setCurrentVolume(volumeInfo.currentVolume)
            // While a send is in flight, the new info only waits in pendingMusicInfo. The running
            // send's tail in sendPendingMusic picks it up when the send ends.
            if (!isMusicSending) {
                sendPendingMusic()
            } else {
                Logger.log("setMusicAppPlayInfo 拦截")
            }
        } else {
            Logger.log("setMusicAppPlayInfo is  ${musicInfo?.title}  ${volumeInfo?.maxVolume}")
        }
        // The returned flow always emits 0, whether or not anything was sent.
        return flow {
            emit(0)
        }
    }

    /**
     * The icons are packed into the watch's icon format; collectors get one empty string and then
     * completion, whatever the bitmaps hold.
     */
    override fun setAppIconList(appInfoMap: Map<String, Bitmap>): Flow<Any> = callbackFlow {
        val infos = mutableListOf<AppIconListConfig.PackageInfo>()
        appInfoMap.forEach {
            val buffer: ByteBuffer = ByteBuffer.allocate(it.value.byteCount)
            it.value.copyPixelsToBuffer(buffer)
            val packageInfo = AppIconListConfig.PackageInfo()
            packageInfo.appPackageName = it.key
            packageInfo.appIconHeight = it.value.height
            packageInfo.appIconWidth = it.value.width
            packageInfo.colorFormat = 2
            packageInfo.bitMap = buffer.array()
            infos.add(packageInfo)
        }
        trySend("")
        close()
        awaitClose { }
    }

    /**
     * Sends the app's workout state to the watch; the Int code of each state is looked up in
     * SportStateMapper.
     */
    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        return flow {
            // A state with no matching pair makes first throw NoSuchElementException, so the flow
            // fails and nothing is sent.
            val code = SportStateMapper.sportStatePairs.first { it.second == sportRequest.sportState }.first
            val config = workoutComponent.generateParams(DeviceOperatorConfig::class.java).apply {
                setOperatorType(code)
                setSportType(sportRequest.sportType)
            }
            emit(workoutComponent.setDeviceOperator(config).isSuccess)
        }
    }

    /** The MTU the watch SDK keeps for the link to the watch (0 while none is linked). */
    override fun getMtuSize(): Flow<Int> = flowOf(SPUtil.getInstance().getPhoneMtu())

    override fun getDeviceBattery(): Flow<String> = callbackFlow {
        if (isSettingComponentInitialized) {
            val request = settingComponent.generateParams(BatteryInfoRequest::class.java)
            request.optOtherPercents(true)
            request.optStatus(true)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "getDeviceBattery")
            val batteryInfo = settingComponent.getBatteryInfo(request)
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "getBatteryInfo result:${batteryInfo.isSuccess}")
            if (batteryInfo.isSuccess) {
                val percent = batteryInfo.data.percent
                BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "getDeviceBattery getBatteryInfo percent:${percent}")
                // Only values from 1 to 100 are cached and emitted. A 0, or a value above 100,
                // completes the flow empty.
                if (percent in 1..100) {
                    WatchDataHelper.setBatteryValue(percent)
                    trySend(percent.toString())
                }
            }
        }
        close()
        awaitClose {}
    }

    override fun setBloodOxygenRemind(enable: Boolean, limit: Int): Flow<Boolean> = callbackFlow {
        val bloodOxygenRemind = fitnessComponent.generateParams(BloodOxygenRemind::class.java)
        bloodOxygenRemind.setEnable(enable)
        bloodOxygenRemind.setLimit(limit)
        val response: Response<*> = fitnessComponent.setBloodOxygenRemind(bloodOxygenRemind)
        BleLogUtil.info("setBloodOxygenRemind result :" + response.isSuccess)
        trySend(response.isSuccess)
        close()
        awaitClose { }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo> = callbackFlow {
        if (isSettingComponentInitialized) {
            // Every optional field is requested. Only the version, serial number, IMEI, model and
            // device id are kept.
            val request = settingComponent.generateParams(DeviceInfoRequest::class.java)
            request.optAddress(true)//支持查询获取到Address地址
            request.optCertModel(true)//支持查询认证型号名称
            request.optDeviceBtModel(true)//支持查询获取到设备蓝牙型号
            request.optDeviceUdId(true)//支持查询获取到DeviceUdId
            request.optDeviceUdIdParameter(true)
            request.optDeviceVersion(true)//支持查询获取到设备版本
            request.optDeviceVersionType(true)//支持查询区分手表版本类型
            request.optEmmc(true)//支持查询获取到EMMC大小
            request.optImei(true)//支持查询获取到IMEI
            request.optModel(true)//支持查询获取到手表型号
            request.optOpensourceVersion(true)//支持查询获取到开源版本
            request.optPhoneNumber(true)//支持查询获取到手机号
            request.optPowerSaveModel(true)//支持查询获取到省电模式
            request.optSerialNumber(true)//支持查询获取到SerialNumber
            val deviceInfo = settingComponent.getDeviceInfo(request)
            if (deviceInfo.isSuccess) {
                val data = deviceInfo.data
                // Missing strings are stored as empty strings in the cached firmware info.
                val deviceFwInfo = DeviceFwInfo(data.systemVersion ?: "")
                deviceFwInfo.serialNumber = data.serialNumber ?: ""
                BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "getDeviceInfo fwInfo ==== $deviceFwInfo")
                val watchData = WatchDataHelper.watchData
                watchData.watchFwInfo.fwVersion = deviceFwInfo.fwVersion
                watchData.watchFwInfo.serialNumber = deviceFwInfo.serialNumber
                watchData.watchFwInfo.imei = data.imei ?: ""
                watchData.watchFwInfo.model = data.model ?: ""
                watchData.watchFwInfo.deviceUdId = data.deviceUdId ?: ""
                watchData.saveCache()
                trySend(deviceFwInfo)
            }
        }
        close()
        awaitClose {}
    }

    override fun getFindWearState(): Flow<Int> = callbackFlow {
        if (isSettingComponentInitialized) {
            val findWearState = settingComponent.findWearState
            BleLogUtil.logWithTag(logTag(this@NadalWatchControlHelper), "getFindWearState result:${findWearState.isSuccess}")
            if (findWearState.isSuccess) {
                trySend(findWearState.data.findWearState)
            }
        }
        close()
        awaitClose {}
    }

    override fun setContinuousBloodOxygen(enable: Boolean): Flow<Boolean> = callbackFlow {
        fitnessComponent.setContinuousBloodOxygen(enable).also {
            BleLogUtil.log("setContinuousBloodOxygen result :${it.isSuccess}")
            trySend(it.isSuccess)
        }
        close()
        awaitClose { }
    }

    override fun setDisconnectRemind(enable: Boolean): Flow<Any> = callbackFlow {
        if (isSettingComponentInitialized) {
            settingComponent.setDisconnectRemind(enable).also {
                BleLogUtil.log("setDisconnectRemind result:${it.isSuccess}")
                trySend(it.isSuccess)
            }
        }
        close()
        awaitClose { }
    }

    override fun setElectronicCardStatus(status: Boolean): Flow<Any> = callbackFlow {
        if (isSettingComponentInitialized) {
            // The status result is not read. An empty string is emitted even when settingComponent
            // is unset.
            settingComponent.setElectronicCardStatus(if (status) 1 else 0)
        }
        trySend("")
        close()
        awaitClose { }
    }

    /**
     * 下发相机控制状态: 0 shows the camera icon, 1 front, 2 back.
     */
    fun showCameraIcon(): Flow<Any?> = setCameraStatus(0)

    fun setCameraControlStatus(isFront: Boolean): Flow<Any?> = setCameraStatus(if (isFront) 1 else 2)

    private fun setCameraStatus(type: Int): Flow<Any?> = callbackFlow {
        // settingComponent 为 lateinit，未初始化时不下发
        if (isSettingComponentInitialized) {
            val response = settingComponent.setCameraStatus(type)
            // A null response sends nothing, and the flow completes empty.
            if (response != null) {
                BleLogUtil.info(logTag(this@NadalWatchControlHelper), "setCameraStatus $type result:${response.isSuccess}")
                trySend(response.isSuccess)
            }
        }
        // Closes whether or not a value was sent.
        close()
        awaitClose()
    }

    /**
     * 科学睡眠
     */
    fun scientificSleepSwitch(isOpen: Boolean): Flow<Boolean> = callbackFlow {
        val setSciSleep = fitnessComponent.setSciSleep(isOpen)
        BleLogUtil.log("setSciSleep result:${setSciSleep.isSuccess}")
        trySend(setSciSleep.isSuccess)
        close()
        awaitClose()
    }

    /**
     * The lock covers only launching the coroutine; the fetch itself runs later in appScope.
     * Exceptions thrown by fetchHistorySportData go to failure, not to the caller.
     */
    @Synchronized
    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception?) -> Unit)?
    ) {
        appScope().launch {
            try {
                fetchHistorySportData(this, this@NadalWatchControlHelper, historyDataRequest, success, failure)
            } catch (e: Exception) {
                failure?.invoke(e)
            }
        }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> = callbackFlow {
        // AUTO switches continuous heart rate on; any other mode switches it off.
        heartRateComponent.setContinuousHeartRate(measureModel == HeartMeasureModel.AUTO).also {
            BleLogUtil.log("setHeartMeasureMode result :${it.isSuccess}")
            trySend(it.isSuccess)
        }
        close()
        awaitClose { }
    }

    /**
     * Both reminders are sent one after the other before the flow completes. A zero state turns
     * that reminder off.
     */
    override fun setHeartWarning(minHr: Int, maxHr: Int): Flow<Any> = callbackFlow {
        // Worked: minHr 0 and maxHr 120 switch the low reminder off and the high reminder on at
        // 120. Each inner flow runs on IO and is collected fully, its results are dropped, and one
        // empty string is emitted.
        setLowestRemind(minHr != 0, minHr).flowOn(Dispatchers.IO).collect { }
        setHighestRemind(maxHr != 0, maxHr).flowOn(Dispatchers.IO).collect { }
        trySend("")
        close()
        awaitClose { }
    }
}
