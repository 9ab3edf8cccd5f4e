/*
 * Answers questions about the watch bound through the application's BLE service: its model name
 * and whether it is R001 or in the LS series. The model is found by mapping the bound device's
 * type number to a name, then looking up that name joined with the pid in
 * CommonUtil.productModels. A single lazily created, synchronized instance is shared.
 */
package com.caldatro.haylou.manager

import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import kotlin.LazyThreadSafetyMode

class DeviceManager {
    companion object {
        /**
         * Renames the lazy property's JVM getter so it does not share the name getInstance with
         * the public function below.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceManager()
        }
        fun getInstance() = instance
    }

    fun getDeviceModel(type: String?, pid: Int): String? {
        if (TextUtils.isEmpty(type)) {
            return null
        }
        // The type name and pid are joined as text, so pid 3 after the name "A" gives the key
        // "A3".
        val key = type + pid
        return CommonUtil.productModels[key]
    }

    fun getDeviceTypeName(type: Int): String? {
        return CommonUtil.deviceTypeNames[type]
    }

    fun getBoundDeviceModel(): String? {
        // Returns "" when there is no service or no bound device, and null when a lookup misses;
        // neither value matches any of the model checks below.
        val watchComService = HyApplication.mApp.watchBleComService
            ?: return ""

        val boundedDevice = watchComService.getBoundedDevice() ?: return ""
        // Takes the third and fourth components of the bound device as the type number and the
        // pid.
        val (_, _, deviceType, pid) = boundedDevice

         return getDeviceModel(getDeviceTypeName(deviceType), pid)
    }

    fun isDeviceBound(): Boolean {
        if (HyApplication.mApp.watchBleComService == null) {
            return false
        }
        return HyApplication.mApp.watchBleComService?.getBoundedDevice() != null
    }

    fun isR001Device(): Boolean {
        return TextUtils.equals(getBoundDeviceModel(), "R001")
    }

    // 是否为"LS02", "LS04", "LS05"设备
    fun isLsSeries():Boolean{
        // Each comparison calls getBoundDeviceModel again, so the bound device is read up to three
        // times.
        return TextUtils.equals(getBoundDeviceModel(), "LS02")||
                TextUtils.equals(getBoundDeviceModel(), "LS04")||
                TextUtils.equals(getBoundDeviceModel(), "LS05")
    }

    // 是否为"LS02", "LS04", "LS05"设备
    fun isLsSeriesCompat():Boolean{
        // Same test as isLsSeries; this is the variant HealthDataManager relies on to choose its
        // data path.
        return TextUtils.equals(getBoundDeviceModel(), "LS02")||
                TextUtils.equals(getBoundDeviceModel(), "LS04")||
                TextUtils.equals(getBoundDeviceModel(), "LS05")
    }

}
