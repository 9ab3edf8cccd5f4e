/*
 * Drives a watch over BLE by turning each watch operation into a command sent through
 * bleConnection, then turning that command's asynchronous result into a Kotlin Flow or a pair of
 * success and failure callbacks. Flow operations build their command inside a callbackFlow or
 * channelFlow, attach a CmdConfigure that routes the result into the flow's channel, send it and
 * suspend in awaitClose, so nothing is sent until the flow is collected. Callback operations split
 * a start time into local calendar fields, pick a command by data type and wrap both callbacks
 * with listResultCallback. The cached watchConfig is shared state that getWatchFunConfigure fills
 * on its first successful answer. Every send here is skipped while bleConnection is null, and
 * initWatchControl is what sets it.
 */
package com.brarivia.protocol.business.watch

import command.HeartRateQueryCommand
import command.AlarmCommand
import android.content.Context
import app.ble.BleOperateBase
import command.ConfigQueryRequest
import command.ConnectCommand
import command.DataQueryRequest
import command.DateSyncCommand
import command.DateTimeSyncCommand
import command.DateTimeUpdateCommand
import command.DeviceInfoRequest2
import command.ExtraQueryCommand
import command.GpsHistorySyncCommand
import command.ModeSwitchCommand
import command.SleepDateCommand
import command.SleepModeCommand
import command.CmdIdRequest
import com.yc.nadalsdk.utils.open.SPUtil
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
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.task.SendFileCallback
import com.brarivia.protocol.youcy.core.UteWatchControl
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import cmd.BindDeviceCmd
import command.AgpsReadyCommand
import command.CallNotifyCommand
import command.CmdResult
import command.DistanceTimeFormatCommand
import command.FileTransferCommand
import command.MusicControlCommand
import command.NotificationCommand
import command.SportGoalCommand
import command.SportStateCommand
import command.VibrateSettingCommand
import command.WeatherSyncCommand
import com.brarivia.protocol.haylou.bean.BigDataType
import com.brarivia.protocol.task.ResultCallback
import com.brarivia.protocol.youcy.bean.SetVibrate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.AGPSReadyCommond
import java.util.Calendar
import java.util.Locale

/**
 * Each query builds one BLE command inside a producer block and then suspends in awaitClose, so
 * the flow ends only when its producer scope is closed or the collector cancels. When
 * bleConnection is null, nothing is sent and the flow just waits.
 */
public class UteWatchControlHelper : WatchControlHelper() {

    /** The command's result goes into the flow's channel, which closes after the first one when asked. */
    fun <T> createChannelConfigure(scope: ProducerScope<T>, isCloseOnSuccess: Boolean = true): CmdConfigure =
        createCommonConfigure(scope, isCloseOnSuccess)

    /** Sends one command whose result is the flow's value. */
    private fun <T> commandFlow(command: () -> com.brarivia.protocol.base.Command): Flow<T> = callbackFlow<T> {
        val cmd = command()
        // The configure is attached before the send, so the result has somewhere to go once the
        // command runs. By default the channel closes after the first result, which ends the flow.
        cmd.cmdConfigure = createChannelConfigure(this)
        bleConnection?.sendCommand(cmd)
        // Keeps the producer suspended until that close or until the collector cancels. A
        // callbackFlow block that returned without awaitClose would fail with
        // IllegalStateException.
        awaitClose()
    }

    /** What the UTE watch cannot do: the flow ends with that error, as the UTE helper's pieces do. */
    private fun <T> notSupported(name: String): Flow<T> = callbackFlow<T> {
        // Closing with a Throwable before awaitClose makes awaitClose return at once. The
        // collector then gets that error, for example "setBrightTime is not support", and no
        // command is sent.
        channel.close(Throwable("$name is not support"))
        awaitClose()
    }

    /** A list result goes to success; a failure, or a result that is no list, to failure. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> listResultCallback(success: ((List<T>) -> Unit)?, failure: ((Exception) -> Unit)?) =
        object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                val data = result.data
                // A success whose data is not a List, such as a single object or null, is treated
                // as a failure too.
                if (result.isFailure() || data !is List<*>) {
                    // A missing exception, or one that is not an Exception, becomes Exception("no
                    // data"). A null failure callback drops the outcome without any notice.
                    failure?.invoke(result.exception as? Exception ?: Exception("no data"))
                } else {
                    // The elements are not checked here, so a list of another element type only
                    // fails where the caller reads an element.
                    success?.invoke(data as List<T>)
                }
            }
        }
    /**
     * Emits one WatchConfig and closes. It answers straight from the cache when watchConfig is
     * set, and otherwise waits for a CmdIdRequest answer. A failed answer closes the flow with its
     * exception and leaves the cache empty, so the next call asks the watch again.
     */
    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        return callbackFlow {
            val producerScope = this
            // Answer from the cached config when there is one, otherwise ask the watch
            val watchConfig = watchConfig
            // The property is read once into a local, so the null check and the value sent are the
            // same object.
            if (watchConfig != null) {
                producerScope.trySend(watchConfig)
                producerScope.close()
            } else {
                val cmd = CmdIdRequest()
                cmd.cmdConfigure =
                    CmdConfigure().setResultCallback(object : ResultCallback {
                        // The answer is kept in watchConfig, so later calls are answered from it.
                        override fun onTaskResultCallback(result: CmdResult) {
                            if (result.isFailure()) {
                                producerScope.close(result.exception)
                            } else {
                                // The cache is written before the value is emitted, so any later
                                // call, even one started from the collector, is answered from the
                                // cache. Data that is not a WatchConfig throws ClassCastException
                                // here.
                                this@UteWatchControlHelper.watchConfig = result.data as WatchConfig
                                producerScope.trySend(result.data as WatchConfig)
                                producerScope.close()
                            }
                        }
                    })
                bleConnection?.sendCommand(cmd)
            }
            producerScope.awaitClose()
        }
    }

    override fun onBleDisconnected() {
        super.onBleDisconnected()
    }

    /**
     * Forwards the face's id and bytes unchanged. sendPlateData throws before any query when the
     * bytes are null or empty.
     */
    override suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        sendPlateData(
            diyWatchFaceInfo.plateId,
            diyWatchFaceInfo.plateData,
            sendPlateFileCallback
        )
    }

    /**
     * Sends a SleepModeCommand marked HIGH priority, and the flow ends with its first result.
     */
    override fun resetDevice(): Flow<Any?> {
        return callbackFlow {
            val producerScope = this
            val cmd = SleepModeCommand()
            cmd.cmdConfigure = createChannelConfigure(producerScope)
            // The priority is set on the same configure that routes the result, so one object
            // carries both.
            cmd.cmdConfigure?.setMPriority(CmdPriority.HIGH)
            bleConnection?.sendCommand(cmd)
            producerScope.awaitClose()
        }
    }

    /**
     * Sends a ConnectCommand and emits its first result as the DeviceFwInfo.
     */
    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return callbackFlow {
            val producerScope = this
            val connectCommand = ConnectCommand()
            connectCommand.cmdConfigure = createChannelConfigure(producerScope)
            bleConnection?.sendCommand(connectCommand)
            producerScope.awaitClose()
        }
    }

    /**
     * Suspends until the whole transfer ends, because collect at the end drives the chain.
     */
    override suspend fun sendPlateData(
        plateId: String,
        plateData: ByteArray?,
        callback: SendPlateCallback?
    ) {
        plateData ?: throw NullPointerException("plate data is null")
        if (plateData.isEmpty()) throw NullPointerException("plate data is null")
        // Build the send request from MTU size and plate config, keep the wanted plate and send it as a bin file
        val merge = combine(getMtuSize(), getPlateConfigInfo(), flowOf(plateData)) { mtu, _, data ->
            SendPlateRequest(BigDataType.PLATE, data, plateId, if (mtu > 3) mtu - 3 else 20)
        }
        // combine waits until each of its three flows has emitted once, so the plate config query
        // must answer before the file goes out, even though its value is ignored. Each of the
        // three flows emits one value, so exactly one request is built. If the config query fails,
        // that exception propagates and the callback is not called. Packet size is the MTU minus
        // 3: 247 gives 244, and any MTU of 3 or less gives 20.
        merge.flatMapConcat { request: SendPlateRequest ->
            sendBinFile(request, object : SendFileCallback {
                override fun onProgress(progress: Int) {
                    callback?.onProgress(progress)
                }

                override fun onCompleted() {
                    callback?.onCompleted()
                }

                // A failed transfer reaches this callback first. sendBinFile then closes its flow
                // with the result's exception, and collect rethrows that exception out of
                // sendPlateData when it is non-null.
                override fun onFailure(e: Throwable) {
                    callback?.onFailure(e)
                }
            })
        }.collect { }
    }

    /**
     * Returns the same flow as getHistorySportData under another name.
     */
    fun getSportHistory(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return getHistorySportData(historyDataRequest)
    }

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return callbackFlow {
            // Success sends the list and closes the flow, while failure closes it with the
            // exception. A collector therefore gets either exactly one list or that error.
            fetchHistorySportData(historyDataRequest, { trySend(it); close() }, { close(it) })
            awaitClose()
        }
    }

    /**
     * The flow ends only with the call notification's result. The vibration command has a bare
     * CmdConfigure without a result callback, so its outcome never reaches the collector. With
     * isIncome true, SetVibrate gets false as its first argument.
     */
    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any?> {
        return callbackFlow {
            // The call goes first; the vibration follows (stopped once the call is no longer
            // ringing), both ahead of queued commands.
            val call = CallNotifyCommand(isIncome, name)
            call.cmdConfigure = createChannelConfigure(this)
            val vibrate = VibrateSettingCommand(SetVibrate(!isIncome, -1, -1))
            vibrate.cmdConfigure = CmdConfigure()
            // Both configures are non-null by this point, so each command is marked HIGH priority
            // and real-time before it is sent, the call first and the vibration second.
            for (command in listOf(call, vibrate)) {
                command.cmdConfigure?.apply {
                    mPriority = CmdPriority.HIGH
                    setRealTimeTask(true)
                }
                bleConnection?.sendCommand(command)
            }
            awaitClose()
        }
    }

    /**
     * Sends DeviceInfoRequest2 and emits its first result as the battery string.
     */
    override fun getDeviceBattery(): Flow<String> {
        return callbackFlow {
            val producerScope = this
            val deviceInfoRequest2 = DeviceInfoRequest2()
            deviceInfoRequest2.cmdConfigure = createChannelConfigure(producerScope)
            bleConnection?.sendCommand(deviceInfoRequest2)
            producerScope.awaitClose()
        }
    }

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget> {
        // Passes the four targets in the order steps, distance, calories and active duration.
        // deviceParams is not used.
        return commandFlow {
            SportGoalCommand(
                sportTarget.targetSteps, sportTarget.targetDistance, sportTarget.targetCal,
                sportTarget.targetActiveDuration
            )
        }
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any?> {
        // Only timeFormat is named, so the command's other arguments keep their defaults. The
        // value is 1 for 24-hour time and 0 for 12-hour time.
        return commandFlow { DistanceTimeFormatCommand(timeFormat = if (is24HFormat) 1 else 0) }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any?> {
        return notSupported("setHeartMeasureMode")
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return notSupported("syncWatchAlarmList")
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any?> {
        return notSupported("setNoDisturbModel")
    }

    /** The MTU the watch SDK keeps for the link (no command answers an MTU query). */
    override fun getMtuSize(): Flow<Int> = flowOf(SPUtil.getInstance().getPhoneMtu())

    override fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        // Only userId from userInfo goes into the bind command.
        return commandFlow { BindDeviceCmd(userInfo.userId) }
    }

    /** The UTE protocol has no alarm command (as syncWatchAlarmList has none). */
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any?> {
        // Every AlarmCommand shares one configure, so under the default close-on-first-result the
        // first alarm's result ends the flow. A null or empty list sends nothing, and the flow
        // waits until it is cancelled.
        return callbackFlow {
            val producerScope = this
            val config = createChannelConfigure(producerScope)
            alarmList?.map {
                val cmd = AlarmCommand(it)
                cmd.cmdConfigure = config
                cmd
            }?.forEach {
                bleConnection?.sendCommand(it)
            }
            producerScope.awaitClose()
        }
    }

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> {
        return callbackFlow {
            val command = MusicControlCommand(musicInfo, volumeInfo)
            // The priority and real-time flag are set on the same configure that routes the
            // result.
            command.cmdConfigure = createChannelConfigure(this).apply {
                mPriority = CmdPriority.HIGH
                setRealTimeTask(true)
            }
            bleConnection?.sendCommand(command)
            awaitClose()
        }
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any?> {
        // Only distanceFormat is named. A value of 1 sends 1, and any other value, such as 0 or 2,
        // sends 0.
        return commandFlow { DistanceTimeFormatCommand(distanceFormat = if (deviceParams.distanceFormat == 1) 1 else 0) }
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any?> {
        return notSupported("setUserInfoToWatch")
    }

    override fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any?> {
        return notSupported("setWatchMenuOrder")
    }

    override fun onNoDisturbModel(): Flow<Boolean> {
        val producerScope = callbackFlow<ByteArray> {
            val producerScope = this
            val cmd = ModeSwitchCommand()
            // Close-on-success is false, so the channel stays open. Each reply emits one Boolean
            // until the collector cancels or the configure closes the channel. For example, [1, 0]
            // gives true, while [0] or an empty array gives false.
            cmd.cmdConfigure = createChannelConfigure(producerScope, false)
            bleConnection?.sendCommand(cmd)
            producerScope.awaitClose()
        }
        // The mode reply's first byte is the do-not-disturb switch.
        return producerScope.map { bytes -> bytes.isNotEmpty() && bytes[0].toInt() == 1 }
    }

    override fun queryAlarmMaxCount(): Flow<Int> {
        return callbackFlow {
            val producerScope = this
            // The first result of the ExtraQueryCommand is emitted as the count.
            val cmd = ExtraQueryCommand()
            cmd.cmdConfigure = createChannelConfigure(producerScope)
            bleConnection?.sendCommand(cmd)
            producerScope.awaitClose()
        }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any?> {
        return notSupported("setRaiseUpEnable")
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any?> {
        return commandFlow {
            // run passes the request's fields in the order the command takes them, with distance
            // converted to Float.
            sportRequest.run { SportStateCommand(sportState, sportType, dur, cal, distance.toFloat(), speed, step) }
        }
    }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any?> {
        return notSupported("setLongSitReminder")
    }

    override fun initBleParams(
        request: InitBleRequest,
        callback: ((Boolean) -> Unit)?
    ): Flow<Any?> {
        // The flow is cold, so nothing is sent until it is collected. emitAll suspends until each
        // command's flow closes, so the time format is set before the sport target. The callback
        // gets true only after both succeed. A failure in either step ends the flow with that
        // exception and skips the callback.
        return flow {
            emitAll(setTimeFormat(request.timeFormat == com.brarivia.protocol.business.bean.TimeFormat.DAY_24H))
            emitAll(setSportTarget(request.sportTarget, null))
            callback?.invoke(true)
        }
    }

    override fun getDeviceSn(): Flow<String> {
        return notSupported("getDeviceSn")
    }

    override fun queryWatchSportState(): Flow<Int> {
        return callbackFlow {
            val producerScope = this
            // The local named watchConfig holds a DataQueryRequest and has nothing to do with the
            // cached property.
            val watchConfig = DataQueryRequest()
            watchConfig.cmdConfigure = createChannelConfigure(producerScope)
            bleConnection?.sendCommand(watchConfig)
            producerScope.awaitClose()
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return callbackFlow {
            val producerScope = this
            // sendPlateData waits on this query's first result before it sends any file.
            val configQueryCommand = ConfigQueryRequest()
            configQueryCommand.cmdConfigure = createChannelConfigure(producerScope)
            bleConnection?.sendCommand(configQueryCommand)
            producerScope.awaitClose()
        }
    }

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any?> {
        return notSupported("setBrightTime")
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any?> {
        return commandFlow { WeatherSyncCommand(city, weatherInfoList) }
    }

    override fun readWatchMenu(): Flow<MenuBean> {
        return notSupported("readWatchMenu")
    }

    override fun sendMsgToDevice(msgType: MsgType, packageName: String, title: String, msg: String): Flow<Any?> {
        // packageName is not sent; only the type, title and body reach the command.
        return commandFlow { NotificationCommand(msgType, title, msg) }
    }

    override fun sendBinFile(sendPlateRequest: SendPlateRequest, sendFileCallback: SendFileCallback?): Flow<Int> {
        return callbackFlow {
            val command = FileTransferCommand(sendPlateRequest.packetSize, sendPlateRequest.fileData)
            // Uses its own result callback instead of the channel configure, so the outcome
            // reaches both sendFileCallback and the flow. Progress is only reported as 100 at the
            // end, and the flow emits 100 once.
            command.cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
                override fun onTaskResultCallback(result: CmdResult) {
                    if (result.isFailure()) {
                        // The callback gets Exception("send failed") when the result carries no
                        // exception. close with a null exception then ends the flow normally
                        // instead of with an error.
                        sendFileCallback?.onFailure(result.exception ?: Exception("send failed"))
                        close(result.exception)
                    } else {
                        sendFileCallback?.onProgress(100)
                        sendFileCallback?.onCompleted()
                        trySend(100)
                        close()
                    }
                }
            })
            bleConnection?.sendCommand(command)
            awaitClose()
        }
    }

    override fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond>,
        aGpsPathList: List<List<String>>,
        mtuSize: Int
    ): Flow<Int> {
        return channelFlow {
            val command = AgpsReadyCommand(aGPSReadyCommand, aGpsPathList, mtuSize)
            // Close-on-success is false, so every result the AgpsReadyCommand reports is emitted.
            // The flow stays open until the configure closes it or the collector cancels.
            command.cmdConfigure = createChannelConfigure(this, false)
            bleConnection?.sendCommand(command)
            awaitClose()
        }
    }

    fun initWatchControl(context: Context, watchBleClient: BleOperateBase?) {
        // A UteWatchControl is created only while bleConnection is null and the client is
        // non-null. Later calls keep the existing connection, and a null client leaves
        // bleConnection unset.
        if (bleConnection == null) {
            watchBleClient?.let {
                bleConnection = UteWatchControl(context, it)
            }
        }
    }

    override fun getHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: (List<LatlngPoint>) -> Unit,
        failure: ((Exception?) -> Unit)?
    ) {
        val gpsHistorySyncCommand = GpsHistorySyncCommand(startDate, endDate)
        // Nothing is returned. success gets the points between the two dates, and failure gets the
        // result's exception or Exception("no data").
        gpsHistorySyncCommand.cmdConfigure = CmdConfigure().setResultCallback(
            listResultCallback(success, failure)
        )
        bleConnection?.sendCommand(gpsHistorySyncCommand)
    }

    override fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // The default time zone is used, so the start time is split into local fields.
        // Locale.ENGLISH gives a Gregorian calendar whatever the device locale is, so YEAR is the
        // Gregorian year.
        val instance = Calendar.getInstance(Locale.ENGLISH)
        instance.timeInMillis = historyDataRequest.startTime
        val year = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March (MONTH 2) is sent as 3. HOUR_OF_DAY gives 0 to
        // 23, and seconds are not sent, so the start time goes out to the minute.
        val month = instance.get(Calendar.MONTH) + 1
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val hour = instance[Calendar.HOUR_OF_DAY]
        val min = instance[Calendar.MINUTE]
        val dateSportSync =
            DateTimeUpdateCommand(year, month, day, hour, min)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            listResultCallback(success, failure)
        )
        bleConnection?.sendCommand(dateSportSync)
    }

    override fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        failure: ((Exception?) -> Unit)?
    ) {
        // The time is split the same way as in fetchHistorySportData, but each data type uses only
        // some of the fields.
        val instance = Calendar.getInstance(Locale.ENGLISH)
        instance.timeInMillis = requestParams.startTime
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH) + 1
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val hour = instance[Calendar.HOUR_OF_DAY]
        val min = instance[Calendar.MINUTE]
        // STEP and HEART send only the date, SLEEP ignores the time completely, and SPO2 sends the
        // date with hour and minute. Any other type sends nothing and calls neither callback.
        when (requestParams.dataType) {
            HealthDataType.STEP -> querySteps(year, month, day, success, failure)
            HealthDataType.SLEEP -> querySleepData(success, failure)
            HealthDataType.HEART -> queryHeartRate(year, month, day, success, failure)
            HealthDataType.SPO2 -> querySpo2Data(year, month, day, hour, min, success, failure)
            else -> {}
        }
    }

    fun <T> querySteps(
        year: Int,
        month: Int,
        day: Int,
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        // Only the date goes into the step query, so steps for the whole day are asked for
        // regardless of the hour.
        val dateSportSync =
            DateSyncCommand(year, month, day)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            listResultCallback(success, failure)
        )
        bleConnection?.sendCommand(dateSportSync)
    }

    fun <T> querySleepData(
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        // Zeros are always sent, so the sleep query never carries the request's date.
        val sleepDataQuery = SleepDateCommand(0, 0, 0)
        sleepDataQuery.cmdConfigure = CmdConfigure().setResultCallback(
            listResultCallback(success, failure)
        )
        bleConnection?.sendCommand(sleepDataQuery)
    }

    fun <T> queryHeartRate(
        year: Int,
        month: Int,
        day: Int,
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        val hrDataQuery = HeartRateQueryCommand(year, month, day)
        hrDataQuery.cmdConfigure =
            CmdConfigure().setResultCallback(
                listResultCallback(success, failure)
            )
        bleConnection?.sendCommand(hrDataQuery)
    }

    fun <T> querySpo2Data(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        min: Int,
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        // This is the only query here that sends hour and minute as well as the date.
        val dateSportSync = DateTimeSyncCommand(year, month, day, hour, min)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            listResultCallback(success, failure)
        )
        bleConnection?.sendCommand(dateSportSync)
    }
}
