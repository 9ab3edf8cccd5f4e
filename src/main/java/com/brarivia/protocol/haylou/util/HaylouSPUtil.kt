package com.brarivia.protocol.haylou.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * What the app keeps about a Haylou watch between runs, in shared preferences: its address, its
 * diagnosis id, its device type and the link's MTU (putInt writes the MTU that getMtu reads).
 * Unset values read as "" and 0.
 */
class HaylouSPUtil private constructor() {

    /** The watch's device information as kept: its type code, e.g. "07". */
    class DeviceInfo(private val deviceType: String) {
        fun getDeviceType(): String = deviceType
    }

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getDeviceAddress(): String = prefs.getString(KEY_ADDRESS, "") ?: ""

    fun getDiagnosisDeviceId(): String = prefs.getString(KEY_DIAGNOSIS_ID, "") ?: ""

    fun getDeviceInfo(): DeviceInfo = DeviceInfo(prefs.getString(KEY_DEVICE_TYPE, "") ?: "")

    fun getMtu(): Int = prefs.getInt(KEY_MTU, 0)

    fun putInt(mtu: Int) {
        prefs.edit().putInt(KEY_MTU, mtu).apply()
    }

    /** Forgets everything kept about the watch. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS = "haylou_watch_info"
        private const val KEY_ADDRESS = "device_address"
        private const val KEY_DIAGNOSIS_ID = "diagnosis_device_id"
        private const val KEY_DEVICE_TYPE = "device_type"
        private const val KEY_MTU = "mtu"
        private val INSTANCE = HaylouSPUtil()

        @JvmStatic
        fun getInstance(): HaylouSPUtil = INSTANCE
    }
}
