package com.brarivia.protocol.business.watch

import android.content.Context
import app.ble.BleOperateBase
import command.ActivityQueryCommand
import command.AlarmCommand
import command.ConfigQueryCommand
import command.ConnectCommand
import command.DataQueryRequest
import command.DateSyncCommand
import command.DateTimeSyncCommand
import command.DateTimeUpdateCommand
import command.DeviceInfoRequest2
import command.ExtraQueryCommand
import command.GpsHistorySyncCommand
import command.HeartRateQueryCommand
import command.ModeSwitchCommand
import command.SleepDateCommand
import command.SleepModeCommand
import command.CmdIdRequest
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
import kotlinx.coroutines.flow.b_2.P
import kotlinx.coroutines.flow.b_2.d
import kotlinx.coroutines.flow.b_2.g
import kotlinx.coroutines.flow.b_2.w
import unnamed.AGPSReadyCommond
import java.util.Calendar
import java.util.Locale

/**
 * Each query builds one BLE command inside a producer block and then suspends in awaitClose, so
 * the flow ends only when its producer scope is closed or the collector cancels. When
 * getBleConnection() is null, nothing is sent and the flow just waits.
 */
public class UteWatchControlHelper : WatchControlHelper() {
    override fun getWatchFunConfigure(): Flow<WatchConfig?> {
        return g { producerScope ->
            // Answer from the cached config when there is one, otherwise ask the watch
            val watchConfig = getWatchConfig()
            // Closing right after trySend lets awaitClose return at once, so a cached config never
            // reaches the watch.
            if (watchConfig != null) {
                producerScope.trySend(watchConfig)
                producerScope.close()
            } else {
                val cmd = CmdIdRequest()
                cmd.cmdConfigure =
                    CmdConfigure().setResultCallback(getWatchFunConfigure1(this, producerScope))
                // The result callback is given the producer scope, so it decides when this flow
                // emits and closes.
                getBleConnection()?.sendCommand(cmd)
            }
            producerScope.awaitClose()
        }
    }

    override fun onBleDisconnected() {
        super.onBleDisconnected()
    }

    /**
     * This only forwards to sendPlate, so a null or empty plate array fails in the same way.
     */
    override suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {
        sendPlate(
            diyWatchFaceInfo.getPlateId(),
            diyWatchFaceInfo.getPlateData(),
            sendPlateFileCallback
        )
    }

    override fun resetDevice(): Flow<Any?> {
        return g { producerScope ->
            val cmd = SleepModeCommand()
            cmd.cmdConfigure = createChannelConfigure(producerScope)
            // The priority is set on the configure that is already attached to the command, before
            // the command is sent.
            cmd.cmdConfigure?.setMPriority(CmdPriority.HIGH)
            getBleConnection()?.sendCommand(cmd)
            producerScope.awaitClose()
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo?> {
        return g { producerScope ->
            val connectCommand = ConnectCommand()
            connectCommand.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(connectCommand)
            producerScope.awaitClose()
        }
    }

    override suspend fun sendPlate(
        plateId: String,
        plateData: ByteArray?,
        callback: SendPlateCallback?
    ) {
        // A null array and an empty array both fail with the same NullPointerException, so callers
        // cannot tell the two cases apart.
        plateData ?: throw NullPointerException("plate data is null")
        if (plateData.isEmpty()) throw NullPointerException("plate data is null")
        // Build the send request from MTU size and plate config, keep the wanted plate and send it as a bin file
        val merge = P(getMtuSize(), getPlateConfigInfo(), sendPlate2(plateData))
        // Progress and results of the bin-file transfer go to the same callback that is passed to
        // the collector.
        w(merge.sendPlate3(plateId)) { request: SendPlateRequest -> sendBinFile(request, callback) }
            .collect(sendPlate5(callback))
    }

    /**
     * This is the same flow as getHistorySportData.
     */
    override fun getSportHistory(historyDataRequest: HistoryDataRequest): Flow<List<SportData>?> {
        return getHistorySportData(historyDataRequest)
    }

    override fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>?> {
        return g(getHistorySportData2(historyDataRequest, this))
    }

    override fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any?> {
        return g(updateMobCallStatus1(isIncome, name, this))
    }

    override fun getDeviceBattery(): Flow<String?> {
        return g { producerScope ->
            val deviceInfoRequest2 = DeviceInfoRequest2()
            deviceInfoRequest2.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(deviceInfoRequest2)
            producerScope.awaitClose()
        }
    }

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget?> {
        return g(setSportTarget1(deviceParams, this, sportTarget))
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any?> {
        return g(setTimeFormat1(is24HFormat, this))
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any?> {
        return g(setHeartMeasureMode1(measureModel, this))
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>?> {
        return g(syncWatchAlarmList1())
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any?> {
        return g(setNoDisturbModel1(noDisturbRequest, this))
    }

    override fun getMtuSize(): Flow<Int?> {
        return g { producerScope ->
            val atc = ActivityQueryCommand()
            atc.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(atc)
            producerScope.awaitClose()
        }
    }

    override fun bindDevice(userInfo: UserInfo): Flow<BindState?> {
        return g(bindDevice1())
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any?> {
        return g { producerScope ->
            val config = createChannelConfigure(producerScope)
            // All alarm commands share one configure bound to the same producer. A null or empty
            // list sends nothing, and the flow waits until it is cancelled.
            alarmList?.map {
                val cmd = AlarmCommand(it)
                cmd.cmdConfigure = config
                cmd
            }?.forEach {
                getBleConnection()?.sendCommand(it)
            }
            producerScope.awaitClose()
        }
    }

    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int?> {
        return g(updateMusic1(musicInfo, volumeInfo, this))
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any?> {
        return g(setMetricInch1(deviceParams, this))
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any?> {
        return g(setUserInfoToWatch1(deviceParams, this))
    }

    override fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any?> {
        return g(setWatchMenuOrder1())
    }

    override fun onNoDisturbModel(): Flow<Boolean?> {
        // The inner flow carries raw ByteArray results, and onNoDisturbModel1 turns them into the
        // Boolean flow that is returned.
        val producerScope = g<ByteArray> { producerScope ->
            val cmd = ModeSwitchCommand()
            cmd.cmdConfigure = createChannelConfigure(producerScope, false)
            getBleConnection()?.sendCommand(cmd)
            producerScope.awaitClose()
        }
        return onNoDisturbModel1(producerScope)
    }

    override fun queryAlarmMaxCount(): Flow<Int?> {
        return g { producerScope ->
            val cmd = ExtraQueryCommand()
            cmd.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(cmd)
            producerScope.awaitClose()
        }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any?> {
        return g(setRaiseUpEnable1(deviceParams, this))
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any?> {
        return g(updateSportState1(sportRequest, this))
    }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any?> {
        return g(setLongSitReminder1(longSitRequest, this))
    }

    override fun initBleParams(
        request: InitBleRequest,
        callback: ((Boolean) -> Unit)?
    ): Flow<Any?> {
        return g(initBleParams1())
    }

    override fun getDeviceSn(): Flow<String?> {
        return g(getDeviceSn1())
    }

    override fun queryWatchSportState(): Flow<Int?> {
        return g { producerScope ->
            val watchConfig = DataQueryRequest()
            watchConfig.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(watchConfig)
            producerScope.awaitClose()
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo?> {
        return g { producerScope ->
            val configQueryCommand = ConfigQueryCommand()
            configQueryCommand.cmdConfigure = createChannelConfigure(producerScope)
            getBleConnection()?.sendCommand(configQueryCommand)
            producerScope.awaitClose()
        }
    }

    override fun setBrightTime(deviceParams: DeviceParams): Flow<Any?> {
        return g(setBrightTime1(deviceParams, this))
    }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any?> {
        return g(setWeather1(city, weatherInfoList, this))
    }

    override fun readWatchMenu(): Flow<MenuBean?> {
        return g(readWatchMenu1())
    }

    override fun sendMsgToDevice(msgType: MsgType, packageName: String, title: String, msg: String): Flow<Any?> {
        return g(sendMsgToDevice1(msgType, title, msg, this))
    }

    override fun sendBinFile(sendPlateRequest: SendPlateRequest, sendFileCallback: SendFileCallback?): Flow<Int?> {
        return g(sendBinFile1(sendPlateRequest, this, sendFileCallback))
    }

    override fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond?>,
        aGpsPathList: List<List<String?>?>,
        mtuSize: Int
    ): Flow<Int?> {
        return d(sendAGpsFile1(aGPSReadyCommand, aGpsPathList, mtuSize, this))
    }

    /**
     * Only the first call with a non-null client installs a connection. Later calls keep the
     * existing one even when a different client is passed, and a null client leaves the connection
     * unset.
     */
    fun initWatchControl(context: Context, watchBleClient: BleOperateBase?) {
        if (getBleConnection() == null) {
            watchBleClient?.let {
                setBleConnection(UteWatchControl(context, it))
            }
        }
    }

    /**
     * This version uses callbacks instead of a flow. Without a connection nothing is sent, and
     * neither callback is called from here.
     */
    override fun fetchHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: (List<LatlngPoint>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        val gpsHistorySyncCommand = GpsHistorySyncCommand(startDate, endDate)
        gpsHistorySyncCommand.cmdConfigure = CmdConfigure().setResultCallback(
            fetchHistoryGpsData1(success, failure)
        )
        getBleConnection()?.sendCommand(gpsHistorySyncCommand)
    }

    override fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // The default locale and time zone are used, so the start time is split into local fields.
        // In a locale whose default calendar is not Gregorian, YEAR can differ from the Gregorian
        // year.
        val instance = Calendar.getInstance()
        instance.timeInMillis = historyDataRequest.getStartTime()
        val year = instance.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so January (0) is sent as 1.
        val month = instance.get(Calendar.MONTH) + 1
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val hour = instance[Calendar.HOUR_OF_DAY]
        val min = instance[Calendar.MINUTE]
        val dateSportSync =
            DateTimeUpdateCommand(year, month, day, hour, min)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            fetchHistorySportData1(success, failure)
        )
        getBleConnection()?.sendCommand(dateSportSync)
    }

    override fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Locale.ENGLISH gives a Gregorian calendar whatever the device locale is. The time zone
        // is still the device default.
        val instance = Calendar.getInstance(Locale.ENGLISH)
        instance.timeInMillis = requestParams.getStartTime()
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH) + 1
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val hour = instance[Calendar.HOUR_OF_DAY]
        val min = instance[Calendar.MINUTE]
        // Only these four types send a command. Any other type sends nothing and calls neither
        // callback. Hour and minute are used only for SPO2, and sleep data takes no date.
        when (requestParams.getDataType()) {
            HealthDataType.STEP -> querySteps(year, month, day, success, failure)
            HealthDataType.SLEEP -> querySleepData(success, failure)
            HealthDataType.HEART -> queryHeartRate(year, month, day, success, failure)
            HealthDataType.SPO2 -> querySpo2Data(year, month, day, hour, min, success, failure)
            else -> {}
        }
    }

    /**
     * Steps are requested for a whole day, from year, 1-based month and day.
     */
    fun <T> querySteps(
        year: Int,
        month: Int,
        day: Int,
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        val dateSportSync =
            DateSyncCommand(year, month, day)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            querySteps1(success, failure)
        )
        getBleConnection()?.sendCommand(dateSportSync)
    }

    /**
     * No date is sent, so the range returned is whatever the watch reports for this command.
     */
    fun <T> querySleepData(
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        val sleepDataQuery = SleepDateCommand()
        sleepDataQuery.cmdConfigure = CmdConfigure().setResultCallback(
            querySleepData1(success, failure)
        )
        getBleConnection()?.sendCommand(sleepDataQuery)
    }

    /**
     * Heart rate is requested per day, with the same 1-based month as querySteps.
     */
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
                queryHeartRate1(success, failure)
            )
        getBleConnection()?.sendCommand(hrDataQuery)
    }

    /**
     * SPO2 is the only query that also sends hour and minute of the start time.
     */
    fun <T> querySpo2Data(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        min: Int,
        success: ((List<T>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) {
        val dateSportSync = DateTimeSyncCommand(year, month, day, hour, min)
        dateSportSync.cmdConfigure = CmdConfigure().setResultCallback(
            querySpo2Data1(success, failure)
        )
        getBleConnection()?.sendCommand(dateSportSync)
    }
}
