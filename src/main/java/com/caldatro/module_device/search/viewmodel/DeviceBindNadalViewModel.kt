/*
 * Runs a Bluetooth scan through DeviceManagerService for one target MAC and starts binding when
 * that device is found. startScanner arms a timeout, builds a DeviceScanNadalCallback loaded with
 * the MAC and the model details, sets the shared scanning flag and starts the scan. The callback
 * handles each result on Main, and on a match it stops scanning, attaches the Bluetooth device to
 * a detail, publishes it and calls bindDevice. Timeout, failure, a match and onCleared all end the
 * scan through stopScanning, and the scanning flag gates both new scans and late results.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.module_device.entity.DeviceModelDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.TimeUnit

class DeviceBindNadalViewModel(application: Application) : DeviceBindViewModel(application) {
    private val deviceManager: DeviceManagerService by lazy { ServiceLocator.getService(DeviceManagerService::class.java) }
    var scanCallback2: DeviceScanNadalCallback? = null


    override fun startScanner(bindDeviceMac: String, deviceList: List<DeviceModelDetail>, timeoutMillis: Long): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // A call while a scan runs returns here without touching the timer or the callback,
            // and the returned Job simply completes.
            if (scanning) {
                return@launch
            }

            // The timer is armed before the scan starts, so it runs even if startScan never
            // reports anything.
            startScanTimeout(timeoutMillis)

            scanCallback2 = DeviceScanNadalCallback()
            scanCallback2?.addDevices(bindDeviceMac, deviceList)
            // Set before startScan so that results arriving at once are not dropped by the
            // scanning check in onFound.
            scanning = true
            deviceManager.startScan(scanCallback2!!)
            Logger.log("bind device startScan :$bindDeviceMac")
        }
    }

    override fun startScanTimeout(scannerTimeout: Long) {
        // Any earlier timer is disposed, so only the most recent timeout can fire.
        scanTimeoutDisposable?.dispose()
        scanTimeoutDisposable = Observable.timer(scannerTimeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                Logger.log("bind device scan timeout ")
                // The scan is stopped before the timeout flag is posted, so observers see the
                // timeout only after scanning is false.
                stopScanning()
                timeoutLiveData.postValue(true)
            }
    }

    override fun onCleared() {
        super.onCleared()
        stopBluetoothReceiver()
        stopScanning()
        deviceManager.stopScan()
    }


    /**
     * This is the shared teardown: it clears the timer, drops the flag, stops the service scan and
     * releases the callback.
     */
    override fun stopScanning() {
        clearScanTimeout()
        Logger.log("bind device stopScanning")
        scanning = false
        deviceManager.stopScan()
        // Results that are already queued still reach onFound, but they return early because
        // scanning is now false.
        this.scanCallback2 = null
    }

    inner class DeviceScanNadalCallback : DeviceManagerService.ScanCallback {
        /**
         * The map is keyed by deviceCode, so when codes repeat only the last detail is kept, and
         * iteration follows insertion order.
         */
        val detailsByCode = mutableMapOf<String, DeviceModelDetail>()  //deviceCode->detail
        val eigenvalues = mutableListOf<Int>()     //校验码
        var bindDeviceMac: String? = null

        fun addDevices(bindDeviceMac: String, list: List<DeviceModelDetail>) {
            this.bindDeviceMac = bindDeviceMac
            list.forEach {
                detailsByCode[it.deviceCode] = it
                // The eigenvalue is parsed as hex, so "1A" becomes 26, and a non-hex string throws
                // out of addDevices.
                eigenvalues.add(it.eigenvalue.toInt(16))
            }
        }

        override fun onFound(device: Device) {
            // Results are handled on Main, so the flag check, stopScanning and the LiveData
            // setValue all run on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                if (!scanning) {
                    Logger.log("ScanCallback onFound 已暂停搜索 ${device.address}")
                    return@launch
                }
                Logger.log("ScanCallback onFound ${device.address}  ${device.name}")
                // Only the MAC decides a match, and the comparison ignores case, so "aa:bb"
                // matches "AA:BB".
                if (device.address.equals(bindDeviceMac, ignoreCase = true)) {
                    Logger.log("ScanCallback onFound Target ${device.address}  ${device.name}")
                    stopScanning()
                    var bluetoothDevice = mBluetoothAdapter.getRemoteDevice(device.address)
                    // This takes the first detail passed to addDevices, and it throws
                    // NoSuchElementException if that list was empty.
                    val deviceModelDetail = detailsByCode.values.first()
                    deviceModelDetail.bluetoothDevice = bluetoothDevice
                    deviceDetailLiveData.value = deviceModelDetail

                    recordScanStartTime()
                    bindDevice(deviceModelDetail)
                }
            }
        }

        override fun onFail(code: Int, throwable: Throwable?) {
            Logger.log("ScanCallback onFail code($code) ${throwable?.message} ")
            viewModelScope.launch(Dispatchers.Main) {
                // A scan failure is reported to observers through the same flag as a timeout.
                timeoutLiveData.postValue(true)
                stopScanning()
            }
        }

    }

}
