/*
 * Drives a settings screen for the paired watch. Public methods start coroutines that send a
 * Bluetooth request or a network call, then turn the reply into a toast, a callback or a LiveData
 * value the screen observes. Connection state reaches bleState from the collector started by
 * initObservers, or from loadBleState on a manual refresh. A successful unbind and a factory-reset
 * reply both end in clearDeviceData, which wipes the database rows, watch data and cache kept for
 * one MAC. getDeviceInfo chains the refresh steps and reads notification state only after the
 * config sync has finished.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.DeviceCacheHelper
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.toValue
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.repository.DeviceService
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.caldatro.module_device.util.DeviceBatteryHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.logTag
import com.brarivia.lib_base.utils.global.NetworkUtils
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.devicesync.DeviceConfigSync
import logging.Logger
import preferences.AppPreferences

class DeviceConfigViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Created on first use, so building the view model makes no repository.
     */
    private val repository by lazy { DeviceRepository() }
    val connectState = MutableLiveData<Boolean>()
    /**
     * Seeded with the observer's current value, so the screen has a state before the collector or
     * loadBleState updates it.
     */
    val bleState: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = WatchDataHelper.connectStateObserver.toValue()
    }
    val dufMode = MutableLiveData<Boolean>()

    // 当前连接的设备
    internal val watchData: WatchConfigData = WatchDataHelper.watchData
    val dialDetails = MutableLiveData<List<DialDetail>>()
    val watchMenu = MutableLiveData<MenuBean>()

    /**
     * Resolved lazily; only getPlateList uses it.
     */
    private val deviceApi by lazy {
        DeviceServiceProvider.getDeviceService()
    }

    /* 防打扰*************************************************************************/
    val notDisturbEnable = MutableLiveData<Boolean>()

    /* 消息提醒*************************************************************************/
    val msgNotifyEnable = MutableLiveData<Boolean>()

    // 初始化观察者
    fun initObservers() {
        // Must be called for bleState to follow live changes; without it, bleState changes only
        // through loadBleState.
        initBleStateObserver()
    }

    /**
     * 观察者状态改变
     */
    private fun initBleStateObserver() = launch {
        WatchDataHelper.connectStateObserver.collect(BleStateCollector(this@DeviceConfigViewModel))
    }


    /* -------------------设备配置项------------------- */
    /**
     * 请求设备配置项数据
     */
    fun syncDeviceConfigData(callback: (Boolean) -> Unit) {
        // Runs in viewModelScope, so the callback runs on the main thread. If the view model is
        // cleared before the sync ends, the callback never runs.
        viewModelScope.launch {
            val syncSuc = DeviceConfigSync.syncDeviceConfig()
            callback(syncSuc)
        }
    }


    /**
     * 读取手表菜单设置
     */
    fun readWatchMenu() = launch {
        // filterNotNull drops null replies, so WatchMenuCollector only receives a real
        // MenuBean-side result.
        bleRequest(true) {
            ReadWatchMenuRequest()
        }.catch {
            // catch ends the flow after handing the error over, so a failed read never reaches the
            // collector.
            ReadWatchMenuErrorHandler(it)
        }.filterNotNull().collect(WatchMenuCollector(this@DeviceConfigViewModel))
    }

    /**
     * 设置手表菜单
     */
    fun setWatchMenu(menu: ByteArray) = launch {
        setWatchMenuFlow(menu)
    }

    // 恢复出厂设置
    fun factoryReset(msg: String) = launch {
        // There is no filterNotNull here, so any emitted value, even a null one, shows msg and
        // clears the device data.
        bleRequest {
            currentWatchControlHelper()?.resetDevice()
        }.catch {
            "请求设备恢复出厂设置指令失败".showToast()
        }.collect {
            msg.showToast()
            // The bound watch's local data is cleared, and the connection is dropped too because
            // isUnBind defaults to true.
            clearDeviceData(ProjectInfoHelper.getBleMac())
        }

    }

    /**
     * 防打扰开启/关闭
     */
    fun setNotDisturb(startTime: String, endTime: String, enable: Boolean) =
        launch {
            setNotDisturbFlow(enable, startTime, endTime)
        }

    /**
     * Returns null when no control helper is available, and then nothing is sent.
     */
    internal fun setNotDisturbRequest(isOpen: Boolean, start: String, end: String) =
        currentWatchControlHelper()?.setNoDisturbModel(NoDisturbRequest(isOpen, start, end))


    /**
     * 获取防打扰设置状态
     */
    fun onNotDisturb() = launch {
        bleRequest {
            // Null replies are dropped before NotDisturbCollector sees them.
            NotDisturbRequest()
        }.filterNotNull().collect(NotDisturbCollector(this@DeviceConfigViewModel))
    }


    /* -----------------------消息提醒----------------------- */
    fun loadMsgNotifyState() = launchJob(dispatcher = Dispatchers.IO) {
        // postValue is used below because this runs on the IO dispatcher, where setValue would
        // throw.
        val isSystemEnabled = BlePermissionUtils.isNotificationEnabled(getApplication())
        val isMainEnabled = WatchDataHelper.watchData.getMainNotificationEnable()
        LogUtils.e("loadMsgNotifyState", "notifyPermissionEnable:$isSystemEnabled , mainNotify:$isMainEnabled")
        // Both switches must be on. For example, system permission true and main switch false
        // posts false.
        msgNotifyEnable.postValue(isMainEnabled && isSystemEnabled)
    }

    /* -----------------------长坐久坐----------------------- */
    /**
     * 设置长坐久坐提醒
     */
    fun setLongSitRemind(
        startTime: String,
        endTime: String,
        enable: Boolean,
        noonNoReminderEnable: Boolean
    ) = launch {
        bleRequest {
            currentWatchControlHelper()?.setLongSitReminder(LongSitRequest().setEnable(enable).apply {
                this.startTime = startTime
                this.endTime = endTime
                // The noon setting is carried in the nested noDisturbRequest of the same
                // LongSitRequest.
                noDisturbRequest.setEnable(noonNoReminderEnable)
            })
        }.catch {
            "设置失败,${it.message}".showToast()
        }.collect {
            // A null reply, such as when no control helper exists, counts as failure just like
            // false.
            if (it == false || it == null) {
                "设置失败".showToast()
            } else {
                // The watch data cache is saved only when the reply is exactly true.
                if (it == true) WatchDataHelper.watchData.saveCache(true)
                "设置成功".showToast()
            }
        }
    }


    /* 绑定设备间协议开关*****************************************************************/
    fun requestLS16Bond(callback: (Boolean) -> Unit) = launch {
        bleRequest {
            // If the flow completes without emitting, the callback is never invoked.
            Ls16BondRequest()
        }.catch {
            callback.invoke(false)
        }.collect {
            // A reply means the bond was made; a failure gives false.
            callback.invoke(true)
        }
    }


    /**
     * 断开连接
     * @param callback 回调
     */
    fun disconnectOnlyBt(callback: (Boolean) -> Unit) = launch {
        bleRequest {
            currentWatchControlHelper()?.disconnectOnlyBt()
        }.catch {
            callback.invoke(false)
        }.collect {
            // Here too, a flow that ends without emitting leaves the callback uncalled.
            callback.invoke(true)
        }
    }

    // 拨号状态
    fun getBtCallState(callback: (Boolean) -> Unit) = launch {
        bleRequest(true) {
            currentWatchControlHelper()?.getBTConnectionState()
        }.collect {
            // Maps both null and false to false.
            callback.invoke(it == true)
        }
    }

    /**
     * 有网络时先删除服务端的设备绑定，再解绑设备
     */
    fun unBindNetDevice(device: BoundedDeviceTable) {
        // When offline, the server record is left as it is and only the local unbind runs.
        if (NetworkUtils.isConnected()) {
            request(true, {
                val params: MutableMap<String, Any> = HashMap()
                params["deviceId"] = ProjectInfoHelper.getDeviceId()
                repository.deleteUserDevice(params)
            }, {
                // If the server delete fails, the device stays bound locally.
                if (it.isSuccess) unBindDevice(device)
            })

        } else {
            unBindDevice(device)
        }
    }

    /**
     * 解绑设备
     */
    fun unBindDevice(device: BoundedDeviceTable) = launch {
        clearDeviceData(device.address)
        // Set only after the local data and connection have been cleared.
        connectState.value = true
    }

    /**
     *  sifli芯片专属
     */
    fun refreshDufMode() {
        // On other platforms dufMode is never assigned and keeps no value.
        if (CommonUtil.isSifliPlatform()) {
            dufMode.value =
                AppPreferences.getBoolean("sifli_duf_mode", false)
        }
    }


    /**
     * 获取主题list
     */
    fun getPlateList(plateType: String = "") = launch {
        try {
            //获取盘面更换展示数据
            val projectNo = ProjectInfoHelper.getProjectNo()
            val req = ListDialReq(projectNo, plateType)
            val infoResults = deviceApi
                .getPlateList(req)
            dialDetails.value = infoResults.data
        } catch (e: Exception) {
            // Any failure, network or parsing, posts null, so observers must treat null as "no
            // list".
            dialDetails.value = null
        }
    }

    fun getWatchFaceInfo() = launch {
        WatchFaceInfoLoader().load()
    }

    /**
     * 数据都清除，没有恢复出厂设置，及时断开连接
     */
    internal fun clearDeviceData(bleMac: String, isUnBind: Boolean = true) {
        // 清除所有关于当前设备的数据，数据库记录通过bleMac查询
        LocalDataSource.clearDataByBleMac(bleMac)
        WatchDataHelper.apply {
            // The main notification switch is reset before the watch data is cleared. As a result,
            // loadMsgNotifyState reads false afterwards.
            watchData.setMainNotificationEnable(false)
            clearWatchData(isUnBind)
        }
        logTag(false)
        // 没有恢复出厂设置，及时断开连接
        if (isUnBind) {
            // When isUnBind is false, the local data is still wiped but the Bluetooth link is
            // kept.
            HyApplication.mApp.watchBleComService?.clearDevice("isUnBind")
        }
        // 清除缓存数据
        DeviceCacheHelper.remove(bleMac)
    }

    /**
     * 获取手表相关信息
     */
    internal fun getDeviceInfo() {
        loadBleState()
        loadBatteryValue()
        // loadMsgNotifyState runs whether the sync succeeded or failed, because the Boolean is
        // ignored.
        syncDeviceConfigData {
            loadMsgNotifyState()
        }
    }

    /**
     * 手动刷新时，手动获取蓝牙状态
     */
    fun loadBleState() {
        // Falls back to DISCONNECTED when either the service or its control object is null.
        val bleState =
            HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.bleConnState
                ?: WatchConstant.WatchBleState.DISCONNECTED
        // The qualifier is needed because the local val shadows the LiveData property.
        this@DeviceConfigViewModel.bleState.value = bleState
    }

    /**
     * 独立电量更新
     */
    fun loadBatteryValue() {
        Logger.info("DeviceConfigViewModel", "loadBatteryValue")
        // Returns at once; the battery sync runs in its own coroutine.
        launch { DeviceBatteryHelper.syncDeviceBattery() }
    }


}
