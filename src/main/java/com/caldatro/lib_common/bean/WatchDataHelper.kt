/*
 * Keeps the connected watch's cached config and info records together with flows that screens
 * collect for battery, power-save mode, connection state, units, weather, watch face and card
 * status. The two records are loaded lazily under a lock from the object cache by their keys. They
 * are dropped when the cache id changes or on clearWatchData, so the next read reloads them or
 * falls back to a new default. Connection states pass through updateConnectState into a replaying
 * shared flow, and one collector started when the object is created hands each state to the
 * registered listeners.
 */
package com.caldatro.lib_common.bean

import android.graphics.Bitmap
import android.text.format.DateFormat
import android.util.Log
import androidx.annotation.IntRange
import cache.ObjectCache
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.saveCache
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appScope
import com.caldatro.haylou.utils.LogUtil2 as LogUtil
import com.caldatro.haylou.utils.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object WatchDataHelper : ObjectCache() {

    const val TAG = "WatchDataHelper"
    const val configKey = "WatchData"
    const val watchInfoKey = "WatchInfoData"

    // 手表信息数据监听
    val watchInfoChange = MutableSharedFlow<Any>(replay = 1)

    // 电池数据监听
    val batteryValueObserver: MutableStateFlow<Int> by lazy {
        // The first access reads watchData, so creating this flow also loads the config record;
        // its start value is the cached battery level.
        MutableStateFlow(watchData.batteryValue)
    }

    // 省电模式通知
    val powerSaveModeObserver = MutableSharedFlow<Int>(replay = 1)

    // 当前表盘id
    private val currentWatchFaceIdObserver0 = MutableStateFlow("")

    // 当前表盘背景图片
    val currentWatchBitmapObserver: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    // 连接状态 (states are written with tryEmit: a collector still busy with the last one must not
    // make the next one fail, so the buffer holds the states it has not taken yet)
    val connectStateObserver = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // 当前连接状态监听列表
    internal val connectStateListenerList = ArrayList<ConnectStateListener>()

    // 距离单位
    val distanceUnitObserver = MutableStateFlow("unit_km")

    // 温度单位
    val temperatureUnitObserver = MutableStateFlow("unit_centigrade")

    // 当前连接的设备地址
    val curDeviceAddressObServer = MutableStateFlow("")

    // 天气数据
    val weatherDataUpdateObserver = MutableStateFlow<WeatherData?>(null)

    // 能否激活电子名片
    val activateElectronicCardObserver = MutableStateFlow<Boolean?>(null)

    // 初始化首次是否成功
    var hasInitSuccess: Boolean = true

    /**
     * Null means "not loaded yet"; the synchronized getters below fill these in on the next read.
     */
    private var watchConfigData: WatchConfigData? = null
    private var watchInfoData0: WatchInfoData? = null

    // MMKV缓存ID改变 清除已存在的数据
    override fun cacheIdChange() {
        // Clearing both records after the parent's id change makes the next getter call reload
        // them under the new cache id.
        super.cacheIdChange()
        watchConfigData = null
        watchInfoData0 = null
    }

    // 连接状态监听
    interface ConnectStateListener {
        fun onConnectStateChanged(state: Int)
    }

    init {
        // 协程监听连接状态 (a state set on the main thread reaches the listeners at once)
        appScope().launch(Dispatchers.Main.immediate) {
            // Because the flow replays one value, the collector first gets the latest state
            // already stored, then every new one.
            connectStateObserver.collect { state ->
                LogUtil.log(
                    "$TAG connectStateObserver state is ${
                        state.toString(16)
                    } listener:" + connectStateListenerList.size
                )
                // Listeners run on the Main dispatcher, in the order they were added; a copy is
                // walked, so a listener may remove itself (NadalWatchNotifyManager on disconnect).
                connectStateListenerList.toList().forEach {
                    it.onConnectStateChanged(state)
                }
            }
        }
    }

    val watchData: WatchConfigData
        @Synchronized get() {
            // If the cache has nothing under configKey, a fresh WatchConfigData is kept and
            // returned, so callers never see null.
            if (watchConfigData == null) {
                watchConfigData =
                    getParcelable(configKey, WatchConfigData::class.java) ?: WatchConfigData()
            }
            return watchConfigData!!
        }

    val watchInfoData: WatchInfoData
        @Synchronized get() {
            if (watchInfoData0 == null) {
                watchInfoData0 =
                    getParcelable(watchInfoKey, WatchInfoData::class.java) ?: WatchInfoData()
            }
            return watchInfoData0!!
        }

    /** The watch data kept from here on is that of the device with this address (its own cache id). */
    fun init(context: android.content.Context, mac: String) {
        // An empty address falls back to DEFAULT_ID, so data is still kept under some cache id.
        setMmkvID(mac.ifEmpty { DEFAULT_ID })
    }

    // The cached watch data as functions, as many screens call them.
    @JvmName("watchDataOf")
    fun getWatchData(): WatchConfigData = watchData

    @JvmName("watchInfoDataOf")
    fun getWatchInfoData(): WatchInfoData = watchInfoData

    @JvmName("curDeviceAddressObServerOf")
    fun getCurDeviceAddressObServer(): MutableStateFlow<String> = curDeviceAddressObServer

    @JvmName("currentWatchFaceIdObserverOf")
    fun getCurrentWatchFaceIdObserver(): MutableStateFlow<String> = currentWatchFaceIdObserver

    @JvmName("watchInDfuStateTo")
    fun setWatchInDfuState(inDfu: Boolean) {
        isWatchInDfuState = inDfu
    }

    val batteryValueObservable: MutableStateFlow<Int>
        get() = batteryValueObserver

    @Synchronized
    fun clearWatchData(clearAll: Boolean = true) {
        // With clearAll false, the watch info record and the last connected address survive. The
        // config record, the language cache and all the live values are reset either way.
        watchConfigData = null
        removeData(configKey)
        if (clearAll) {
            watchInfoData0 = null
            removeData(watchInfoKey)
            SpUtils.LocalStorage.remove("last_connect_mac")
        }
        // 语言设置缓存信息也要处理
        SpUtils.LocalStorage.remove("haylou_watch_last_language")
        batteryValueObserver.value = 0
        // This state goes through the collector in init, so listeners are told of state 0 as well.
        connectStateObserver.emitValue(0)
        powerSaveModeObserver.tryEmit(0)
        curDeviceAddressObServer.value = ""
        Log.d(TAG, "clear watch data ${getMmkvID()}")
    }

    fun addConnectStateListenerList(listener: ConnectStateListener) {
        // A listener added twice is kept once, so it is called once per state.
        if (!connectStateListenerList.contains(listener)) {
            connectStateListenerList.add(listener)
        }
    }

    fun removeConnectStateListenerList(listener: ConnectStateListener) {
        connectStateListenerList.remove(listener)
    }

    fun getConnectState(): Int {
        return connectStateObserver.lastValue()
    }

    fun updateConnectState(value: Int) {
        // 状态未变化时不重复通知
        if (connectStateObserver.lastValue() != value) {
            LogUtil.log(
                "Helper updateConnectState state = ${
                    Integer.toHexString(value)
                }"
            )
            connectStateObserver.emitValue(value)
        }
    }

    fun setBatteryValue(batteryValue: Int) {
        // The record is updated and saved before the flow is set, so a collector reading watchData
        // then sees the same value.
        watchData.apply {
            this.batteryValue = batteryValue
            saveCache()
            batteryValueObserver.value = batteryValue
        }
    }

    val currentWatchFaceIdObserver: MutableStateFlow<String>
        get() = currentWatchFaceIdObserver0

    @IntRange(from = 0, to = 2)
    private var timeFormat = 0

    fun getTimeFormat(): Int {
        var format = watchData.timeFormat
        // Stored 0 follows the phone setting: a 24-hour system gives 1, otherwise 2. A stored 1 or
        // 2 is returned as it is.
        if (format == 0) {
            format = if (DateFormat.is24HourFormat(AppContextHolder.context)) {
                1
            } else {
                2
            }
        }
        return format
    }

    fun setTimeFormat(value: Int) {
        watchData.timeFormat = value
        // watchData returns the same cached instance both times, so the record changed above is
        // the one saved.
        watchData.apply { saveCache() }
        timeFormat = value
    }

    fun isNotifyNfcInfo(mode: String): Boolean {
        return watchData.nfcInfo.isNotice(mode)
    }

    val isSupportLanguageSetting: Boolean
        get() {
            return watchData.run {
                // Language setting counts as supported if any one of the three checks holds: a
                // positive language version or either config flag.
                watchFwInfo.langVersion > 0 || watchConfig.isSupportWatchLanguageSetting() || watchConfig.isSupportLanguagePackageUpdate()
            }
        }

    var isWatchInDfuState = false

    // 更新天气
    fun weatherDataUpdate(data: WeatherData?) {
        // A null update is ignored, so the flow keeps the last weather it had.
        data ?: return
        weatherDataUpdateObserver.value = data
    }

    // 电子名片是否可用 true:可用
    fun electronicCardStatus(status: Boolean) {
        // The value is set later on the Main dispatcher rather than inside this call, so a read
        // right after the call may still see the old value.
        appScope().launch(Dispatchers.Main) {
            activateElectronicCardObserver.value = status
        }
    }

}
