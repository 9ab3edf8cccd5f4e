/*
 * Activates the watch's electronic warranty card. An activation signal from the shared
 * WatchDataHelper starts a server request built from the connected watch's firmware info and
 * device address. The server's status is then written back to the watch over BLE. Automatic
 * activation only happens after registerElectronicCard has been called; the request methods can
 * also be called directly.
 */
package com.caldatro.module_device.electronic

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ElectronicCardViewModel(application: Application) : BaseViewModel(application) {
    private val repository: DeviceRepository by lazy {
        DeviceRepository()
    }
    fun registerElectronicCard() {
        viewModelScope.launch {
            // The collector runs for the whole life of viewModelScope, and each true emission
            // sends a new request while null and false are ignored; calling this method twice
            // starts two collectors, so every true value is handled twice.
            WatchDataHelper.activateElectronicCardObserver.collect {
                LogUtils.e("activateElectronicCardObserver 接收到电子保卡激活请求 $it")
                it?.let {
                    if (it) {
                        sendSerialNumberToServer()
                    }
                }
            }
        }
    }

    /**
     * 通过服务器激活电子保卡
     */
    fun sendSerialNumberToServer() {
        // The serial number is read at call time, so it matches whatever watch data
        // WatchDataHelper holds at that moment.
        val serialNumber = WatchDataHelper.watchData.watchFwInfo.serialNumber
        LogUtils.e("sendSerialNumberToServer : 通过服务器激活电子保卡 SN码:$serialNumber")
        activateElectronicCard(serialNumber)
    }

    /**
     * 激活电子保卡 - 请求
     */
    fun activateElectronicCard(serialNumber: String) {
        WatchDataHelper.let {
            val imei = it.watchData.watchFwInfo.imei
            val model = it.watchData.watchFwInfo.model
            val deviceId = it.watchData.watchFwInfo.deviceUdId
            val macAddress = it.curDeviceAddressObServer.value as String?
            request(false, {
                val requestParams = mutableMapOf("serialNumber" to serialNumber,
                    "macAddress" to macAddress, "imei" to imei, "model" to model, "deviceId" to deviceId)
                repository.activationElectronicCard(requestParams as Map<String, Any>)
            }) {
                var status = it.data
                status?.let {
                    LogUtils.e("setElectronicCardStatus : 电子保卡激活请求-回送 status:$status")
                    // A status of 0 or 1 enables the card on the watch; any other value, for
                    // example 2, sends false, and null data skips the BLE write entirely.
                    setElectronicCardStatus(status == 0 || status == 1) {
                        LogUtils.e("setElectronicCardStatus : 电子保卡激活请求-回送 it:$it")
                    }
                }
            }
        }
    }

    /**
     * The callback gets true for each value the BLE flow emits, or false after an error toast if
     * the flow fails.
     */
    fun setElectronicCardStatus(enable: Boolean, result: (Boolean) -> Unit) =
        launch {
            bleRequest {
                currentWatchControlHelper()?.setElectronicCardStatus(enable)
            }
                .catch {
                    showToast(it.message)
                    result.invoke(false)
                }
                .collect {
                    result.invoke(true)
                }
        }
}
