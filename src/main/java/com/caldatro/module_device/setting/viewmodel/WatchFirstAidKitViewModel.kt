/*
 * Runs at most one Bluetooth LE scan at a time, guarded by the scanning flag. A scan ends on its
 * timeout, on scan failure, when Bluetooth is switched off, or when the ViewModel is cleared.
 * Every end goes through stopScanning, so the loading state flips back to true once per scan. Each
 * result passes through findDfuDevice with the model's value parsed as hex. Devices it accepts are
 * kept in an address-keyed map, and its values are published as a new list whenever a device is
 * added.
 */
package com.caldatro.module_device.setting.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.caldatro.module_device.util.findDfuDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * The first-aid kit's search: a Bluetooth scan, started with the screen, for watches of the
 * catalogue's watch model that advertise they are in DFU mode (a failed firmware update). The
 * loading state is true when no scan runs, so the user can search again.
 */
class WatchFirstAidKitViewModel(application: Application) : BaseViewModel(application) {

    private val loadingState = MutableLiveData(true)
    private val deviceList = MutableLiveData<MutableList<DeviceModelDetail>>()
    /**
     * Insertion-ordered, so devices are listed in the order they were first found; the address key
     * drops repeat results.
     */
    private val devices = linkedMapOf<String, DeviceModelDetail>()
    private val scanner by lazy { BluetoothLeScannerCompat.getScanner() }
    /**
     * Guards both start and stop, so a second start or stop call does nothing.
     */
    private var scanning = false
    private var timeoutJob: Job? = null

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onFound(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onFound(it) }
        }

        override fun onScanFailed(errorCode: Int) {
            stopScanning()
        }
    }

    init {
        startScanning()
    }

    fun loadingState(): LiveData<Boolean> = loadingState

    fun deviceList(): LiveData<MutableList<DeviceModelDetail>> = deviceList

    @SuppressLint("MissingPermission")
    fun startScanning() {
        val adapter = (getApplication<Application>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // With no adapter, or Bluetooth off, it returns and leaves the loading state as it was.
        if (scanning || adapter == null || !adapter.isEnabled) return
        devices.clear()
        // Each new search starts from an empty list.
        deviceList.value = mutableListOf()
        scanning = true
        loadingState.value = false
        // A null filter list reports every advertiser; all filtering happens in onFound.
        scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
        timeoutJob = viewModelScope.launch {
            // After SCAN_TIMEOUT (30 000 ms) the scan stops on its own.
            delay(SCAN_TIMEOUT)
            stopScanning()
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        if (!scanning) return
        scanning = false
        timeoutJob?.cancel()
        scanner.stopScan(scanCallback)
        // postValue lets this run off the main thread as well.
        loadingState.postValue(true)
    }

    fun onBleStateChanged(isOpen: Boolean) {
        if (!isOpen) stopScanning()
    }

    /** A watch of the catalogue's watch model ("02_12") in DFU mode joins the list, once. */
    private fun onFound(result: ScanResult) {
        // The cached model list is read again for every result; if no cached entry has that code,
        // the default model is used.
        val model = SpUtils.getObject("DeviceList", DeviceModelCache::class.java)?.deviceModelList
            ?.flatMap { it.list }?.firstOrNull { it.deviceCode == "02_12" }
            ?: DeviceSearchViewModel.getDefaultDeviceModelDetail()
        // Results that findDfuDevice does not match are dropped here.
        val detail = findDfuDevice(model.eigenvalue.toInt(16), result) ?: return
        val address = detail.bluetoothDevice?.address ?: return
        if (devices.containsKey(address)) return
        devices[address] = detail
        deviceList.postValue(devices.values.toMutableList())
    }

    override fun onCleared() {
        stopScanning()
        super.onCleared()
    }

    companion object {
        /** How long one search runs, in ms. */
        const val SCAN_TIMEOUT = 30_000L
    }
}
