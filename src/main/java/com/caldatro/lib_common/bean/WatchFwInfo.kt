/*
 * Parcelable value holding a watch's firmware, font, UI and language versions and its identity
 * fields, plus two lookups that fetch the bound device code and project number from an
 * IDeviceProvider located through ARouter on every call.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IDeviceProvider
import kotlinx.parcelize.Parcelize

/**
 * 手表固件信息和语言包信息
 */
@Parcelize
data class WatchFwInfo(var fwVersion: String = "",
                       var versionNo: String = "",
                       var proNo: String = "",
                       var fontVersion: Int = 0,
                       var uiVersion: Int = 0,
                       var langVersion: Int = 0,
                       var hasMatchLanguage: Int = 0,
                       var deviceNoDisturbState: Int =0,
                       var mSdVersion:Int = 0,
                       var serialNumber: String = "",
                       var imei: String = "",
                       var model: String = "",
                       var deviceUdId: String = "") : Parcelable{

    fun getBoundedDeviceCode(): String{
        try {
            // Tests the shared WatchDataHelper firmware version, not this instance's, and returns
            // "" without querying the provider when it is empty.
            if(TextUtils.isEmpty(WatchDataHelper.watchData.watchFwInfo.fwVersion))
                return ""
            val deviceCode= ARouter.getInstance()
                .navigation<IDeviceProvider>(IDeviceProvider::class.java)
                .getBoundedDeviceCode()
            return deviceCode
        }catch (e:Exception){
            return ""
        }
    }

    /**
     * Has no empty check or catch, so provider lookup failures reach the caller.
     */
    fun getBoundedProjectNo(): String{
        return ARouter.getInstance()
            .navigation<IDeviceProvider>(IDeviceProvider::class.java)
            .getBoundedProjectNo()
    }

    /**
     * As a body property it is left out of equals, hashCode and the parcel, so it reads "" after
     * unparcelling.
     */
    @kotlinx.parcelize.IgnoredOnParcel
    var deviceCode: String? = ""
}
