/*
 * Runs a Bluetooth search for one selected device model by driving DeviceManagerService's scan and
 * adding the adapter's already-bonded devices whose names match the model. startScanning clears
 * deviceMap on the IO dispatcher, then starts the service scan with scanCallback. It then passes
 * matching bonded devices through the same onFound path. onFound filters by name, stores a
 * per-device copy of the model detail keyed by device id, and posts the full list. onFail reports
 * whether nothing was found and then calls stopScanning.
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.viewModelScope

import app.di.ServiceLocator

import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.yc.ute.impl.device.DeviceImpl

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

class DeviceSearchByNadaiViewModel(application: Application): DeviceSearchViewModel(application) {

    /**
     * Resolved from ServiceLocator on first use, which is the first startScanning or stopScanning
     * call.
     */
    private val deviceManager by lazy { ServiceLocator.getService(DeviceManagerService::class.java) }

    private val scanCallback = object : DeviceManagerService.ScanCallback{
        override fun onFail(code: Int, throwable: Throwable?) {
            Logger.info("ScanCallback onFail code($code) ${throwable?.message} ")
            viewModelScope.launch(Dispatchers.Main) {
               // Posts true only when no device has been collected before the failure.
               searchFailed().postValue(deviceMap.isEmpty());
                stopScanning();
            }
        }

        override fun onFound(device: Device) {
            viewModelScope.launch(Dispatchers.Main) {
                //排除掉列表数据以外的设备
                var checkDeviceName = false
                getDeviceModelDetail()!!.deviceNameList?.forEach {
                    if (device.name.startsWith(it)) {
                        checkDeviceName = true
                    }
                }

                if (!checkDeviceName) {
                    if (!device.name.startsWith(getDeviceModelDetail()!!.deviceModel) && !device.name.startsWith(getDeviceModelDetail()!!.deviceName)) {
                        return@launch
                    }
                }

                Logger.info("ScanCallback onFound ${device.address}  ${device.name}")
                // Each found device gets its own copy, so setting its name and BluetoothDevice
                // leaves the shared model detail unchanged.
                val deviceModel = getDeviceModelDetail()!!.copy();
                deviceModel.deviceName = device.name;
                deviceModel.bluetoothDevice =getBluetoothAdapter().getRemoteDevice(device.address);
                // The first model stored for an id is kept, but the list is re-posted on every
                // accepted sighting.
                if (!deviceMap.containsKey(device.id)) {
                    deviceMap[device.id] = deviceModel
                }
                deviceModelList().postValue(deviceMap.values.toMutableList())
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun startScanning(): Job {
        Logger.info("call startScanning...")
        return viewModelScope.launch(Dispatchers.IO) {
            // A repeated call while scanning returns here before deviceMap is cleared, so current
            // results survive.
            if (isScanning()) {
                Logger.info("call startScanning err IsScanning")
                return@launch;
            }
            // Cleared before the Bluetooth check, so turning Bluetooth off still drops earlier
            // results.
            deviceMap.clear()
            if (!getBluetoothAdapter().isEnabled) {
                return@launch
            }
            if (getDeviceModelDetail() != null) {
                clearSearchState()
                Logger.info(getTag(),"deviceManager.startScan...")
                deviceManager.startScan(scanCallback)
                setScanning(true)
                getBluetoothAdapter().bondedDevices?.let {
                    for (b in it) {
                        try {
                            var checkDeviceName = false
                            getDeviceModelDetail()!!.deviceNameList?.forEach { value ->
                                if (b.name.startsWith(value)) {
                                    checkDeviceName = true
                                }
                            }

                            if (checkDeviceName || b.name.startsWith(getDeviceModelDetail()!!.deviceModel) || b.name.startsWith(getDeviceModelDetail()!!.deviceName)) {
                                Logger.info("BluetoothAdapter.bondedDevices Match device ${b.name} ${b.address}")
                                // Bonded devices use their address as both id and address and go
                                // through the same filter and map as scanned ones.
                                scanCallback.onFound(DeviceImpl().apply {
                                    id = b.address;
                                    name = b.name?:"";
                                    address = b.address
                                    isBleDevice = true;
                                })
                            }
                        }catch (e:Exception){}
                    }

                }
            }else{
                Logger.error("mBindDeviceDetail is null")
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun stopScanning() {
        // The flag is cleared before the service scan is stopped.
        setScanning(false);
        Logger.info(getTag(), "stopScanning...")
        onScanStopped()
        deviceManager.stopScan();
    }
}
