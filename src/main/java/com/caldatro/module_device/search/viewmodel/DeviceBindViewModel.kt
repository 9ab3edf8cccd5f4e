/*
 * Binds a watch by its MAC address. It loads the device model list from the server, or from the
 * saved copy when the server reports an error. It then starts a timed scan and also checks the
 * phone's already-bonded devices. On a match it passes a model detail, now holding a
 * BluetoothDevice, to the app's link service. The flags scanning and isCleared are shared by the
 * scan callback, the timer and the bind step: they block a second scan and stop a bind once the
 * ViewModel is gone. A timeout, a scan failure or Bluetooth being switched off ends the attempt.
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.format.DateFormat
import app.di.ServiceLocator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.util.toBoundedDeviceTable
import com.yc.ute.impl.device.DeviceImpl
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.SpUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import receiver.BluetoothStateReceiver
import java.util.concurrent.TimeUnit

/**
 * Open so the scan, timeout and bind steps can be overridden. It is its own
 * OnBtStateChangeListener, so the receiver built with this reports adapter on and off changes
 * here.
 */
open class DeviceBindViewModel(application: Application) : BaseViewModel(application), OnBtStateChangeListener {

    private val repository by lazy { DeviceRepository() }
    // The app's running link service: a service object made here would have no context and no link.
    private val watchComService: WatchComService? get() = HyApplication.mApp.watchBleComService
    /**
     * Registered in init and unregistered in onCleared; lazy, so it is built on the first register
     * call.
     */
    val mBluetoothReceiver by lazy { BluetoothStateReceiver(application, this) }
    private val deviceManager by lazy { ServiceLocator.getService(DeviceManagerService::class.java) }
    val mBluetoothAdapter: BluetoothAdapter by lazy {
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Set by bindDevice with the detail it is about to connect, before the connect checks run.
     */
    val deviceDetailLiveData = MutableLiveData<DeviceModelDetail>()
    val bindStateLiveData = MutableLiveData<Int>()
    val bindResultLiveData = StateLiveData<String>()
    /**
     * Posted true from the timer thread when a scan runs out of time.
     */
    val timeoutLiveData = MutableLiveData<Boolean>()

    /**
     * Set true only after startScan is issued and false in stopScanning. onFound drops results
     * while it is false, and startScanner returns at once while it is true.
     */
    var scanning = false
    var scanStartTime = 0L
        private set
    /**
     * At most one pending timer: startScanTimeout disposes the old one before it stores a new one.
     */
    var scanTimeoutDisposable: Disposable? = null

    /**
     * Set in onCleared, reset by each startScanner, read by bindDevice.
     */
    var isCleared = false
    var rebindPending = false
        private set
    var bindInProgress = false
    var connecting = false
    /**
     * Used by the timeout log; the scan callback keeps its own targetMac for matching.
     */
    var targetMac: String? = null

    init {
        initBleStateObserver()
        startBluetoothReceiver()
    }

    /**
     * Emits CONNECTING first, so the collector starts from that state. collect then suspends for
     * the life of viewModelScope.
     */
    fun initBleStateObserver(): Job = viewModelScope.launch {
        WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
        WatchDataHelper.connectStateObserver
            .collect(BleStateCollector(this, this@DeviceBindViewModel))
    }

    /**
     * Maps the system setting to the watch codes: 24-hour gives 1, 12-hour gives 2.
     */
    fun updateTimeFormat() {
        val is24HourFormat = DateFormat.is24HourFormat(getApplication<Application>())
        // 1: 24小时制，2: 12小时制
        WatchDataHelper.setTimeFormat(if (is24HourFormat) 1 else 2)
    }

    /**
     * A new callback is made for each startScanner call and dropped in onCleared.
     */
    private var scanCallback: DeviceScanNadalCallback? = null

    inner class DeviceScanNadalCallback : DeviceManagerService.ScanCallback {
        /**
         * Keyed by deviceModel, so details sharing a deviceModel keep only the last one given.
         */
        private val deviceDetails = mutableMapOf<String, DeviceModelDetail>()
        private var targetMac: String? = null

        /**
         * Must run before the callback is handed to startScan; until then targetMac is null and no
         * address matches.
         */
        fun prepare(bindDeviceMac: String, deviceList: List<DeviceModelDetail>) {
            targetMac = bindDeviceMac
            deviceList.forEach {
                deviceDetails[it.deviceModel] = it
            }
        }

        /**
         * The scanning check runs on the caller's thread, and the match runs on Main. A match
         * stops the scan, then binds the first detail in insertion order. For example, with list
         * [A(model X), B(model Y)], A is bound. If the map is empty, the scan stops and nothing is
         * bound.
         */
        override fun onFound(device: Device) {
            if (!scanning) return
            viewModelScope.launch(Dispatchers.Main) {
                // Exact string compare, so the address case must match the case of the MAC that
                // was passed in.
                if (device.address == targetMac) {
                    stopScanning()
                    deviceDetails.values.firstOrNull()?.let {
                        it.bluetoothDevice = mBluetoothAdapter.getRemoteDevice(device.address)
                        bindDevice(it)
                    }
                }
            }
        }

        override fun onFail(code: Int, throwable: Throwable?) {
            Logger.i("ScanCallback onFail code($code) ${throwable?.message} ")
            // Moved to Main like the success path before it stops the scan and clears the device.
            viewModelScope.launch(Dispatchers.Main) { cancelBinding() }
        }
    }

    fun startBluetoothReceiver() {
        mBluetoothReceiver.register()
    }

    fun stopBluetoothReceiver() {
        mBluetoothReceiver.unregister()
    }

    @SuppressLint("MissingPermission")
    open fun stopScanning() {
        // The timer is disposed first so it cannot post a timeout after a stop caused by a match
        // or a cancel.
        clearScanTimeout()
        deviceManager.stopScan()
        Logger.i("bind device stopScanning ${javaClass.name}")
        scanning = false
    }

    fun recordScanStartTime() {
        scanStartTime = System.currentTimeMillis()
    }

    open fun startScanTimeout(scannerTimeout: Long) {
        scanTimeoutDisposable?.dispose()
        // Fires once after scannerTimeout ms (45000 by default from bindDeviceByMac), on an io
        // thread, hence postValue.
        scanTimeoutDisposable = Observable.timer(scannerTimeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _ ->
                Logger.i("bind device scan timeout targetMac $targetMac")
                stopScanning()
                timeoutLiveData.postValue(true)
            }
    }

    fun clearScanTimeout() {
        scanTimeoutDisposable?.dispose()
        scanTimeoutDisposable = null
    }

    @SuppressLint("MissingPermission")
    open fun startScanner(bindDeviceMac: String, deviceList: List<DeviceModelDetail>, scannerTimeout: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        // Runs on IO. The early return keeps a second call from starting a parallel scan while one
        // is active.
        if (scanning) return@launch

        // The timer starts before the scan, so the time limit also covers the bonded-device lookup
        // below.
        startScanTimeout(scannerTimeout)

        isCleared = false

        scanCallback = DeviceScanNadalCallback()
        scanCallback?.prepare(bindDeviceMac, deviceList)

        Logger.i("bind device startScan :$bindDeviceMac")
        targetMac = bindDeviceMac
        deviceManager.startScan(scanCallback!!)
        // Must be true before the bonded lookup: that path calls onFound directly, and onFound
        // ignores calls while scanning is false.
        scanning = true

        // 从系统已绑定设备中查找匹配的蓝牙地址
        mBluetoothAdapter.bondedDevices?.forEach { bondDevice ->
            try {
                // A watch already bonded to the phone is fed straight to onFound, so binding need
                // not wait for it to advertise. An exception on one entry is swallowed and the
                // loop goes on.
                if (bondDevice.address == bindDeviceMac) {
                    scanCallback?.onFound(DeviceImpl().apply {
                        setId(bondDevice.address)
                        setName(bondDevice.name ?: "")
                        setAddress(bondDevice.address)
                        setBleDevice(true)
                    })
                }
            } catch (_: Exception) {
            }
        }
    }

    fun cancelBinding() {
        stopScanning()
        // With no running link service only the scan is stopped.
        watchComService?.clearDevice("cancelBindDevice")
    }

    override fun onBluetoothStateChange(bluetooth: Boolean) {
        // Only a switch to off acts; switching on is ignored.
        if (!bluetooth) {
            cancelBinding()
        }
    }

    override fun onCleared() {
        // Flagged before teardown so a bindDevice that still runs returns without connecting.
        isCleared = true
        super.onCleared()

        stopBluetoothReceiver()
        stopScanning()
        scanCallback = null
    }

    fun uploadDeviceBindInfo() {
        request(
            showLoading = true,
            block = {
                val paramsMap = mutableMapOf<String, Any>()
                paramsMap["deviceId"] = ProjectInfoHelper.getDeviceId()
                val deviceId = ProjectInfoHelper.getDeviceId()
                paramsMap["deviceCode"] = deviceId.substringBeforeLast("#", deviceId)
                paramsMap["deviceName"] = CommonUtil.getBoundedName()
                paramsMap["mac"] = CommonUtil.getBoundedAddress()
                paramsMap["pid"] = CommonUtil.getBoundedPid()
                paramsMap["type"] = CommonUtil.getBoundedType()
                paramsMap["sn"] = WatchDataHelper.watchData.watchFwInfo.serialNumber

                repository.uploadDeviceInfo(paramsMap)
            },
            success = {
                bindResultLiveData.setValue(it)
            }
        )
    }

    open fun bindDevice(deviceModelDetail: DeviceModelDetail): Job = launchUI {
        if (isCleared) {
            Logger.i("bindDevice viewModel被销毁了")
            return@launchUI
        }

        deviceDetailLiveData.setValue(deviceModelDetail)

        // 转换为BoundedDeviceTable
        val existBondDeviceList = deviceModelDetail.toBoundedDeviceTable()
        // Both a remote device and a converted table are needed. Otherwise the detail is published
        // but no connect is made.
        if (deviceModelDetail.bluetoothDevice != null && existBondDeviceList != null) {
            connecting = true
            watchComService?.connectDevice(deviceModelDetail.bluetoothDevice, existBondDeviceList, "bind")

            // Cleared right after the connect request is issued, not when the link is up.
            bindInProgress = false
        }
    }

    fun bindDeviceByMac(deviceMac: String, scannerTimeout: Long = 45 * 1000L) {
        requestWithResponse(block = {
            // 设备信息
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["appId"] = "YOUR_APP_ID"
            paramsMap["oemId"] = "YOUR_OEM_ID"

            repository.getDeviceTypeList(paramsMap)
        }, success = {
            var response = it
            if (response.error != null) {
                // An error response is swapped for the saved list when that list is non-empty.
                // Otherwise the error response is used as it is, and its data is likely empty.
                Logger.e("getDeviceTypeList err try using cache  ${response.error}")
                val deviceModelCache = SpUtils.getObject("DeviceList", DeviceModelCache::class.java)
                if (!deviceModelCache?.deviceModelList.isNullOrEmpty()) {
                    response = ApiLsResponse(deviceModelCache?.deviceModelList, 0, "", null)
                } else {
                    Logger.e("getDeviceTypeList err find cache fail ")
                }
            } else {
                // The saved list is replaced only by a response without error.
                SpUtils.putObject("DeviceList", DeviceModelCache(response.data))
            }

            val deviceModelDetailList = arrayListOf<DeviceModelDetail>()
            response.data?.forEach { deviceModel ->
                deviceModelDetailList.addAll(deviceModel.list)
            }

            val deviceModelDetail =
                DeviceSearchViewModel.getDefaultDeviceModelDetail()

            deviceModelDetailList.forEach { detail ->
                if (detail.deviceName.equals(deviceModelDetail.deviceName, true)) {
                    // Copies the default detail's name list onto each detail whose deviceName
                    // matches it, ignoring case.
                    detail.deviceNameList = deviceModelDetail.deviceNameList
                }
            }

            if (deviceModelDetailList.isEmpty()) {
                // With no models from the server or the saved copy, the default detail is used, so
                // the scanner still has a detail to bind.
                deviceModelDetailList.add(deviceModelDetail)
            }

            if (deviceModelDetailList.isEmpty()) {
                timeoutLiveData.postValue(false)
            } else {
                // Passes the MAC through unchanged; the scan callback compares it to found
                // addresses as an exact string.
                startScanner(deviceMac, deviceModelDetailList, scannerTimeout)
            }
        })
    }

}
