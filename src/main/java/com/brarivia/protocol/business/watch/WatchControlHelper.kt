/*
 * Defines an open base of watch operations in which most methods do nothing a caller can observe
 * beyond their return value. Each Flow-returning method hands back a cold flow that completes
 * without emitting, each callback-taking method never calls back, and the few value getters return
 * fixed constants. Only two pieces of state exist, watchConfig and bleConnection, both public and
 * settable, and the only side effects reach bleConnection through setConnectState and release. Two
 * methods forward to others by virtual call, so overriding the target also changes the forwarder:
 * checkPlateState goes to queryPlateState, and the callback form of getHistorySportData goes to
 * fetchHistorySportData.
 */
package com.brarivia.protocol.business.watch

import android.graphics.Bitmap

import app.command.PhoneInfoCommand
import app.watch.CommandManager

import com.brarivia.protocol.business.BusinessHelper
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.GpsParams
import com.brarivia.protocol.data.bean.LatlngPoint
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
import com.brarivia.protocol.task.SendFileCallback

import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import unnamed.AGPSReadyCommond

/**
 * 手表控制相关操作
 */
open class WatchControlHelper: BusinessHelper() {

    //设备功能配置
    var watchConfig: WatchConfig? = null

    //获取当前对象
    fun getWatchConfigValue(): WatchConfig? {
        // Returns the field unchanged, so it is null until something assigns watchConfig; no
        // method in this class ever sets it.
        return watchConfig
    }

    /**
     * Connection manager this class forwards to; null by default, in which case setConnectState
     * and release skip it through their safe calls.
     */
    var bleConnection: CommandManager? = null

    /**
     * Open getter, so a subclass may return a different manager than the field, while release and
     * setConnectState still read the field directly.
     */
    open fun getBleConnectionValue(): CommandManager? {
        return bleConnection
    }

    override fun release() {
        super.release()
        // The field is not cleared afterwards, so bleConnection and getBleConnectionValue still
        // give the released manager until it is reassigned.
        bleConnection?.release()
    }

    /**
     * The default never invokes callback, so a caller that waits for the answer gets none unless a
     * subclass overrides this.
     */
    open fun queryState(callback: (Boolean) -> Unit) {
    }

    //蓝牙重新连接的回调
    open fun onBleReconnect() {}

    open fun setConnectState(state: Int) {
        // With no manager assigned, the state is dropped silently; no copy of it is kept in this
        // class.
        bleConnection?.setConnectState(state)
    }

    //蓝牙连接断开
    open fun onBleDisconnected() {}

    /**
     * 断开连接
     */
    open fun disconnectOnlyBt(): Flow<Any?> {
        // Collecting this completes at once with no element; a terminal first() on it throws
        // NoSuchElementException, while firstOrNull() yields null.
        return flow {

        }
    }

    open fun isAvailable(): Boolean {
        // Constant false, whatever watchConfig or bleConnection hold.
        return false
    }

    //Ota更新的状态
    open fun onOtaStateChanged(isOtaing: Boolean) {

    }

    //无绑定操作
    open fun getDefaultStatus(): Int? {
        // Declared nullable, but the default always returns 0 and never null.
        return 0
    }

    /**
     * 发送初始化参数
     */
    open fun initBleParams(
        request: InitBleRequest,
        callback: ((Boolean) -> Unit)?
    ): Flow<Any?> {
        // The callback is accepted but never invoked, and the flow emits nothing, so neither path
        // reports success or failure.
        return flow {}
    }

    /**
     * 获取设备固件信息
     */
    open fun getDeviceInfo(): Flow<DeviceFwInfo> {
        // Typed to DeviceFwInfo, yet the flow has no element: collect ends without running its
        // block, and first() throws.
        return flow {

        }
    }

    /**
     * 设置用户的一些信息 性别，身高，年龄，体重
     */
    open fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any?> {
        return flow {

        }
    }

    /**
     * 设置拿起亮屏
     */
    open fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any?> {
        return flow {

        }
    }

    /**
     * 设置睡眠血氧监测
     */
    open fun setNightSpo2Monitor(isEnable: Boolean, duration: Int = 10): Flow<Any?> {
        // duration falls back to 10 when omitted; the default ignores both arguments.
        return flow {

        }
    }

    open fun synAppInfo(syncAppInfoCmd: PhoneInfoCommand): Flow<Any?> {
        return flow {

        }
    }

    /**
     * 设置A-Gps文件
     */
    open fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond>,
        aGpsPathList: List<List<String>>,
        mtuSize: Int
    ): Flow<Int> {
        // The Flow<Int> emits no progress values by default; mtuSize and both lists go unused.
        return flow {

        }
    }

    open fun sendPermissionResultList(permissionList: List<Int>): Flow<Any?> {
        return flow {}
    }

    /**
     * 设置当天步数目标
     */
    open fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams? = null): Flow<SportTarget> {
        // deviceParams defaults to null, and the flow never echoes the SportTarget back.
        return flow {}
    }

    open fun getDeviceSn(): Flow<String> {
        return flow {}
    }

    /**
     * 设置亮屏时间
     */
    open fun setBrightTime(deviceParams: DeviceParams): Flow<Any?> {
        return flow {}
    }

    /**
     * 设置日常模式下的心率监测
     */
    open fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any?> {
        return flow {}
    }

    /**
     * 设置心率提醒
     */
    open fun setHeartWarning(minHr: Int, maxHr: Int): Flow<Any?> {
        return flow {}
    }

    /**
     * 设置运动心率的最大值
     */
    open fun setSportHeartWarning(enable: Boolean, maxHr: Int): Flow<Any?> {
        return flow {}
    }

    open fun setMetricInch(deviceParams: DeviceParams): Flow<Any?> {
        return flow {}
    }

    /**
     * 获取图盘信息
     */
    open fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return flow {}
    }

    open fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return flow {}
    }

    open fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return flow {}
    }

    /** 检查表盘状态: the same query as queryPlateState. */
    open fun checkPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        // Dispatches virtually, so a subclass override of queryPlateState also changes what this
        // returns, while overriding only this method leaves queryPlateState unchanged.
        return queryPlateState(sendPlateRequest)
    }

    /**
     * 发送数据
     */
    open suspend fun sendPlateData(
        plateId: String,
        plateData: ByteArray?,
        sendPlateFileCallback: SendPlateCallback?
    ) {

    }

    /**
     * Suspend function with an empty body: it returns at once without touching
     * sendPlateFileCallback, so no progress or completion is reported.
     */
    open suspend fun sendDiyWatchFace(
        diyWatchFaceInfo: DiyWatchFaceInfo,
        sendPlateFileCallback: SendPlateCallback?
    ) {

    }

    /**
     * 发送bin数据文件
     */
    open fun sendBinFile(
        sendPlateRequest: SendPlateRequest,
        sendFileCallback: SendFileCallback?
    ) : Flow<Int> {
        // sendFileCallback is never invoked and the flow emits no progress.
        return flow {}
    }


    /**
     * 实时心率
     */
    open fun syncRealHeartData(): Flow<RealHeart> {
        return flow {}
    }

    open fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return flow {}
    }

    open fun getNewestHeartrate(): Flow<RealHeart> {
        return flow {}
    }

    /**
     * 蓝牙绑定
     */
    open fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        // Emits no BindState, so a collector cannot tell whether binding succeeded or failed.
        return flow {}
    }

    /**
     * 去绑定
     */
    open fun createBond(): Flow<Any?> {
        return flow {}
    }

    //移除绑定
    open fun removeBond(): Flow<Any?> {
        return flow {}
    }

    /**
     * 蓝牙是否连接
     */
    open fun getBTConnectionState(): Flow<Boolean> {
        // Emits nothing rather than false, so an empty collection does not mean disconnected.
        return flow {}
    }

    open fun resetDevice(): Flow<Any?> {
        return flow {}
    }

    /**
     * 设置断连提醒
     */
    open fun setDisconnectRemind(enable: Boolean): Flow<Any?> {
        return flow {}
    }

    open fun phoneFindDeviceStart(): Flow<Any?> {
        return flow {

        }
    }

    open fun phoneFindDeviceStop(): Flow<Any?> {
        return flow {

        }
    }

    /**
     * 获取历史运动数据
     */
    open fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return flow {}
    }

    /**
     * Generic over T, but the default never calls success or failure, so no List<T> is ever
     * produced.
     */
    open fun <T> fetchHistoryData(
        requestParams: HistoryDataRequest,
        success: ((List<T>) -> Unit),
        failure: ((Exception?) -> Unit)?
    ) {

    }

    /**
     * 获取历史GPS数据
     */
    open fun getHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: ((List<LatlngPoint>) -> Unit),
        failure: ((Exception?) -> Unit)? = null
    ) {

    }

    /**
     * 获取历史运动数据
     */
    open fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: ((List<SportData>) -> Unit),
        failure: ((Exception?) -> Unit)? = null
    ) {
        // The caller's nullable failure is wrapped in a non-null lambda, so fetchHistorySportData
        // always receives a failure handler. When the caller omits failure (null by default), the
        // wrapper's safe call drops the exception. For example, getHistorySportData(req, onOk)
        // passes a handler that does nothing with any error.
        fetchHistorySportData(historyDataRequest, success) { failure?.invoke(it) }
    }

    /**
     * The workout records of the request's window, with callbacks: what a helper that reads them
     * implements (getHistorySportData goes here). The default has none and never calls back.
     */
    open fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
    }

    /**
     * 开启电子卡包
     */
    open fun setElectronicCardStatus(status: Boolean): Flow<Any?> {
        return flow {}
    }

    open fun notifyNewVersion(
        versionNumber: String,
        size: Long,
        checkTime: Int,
        checkResult: Boolean
    ): Flow<Any?> {
        return flow {}
    }

    open fun getFindWearState(): Flow<Int> {
        return flow {}
    }

    open fun notifyMissedCall(name: String, phone: String): Flow<Any?> {
        return flow {}
    }

    /**
     * is24HFormat defaults to true; the default ignores it.
     */
    open fun setTimeFormat(is24HFormat: Boolean = true): Flow<Any?> {
        return flow {}
    }

    open fun queryAlarmMaxCount(): Flow<Int> {
        return flow {}
    }

    open fun setLowestRemind(enable: Boolean, limit: Int): Flow<Any?> {
        return flow {}
    }

    open fun setHighestRemind(enable: Boolean, limit: Int): Flow<Any?> {
        return flow {}
    }

    /**
     * 告诉设备是挂断电话还是接听
     */
    open fun updateMobCallStatus(isIncome: Boolean, name: String, phone: String): Flow<Any?> {
        return flow {}
    }

    /**
     * 获取剩余电量
     */
    open fun getDeviceBattery(): Flow<String> {
        // The battery level is typed as a String, and the default flow delivers none.
        return flow {}
    }

    open fun setContacts(contactInfos: List<ContactInfo>): Flow<Any?> {
        return flow {}
    }

    open fun syncContacts(): Flow<List<ContactInfo>> {
        return flow {}
    }

    open fun answerCall(): Flow<Any?> {
        return flow {}
    }

    open fun sendMsgToDevice(
        msgType: MsgType,
        packageName: String,
        title: String,
        msg: String
    ): Flow<Any?> {
        return flow {}
    }

    /**
     * 同步Watch 闹钟列表
     */
    open fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return flow {}
    }

    /**
     * 设置闹钟列表
     */
    open fun setAlarmList(alarmList: List<AlarmBean>? = null): Flow<Any?> {
        // alarmList defaults to null, so setAlarmList() is a valid call; the list is unused here.
        return flow {}
    }

    /**
     * 同步Watch 待办提醒列表
     */
    open fun syncWatchToDoList(): Flow<List<BleToDoBean>> {
        return flow {}
    }

    /**
     * Both parameters have defaults (false and null), so setToDoList() is a valid call; the
     * default ignores them.
     */
    open fun setToDoList(isStopNotify: Boolean = false, todoList: List<BleToDoBean>? = null): Flow<Any?> {
        return flow {}
    }

    /**
     * 是否支持抬腕亮屏设置
     */
    open fun getRaiseUpEnable(): Flow<Boolean> {
        return flow {}
    }

    open fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any?> {
        return flow {}
    }

    open fun queryWatchSportState(): Flow<Int> {
        return flow {}
    }

    open fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any?> {
        return flow {

        }
    }

    open fun onNoDisturbModel(): Flow<Boolean> {
        // A Flow<Boolean> that emits nothing, so collectors cannot tell on from off, and first()
        // throws.
        return flow {
        }
    }

    /**
     * 天气
     */
    open fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any?> {
        return flow {

        }
    }

    /**
     * unit defaults to null; unused by the default.
     */
    open fun setTemperatureUnit(unit: Int? = null): Flow<Any?> {
        return flow {}
    }

    open fun setTodayWeather(city: String, weatherInfo: WeatherInfo): Flow<Any?> {
        return flow {}
    }

    /**
     * 天气错误
     */
    open fun setWeatherErrorInf(errorType: Int): Flow<Any?> {
        return flow {

        }
    }

    open fun setAppIconList(appInfoMap: Map<String, Bitmap>): Flow<Any?> {
        return flow {}
    }

    /**
     * GPS定位
     */
    open fun sendGpsParam(latlngPoint: List<GpsParams>): Flow<Any?> {
        return flow {}
    }

    /**
     * 单次喝水提醒
     */
    open fun syncDrinkReminder(): Flow<List<Reminder>> {
        return flow {}
    }

    open fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any?> {
        return flow {}
    }

    open fun setDrinkSwitcher(isOpen: Boolean): Flow<Any?> {
        return flow {}
    }

    open fun syncMedicineReminder(): Flow<List<Reminder>> {
        return flow {}
    }

    open fun setMedicineReminder(reminderList: List<Reminder>?): Flow<Any?> {
        return flow {}
    }

    /**
     * 同步刷新更新音乐在播放状态,并且更新音量信息
     */
    open fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?): Flow<Int> {
        // Both musicInfo and volumeInfo may be null; the default ignores them and emits no Int.
        return flow {}
    }

    /**
     * 获取自定义菜单顺序
     */
    open fun readWatchMenu(): Flow<MenuBean> {
        return flow {}
    }

    /**
     * 设置自定义菜单顺序
     */
    open fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any?> {
        // Takes the menu order as raw bytes, which the default leaves unused.
        return flow {}
    }

    open fun getWatchFunConfigure(): Flow<WatchConfig> {
        // Never delivers a WatchConfig and does not assign watchConfig, so getWatchConfigValue
        // keeps whatever was set elsewhere.
        return flow {}
    }

    /**
     * 是否开启通知，来电开启状态
     */
    open fun setNotificationConfig(
        notificationEnable: Boolean?,
        incomingEnable: Boolean?
    ): Flow<Any?> {
        // Both flags are nullable; the default ignores them.
        return flow {}
    }

    /**
     * 设置女士健康
     */
    open fun setWomenHealthConfig(
        womenHealthConfig: WomenHealthConfig,
        isRequestDataByDevice: Boolean = false
    ): Flow<WomenHealthConfig> {
        // isRequestDataByDevice defaults to false; the flow never returns the config.
        return flow {}
    }

    open fun getWomenHealthConfig(): Flow<WomenHealthConfig> {
        return flow {}
    }

    /**
     * 久坐提醒
     */
    open fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any?> {
        return flow {}
    }

    open fun syncAppStatus(isBackground: Boolean): Flow<Any?> {
        return flow {}
    }

    open fun synDialInfo(): Flow<DialInfo> {
        return flow {}
    }

    open fun getMessageConvention(): Flow<Any?> {
        return flow {}
    }

    open fun getMtuSize(): Flow<Int> {
        // No MTU value is emitted, so a caller that feeds sendAGpsFile's mtuSize from here gets
        // nothing from the default.
        return flow {}
    }

    open fun getPowerSavingModel(): Flow<Int> {
        return flow {}
    }

    open fun getAllDayPressureMonitor(): Flow<Boolean> {
        return flow {}
    }

    open fun setAllDayPressureMonitor(enable: Boolean): Flow<Any?> {
        return flow {}
    }

    open fun setBloodOxygenRemind(enable: Boolean, limit: Int): Flow<Boolean> {
        // Though a setter, this is typed Flow<Boolean>; the default emits nothing, so no
        // confirmation arrives.
        return flow {}
    }

    open fun setContinuousBloodOxygen(enable: Boolean): Flow<Boolean> {
        return flow {}
    }

    /** 开关请求 */
    open fun setSwitchState(enable: Boolean): Flow<Any?> {
        // Empty flow; enable goes unused.
        return flow {}
    }

    /**
     * 设置科学睡眠开关
     * 空实现，不发射任何值
     * @return Boolean类型
     */
    open fun scientificSleepSwitch(): Flow<Boolean> = flow { }

    /** Whether the app reconnects by itself while it is in the background; off by default. */
    open fun isAutoReconnectEnabled(): Boolean = false

    /** Pulls the watch's log; the default has no log to pull and never calls back. */
    open fun pullDeviceLog(callback: (Boolean) -> Unit) {
    }

    /** Puts the watch's settings back to the app's values; the default does nothing. */
    open fun resetConfigurationItems() {
    }
}
