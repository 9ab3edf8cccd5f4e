/*
 * Bridges the shared watch-control API to one BLE connection by turning each request into a
 * protocol command and each reply into a Kotlin flow. Most methods build a command inside
 * callbackFlow, attach a CmdConfigure from createCmdConfigure, send it over bleConnection and then
 * suspend in awaitClose; commandFlow packs that pattern into one call. Requests that need several
 * commands chain these flows with emitAll or flatMapConcat, so each step is collected to its end
 * before the next is sent. Watch-face transfer reads the stored MTU first and then sends the whole
 * file as one big-data command, while history queries report through plain success and failure
 * callbacks. initWatchControl has to run before anything is sent: until it sets bleConnection,
 * every sendCommand is skipped by the safe call.
 */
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
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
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
import com.yc.nadalsdk.utils.open.SPUtil
import com.brarivia.protocol.task.SendFileCallback
import app.ble.BleOperateBase
import app.command.DialInfoCommand
import app.command.PowerSavingModelCommand
import app.command.PlateConfigCommand
import app.command.DeviceInfoCommand
import app.command.BatteryCommand
import app.command.BackgroundCommand
import app.command.ResetCommand
import app.command.SleepScheduleCommand
import app.command.WatchMenuCommand
import app.command.AlarmDurationCommand
import app.command.AlarmListCommand
import app.command.BareCommandT
import app.command.BareCommandU
import app.command.DistanceFormatCommand
import app.command.DeviceParamsCommand
import app.command.HeartRateWarningCommand
import app.command.MessageCommand
import app.command.MusicVolumeCommand
import app.command.PersonalInfoCommand
import app.command.PhoneInfoCommand
import app.command.PingCommand
import app.command.PlateBigDataCommand
import app.command.ReminderListCommand
import app.command.RemindersCommand
import app.command.SedentaryRemindCommand
import app.command.SportDataCommand
import app.command.SportQueryCommand
import app.command.SportTargetCommand
import app.command.SwitchDurationCommand
import app.command.SwitcherCommand
import app.command.TimeFormatCommand
import app.command.TodoListCommand
import app.command.WeatherCommand
import app.command.WomenHealthCommand
import app.command.WomenHealthConfigCommand
import cmd.SyncAlarmDataCmd
import cmd.SyncDeviceSnCmd
import cmd.SyncDisturbSwitchCmd
import cmd.SyncDrinkReminderCmd
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.task.ResultCallback
import command.CmdResult
import command.RealStepDataCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * Keeps one piece of state of its own, appActive; bleConnection, watchConfig and
 * createCommonConfigure belong to WatchControlHelper.
 */
class HaylouWatchControlHelper : WatchControlHelper() {
    @JvmField
    var appActive = false

    /** The result of one command goes into the flow's channel (closing it after the first when asked). */
    fun <T> createCmdConfigure(scope: ProducerScope<T>, isCloseOnSuccess: Boolean = true): CmdConfigure =
        createCommonConfigure(scope, isCloseOnSuccess)

    /**
     * What the Haylou protocol has no command for (no task of HaylouWatchControl answers it): the
     * flow ends with that error, as the UTE helper's unsupported flows do.
     */
    private fun <T> notSupported(name: String): Flow<T> = callbackFlow<T> {
        // Closing with a Throwable makes the collector's collect throw that Throwable; no value is
        // ever emitted.
        channel.close(Throwable("$name is not support"))
        // The channel is already closed, so this returns at once.
        awaitClose { }
    }

    /** Sends one command whose result is the flow's single value. */
    private fun <T> commandFlow(command: () -> com.brarivia.protocol.base.Command): Flow<T> = callbackFlow<T> {
        // The lambda runs inside the flow block, so no command is built or sent until the flow is
        // collected, and each new collection sends a fresh command.
        val cmd = command()
        cmd.cmdConfigure = createCmdConfigure(this)
        // With no connection the safe call sends nothing, and nothing here closes the channel, so
        // the flow waits in awaitClose until its collector is cancelled.
        bleConnection?.sendCommand(cmd)
        // callbackFlow requires the block to suspend here until the channel is closed or the
        // collector stops; ending the block without awaitClose makes callbackFlow throw an
        // IllegalStateException.
        awaitClose { }
    }

    fun initWatchControl(context: Context, watchBleClient: BleOperateBase?) {
        // Only the first call with a non-null client creates the connection. Later calls, even
        // with another client, keep the existing HaylouWatchControl, and a null client leaves
        // bleConnection unset.
        if (bleConnection == null && watchBleClient != null) {
            bleConnection = HaylouWatchControl(context, watchBleClient)
        }
    }

    /**
     * Takes the same steps as commandFlow with the default isCloseOnSuccess of true; the other
     * single-command getters below follow this shape.
     */
    override fun getDeviceBattery(): Flow<String> = callbackFlow<String> {
        val command = BatteryCommand()
        command.cmdConfigure = createCmdConfigure(this)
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
        val command = SyncDeviceSnCmd()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    /**
     * AUTO is sent as 1 and every other mode as 0.
     */
    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> =
        commandFlow { SwitcherCommand(SwitcherType.HEART_CHECK, if (measureModel == HeartMeasureModel.AUTO) 1 else 0) }

    override fun queryWatchSportState(): Flow<Int> = callbackFlow<Int> {
        // Uses the same query command as the history fetches, here with data-type code 0, a start
        // and end of 0 and a time zone of 0; the reply is taken as an Int.
        val command = SportQueryCommand(0, 0L, 0L, 0)
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun onNoDisturbModel(): Flow<Boolean> = callbackFlow<Boolean> {
        val command = SyncDisturbSwitchCmd()
        // Passes false for isCloseOnSuccess, so by createCmdConfigure's rule the first result does
        // not end the flow. A collector that wants one value has to stop on its own, for example
        // with first().
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> = callbackFlow<Any> {
        // The request's enable flag and time window go straight into the command.
        // setLongSitReminder reads the same NoDisturbRequest fields for its break window.
        val command = SleepScheduleCommand(
            noDisturbRequest.isEnable,
            noDisturbRequest.noDisturbStartTime,
            noDisturbRequest.noDisturbEndTime
        )
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun syncAppStatus(isOpen: Boolean): Flow<Any> = callbackFlow<Int> {
        // Runs when the flow is collected, not when syncAppStatus is called. It stores the
        // opposite of isOpen, which is the value isAutoReconnectEnabled later returns.
        setAppActive(!isOpen)
        val command = BackgroundCommand(isOpen)
        command.cmdConfigure = createCmdConfigure(this)
        // The configure is copied into a local val because a smart cast from the nullable property
        // to non-null is not allowed on a mutable property.
        val cmdConfigure = command.cmdConfigure
        if (cmdConfigure != null) {
            // REPLACE priority plus the real-time flag, the same pair updateMusic sets.
            cmdConfigure.mPriority = CmdPriority.REPLACE
            cmdConfigure.setRealTimeTask(true)
        }
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    /**
     * The caller builds the command itself; initBleParams fills it with the request's phone
     * language and mobile model.
     */
    override fun synAppInfo(syncAppInfoCmd: PhoneInfoCommand): Flow<Any> = commandFlow { syncAppInfoCmd }

    fun setAppActive(appActive: Boolean) {
        this.appActive = appActive
    }

    override fun isAutoReconnectEnabled(): Boolean = appActive

    override fun getWatchFunConfigure(): Flow<WatchConfig> = callbackFlow<WatchConfig> {
        // A cached config is emitted once and the flow is closed at once. Otherwise
        // the Haylou protocol has no query for it and the flow ends with that error.
        if (watchConfig != null) {
            val config = watchConfig!!
            // trySend does not suspend. The callbackFlow channel is buffered, so the value is
            // stored before close() and the collector still gets it, then sees the flow end.
            trySend(config)
            close()
        } else {
            channel.close(Throwable("getWatchFunConfigure is not support"))
        }
        awaitClose { }
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any> =
        commandFlow { WeatherCommand(city, weatherInfoList) }

    /**
     * Passes false for isCloseOnSuccess, so the first dial result does not close the flow.
     */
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
        // For device type 07 with SD version 3 or lower, the requested id is dropped and the fixed
        // id "fe" is sent. The two checks exclude each other by sdVersion, so at most one rewrite
        // applies.
        if (majorDeviceInfo.getDeviceType() == "07" && diyWatchFaceInfo.sdVersion <= 3) {
            id = "fe"
        }
        // Device type 07 with SD version above 3: ids from 30000 up are replaced by 20001 (0x4e21).
        if (majorDeviceInfo.getDeviceType() == "07" && diyWatchFaceInfo.sdVersion > 3) {
            try {
                // The id is read as hex. For example, "7530" is 30000, so it becomes "4e21"
                // (toHexString gives lower case), while "1f40" is 8000 and is sent unchanged.
                if (Integer.parseInt(id, 16) >= 30000) {
                    id = Integer.toHexString(20001)
                }
            } catch (e: NumberFormatException) {
                // An id that is not valid hex is sent as it is; the parse error is only printed.
                e.printStackTrace()
            }
        }
        // sendPlateData rejects null or empty data and sets the packet size from the MTU.
        sendPlateData(id, binFileData, sendPlateFileCallback)
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> = commandFlow { TimeFormatCommand(is24HFormat) }

    override fun resetDevice(): Flow<Any> = callbackFlow<Any> {
        val command = ResetCommand()
        command.cmdConfigure = createCmdConfigure(this)
        val cmdConfigure = command.cmdConfigure
        if (cmdConfigure != null) {
            // HIGH priority, as getNightSpo2Status also uses.
            cmdConfigure.mPriority = CmdPriority.HIGH
        }
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    /**
     * Sends the phone's details and the request's settings one after the other: app info, time
     * format, distance unit, screen time, sport target and heart-rate warning; then reports done.
     */
    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> = flow {
        // emitAll collects each step's flow to its end before the next one starts, so the commands
        // go out strictly in this order. An error from any step ends the whole flow, so the later
        // steps and the callback never run.
        emitAll(synAppInfo(PhoneInfoCommand(request.appInfo.phoneLanguage, request.appInfo.mobileModel)))
        emitAll(setTimeFormat(request.timeFormat == TimeFormat.DAY_24H))
        // METRIC becomes 1 and any other format becomes 2. Only distanceFormat is set; the other
        // DeviceParams fields keep their defaults.
        emitAll(setMetricInch(DeviceParams(distanceFormat = if (request.distanceFormat == DistanceFormat.METRIC) 1 else 2)))
        // setBrightTime sends the whole DeviceParams, here holding only brightTime from the
        // request's seconds.
        emitAll(setBrightTime(DeviceParams(brightTime = request.brightTimeSecond)))
        // setSportTarget does not read deviceParams, so passing null changes nothing.
        emitAll(setSportTarget(request.sportTarget, null))
        emitAll(setHeartWarning(request.heartWarning.minHeart, request.heartWarning.maxiHeart))
        // Reached only after all six flows completed. The collector has by then received every
        // value the steps emitted.
        callback?.invoke(true)
    }

    override fun onBleDisconnected() {
        super.onBleDisconnected()
    }

    /** The watch keeps up to ten alarms; nothing is asked. */
    override fun queryAlarmMaxCount(): Flow<Int> = flowOf(10)

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = callbackFlow<List<AlarmBean>> {
        val command = SyncAlarmDataCmd()
        // Passes false for isCloseOnSuccess, so the alarm list result does not close the flow.
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> = commandFlow { AlarmListCommand(alarmList) }

    /**
     * Only distanceFormat is read from the params.
     */
    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> =
        commandFlow { DistanceFormatCommand(deviceParams.distanceFormat) }

    override fun setHeartWarning(minHr: Int, maxHr: Int): Flow<Any> = commandFlow { HeartRateWarningCommand(minHr, maxHr) }

    override fun setNightSpo2Monitor(isEnable: Boolean, duration: Int): Flow<Any> =
        commandFlow { SwitchDurationCommand(isEnable, duration) }

    override fun sendBinFile(
        sendPlateRequest: SendPlateRequest,
        sendFileCallback: SendFileCallback?
    ): Flow<Int> = callbackFlow<Int> {
        // The plate goes as one big-data command; its result is the flow's value and the
        // transfer's end is reported to sendFileCallback.
        val command = PlateBigDataCommand(
            sendPlateRequest.type,
            sendPlateRequest.fileData.size.toLong(),
            sendPlateRequest.fileData,
            sendPlateRequest.plateId
        )
        // A new CmdConfigure is used in place of createCmdConfigure, so only this callback decides
        // when the flow ends and what sendFileCallback hears.
        command.cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                if (result.isFailure()) {
                    // A failure with no exception still reaches the callback with a generic one.
                    // close(null) then ends the flow normally, with no value and no error.
                    sendFileCallback?.onFailure(result.exception ?: Exception("send failed"))
                    close(result.exception)
                } else {
                    // Progress is reported once, as 100, and only after the whole command
                    // succeeded; this code reports no progress before that.
                    sendFileCallback?.onProgress(100)
                    sendFileCallback?.onCompleted()
                    // 100 is the flow's only value; close() ends it right after.
                    trySend(100)
                    close()
                }
            }
        })
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    /**
     * Builds the same big-data command as sendBinFile, with an empty payload but the full file
     * size announced.
     */
    override fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> =
        commandFlow { PlateBigDataCommand(sendPlateRequest.type, sendPlateRequest.fileData.size.toLong(), ByteArray(0), sendPlateRequest.plateId) }

    /**
     * Builds exactly the command queryLanguageState builds for the same request.
     */
    override fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> =
        commandFlow { PlateBigDataCommand(sendPlateRequest.type, sendPlateRequest.fileData.size.toLong(), ByteArray(0), sendPlateRequest.plateId) }

    override fun syncWatchToDoList(): Flow<List<BleToDoBean>> = callbackFlow<List<BleToDoBean>> {
        val command = PingCommand()
        // Passes false for isCloseOnSuccess, so the first result does not close the flow.
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setToDoList(isStopNotify: Boolean, bleToDoList: List<BleToDoBean>?): Flow<Any> =
        commandFlow { TodoListCommand(isStopNotify, bleToDoList) }

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget> = commandFlow {
        // Only the target fields are sent; deviceParams is not read here.
        SportTargetCommand(
            sportTarget.isSet,
            sportTarget.targetSteps,
            sportTarget.targetDistance,
            sportTarget.targetCal,
            sportTarget.targetActiveDuration
        )
    }

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> =
        callbackFlow<List<SportData>> {
            // Success sends the list and ends the flow; failure ends it with the exception. The
            // flow therefore yields one list or throws.
            fetchHistorySportData(historyDataRequest, { trySend(it); close() }, { close(it) })
            awaitClose { }
        }

    override fun getSportDataOnSportEnd(
        historyDataRequest: HistoryDataRequest
    ): Flow<List<SportData>> = callbackFlow<List<SportData>> {
        // No command is sent. The listener waits for sport data the watch pushes on its own, and
        // each push becomes one value, so the flow stays open until cancelled.
        val listener = object : DeviceResponseCallback() {
            override fun onReceiverWatchSportData(data: List<SportData>) {
                trySend(data)
            }
        }
        bleConnection?.addReceiverCallback(listener)
        // Removing the listener on close keeps a cancelled collector from leaving its callback
        // registered on the connection.
        awaitClose { bleConnection?.removeReceiverCallback(listener) }
    }

    override fun syncRealHeartData(): Flow<RealHeart> = callbackFlow<RealHeart> {
        val command = AlarmDurationCommand()
        // Passes false for isCloseOnSuccess, so the flow stays open after the first result.
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> =
        commandFlow {
            SportDataCommand(
                sportRequest.sportState, sportRequest.sportType, sportRequest.dur, sportRequest.cal,
                sportRequest.distance, sportRequest.speed, sportRequest.step
            ).apply {
                avgHeartRate = sportRequest.realSpeed
                pace = sportRequest.realSpace
            }
        }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> =
        commandFlow<Any> {
            // This command is sent first; the switch command in flatMapConcat below is sent only
            // after this flow emits.
            SedentaryRemindCommand(longSitRequest.isEnable).apply {
                startTime = longSitRequest.startTime
                endTime = longSitRequest.endTime
                // The break is the request's do-not-disturb window.
                breakEnabled = longSitRequest.noDisturbRequest.isEnable
                breakStart = longSitRequest.noDisturbRequest.noDisturbStartTime
                breakEnd = longSitRequest.noDisturbRequest.noDisturbEndTime
            }
        }
            .flatMapConcat {
                // Then the switch: bit 0 the reminder, bit 1 its do-not-disturb break.
                val switchValue = (if (longSitRequest.isEnable) 0x01 else 0x00) or
                        (if (longSitRequest.noDisturbRequest.isEnable) 0x01 shl 1 else 0x00)
                // flatMapConcat sends one switch command for each value the reminder flow emits;
                // if that flow closes without a value, the switch is never sent. Examples:
                // reminder on with break off gives 0x01, both on give 0x03, and break alone gives
                // 0x02.
                commandFlow<Any> { SwitcherCommand(SwitcherType.LONG_SIT_REMINDER, switchValue) }
            }

    /** 获取夜间血氧开关状态 (ahead of queued commands). */
    fun getNightSpo2Status(): Flow<Boolean> = callbackFlow<Boolean> {
        val command = BareCommandU()
        // createCmdConfigure returns a non-null CmdConfigure, so apply sets the priority directly,
        // without the null check used in syncAppStatus and resetDevice.
        command.cmdConfigure = createCmdConfigure(this).apply { mPriority = CmdPriority.HIGH }
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    /** 获取实时计步数据 */
    fun getRealStepData(): Flow<RealStepData> = commandFlow { RealStepDataCommand() }

    override fun getMtuSize(): Flow<Int> {
        // Both stored values are read when getMtuSize is called, not when the flow is collected;
        // flowOf takes its argument at once. For example, a stored 185 is emitted as 185, and
        // sendPlateData then uses packets of 182 bytes.
        val mtu = HaylouSPUtil.getInstance().getMtu()
        // A cached MTU above zero is emitted without a BLE round trip. Zero or a negative value
        // means none was stored, so the MTU the watch SDK keeps for the link is given.
        return if (mtu > 0) flow { emit(mtu) }
        else flowOf(SPUtil.getInstance().getPhoneMtu())
    }

    override fun getPowerSavingModel(): Flow<Int> = callbackFlow<Int> {
        val command = PowerSavingModelCommand()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        // awaitClose with no block behaves like awaitClose { } in the other methods.
        awaitClose()
    }

    /** These watches pair with no confirmation on the watch, so binding is done at once. */
    override fun bindDevice(userInfo: UserInfo): Flow<BindState> =
        flowOf(BindState.VERIFY_SUCCEED)

    /**
     * Collectors get the "not support" error; no command is sent.
     */
    override fun getAllDayPressureMonitor(): Flow<Boolean> = notSupported("getAllDayPressureMonitor")

    override suspend fun sendPlateData(plateId: String, plateData: ByteArray?, callback: SendPlateCallback?) {
        // An empty array is rejected with the same NullPointerException as null, before any BLE
        // work starts.
        if (plateData == null || plateData.isEmpty()){
            throw NullPointerException("plate data is null")
        }
        // A packet size of 20 stays only when the MTU is 3 or less.
        val request = SendPlateRequest(
            type = BigDataType.PLATE,
            fileData = plateData,
            plateId = plateId,
            packetSize = 20,
        )
        // getMtuSize emits exactly one value, so exactly one transfer starts. collect { } suspends
        // until sendBinFile's flow ends, so sendPlateData returns only after the transfer and
        // rethrows a failure that closed the flow with an exception. For example, an MTU of 247
        // gives packets of 244 bytes.
        this.getMtuSize()
            .flatMapConcat { mtu ->
                // The packet size follows the link's MTU (3 bytes of it are the ATT header).
                if (mtu > 3) request.packetSize = mtu - 3
                sendBinFile(request, object : SendFileCallback {
                    override fun onProgress(progress: Int) {
                        // Events are passed on one to one, so the plate callback also sees only
                        // the single progress of 100.
                        callback?.onProgress(progress)
                    }

                    override fun onCompleted() {
                        callback?.onCompleted()
                    }

                    override fun onFailure(e: Throwable) {
                        callback?.onFailure(e)
                    }
                })
            }
            .collect { }
    }

    override fun setDrinkSwitcher(isOpen: Boolean): Flow<Any> =
        commandFlow { SwitcherCommand(SwitcherType.DRINK_REMINDER, if (isOpen) 1 else 0) }

    override fun syncDrinkReminder(): Flow<List<Reminder>> = callbackFlow<List<Reminder>> {
        val command = SyncDrinkReminderCmd()
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any> =
        commandFlow { ReminderListCommand(reminderList) }

    override fun syncMedicineReminder(): Flow<List<Reminder>> = callbackFlow<List<Reminder>> {
        val command = BareCommandT()
        // Passes false for isCloseOnSuccess, so the reminder result does not close the flow.
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setMedicineReminder(reminderList: List<Reminder>?): Flow<Any> =
        commandFlow { RemindersCommand(reminderList) }

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> =
        callbackFlow<Int> {
            val command = MusicVolumeCommand(musicInfo, volumeInfo)
            command.cmdConfigure = createCmdConfigure(this)
            // The safe calls follow the nullable configure property. REPLACE priority and the
            // real-time flag match syncAppStatus.
            command.cmdConfigure?.setRealTimeTask(true)
            command.cmdConfigure?.mPriority = CmdPriority.REPLACE
            bleConnection?.sendCommand(command)
            awaitClose { }
        }

    /**
     * setRaiseUpEnable and setBrightTime send the same DeviceParamsCommand with the whole object,
     * so whatever fields the caller filled are passed on.
     */
    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> =
        commandFlow { DeviceParamsCommand(deviceParams) }

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> =
        commandFlow { DeviceParamsCommand(deviceParams) }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> =
        commandFlow {
            // Only these five fields of DeviceParams go into the command, in this order.
            PersonalInfoCommand(deviceParams.userId, deviceParams.age, deviceParams.sex, deviceParams.height, deviceParams.weight)
        }

    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> = callbackFlow<WomenHealthConfig> {
        val command = WomenHealthCommand()
        // Passes false for isCloseOnSuccess, so the config result does not close the flow.
        command.cmdConfigure = createCmdConfigure(this, false)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean
    ): Flow<WomenHealthConfig> = commandFlow { WomenHealthConfigCommand(womenHealthConfig) }

    override fun setAllDayPressureMonitor(enableBool: Boolean): Flow<Any> =
        commandFlow { SwitcherCommand(SwitcherType.STRESS, if (enableBool) 1 else 0) }

    override fun sendMsgToDevice(msgType: MsgType, packageName: String, title: String, msg: String): Flow<Any> =
        commandFlow { MessageCommand(msgType, title, msg) }

    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any> =
        sendMsgToDevice(if (isIncome) MsgType.CALL_IN else MsgType.CALL_REJECT, "", name, phone)

    override fun readWatchMenu(): Flow<MenuBean> = callbackFlow<MenuBean> {
        // The same command setWatchMenuOrder sends, here built with an empty byte array.
        val command = WatchMenuCommand(ByteArray(0))
        command.cmdConfigure = createCmdConfigure(this)
        bleConnection?.sendCommand(command)
        awaitClose { }
    }

    override fun setWatchMenuOrder(watchMenu: ByteArray): Flow<Any> =
        commandFlow { WatchMenuCommand(watchMenu) }

    override fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        success: (historyData: List<T>) -> Unit,
        failure: ((Exception?) -> Unit)?
    ) {
        val dataType = requestParams.dataType
        val startTime = requestParams.startTime
        val endTime = requestParams.endTime
        val timeZone = requestParams.timeZone
        // Equal times pass; only an end before the start is rejected. For example, a start of 100
        // and an end of 50 fails at once, with no BLE traffic.
        if (endTime < startTime) {
            failure?.invoke(Exception("startTime is later endTime"))
        } else {
            // The data type is sent as its code. The configure is built here rather than by
            // createCmdConfigure, so results go to the callbacks and not into a flow.
            bleConnection?.sendCommand(SportQueryCommand(dataType.code, startTime, endTime, timeZone).apply {
                cmdConfigure = CmdConfigure()
                    .setResultCallback(listResultCallback(success, failure))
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
        // to the query as given.
        bleConnection?.sendCommand(
            SportQueryCommand(historyDataRequest.dataType.code, startTime, endTime, historyDataRequest.timeZone).apply {
                cmdConfigure = CmdConfigure()
                    .setResultCallback(listResultCallback(success, failure))
            }
        )
    }

    // Id of the command the connection is currently working on, if any.
    override fun getDefaultStatus(): Int? = bleConnection?.getCurrentTask()?.getCmdId()

    /** A list result goes to success; a failure (or a result that is no list) to failure. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> listResultCallback(success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?) =
        object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                val data = result.data
                // Data that is not a List counts as failure even when the command succeeded; an
                // empty list still goes to success.
                if (result.isFailure() || data !is List<*>) {
                    // The command's exception is passed on when it is an Exception; otherwise a
                    // new "no data" Exception is made.
                    failure?.invoke(result.exception as? Exception ?: Exception("no data"))
                } else {
                    // The cast is unchecked: elements are not checked against T here, so a wrong
                    // element type shows up only as a ClassCastException where the caller reads
                    // them.
                    success(data as List<T>)
                }
            }
        }

}
