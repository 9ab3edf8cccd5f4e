/*
 * Keeps three watch settings in step between the cached watch data and the screen: disconnect
 * remind, OTA upgrade remind and raise-wrist screen. Reads come from WatchDataHelper's watch data.
 * The raise-wrist and disconnect settings go to the watch through bleRequest inside launchRequest.
 * After a reply they are written into the watch data, saved with saveCache and posted to their
 * LiveData. On an error the LiveData is reset to the cached value, so a toggled switch moves back.
 * The OTA remind flag is only stored locally.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.DeviceParamsMapper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import logging.Logger

class DeviceOtaUpgradeRemindViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Fed by both getRaiseWristScreen and setRaiseWristScreen, so the UI sees the cached value,
     * the refreshed value and any rollback.
     */
    private val raiseWristScreenLiveData = MutableLiveData<Boolean>()
    private val disconnectRemindLiveData = MutableLiveData<Boolean>()

    /**
     * Reads only the cached flag, not the watch; the set path also uses it to restore the LiveData
     * after a failed write.
     */
    fun isDisconnectRemindEnabled(): Boolean {
        val enable = WatchDataHelper.getWatchData().disconnectRemindRemind
        Logger.log(tag, "getDisconnectRemind disconnectRemindRemind: $enable")
        return enable
    }

    fun getDisconnectRemindLiveData(): MutableLiveData<Boolean> {
        return disconnectRemindLiveData
    }

    fun isOtaUpgradeRemind(): Boolean {
        val enable = WatchDataHelper.getWatchData().otaUpgradeRemind
        Logger.log(tag, "getOtaUpgradeRemind otaUpgradeRemind: $enable")
        return enable
    }

    fun getRaiseWristScreen() = launchRequest {
        Logger.log(tag, "getRaiseWristScreen")

        // Show the cached value first, then refresh it from the watch
        getRaiseWristScreenLiveData().value =
            WatchDataHelper.getWatchData().raiseWristScreenEnable

        // A null result skips the update at the null check below, so the cached value posted above
        // stays shown.
        bleRequest { currentWatchControlHelper()?.getRaiseUpEnable() }
            .catch {
                showToast(it.message)
                Logger.log(tag, "getRaiseWristScreen catch: " + it.message)
            }
            .collect {
                Logger.log(tag, "getRaiseWristScreen success: $it")
                if (it != null) {
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.raiseWristScreenEnable = it
                    watchData.saveCache()
                    getRaiseWristScreenLiveData().value = it
                }
            }
    }

    fun getRaiseWristScreenLiveData(): MutableLiveData<Boolean> =
        this.raiseWristScreenLiveData

    fun setDisconnectRemind(enable: Boolean) = launchRequest {
        Logger.log(tag, "setDisconnectRemind enable: $enable")

        bleRequest { currentWatchControlHelper()?.setDisconnectRemind(enable) }
            .catch {
                showToast(it.message)
                // Nothing was written, so the switch is restored to the cached state.
                getDisconnectRemindLiveData().value = isDisconnectRemindEnabled()
                Logger.log(tag, "setDisconnectRemind catch: " + it.message)
            }
            .collect {
                Logger.log(tag, "setDisconnectRemind success: $it")
                // Only an explicit true counts as success; false or null restores the cached value
                // instead of the requested one.
                if (it == true) {
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.disconnectRemindRemind = enable
                    watchData.saveCache(true)
                    getDisconnectRemindLiveData().value = enable
                } else {
                    getDisconnectRemindLiveData().value = isDisconnectRemindEnabled()
                }
            }
    }

    fun setOtaUpgradeRemind(isRemind: Boolean) {
        Logger.log(tag, "setOtaUpgradeRemind isRemind: $isRemind")

        val watchData = WatchDataHelper.getWatchData()
        watchData.otaUpgradeRemind = isRemind
        watchData.saveCache(true)
    }

    fun setRaiseWristScreen(enable: Boolean): Job {
        return launchRequest {
            // The whole params object is sent with only raiseUpEnable changed, so the other fields
            // go to the watch as the mapper returns them.
            val deviceParams = DeviceParamsMapper.toDeviceParams()
            deviceParams.raiseUpEnable = enable
            Logger.log(tag, "setRaiseWristScreen deviceParams: $deviceParams")

            bleRequest { currentWatchControlHelper()?.setRaiseUpEnable(deviceParams) }
                .catch {
                    showToast(it.message)
                    getRaiseWristScreenLiveData().value =
                        WatchDataHelper.getWatchData().raiseWristScreenEnable
                    Logger.log(tag, "setRaiseWristScreen catch: " + it.message)
                }
                .collect {
                    Logger.log(tag, "setRaiseWristScreen success: $it")
                    // Unlike setDisconnectRemind, any emitted value, even false or null, is taken
                    // as success and the requested value is stored.
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.raiseWristScreenEnable = enable
                    watchData.saveCache()
                    getRaiseWristScreenLiveData().value = enable
                }
        }
    }
}
