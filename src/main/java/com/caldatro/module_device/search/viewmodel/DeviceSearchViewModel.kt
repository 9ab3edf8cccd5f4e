package com.caldatro.module_device.search.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.module_device.entity.DeviceModelDetail
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Searching for the chosen model over Bluetooth: the devices found (by id), the scanning state and
 * a time limit. A scan that ends with nothing found reports a failed search. Subclasses do the
 * scanning itself (startScanning/stopScanning) and call onScanStopped when a scan ends.
 */
open class DeviceSearchViewModel(application: Application) : BaseViewModel(application) {

    val deviceMap = linkedMapOf<String, DeviceModelDetail>()

    private val deviceList = MutableLiveData<MutableList<DeviceModelDetail>>()
    private val searchFailed = MutableLiveData<Boolean>()
    private var modelDetail: DeviceModelDetail? = null
    private var scanning = false
    private var timeoutJob: Job? = null

    private val adapter: BluetoothAdapter by lazy {
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    fun getDeviceModelDetail(): DeviceModelDetail? = modelDetail

    fun setModelDetail(detail: DeviceModelDetail?) {
        modelDetail = detail
    }

    fun getBluetoothAdapter(): BluetoothAdapter = adapter

    fun isScanning() = scanning

    /**
     * Starting a scan also starts its time limit; the scan stops when it runs out.
     */
    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
        timeoutJob?.cancel()
        if (scanning) {
            timeoutJob = viewModelScope.launch {
                delay(SEARCH_TIMEOUT)
                stopScanning()
            }
        }
    }

    fun deviceModelList() = deviceList

    fun searchFailed() = searchFailed

    /**
     * Forgets the devices of an earlier search.
     */
    fun clearSearchState() {
        deviceMap.clear()
    }

    /**
     * A scan that ended without finding a device is a failed search.
     */
    fun onScanStopped() {
        timeoutJob?.cancel()
        if (deviceMap.isEmpty()) {
            searchFailed.postValue(true)
        }
    }

    open fun startScanning(): Job = viewModelScope.launch { }

    open fun stopScanning() {
        setScanning(false)
        onScanStopped()
    }

    /**
     * Searching again: a running scan is stopped first.
     */
    fun startSearch(): Job {
        if (isScanning()) {
            stopScanning()
        }
        return startScanning()
    }

    fun onBleStateChanged(isOpen: Boolean) {
        if (!isOpen && isScanning()) {
            stopScanning()
        }
    }

    companion object {
        /** How long one search runs, in ms. */
        const val SEARCH_TIMEOUT = 30_000L

        /**
         * The model searched for when the catalogue can't be had: the watch (type 0x02, index 0x12).
         */
        @JvmStatic
        fun getDefaultDeviceModelDetail() = DeviceModelDetail(
            deviceCode = "02_12",
            deviceName = "Smart Watch",
            deviceType = "WATCH",
            deviceModel = "Smart Watch",
            eigenvalue = "0A0A",
            deviceImg1 = "",
            deviceImg2 = "",
            deviceShape = "SQUARE",
            deviceNameList = listOf("Smart Watch")
        )
    }
}
