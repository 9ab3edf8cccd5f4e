package com.brarivia.protocol.business.watch

import android.content.Context
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.bean.BigDataType
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import com.brarivia.protocol.task.SendFileCallback
import app.ble.WatchBleClient
import app.command.AlarmListCommand
import app.command.AppStatusCommand
import app.command.BatteryCommand
import app.command.DeviceInfoCommand
import app.command.DeviceSnCommand
import app.command.DialInfoCommand
import app.command.DrinkReminderCommand
import app.command.HistoryDataCommand
import app.command.MedicineReminderCommand
import app.command.MtuSizeCommand
import app.command.NoDisturbCommand
import app.command.NoDisturbStateCommand
import app.command.PlateConfigCommand
import app.command.PowerSavingModelCommand
import app.command.PressureMonitorCommand
import app.command.RealHeartCommand
import app.command.ResetCommand
import app.command.SleepScheduleCommand
import app.command.SportStateCommand
import app.command.SyncAppInfoCommand
import app.command.ToDoListCommand
import app.command.WatchConfigCommand
import app.command.WatchMenuCommand
import app.command.WomenHealthConfigCommand
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.internal.toHexString

/**
 * Watch control for this protocol family. Most queries wrap a single BLE command in a
 * callbackFlow. The result callback built by createCmdConfigure(this) sends into the flow and
 * closes it, and awaitClose keeps the flow open until then.
 */
class HaylouWatchControlHelper : WatchControlHelper() {
    @JvmField
    var appActive = false

    fun initWatchControl(context: Context, watchBleClient: WatchBleClient?) {
        // Creates the connection once. Later calls are ignored, even with a different client, and
        // a null client leaves bleConnection unset.
        if (bleConnection == null && watchBleClient != null) {
            bleConnection = HaylouWatchControl(context, watchBleClient)
        }
    }

    override fun getDeviceBattery(): Flow<String> = callbackFlow<String> {
        val command = BatteryCommand()
        command.cmdConfigure = createCmdConfigure(this)
        // If bleConnection is null, nothing is sent and the flow stays open until the collector
        // cancels it. The same holds for every command-based flow here.
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo> = callbackFlow<DeviceFwInfo> {
        val command = DeviceInfoCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun getDeviceSn(): Flow<String> = callbackFlow<String> {
        val command = DeviceSnCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> =
        callbackFlow(setHeartMeasureModeBlock(measureModel, this))

    override fun queryWatchSportState(): Flow<Int> = callbackFlow<Int> {
        val command = SportStateCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun onNoDisturbModel(): Flow<Boolean> = callbackFlow<Boolean> {
        val command = NoDisturbStateCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> = callbackFlow<Any> {
        val command = NoDisturbCommand()
        command.enable = noDisturbRequest.isEnable
        command.startTime = noDisturbRequest.noDisturbStartTime
        command.endTime = noDisturbRequest.noDisturbEndTime
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }.flatMapConcat(setNoDisturbModelCallback(noDisturbRequest, this))

    override fun syncAppStatus(isOpen: Boolean): Flow<Any> = callbackFlow<Int> {
        // Auto-reconnect follows the inverse of isOpen. isAutoReconnectEnabled returns appActive,
        // so it is false while the app reports itself open.
        setAppActive(!isOpen)
        val command = AppStatusCommand(isOpen)
        command.cmdConfigure = createCmdConfigure(this)
        val cmdConfigure = command.cmdConfigure
        // Priority and real-time flags are set only when createCmdConfigure returned a configure.
        // Otherwise the command goes out with whatever the command itself holds.
        if (cmdConfigure != null) {
            cmdConfigure.mPriority = CmdPriority.REPLACE
            cmdConfigure.isRealTimeTask = true
        }
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun synAppInfo(syncAppInfoCmd: SyncAppInfoCommand): Flow<Any> =
        callbackFlow(synAppInfoBlock(syncAppInfoCmd, this))

    fun setAppActive(appActive: Boolean) {
        this.appActive = appActive
    }

    override fun isAutoReconnectEnabled(): Boolean = appActive

    override fun getWatchFunConfigure(): Flow<WatchConfig> = callbackFlow<WatchConfig> {
        // A cached config is emitted once and the flow is closed at once. Otherwise
        // WatchConfigResultCallback is responsible for emitting it and closing the flow.
        if (watchConfig != null) {
            val config = watchConfig!!
            trySend(config)
            close()
        } else {
            val command = WatchConfigCommand()
            // The result callback receives the helper itself so it can store the answer in
            // watchConfig for later calls.
            command.cmdConfigure = CmdConfigure()
                .setResultCallback(WatchConfigResultCallback(this@HaylouWatchControlHelper, this))
            bleConnection?.sendCommand(command)
        }
        awaitClose { }
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any> =
        callbackFlow(setWeatherBlock(city, weatherInfoList, this))

    override fun synDialInfo(): Flow<DialInfo> = callbackFlow<DialInfo> {
        val command = DialInfoCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> = callbackFlow<WatchFaceInfo> {
        val command = PlateConfigCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        val wfId = diyWatchFaceInfo.plateId
        val binFileData = diyWatchFaceInfo.plateData
        var id = wfId
        val majorDeviceInfo = HaylouSPUtil.getInstance().getDeviceInfo()
        // For device type "07" with SD version 3 or lower, the given plate id is always replaced
        // by "fe".
        if (majorDeviceInfo.getDeviceType() == "07" && diyWatchFaceInfo.sdVersion <= 3) {
            id = "fe"
        }
        // Device type 07 with SD version above 3: ids from 30000 up are replaced by 20001 (0x4e21).
        if (majorDeviceInfo.getDeviceType() == "07" && diyWatchFaceInfo.sdVersion > 3) {
            // The id is read as hex but compared with decimal 30000, so "7530" (30000) becomes
            // "4e21". Ids that are not valid hex are logged and sent unchanged.
            try {
                if (Integer.parseInt(id, 16) >= 30000) {
                    id = 20001.toHexString()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // Suspends until the whole plate transfer flow has been collected.
        sendPlate(id, binFileData, sendPlateFileCallback)
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> =
        callbackFlow(setTimeFormatBlock(is24HFormat, this))

    override fun resetDevice(): Flow<Any> = callbackFlow<Any> {
        val command = ResetCommand()
        command.cmdConfigure = createCmdConfigure(this)
        val cmdConfigure = command.cmdConfigure
        if (cmdConfigure != null) {
            // HIGH priority places the reset ahead of normally queued commands in the connection's
            // queue.
            cmdConfigure.mPriority = CmdPriority.HIGH
        }
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> =
        callbackFlow(initBleParamsBlock(request, this))

    override fun onBleDisconnected() {
        super.onBleDisconnected()
    }

    override fun queryAlarmMaxCount(): Flow<Int> =
        flow(queryAlarmMaxCountBlock())

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = callbackFlow<List<AlarmBean>> {
        val command = AlarmListCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> =
        callbackFlow(setAlarmListBlock(alarmList, this))

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> =
        callbackFlow(setMetricInchBlock(deviceParams, this))

    override fun setHeartWarning(minHr: Int, maxHr: Int): Flow<Any> =
        callbackFlow(setHeartWarningBlock(minHr, maxHr, this))

    override fun setNightSpo2Monitor(isEnable: Boolean, duration: Int): Flow<Any> =
        callbackFlow(setNightSpo2MonitorBlock(isEnable, duration, this))

    override fun sendBinFile(
        sendPlateRequest: SendPlateRequest,
        sendFileCallback: SendFileCallback?
    ): Flow<Int> = callbackFlow(sendBinFileBlock(sendPlateRequest, this, sendFileCallback))

    override fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> =
        callbackFlow(queryLanguageStateBlock(sendPlateRequest, this))

    override fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> =
        callbackFlow(queryPlateStateBlock(sendPlateRequest, this))

    override fun syncWatchToDoList(): Flow<List<BleToDoBean>> = callbackFlow<List<BleToDoBean>> {
        val command = ToDoListCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setToDoList(isStopNotify: Boolean, bleToDoList: List<BleToDoBean>?): Flow<Any> =
        callbackFlow(setToDoListBlock(isStopNotify, bleToDoList, this))

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget> = callbackFlow(setSportTargetBlock(sportTarget, this))

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> =
        callbackFlow(getHistorySportDataBlock(historyDataRequest, this))

    override fun getSportDataOnSportEnd(
        historyDataRequest: HistoryDataRequest
    ): Flow<List<SportData>> = callbackFlow<List<SportData>> {
        // No command is sent. Data arrives only when the watch pushes it to the registered
        // listener, and the flow stays open until cancelled.
        val listener = SportEndDataListener(this, this@HaylouWatchControlHelper)
        bleConnection?.addDataListener(listener)
        awaitClose { }
    }

    override fun syncRealHeartData(): Flow<RealHeart> = callbackFlow<RealHeart> {
        val command = RealHeartCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> =
        callbackFlow(updateSportStateBlock(sportRequest, this))

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> =
        callbackFlow(setLongSitReminderBlock(longSitRequest, this))
            .flatMapConcat(setLongSitReminderCallback(longSitRequest, this))

    override fun getMtuSize(): Flow<Int> {
        val mtu = HaylouSPUtil.getInstance().getMtu()
        // A cached MTU above zero is emitted without a BLE round trip. Zero or a negative value
        // means none was stored, so the device is asked.
        return if (mtu > 0) flow { emit(mtu) }
        else callbackFlow<Int> {
            val command = MtuSizeCommand()
            command.cmdConfigure = createCmdConfigure(this)
            bleConnection?.sendCommand(command)
            awaitClose { }
        }
    }

    override fun getPowerSavingModel(): Flow<Int> = callbackFlow<Int> {
        val command = PowerSavingModelCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose()
    }

    override fun bindDevice(userInfo: UserInfo): Flow<BindState> =
        callbackFlow(bindDeviceBlock())

    override fun getAllDayPressureMonitor(): Flow<Boolean> = callbackFlow<Boolean> {
        val command = PressureMonitorCommand()
        // Uses a plain CmdConfigure with its own result callback instead of createCmdConfigure, so
        // PressureMonitorResultCallback alone decides what is emitted and when the flow closes.
        val configure = CmdConfigure()
        configure.setResultCallback(PressureMonitorResultCallback(this))
        command.cmdConfigure = configure
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override suspend fun sendPlate(plateId: String, plateData: ByteArray?, callback: SendPlateCallback?) {
        // Empty data is rejected the same way as null, so a zero-length transfer is never started.
        if (plateData == null || plateData.isEmpty()){
            throw NullPointerException("plate data is null")
        }
        val request = SendPlateRequest(
            type = BigDataType.PLATE,
            fileData = plateData,
            plateId = plateId,
            packetSize = 20,
        )
        // Order matters: the MTU is resolved first, sendPlateMtuCallback runs on it, and only then
        // is the file sent with the same request object.
        this.getMtuSize()
            .flatMapConcat(sendPlateMtuCallback(request, this))
            .flatMapConcat { sendBinFile(request, callback) }
            .collect(SendPlateCallbackWrapper(callback))
    }

    override fun setDrinkSwitcher(isOpen: Boolean): Flow<Any> = callbackFlow(setDrinkSwitcherBlock(isOpen, this))

    override fun syncDrinkReminder(): Flow<List<Reminder>> = callbackFlow<List<Reminder>> {
        val command = DrinkReminderCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any> =
        callbackFlow(setDrinkReminderBlock(reminderList, this))

    override fun syncMedicineReminder(): Flow<List<Reminder>> = callbackFlow<List<Reminder>> {
        val command = MedicineReminderCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setMedicineReminder(reminderList: List<Reminder>?): Flow<Any> =
        callbackFlow(setMedicineReminderBlock(reminderList, this))

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> =
        callbackFlow(updateMusicBlock(musicInfo, volumeInfo, this))

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> =
        callbackFlow(setRaiseUpEnableBlock(deviceParams, this))

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> =
        callbackFlow(setBrightTimeBlock(deviceParams, this))

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> =
        callbackFlow(setUserInfoToWatchBlock(deviceParams, this))

    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> = callbackFlow<WomenHealthConfig> {
        val command = WomenHealthConfigCommand()
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean
    ): Flow<WomenHealthConfig> = callbackFlow(setWomenHealthConfigBlock(womenHealthConfig, this))

    override fun setAllDayPressureMonitor(enableBool: Boolean): Flow<Any> =
        callbackFlow(setAllDayPressureMonitorBlock(enableBool, this))

    override fun sendMsgToDevice(msgType: MsgType, packageName: String, title: String, msg: String): Flow<Any> =
        callbackFlow(sendMsgToDeviceBlock(msgType, title, msg, this))

    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any> =
        sendMsgToDevice(if (isIncome) MsgType.CALL_IN else MsgType.CALL_REJECT, name, "", "")

    override fun readWatchMenu(): Flow<MenuBean> = callbackFlow<MenuBean> {
        val command = WatchMenuCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setWatchMenuOrder(watchMenu: ByteArray): Flow<Any> =
        callbackFlow(setWatchMenuOrderBlock(watchMenu, this))

    override fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        success: (historyData: List<T>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        val dataType = requestParams.dataType
        val startTime = requestParams.startTime
        val endTime = requestParams.endTime
        val timeZone = requestParams.timeZone
        // Equal start and end times are accepted. With a null failure, a reversed range is dropped
        // silently, and with a null bleConnection neither callback is ever called.
        if (endTime < startTime) {
            failure?.invoke(Exception("startTime is later endTime"))
        } else {
            bleConnection?.sendCommand(HistoryDataCommand(dataType.code, startTime, endTime, timeZone).apply {
                cmdConfigure = CmdConfigure()
                    .setResultCallback(HaylouWatchControlHelperCallback(success, failure))
            })
        }
    }

    override fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (historyData: List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        val startTime = historyDataRequest.startTime
        val endTime = historyDataRequest.endTime
        // There is no start/end ordering check here, unlike fetchHistoryData. The range is passed
        // to SleepScheduleCommand as given.
        bleConnection?.sendCommand(SleepScheduleCommand(startTime, endTime).apply {
            cmdConfigure = CmdConfigure()
                .setResultCallback(HaylouWatchControlHelperSportCallback(success, failure))
        }
        )
    }

    // Id of the command the connection is currently working on, if any.
    override fun getDefaultStatus(): Int? = bleConnection?.getCommandQueue()?.getCurrentCommand()?.cmdId

}
