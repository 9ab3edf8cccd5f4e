/*
 * Declares the ARouter provider contract for device data: identifiers of the bound device, battery
 * sync, the account's device list, function-list exchange and dial plate images.
 */
package com.caldatro.lib_service

import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider

interface IDeviceProvider : IProvider {
    fun syncDeviceBatteryInfo()

    // （已绑定）设备编码
    fun getBoundedDeviceCode(): String
    fun getBoundedProjectNo(): String
    fun getBoundedDeviceModel(): String

    // 获取账户绑定设备
    suspend fun updateDeviceInfoList()

    // 上传当前手机设备支持的功能列表
    suspend fun uploadDeviceConfigData(uploadData: String)

    // 云端下发设备支持的功能列表
    suspend fun syncDeviceConfigData(): Boolean

    /**
     * Returns null when no bitmap is available, so callers must handle a missing image.
     */
    suspend fun getDialPlateBitmap(type: Int, plateId: String): Bitmap?
}
