package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.format.DateFormat
import bleclient.WatchBleClient
import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.alarm.AlarmComponent
import com.hihonor.btapi.component.contact.ContactComponent
import com.hihonor.btapi.component.fitness.FitnessComponent
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.heartrate.RealtimeConfig
import com.hihonor.btapi.component.location.LocationComponent
import com.hihonor.btapi.component.menstrual.MenstrualComponent
import com.hihonor.btapi.component.music.MusicAppPlayInfo
import com.hihonor.btapi.component.music.MusicComponent
import com.hihonor.btapi.component.notification.NotificationComponent
import com.hihonor.btapi.component.ota.OtaComponent
import com.hihonor.btapi.component.setting.DefaultConfiguration
import com.hihonor.btapi.component.setting.SettingComponent
import com.hihonor.btapi.component.watchface.WatchFaceComponent
import com.hihonor.btapi.component.weather.WeatherComponent
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.service.DeviceService
import com.hihonor.btapi.service.FileService
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.currentControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.manager.toDeviceParams
import com.caldatro.haylou.service.watch.nadal.bean.NadalDiyWatchFaceInfo
import com.caldatro.haylou.service.watch.nadal.notify.NadalWatchNotifyManager
import com.caldatro.haylou.service.watch.nadal.utils.NadalDialHelper
import com.caldatro.haylou.service.watch.nadal.utils.NadalDiyPlateHelper
import com.caldatro.haylou.utils.LogUtils
import com.caldatro.haylou.utils.NotifyPermissionUtils
import com.caldatro.haylou.weather.WeatherSingletonHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.toJson
import com.yc.ute.impl.device.DeviceImpl
import com.brarivia.lib_base.utils.DateFormatUtils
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
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import com.caldatro.haylou.utils.AppLogger
import app.di.ServiceLocator

/**
 * Implements WatchControlHelper on top of per-device components taken from the device, health and
 * sport services. Those components exist only after initBleParams has found a bound device. Most
 * methods wrap one component call in a cold flow that emits the call's isSuccess.
 */
@ExperimentalCoroutinesApi
class NadalWatchControlHelper : WatchControlHelper() {
    companion object

    private lateinit var settingComponent: SettingComponent
    private lateinit var weatherComponent: WeatherComponent
    private lateinit var alarmComponent: AlarmComponent
    private lateinit var menstrualComponent: MenstrualComponent
    private lateinit var otaComponent: OtaComponent
    private lateinit var notificationComponent: NotificationComponent
    private lateinit var fitnessComponent: FitnessComponent
    private lateinit var heartRateComponent: HeartRateComponent
    private lateinit var workoutComponent: WorkoutComponent
    private lateinit var watchFaceComponent: WatchFaceComponent
    private lateinit var callback: FileService.MultiCallback
    private lateinit var locationComponent: LocationComponent
    private lateinit var musicComponent: MusicComponent
    private lateinit var contactComponent: ContactComponent
    /**
     * Written from the init coroutine and read from other threads.
     */
    @Volatile
    private var ready = false

    @Volatile
    private var pendingMusicInfo: MusicAppPlayInfo? = null
    private var musicSending: Boolean = false


    private val msgSequence = AtomicInteger(0)

    /**
     * Resolved on first use, under the app's external files directory.
     */
    private val deviceLogDir: String by lazy {
        File(Utils.getApp().getExternalFilesDir(null), "deviceLog").path
    }


    /**
     * Each access builds a new helper, and watchFaceComponent must already be initialized.
     */
    val watchFaceHelper: NadalDiyPlateHelper
        get() = NadalDiyPlateHelper(watchFaceComponent)

    /**
     * Each access builds a new helper, and watchFaceComponent must already be initialized.
     */
    val dialHelper: NadalDialHelper
        get() = NadalDialHelper(watchFaceComponent)

    /**
     * Components are bound only when the current address is non-empty and matches a bound device.
     * Otherwise they stay uninitialized, and this method never invokes the callback itself; only
     * the superclass call receives it. The address value must be a String or the cast throws.
     */
    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> {
        val macAddress = WatchDataHelper.curDeviceAddressObServer.value as String
        AppLogger.info(logTag(this), "initBleParams ---> macAddress:$macAddress")
        if (macAddress.isNotEmpty()) {
            val boundedDevices = AppDatabase.getDatabase().boundedDeviceDao().getBoundDeviceByMac(macAddress)
            if (boundedDevices.isNotEmpty()) {
                val boundedDevice = boundedDevices.first()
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

                // The callback reports true only after every initAction step has finished.
                // Components are assigned before this launch, so ready becomes true only once they
                // all exist.
                appScope().launch(j0_2.b()) {
                    AppLogger.debug(
                        logTag(this@NadalWatchControlHelper),
                        "initializeComponent done"
                    )
                    ready = true
                    // Music info that arrived before the components were ready is sent here.
                    if (pendingMusicInfo != null) {
                        sendMusicToDevice()
                    }
                    initAction()
                    callback?.invoke(true)
                }
            }
        }
        return super.initBleParams(request, callback)
    }

    /**
     * Only logs the state. A stored enable of 1 counts as on, and a missing record counts as off.
     */
    private fun checkMessageNotifyState() {
        val macAddress = WatchDataHelper.curDeviceAddressObServer.value as String
        val notifyState = AppDatabase.getDatabase().msgNotifyDao().getDataByMac(macAddress)?.enable?.let {
            it == 1
        } ?: false
        val notifyPermissionEnable = NotifyPermissionUtils.isNotifyPermissionEnable(Utils.getApp().applicationContext)
        AppLogger.log("checkMessageNotifyState  notifyState:$notifyState , notifyPermissionEnable:$notifyPermissionEnable")
    }

    suspend fun downloadGpsFile(recordId: Int): List<LatlngPoint> {

        LogUtils.error(logTag(this), "download WorkoutGps recordId $recordId")
        val destinationDir =
            File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "workout11")
        val savePath = destinationDir.path
        // Suspends until the download callback resumes the continuation. The callback field holds
        // only the most recent download's callback.
        return suspendCoroutine { continuation ->
            callback = GpsFileDownloadCallback(
                savePath,
                continuation
            )
            workoutComponent.downloadRecordGpsFile(recordId, callback)
        }

    }

    /**
     * Returns quietly when called before initBleParams has bound the components. The watch
     * function configure is logged only when reading the default configuration succeeded.
     */
    private suspend fun logDefaultConfiguration() {
        if (!this::settingComponent.isInitialized) {
            return
        }
        val defaultConfiguration = settingComponent.defaultConfiguration
        if (defaultConfiguration.isSuccess) {
            (defaultConfiguration.data as DefaultConfiguration).apply {
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "科学睡眠开关 $isSciSleepEnable"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "连续心率测量开关 $isContinuousHeartRateEnable"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "新联动跑步课程支持 $isRunningCourseEnable"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "自动心率测量开关 $isAutoHeartRateEnable"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "联动跳绳 $isSupportJumpRopeEnable"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "科学减脂 $isSupportScientificFatLoss"
                )
                AppLogger.debug(
                    logTag(this@NadalWatchControlHelper),
                    "体能年龄 $isSupportFitnessAge"
                )
            }

            // Goes through currentControlHelper rather than this instance, and nothing is
            // collected when it returns null.
            currentControlHelper()?.getWatchFunConfigure()?.collect {
                AppLogger.log("getWatchFunConfigure $it , defaultConfiguration:${defaultConfiguration.data}")
            }
        }
    }

    // 1 = year first, 2 = month first with year, 3 = day first, 4 = other
    private fun getDateFormatType(): Int {
        var type = 2
        try {
            val format = DateFormatUtils.getDateFormat()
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
     * The callback receives only the pull result; the logs are written to deviceLogDir.
     */
    override fun pullDeviceLog(callback: (Boolean) -> Unit) {
        appScope().launch(j0_2.b()) {
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "pullDeviceLog---->")
            val response = settingComponent.pullDeviceLog(deviceLogDir)
            callback.invoke(response.isSuccess)
        }
    }

    /**
     * Every step collects its flow before the next one starts. The flows are cold, so the device
     * commands go out strictly in this order.
     */
    private suspend fun initAction() {

        AppLogger.info(logTag(this), "initAction 配置项设置开始")

        getDeviceBattery().collect {
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "initAction 电量 $it")
        }

        resetConfigurationItems()
        checkMessageNotifyState()
        initNotifyManager()
        logDefaultConfiguration()

        getWatchFunConfigure().collect {
            AppLogger.log("initAction getWatchFunConfigure $it")
        }

        setTimeClock()

        //设置运动目标
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        if (userInfo != null) {
            // A stored step target of 0 falls back to 8000 and a sport time of 0 falls back to 30.
            // The calorie target is passed through as stored.
            val mStepTarget =
                if (userInfo.stepTarget.toInt() == 0) 8000 else userInfo.stepTarget.toInt()
            val mKcalTarget = userInfo.kcalTarget
            val mSportTimeTarget =
                if (userInfo.sportTimeTarget == 0) 30 else userInfo.sportTimeTarget
            setSportTarget(
                SportTarget(
                    stepTarget = mStepTarget, kcalTarget = mKcalTarget,
                    sportTimeTarget = mSportTimeTarget
                ),
                null
            ).collect {
                AppLogger.log("initAction 设置运动目标回调: $it")
            }
        }

        getRaiseUpEnable().collect {
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "initAction 抬腕亮屏: $it")
        }

        //设置用户信息到手环
        UserInfoManager.getInstance().getUserInfo()?.let { info ->
            info.toDeviceParams()?.let { params ->
                setUserInfoToWatch(params).collect {
                    AppLogger.log(" 设置到手环 setUserInfoToWatch $it")
                }
            }
        }

        setTime().collect {
            AppLogger.log("initAction setTime $it")
        }

        getDeviceInfo().collect {
            AppLogger.log("initAction getDeviceInfo $it")
        }

        getPlateConfigInfo().collect {
            AppLogger.log("initAction getPlateConfigInfo $it")
        }

        // The cached watch face id is updated only when dial info is returned.
        dialHelper.getCurrentDialInfo()?.also {
            WatchDataHelper.currentWatchFaceIdObserver.value = it.dialId
        }

        setNotificationConfig(
            WatchDataHelper.watchData.notificationEnable,
            WatchDataHelper.watchData.inCallReminderEnable
        ).collect {
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "信息提醒开启回调: $it")
        }

        setHeartMeasureMode(HeartMeasureModel.AUTO).collect {
            AppLogger.log("设置自动测量心率回调:$it")
        }

        // Configures resting and realtime heart rate measurement with fixed values right after the
        // mode is set.
        heartRateComponent.setRestHeartRateMeasureType(1)
        val realtimeConfig = heartRateComponent.generateParams(RealtimeConfig::class.java)
        realtimeConfig.setHeartRateState(1)
        realtimeConfig.optSpeakerState(2)
        heartRateComponent.setRealtimeConfig(realtimeConfig)

        setAllDayPressureMonitor(WatchDataHelper.watchData.allDayPressureMonitor.enable).collect {
            AppLogger.log("全天压力监测回调: $it")
        }

        //同步心率自动测量
        setHeartMeasureMode(
            if (WatchDataHelper.watchData.hrAutoMonitor.enable) HeartMeasureModel.AUTO else HeartMeasureModel.MANUAL
        ).collect {
            AppLogger.log("watchData-心率模式 value $it")
        }

        setHeartWarning(
            WatchDataHelper.watchData.hrAutoMonitor.hrLowReminder,
            WatchDataHelper.watchData.hrAutoMonitor.hrHighReminder
        ).collect {
            AppLogger.log("watchData-设置心率阈值回调 value $it")
        }

        // Falls back to 220 - age when no sport heart rate limit is stored
        val watchData = WatchDataHelper.watchData
        // A stored limit of 0 means none was set, so this uses 220 minus age: age 30 gives 190,
        // and a missing user gives 220. The result is written back and cached, so later runs reuse
        // it instead of recomputing.
        val maxHr = if (watchData.sportHrAutoMonitor.hrHighReminder == 0) {
            220 - (UserInfoManager.getInstance().getUserInfo()?.age ?: 0)
        } else {
            watchData.sportHrAutoMonitor.hrHighReminder
        }
        watchData.sportHrAutoMonitor.hrHighReminder = maxHr
        watchData.saveCache()
        setSportHeartWarning(watchData.sportHrAutoMonitor.enable, maxHr).collect {
            AppLogger.log("运动心跳提醒设置回调：$it")
        }

        AppLogger.info(logTag(this), "setSportHeartWarning")

        setBloodOxygenRemind(
            WatchDataHelper.watchData.allDayBloodOxygenRemind.enable,
            WatchDataHelper.watchData.lowBloodOxygenRemind.reminder
        ).collect {
            AppLogger.log("watchData-血氧低血氧提醒回调 value $it")
        }

        setDisconnectRemind(WatchDataHelper.watchData.disconnectRemindRemind).collect {
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "watchData-脱腕提醒设置回调 $it")
        }

        //静坐提醒
        val longSitRequest = LongSitRequest()
        longSitRequest.setEnable(WatchDataHelper.watchData.longSitRemind.isEnable)
        setLongSitReminder(longSitRequest).collect {
            AppLogger.debug(
                logTag(this@NadalWatchControlHelper),
                "setLongSitReminder 长坐提醒设置: $it"
            )
        }

        activateElectronicCard().collect {
            AppLogger.log("激活电子名片回调: $it")
        }

        AppLogger.info(logTag(this), "WeatherSingletonHelper getSyncWeatherInfo 开始")
        WeatherSingletonHelper.getSyncWeatherInfo()

        AppLogger.info(logTag(this), "initAction 配置项设置完成")
    }

    private suspend fun setTimeClock() {
        setTimeFormat(
            DateFormat.is24HourFormat(Utils.getApp())
        ).collect {
            AppLogger.debug(
                logTag(this@NadalWatchControlHelper),
                "setTimeClock 设置时钟，time: $it"
            )
        }
    }

    /*
    外部发送消息到手环
     */
    override fun sendMsgToDevice(
        msgType: MsgType,
        packageName: String,
        title: String,
        msg: String
    ): Flow<Any> {
        // The id is read when the flow is built, but the counter only advances after the device
        // call returns during collection. Flows built before an earlier one is collected therefore
        // carry the same id.
        val msgId = msgSequence.get()
        AppLogger.log("sendMsgToDevice msgType:$msgType , packageName:$packageName")
        return flow {
            val response = notificationComponent.sendMsgToDevice(msgId, msgType, packageName, title, msg)
            msgSequence.incrementAndGet()
            emit(response.isSuccess)
        }
    }


    /*
    NadalWatchNotifyManager：手环通知数据，统一管理的类
     */
    fun initNotifyManager() {
        AppLogger.debug(logTag(this), "initNotifyManager")

        //首先取消NadalWatchNotifyManager相关准备工作
        AppLogger.debug(logTag(this), "notifyManager 解绑")
        NadalWatchNotifyManager.unregister()

        //激活NadalWatchNotifyManager相关准备工作
        AppLogger.debug(logTag(this), "notifyManager 注册")
        NadalWatchNotifyManager.register(this)
    }


    /**
     * Only the newest play info is ever sent. Clearing the pending slot before the null check, and
     * calling again after each send, drains updates that came in while a send was in flight. For
     * example, three quick updates during one send lead to exactly one more send, carrying the
     * third.
     */
    private fun sendMusicToDevice() {
        val info = pendingMusicInfo
        pendingMusicInfo = null
        info ?: return
        musicSending = true
        val musicJson = info.toJson()
        appScope().launch(j0_2.b()) {
            AppLogger.log("sendMusicToDevice $musicJson")
            val playResult = musicComponent.setMusicAppPlayInfo(info)
            if (!playResult.isSuccess) {
                AppLogger.log("setMusicAppPlayInfo fail")
            }
            musicSending = false
            sendMusicToDevice()
        }
    }

    /**
     * The client is created only once; while one exists, later calls are ignored even with a
     * different client.
     */
    fun setBleClient(context: Context, watchBleClient: WatchBleClient?) {
        if (watchClient == null && watchBleClient != null) {
            watchClient = NadalWatchClient(context, watchBleClient)
        }
    }

    fun activateElectronicCard(): Flow<Any> {
        return flow {
            emit(settingComponent.activateElectronicCard().isSuccess)
        }
    }

    override fun setHighestRemind(enable: Boolean, limit: Int): Flow<Any> {
        return flow {
            emit(heartRateComponent.setHighestRemind(enable, limit).isSuccess)
        }
    }

    /**
     * Only the enable flag of the request reaches the device.
     */
    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        return flow {
            emit(settingComponent.setLongSitReminder(longSitRequest.isEnable).isSuccess)
        }
    }

    override fun getMessageConvention(): Flow<Any> {
        return flow {
            emit(notificationComponent.getMessageConvention().isSuccess)
        }
    }

    override fun setLowestRemind(enable: Boolean, limit: Int): Flow<Any> {
        return flow {
            emit(heartRateComponent.setLowestRemind(enable, limit).isSuccess)
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        // The data is cast without a check, so null or differently typed data makes the flow throw
        // instead of emit.
        return b_2.y<WatchFaceInfo> {
            send(watchFaceComponent.getPlateConfigInfo().data as WatchFaceInfo)
        }
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
        return flow {
            emit(settingComponent.setMetricInch(deviceParams).isSuccess)
        }
    }

    override fun getRaiseUpEnable(): Flow<Boolean> {
        return flow {
            // A null or non-Boolean result makes the cast, and so the flow, throw.
            emit(settingComponent.getRaiseUpEnable().data as Boolean)
        }
    }

    override fun setNotificationConfig(notificationEnable: Boolean?, incomingEnable: Boolean?): Flow<Any> {
        return flow {
            emit(notificationComponent.setNotificationConfig(notificationEnable, incomingEnable).isSuccess)
        }
    }

    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        return flow {
            emit(settingComponent.getWatchFunConfigure().data as WatchConfig)
        }
    }

    /**
     * Always emits a default config without asking the device.
     */
    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> {
        return b_2.y<WomenHealthConfig> {
            send(WomenHealthConfig())
        }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
        return flow {
            emit(settingComponent.setRaiseUpEnable(deviceParams).isSuccess)
        }
    }

    override fun setSportHeartWarning(enable: Boolean, maxHr: Int): Flow<Any> {
        return flow {
            emit(heartRateComponent.setSportHeartWarning(enable, maxHr).isSuccess)
        }
    }

    /**
     * The requested target is echoed back whatever the device result, and deviceParams is not
     * used.
     */
    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?): Flow<SportTarget> {
        return flow {
            fitnessComponent.setSportTarget(sportTarget)
            emit(sportTarget)
        }
    }

    override fun notifyMissedCall(name: String, phone: String): Flow<Any> {
        return flow {
            emit(contactComponent.notifyMissedCall(name, phone).isSuccess)
        }
    }

    override fun notifyNewVersion(versionNumber: String, size: Long, checkTime: Int, checkResult: Boolean): Flow<Any> {
        return flow {
            emit(otaComponent.notifyNewVersion(versionNumber, size, checkTime, checkResult).isSuccess)
        }
    }

    /**
     * A null unit is sent as 0.
     */
    override fun setTemperatureUnit(unit: Int?): Flow<Any> {
        return flow {
            emit(settingComponent.setTemperatureUnit(unit ?: 0).isSuccess)
        }
    }

    override fun phoneFindDeviceStart(): Flow<Any> {
        return flow {
            emit(settingComponent.phoneFindDeviceStart().isSuccess)
        }
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> {
        return flow {
            emit(settingComponent.setTimeFormat(is24HFormat).isSuccess)
        }
    }

    override fun phoneFindDeviceStop(): Flow<Any> {
        return flow {
            emit(settingComponent.phoneFindDeviceStop().isSuccess)
        }
    }

    /**
     * Read from the cached watch data; the device is not queried.
     */
    override fun queryAlarmMaxCount(): Flow<Int> {
        return flow {
            emit(WatchDataHelper.watchData.alarmMaxCount)
        }
    }

    override fun setTodayWeather(city: String, weatherInfo: WeatherInfo): Flow<Any> {
        return flow {
            emit(weatherComponent.setTodayWeather(city, weatherInfo).isSuccess)
        }
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> {
        return flow {
            emit(settingComponent.setUserInfo(deviceParams).isSuccess)
        }
    }

    override fun queryWatchSportState(): Flow<Int> {
        return flow {
            emit(workoutComponent.queryWatchSportState().data as Int)
        }
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any> {
        AppLogger.debug(logTag(this), "setWeather city $city")
        return flow {
            emit(weatherComponent.setWeather(city, weatherInfoList).isSuccess)
        }
    }

    override fun setWeatherErrorInf(errorType: Int): Flow<Any> {
        return flow {
            emit(weatherComponent.setWeatherErrorInf(errorType).isSuccess)
        }
    }

    /**
     * Runs as its own coroutine, so initAction carries on without waiting for the date format to
     * reach the device.
     */
    override fun resetConfigurationItems() {
        appScope().launch(j0_2.b()) {
            val dateFormatType = getDateFormatType()
            AppLogger.debug(logTag(this@NadalWatchControlHelper), "resetConfigurationItems dateFormat:$dateFormatType")
            settingComponent.setDateFormat(dateFormatType)
        }
    }

    override fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean
    ): Flow<WomenHealthConfig> {
        // When the data came from the device, nothing is sent back to it; the config is only
        // echoed.
        return flow {
            if (!isRequestDataByDevice) {
                menstrualComponent.setWomenHealthConfig(womenHealthConfig)
            }
            emit(womenHealthConfig)
        }
    }

    override fun resetDevice(): Flow<Any> {
        return flow {
            emit(settingComponent.resetDevice().isSuccess)
        }
    }

    /**
     * Info that is not a NadalDiyWatchFaceInfo is ignored without calling the callback.
     */
    override suspend fun sendDiyPlate(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        if (diyWatchFaceInfo is NadalDiyWatchFaceInfo) {
            val imageFaceName = diyWatchFaceInfo.imageFaceName
            val nadalDiyPlateHelper = diyWatchFaceInfo.nadalDiyPlateHelper
            if (nadalDiyPlateHelper == null) {
                sendPlateFileCallback?.onFailure(Throwable("nadalDiyPlateHelper is null"))
                return
            }
            nadalDiyPlateHelper.sendDiyWatchFace(imageFaceName, diyWatchFaceInfo, sendPlateFileCallback)
        }
    }

    /**
     * The notification manager is unregistered before the superclass releases its own state.
     */
    override fun release() {
        AppLogger.debug(logTag(this), "release")
        NadalWatchNotifyManager.unregister()
        super.release()
    }

    override fun sendGpsParam(latlngPoint: List<GpsParams>): Flow<Any> {
        return flow {
            emit(locationComponent.sendGpsParam(latlngPoint).isSuccess)
        }
    }

    override fun answerCall(): Flow<Any> {
        return flow {
            emit(contactComponent.answerCall().isSuccess)
        }
    }

    override fun sendPermissionResultList(permissionList: List<Int>): Flow<Any> {
        return flow {
            emit(notificationComponent.sendPermissionResultList(permissionList).isSuccess)
        }
    }

    /**
     * Null or empty data throws before anything is launched. The transfer runs in the background,
     * so this returns before it ends, and the callback hears only about a failed send, never about
     * success.
     */
    override suspend fun sendPlate(
        plateId: String,
        plateData: ByteArray?,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        if (plateData == null || plateData.isEmpty()) {
            throw NullPointerException("plate data is null")
        }
        appScope().launch(j0_2.b()) {
            val response = watchFaceComponent.sendPlate(plateId, plateData)
            if (!response.isSuccess) {
                sendPlateFileCallback?.onFailure(Throwable("send plate failed"))
            }
        }
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return flow {
            @Suppress("UNCHECKED_CAST")
            emit(alarmComponent.syncWatchAlarmList().data as List<AlarmBean>)
        }
    }

    /**
     * A null list is sent as an empty list.
     */
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> {
        return flow {
            emit(alarmComponent.setAlarmList(alarmList ?: emptyList()).isSuccess)
        }
    }

    /**
     * Read from the cached watch data, not from the device.
     */
    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        return flow {
            emit(WatchDataHelper.watchData.allDayPressureMonitor.enable)
        }
    }

    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any> {
        return flow {
            emit(contactComponent.updateMobCallStatus(isIncome, name, phone).isSuccess)
        }
    }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> {
        return flow {
            emit(settingComponent.setAllDayPressureMonitor(enable).isSuccess)
        }
    }

    /**
     * Play state is 3 while playing and 2 otherwise. If a send is already running, the new info
     * waits in the pending slot and the running send picks it up. The returned flow always emits
     * 0, whatever the device result.
     */
    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> {
        // A missing music or volume info sends nothing and is only logged.
        if (musicInfo != null && volumeInfo != null) {
            val playState = if (musicInfo.isPlaying) 3 else 2
            pendingMusicInfo = musicComponent.generateParams(MusicAppPlayInfo::class.java)
                .setSingerName(musicInfo.artist)
                .setSongName(musicInfo.title)
                .setPlayState(playState)
                .setMaxVolume(volumeInfo.maxVolume)
                .setCurrentVolume(volumeInfo.currentVolume)
            if (!musicSending) {
                sendMusicToDevice()
            } else {
                AppLogger.log("setMusicAppPlayInfo 拦截")
            }
        } else {
            AppLogger.log("setMusicAppPlayInfo is  ${musicInfo?.title}  ${volumeInfo?.maxVolume}")
        }
        return flow {
            emit(0)
        }
    }

    /**
     * Nothing is sent to the device; the flow only reports whether the map has entries.
     */
    override fun setAppIconList(appInfoMap: Map<String, Bitmap>): Flow<Any> {
        return flow {
            emit(appInfoMap.isNotEmpty())
        }
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        return flow {
            emit(workoutComponent.updateSportState(sportRequest).isSuccess)
        }
    }

    override fun getDeviceBattery(): Flow<String> {
        return flow {
            // A null battery value becomes the string "null" rather than failing.
            emit(settingComponent.getDeviceBattery().data.toString())
        }
    }

    override fun setBloodOxygenRemind(enable: Boolean, limit: Int): Flow<Boolean> {
        return flow {
            emit(settingComponent.setBloodOxygenRemind(enable, limit).isSuccess)
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return flow {
            emit(settingComponent.getDeviceInfo().data as DeviceFwInfo)
        }
    }

    override fun getFindWearState(): Flow<Int> {
        return flow {
            emit(settingComponent.getFindWearState().data as Int)
        }
    }

    override fun setContinuousBloodOxygen(enable: Boolean): Flow<Boolean> {
        return flow {
            emit(settingComponent.setContinuousBloodOxygen(enable).isSuccess)
        }
    }

    override fun setDisconnectRemind(enable: Boolean): Flow<Any> {
        return flow {
            emit(settingComponent.setDisconnectRemind(enable).isSuccess)
        }
    }

    override fun setElectronicCardStatus(status: Boolean): Flow<Any> {
        return flow {
            emit(settingComponent.setElectronicCardStatus(status).isSuccess)
        }
    }

    /**
     * The lock covers only launching the coroutine; the fetch itself runs after the lock is
     * released. An exception with no failure handler is dropped.
     */
    @Synchronized
    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        appScope().launch {
            try {
                success.invoke(fitnessComponent.getHistorySportData(historyDataRequest))
            } catch (e: Exception) {
                failure?.invoke(e)
            }
        }
    }

    /**
     * Any mode other than AUTO is sent as false.
     */
    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
        return flow {
            emit(heartRateComponent.setHeartMeasureMode(measureModel == HeartMeasureModel.AUTO).isSuccess)
        }
    }

    override fun setHeartWarning(minHr: Int, maxHr: Int): Flow<Any> {
        return flow {
            emit(heartRateComponent.setHeartWarning(minHr, maxHr).isSuccess)
        }
    }


}
