/*
 * Checks a connected watch for firmware updates, then gates and announces an OTA upgrade.
 * checkDeviceFwUpdate reads the latest BLE connection state and sends the watch's firmware, UI and
 * font versions to deviceApi. It stores the reply in the private otaInfo field and in
 * otaInfoLiveData, and checkOtaCondition2 later reads that field to push a new-version reminder
 * through notifyNewVersion. Device notifications feed networkConfirmLiveData. release clears both
 * LiveData values and the field on DISCONNECTED or when the ViewModel is cleared, while
 * checkOtaCondition is a separate address and battery precheck returning a boolean.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.content.Context
import android.os.BatteryManager

import androidx.lifecycle.MutableLiveData

import app.di.ServiceLocator

import com.google.gson.Gson
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.yc.ute.impl.component.ota.DownloadConfigImpl
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast

import kotlinx.coroutines.flow.catch

import logging.Logger

import com.caldatro.haylou.utils.AppContextHolder

import java.util.Date

class OtaCheckViewModel(app: Application) : BaseViewModel(app), DeviceManagerService.DeviceNotifyListener {
    /**
     * Last reply of checkDeviceFwUpdate; null means no reply yet, no newer version, or reset by
     * release. Only checkOtaCondition2 reads it.
     */
    private var otaInfo: DeviceOtaInfo? = null
    val otaInfoLiveData = MutableLiveData<DeviceOtaInfo?>()
    val networkConfirmLiveData = MutableLiveData<Boolean?>()

    /**
     * Kept as a separate Lazy so the device service is fetched on first use inside the request,
     * not at construction.
     */
    private val deviceApiLazy = lazy { DeviceServiceProvider.getDeviceService() }
    private val deviceApi by deviceApiLazy

    init {
        // Paired with the unregistration in onCleared so the listener does not outlive this
        // ViewModel.
        ServiceLocator.getService(DeviceManagerService::class.java).registerDeviceNotifyListener(this)
        initBleStateObserver()
    }

    override fun onCleared() {
        super.onCleared()
        release()
        ServiceLocator.getService(DeviceManagerService::class.java).unregisterDeviceNotifyListener(this)
    }

    override fun onNotify(device: Device, notify: Notify) {
        try {
            // Notifications are dropped while Bluetooth is not ready, so networkConfirmLiveData
            // keeps its previous value.
            if (!isBluetoothReady()) return
            when (notify.type) {
                //OTA下载配置上报
                2321 -> {
                    Logger.log("OtaCheckViewModel onNotify $device", Gson().toJson(notify))
                    val data = notify.data
                    val download = (data as? DownloadConfigImpl)
                    // postValue lets this run off the main thread; a null payload or one that is
                    // not a DownloadConfigImpl posts false.
                    networkConfirmLiveData.postValue(download?.networkConfirm == true)
                }
            }
        } catch (e: Exception) {
            // A failure while handling one notification is only printed and does not leave the
            // listener.
            e.printStackTrace()
        }
    }

    /**
     * 检查版本更新/获取版本号
     */
    fun checkDeviceFwUpdate(isCheckByUser: Boolean = false) {
        // The state is compared by range. Below CONNECTED counts as disconnected, and from
        // CONNECTED up to but excluding CONNECTED_VERIFY_SUCC counts as still connecting.
        // CONNECTED_IDLE or higher may query, and any value passing none of these checks lands in
        // the final else.
        val value = WatchDataHelper.connectStateObserver.lastValue()
        Logger.log("OtaCheckViewModel", "isCheckByUser :${isCheckByUser}")
        Logger.log("OtaCheckViewModel", "checkDeviceFwUpdate state:${value}")

        if (value < WatchConstant.WatchBleState.CONNECTED) {
            //设备的蓝牙已断开
            if (isCheckByUser) {
                showToast(getString(DeviceStringIds.device_ota_update_not_connect))
            }
            return
        } else if (value >= WatchConstant.WatchBleState.CONNECTED && value < WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            //设备正在建立蓝牙连接
            if (isCheckByUser) {
                showToast(getString(DeviceStringIds.device_ota_update_connecting))
            }
            return
        } else if (value >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            //蓝牙连接已完成,可以查询固件信息了
            //设备省电模式不允许查询更新
            if (WatchDataHelper.powerSaveModeObserver.lastValue() == 1) {
                // Returns silently even for a user-triggered check, so no toast explains the skip.
                return
            }
            Logger.log("OtaCheckViewModel", "checkOtaUpdate : ${WatchDataHelper.watchData.watchFwInfo}")
            //开始请求OTA
            launchRequest(request = {
                WatchDataHelper.watchData.watchFwInfo.let {
                    val versionNo = it.fwVersion
                    val otaInfo = mutableMapOf<String, Any>()
                    otaInfo["deviceId"] = ProjectInfoHelper.deviceId()
                    otaInfo["projectNo"] = ProjectInfoHelper.projectNo()
                    otaInfo["versionNo"] = versionNo
                    // Both fields carry the same current firmware version.
                    otaInfo["originVersionNo"] = versionNo
                    otaInfo["imgVersion"] = it.uiVersion
                    otaInfo["fontVersion"] = it.fontVersion
                    Logger.log("OtaCheckViewModel", "deviceApi.checkOtaUpdate : $otaInfo")
                    deviceApi.checkOtaUpdate(otaInfo)
                }
            }, resultCallback = {
                Logger.log("OtaCheckViewModel", "resultCallback deviceOtaInfo: ${it.data}")
                otaInfo = it.data
                otaInfoLiveData.postValue(it.data)
                if (it.data == null) {
                    // A null reply counts as already up to date. otaInfoLiveData is still posted
                    // null, and the tip appears only when the user started the check.
                    if (isCheckByUser) {
                        showToast(getString(DeviceStringIds.device_ota_update_latest_tip))
                    }
                }
            })
        } else {
            if (isCheckByUser) {
                showToast(getString(DeviceStringIds.device_reading_data_later_tip))
            }
        }
    }

    fun checkOtaCondition2() {
        val value = WatchDataHelper.connectStateObserver.lastValue()
        // Requires the same idle-connected threshold as the query branch of checkDeviceFwUpdate.
        if (value < WatchConstant.WatchBleState.CONNECTED_IDLE) {
            return
        }
        val lastNotifyVersion = WatchDataHelper.watchData.lastReminderOtaVersion
        // Reminds once per version: after a successful reminder notifyNewVersion stores versionNo
        // as lastReminderOtaVersion, so a later call with the same otaInfo sees equal values and
        // skips. A null otaInfo sends nothing.
        if (otaInfo?.versionNo != lastNotifyVersion) {
            otaInfo.let { info ->
                if (info != null) {
                    notifyNewVersion(info)
                }
            }
        }
    }

    fun checkOtaCondition(errorEmitter: ((errMsg: String?) -> Unit)?): Boolean {
        try {
            // A blank address fails silently, returning false without calling errorEmitter.
            WatchDataHelper.curDeviceAddressObServer.value.let { address ->
                if (address.isBlank()) {
                    Logger.log("OtaCheckViewModel", "checkOtaCondition address is empty}")
                    return false
                }
            }
            val batteryIntent = AppContextHolder.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val phoneBattery: Int = batteryIntent.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // The watch battery is checked before the phone's, so with the watch at 15 and the
            // phone at 10 only the watch tip is emitted. Both limits are strict: 20 passes, 19
            // fails.
            WatchDataHelper.batteryValueObserver.value.let { watchBattery ->
                if (watchBattery < 20) {
                    Logger.log("OtaCheckViewModel", "checkOtaCondition watchBattery is lower 20%}")
                    errorEmitter?.invoke(getString(DeviceStringIds.device_ota_update_battery_lower_tip))
                    return false
                }
            }
            if (phoneBattery < 20) {
                Logger.log("OtaCheckViewModel", "checkOtaCondition phoneBattery is lower 20%}")
                errorEmitter?.invoke(getString(DeviceStringIds.device_ota_update_battery_lower_tip_1))
                return false
            }
            return true

        } catch (e: Exception) {
            Logger.log("OtaCheckViewModel", "checkOtaCondition exception:${e}")
            // Any exception, such as one from the battery service, reaches errorEmitter, with an
            // empty string when it has no message.
            errorEmitter?.invoke(e.message ?: "")
            return false
        }
    }

    /**
     * 蓝牙状态监听
     */
    private fun initBleStateObserver() = launch {
        WatchDataHelper.connectStateObserver.collect {
            // Only DISCONNECTED resets data; other state changes are ignored.
            if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                Logger.log("OtaCheckViewModel", "disconnected ======")
                release()
            }
        }
    }


    /**
     * 新版本通知
     */
    fun notifyNewVersion(info: DeviceOtaInfo) = launch {
        // With upgrade reminders turned off, nothing is sent and lastReminderOtaVersion stays
        // unchanged.
        if (!WatchDataHelper.watchData.otaUpgradeRemind) return@launch
        bleRequest {
            // The timestamp is milliseconds divided by 1000 and truncated to Int, so 5,999 ms
            // gives 5.
            currentWatchControlHelper()?.notifyNewVersion(
                info.versionNo, info.packageSize, (Date().time / 1000).toInt(), true
            )
        }.catch {
            // On failure only a toast is shown and the reminded version is not stored, so
            // checkOtaCondition2 can try again.
            showToast(it.message)
        }.collect {
            //保存当前提示过的最新版本
            WatchDataHelper.watchData.apply {
                this.lastReminderOtaVersion = info.versionNo
                // Called after the field is set, so the cached watchData includes the new version.
                saveCache()
            }
        }
    }

    fun release() {
        otaInfo = null
        // setValue, unlike postValue, must run on the main thread; the network flag resets to
        // false, not null.
        otaInfoLiveData.value = null
        networkConfirmLiveData.value = false
        Logger.log("OtaCheckViewModel", "release ==========")
    }
}
