package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.DeviceInfoRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveToCache
import com.brarivia.lib_base.utils.tag
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits at most one DeviceFwInfo; a missing component or a failed query completes the flow with no
 * value.
 */
internal suspend fun ProducerScope<DeviceFwInfo>.deviceInfoProducer(helper: NadalWatchControlHelper) {
    val settingComponent = helper.getSettingComponent()
    if (settingComponent != null) {
        val request = settingComponent.generateParams(DeviceInfoRequest::class.java)
        request.optAddress(true)//支持查询获取到Address地址
        request.optCertModel(true)//支持查询认证型号名称
        request.optDeviceBtModel(true)//支持查询获取到设备蓝牙型号
        request.optDeviceUdId(true)//支持查询获取到DeviceUdId
        request.optDeviceUdIdParameter(true)
        request.optDeviceVersion(true)//支持查询获取到设备版本
        request.optDeviceVersionType(true)//支持查询区分手表版本类型
        request.optEmmc(true)//支持查询获取到EMMC大小
        request.optImei(true)//支持查询获取到IMEI
        request.optModel(true)//支持查询获取到手表型号
        request.optOpensourceVersion(true)//支持查询获取到开源版本
        request.optPhoneNumber(true)//支持查询获取到手机号
        request.optPowerSaveModel(true)//支持查询获取到省电模式
        request.optSerialNumber(true)//支持查询获取到SerialNumber
        val deviceInfo = settingComponent.getDeviceInfo(request)
        if (deviceInfo.isSuccess) {
            val data = deviceInfo.data
            // Null system version or serial number becomes an empty string, so the cached fields
            // are never null.
            val deviceFwInfo = DeviceFwInfo(data.systemVersion ?: "")
            deviceFwInfo.serialNumber = data.serialNumber ?: ""
            BleLogUtil.Logger.recordWithTag(tag(), "getDeviceInfo fwInfo ==== $deviceFwInfo")
            val watchData = WatchDataHelper.getWatchData()
            // Of the requested fields, only version, serial, IMEI, model and DeviceUdId are copied
            // into the watch data.
            watchData.getWatchFwInfo().setFwVersion(deviceFwInfo.fwVersion)
            watchData.getWatchFwInfo().setSerialNumber(deviceFwInfo.serialNumber)
            watchData.getWatchFwInfo().imei = data.imei ?: ""
            watchData.getWatchFwInfo().model = data.model ?: ""
            watchData.getWatchFwInfo().deviceUdId = data.deviceUdId ?: ""
            // Cache is written before sending, so a collector that reads WatchDataHelper already
            // sees the new values.
            watchData.saveToCache()
            trySend(deviceFwInfo)
        }
    }
    close()
    awaitClose(DeviceInfoEnd)
}
