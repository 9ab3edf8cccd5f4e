/*
 * Tracks and changes the bond state between the phone and the connected watch. isControlReady
 * reads the bonded flag of the current watch control. requestCreateBond starts bonding on the IO
 * dispatcher and reports the outcome through bondStateLiveData. unbind removes the bond by the
 * device address.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import bluetooth.removeBond
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchBleBaseConnector
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import logging.Logger

class DeviceRemoteCameraViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set with postValue so the bonding callbacks can update it from background threads.
     */
    val bondStateLiveData = MutableLiveData<Boolean>()

    fun isControlReady() : Boolean{
        // Falls back to false when the service or its control is null.
        return HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isBonded ?: false
    }

    fun requestCreateBond() = launchUI(Dispatchers.IO) {
        (HyApplication.getInstance().watchBleComService?.getmWatchBleControl() as? WatchBleBaseConnector)?.apply {
            startBonding({ device, status ->
                Logger.i("DeviceRemoteCameraViewModel", "device address:${device.address} , device:${device} , status:${status}")
                // The two-argument (device, status) callback posts false.
                bondStateLiveData.postValue(false)
            }, { device ->
                Logger.i("DeviceRemoteCameraViewModel", "device ${device}")
                // The single-argument (device) callback posts true.
                bondStateLiveData.postValue(true)
            })
        }
    }

    fun unbind() = launchUI(Dispatchers.IO) {
        val bluetoothDevice = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
        bluetoothDevice?.apply {
            // Only logs the removeBond result as text; bondStateLiveData is not updated.
            Logger.info("removeBond", removeBond(address).toString())
        }
    }
}
