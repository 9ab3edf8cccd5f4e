package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.DeviceCacheHelper
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toValue
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.repository.DeviceService
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.caldatro.module_device.repository.DeviceSettingRepository
import com.caldatro.module_device.util.DeviceBatteryHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.global.NetworkUtils
import com.brarivia.protocol.CommonProtocol
import com.brarivia.protocol.HealthDataParseHelper
import com.brarivia.protocol.HealthProtocol
import com.brarivia.protocol.data.DataResult
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import preferences.AppPreferences

class DeviceConfigViewModel(application: Application) :
    BaseViewModel(application) {

    private val repository by lazy { DeviceRepository() }
    val connectState = MutableLiveData<Boolean>()
    val bleState: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        // Seeded with the current state so observers have a value before initObservers starts
        // collecting.
        value = WatchDataHelper.connectStateObserver.toValue()
    }
    val dufMode = MutableLiveData<Boolean>()

    // 当前连接的设备
    private val watchData: WatchConfigData = WatchDataHelper.watchData
    val dialDetails = MutableLiveData<List<DialDetail>>()
    val watchMenu = MutableLiveData<MenuBean>()

    private val deviceApi by lazy {
        DeviceServiceProvider.get()
    }

    /* 防打扰*************************************************************************/
    val notDisturbEnable = MutableLiveData<Boolean>()

    /* 消息提醒*************************************************************************/
    val msgNotifyEnable = MutableLiveData<Boolean>()

    // 初始化观察者
    fun initObservers() {
        initBleStateObserver()
    }

    /**
     * 观察者状态改变
     */
    private fun initBleStateObserver() = launch {
        WatchDataHelper.connectStateObserver.collect {
            bleState.value = it
            if (it == WatchConstant.WatchBleState.CONNECTED) {
                // Every CONNECTED emission, including reconnects, re-reads BLE state, battery and
                // config. A repeated CONNECTED repeats all three.
                getDeviceInfo()
            }
        }
    }


    /* -------------------设备配置项------------------- */
    /**
     * 请求设备配置项数据
     */
    fun syncDeviceConfigData(callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bleMac = ProjectInfoHelper.getBleMac()
            val localTable = CommonUtil.getDeviceSettingData(bleMac)
            if (localTable == null) {
                // 无本地配置项url数据，需要请求设备配置项url文件
                val data = DeviceSettingRepository().requestDeviceSetting()
                // return@launch only ends this coroutine. The callback is switched to Main before
                // returning.
                if (data == null) {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false)
                    }
                    return@launch
                }
            } else {
                // A local config record counts as success without any network request.
                withContext(Dispatchers.Main) {
                    callback.invoke(true)
                }
            }
        }
    }


    /**
     * 读取手表菜单设置
     */
    fun readWatchMenu() = launch {
        bleRequest(true) {
            HealthProtocol.readMainMenu()
        }.transform {
            emit(HealthDataParseHelper.parseResultMenuData(it))
        }.collect {
            watchMenu.postValue(it)
        }
    }

    /**
     * 设置手表菜单
     */
    fun setWatchMenu(menu: ByteArray) = launch {
        bleRequest {
            HealthProtocol.setMainMenuCmd(menu)
        }.collect(object : FlowCollector<DataResult<MenuBean>> {
            override suspend fun emit(value: DataResult<MenuBean>) {
                // The menu is published only on an OK result, so a failed set keeps the last read
                // menu.
                if (value.resultCode == DataResult.RES_CODE_OK) {
                    toast("设置成功")
                    watchMenu.postValue(value.data)
                } else {
                    toast("设置失败,${value.resultCode}")
                }
            }
        })
    }

    // 恢复出厂设置
    fun factoryReset(msg: String) = launch {
        bleRequest {
            CommonProtocol.factoryReset(66)
        }.collect(object : FlowCollector<DataResult<ByteArray>> {
            override suspend fun emit(value: DataResult<ByteArray>) {
                if (value.resultCode == DataResult.RES_CODE_OK) {
                    toast("请求设备恢复出厂设置指令成功")
                    // msg is used as the BLE MAC whose local data is cleared, and the connection
                    // is dropped too because isUnBind defaults to true.
                    clearDeviceData(msg)
                } else {
                    toast("请求设备恢复出厂设置指令失败")
                }
            }
        })

    }

    /**
     * 防打扰开启/关闭
     */
    fun setNotDisturb(startTime: String, endTime: String, enable: Boolean) =
        launch {
            bleRequest {
                HealthProtocol.setNotDisturb(enable, startTime, endTime)
            }.collect {
                if (it.resultCode == DataResult.RES_CODE_OK) {
                    // Only a confirmed write updates the switch, so a failed write leaves the
                    // previous value visible.
                    notDisturbEnable.postValue(enable)
                }
            }
        }


    /**
     * 获取防打扰设置状态
     */
    fun onNotDisturb() = launch {
        bleRequest {
            HealthProtocol.readNotDisturb()
        }.collect {
            // This reflects only whether the read succeeded, not the on/off value stored on the
            // device.
            notDisturbEnable.postValue(it.resultCode == DataResult.RES_CODE_OK)
        }
    }


    /* -----------------------消息提醒----------------------- */
    fun loadMsgNotifyState() = launch(dispatcher = Dispatchers.IO) {
        val isSystemEnabled = BlePermissionUtils.isNotificationEnabled(getApplication())
        val isMainEnabled = WatchDataHelper.watchData.mainNotificationEnable
        LogUtils.e("loadMsgNotifyState", "notifyPermissionEnable:$isSystemEnabled , mainNotify:$isMainEnabled")
        // Reminders count as enabled only when both the system notification permission and the
        // app's own switch are on. postValue is used because this runs on IO.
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
            HealthProtocol.setLongSitRemind(startTime, endTime, enable, noonNoReminderEnable)
        }.collect {
            if (it.resultCode == DataResult.RES_CODE_OK) {
                toast("设置成功")
            } else {
                toast("设置失败,${it.resultCode}")
            }
        }
    }


    /* 绑定设备间协议开关*****************************************************************/
    fun requestLS16Bond(callback: (Boolean) -> Unit) = launch {
        bleRequest {
            HealthProtocol.requestLS16Bond()
        }.collect {
            // The callback gets true only for an OK result, and every emission is passed through.
            callback.invoke(it.resultCode == DataResult.RES_CODE_OK)
        }
    }


    /**
     * 断开连接
     * @param callback 回调
     */
    fun disconnectOnlyBt(callback: (Boolean) -> Unit) = launch {
        bleRequest {
            CommonProtocol.disconnectOnlyBt()
        }.collect {
            callback.invoke(it.resultCode == DataResult.RES_CODE_OK)
        }
    }

    // 拨号状态
    fun getBtCallState(callback: (Boolean) -> Unit) = launch {
        bleRequest {
            HealthProtocol.getBtCallState()
        }.collect {
            callback.invoke(it.resultCode == DataResult.RES_CODE_OK)
        }
    }

    /**
     * 有网络时先删除服务端的设备绑定，再解绑设备
     */
    fun unBindNetDevice(device: BoundedDeviceTable) {
        // Offline, only the local unbind runs. Online, the local unbind runs only if the server
        // delete succeeds, so a failed delete leaves the device bound locally.
        if (NetworkUtils.isConnected()) {
            request(true, {
                val params: MutableMap<String, Any> = HashMap()
                params["deviceId"] = ProjectInfoHelper.getDeviceId()
                repository.deleteUserDevice(params)
            }, {
                if (it.isSuccess()) unBindDevice(device)
            })

        } else {
            unBindDevice(device)
        }
    }

    /**
     * 解绑设备
     */
    fun unBindDevice(device: BoundedDeviceTable) = launch {
        // isUnBind defaults to true, so this also tells the BLE service to drop the device.
        clearDeviceData(device.bleMac)
    }

    /**
     *  sifli芯片专属
     */
    fun refreshDufMode() {
        if (CommonUtil.isSifli()) {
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
            val userId = ProjectInfoHelper.getUserId()
            val req = ListDialReq(userId, plateType)
            val infoResults = deviceApi
                .getPlateList2(req)
            // Any exception publishes null, so observers see an empty state instead of a stale
            // list.
            dialDetails.value = infoResults.data
        } catch (e: Exception) {
            dialDetails.value = null
        }
    }

    fun getWatchFaceInfo() = launch {
        // Collecting is what sends the read. The reply is not stored here.
        bleRequest {
            HealthProtocol.readWatchFaceInfo()
        }.collect()
    }

    /**
     * 数据都清除，没有恢复出厂设置，及时断开连接
     */
    private fun clearDeviceData(bleMac: String, isUnBind: Boolean = true) {
        // 清除所有关于当前设备的数据，数据库记录通过bleMac查询
        LocalDataSource.clearDataByBleMac(bleMac)
        // The main notification switch is turned off before the watch data is cleared, so the
        // switch reads off once the device is gone.
        WatchDataHelper.apply {
            watchData.setMainNotificationEnable(false)
            clearWatchData(isUnBind)
        }
        CommonUtil.logTag(false)
        // 没有恢复出厂设置，及时断开连接
        if (isUnBind) {
            // If the service is null, no disconnect happens, but local data is still cleared.
            HyApplication.mApp.watchBleComService?.clearDevice("isUnBind")
        }
        // 清除缓存数据
        DeviceCacheHelper.remove(bleMac)
    }

    /**
     * 获取手表相关信息
     */
    private fun getDeviceInfo() {
        loadBleState()
        loadBatteryValue()
        // The Boolean is ignored, so the notification state reloads after both a successful and a
        // failed config sync. It does not reload when a config file is fetched but no callback
        // fires.
        syncDeviceConfigData {
            loadMsgNotifyState()
        }
    }

    /**
     * 手动刷新时，手动获取蓝牙状态
     */
    fun loadBleState() {
        // A missing service or BLE control is treated as DISCONNECTED.
        val bleState =
            HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.bleConnState
                ?: WatchConstant.WatchBleState.DISCONNECTED
        // The local val shadows the LiveData property, so the qualified this is needed to write
        // the LiveData rather than the local. Setting value directly means this must run on the
        // main thread.
        this@DeviceConfigViewModel.bleState.value = bleState
    }

    /**
     * 独立电量更新
     */
    fun loadBatteryValue() {
        Logger.info("DeviceConfigViewModel", "loadBatteryValue")
        DeviceBatteryHelper.loadBattery()
    }


}
