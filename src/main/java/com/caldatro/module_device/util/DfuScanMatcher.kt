/*
 * Looks for a device in firmware-update mode in a scan result. findDfuDevice reads type and index
 * from the manufacturer data stored under the given eigenvalue key. It then takes the model with
 * code "02_12" from the cached "DeviceList", or builds a default one. It returns that model only
 * when the type and index match the code and the payload's flag bit is set.
 */
package com.caldatro.module_device.util

import com.blankj.utilcode.util.ConvertUtils
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import com.brarivia.lib_base.utils.SpUtils
import no.nordicsemi.android.support.v18.scanner.ScanResult

/** 解析广播，找到 DFU 设备 */
fun findDfuDevice(eigenvalue: Int, scanResult: ScanResult?): DeviceModelDetail? {
    if (scanResult == null) return null
    val scanRecord = scanResult.scanRecord ?: return null
    val manufacturerSpecificData = scanRecord.manufacturerSpecificData ?: return null

    val dataHex = NumberUtils.bytesToHex(manufacturerSpecificData.get(eigenvalue))
    var pType = 0
    var pIndex = 0
    if (dataHex != null && dataHex.length >= 6) {
        val ma1 = dataHex.substring(2, 4)
        val ma2 = dataHex.substring(4, 6)
        pType = ConvertUtils.hexString2Int(ma1)
        pIndex = ConvertUtils.hexString2Int(ma2)
    }

    val detailModelDetailFlat = SpUtils.getObject("DeviceList", DeviceModelCache::class.java)
            ?.deviceModelList?.flatMap { it.list }

    // Without a cached model, the default is named after the advertised name, or "DEMO WATCH" when
    // none is advertised.
    val bluetoothName = scanRecord.deviceName ?: "DEMO WATCH"
    var deviceModelDetail = DeviceModelDetail("02_12", bluetoothName, "WATCH", "", eigenvalue.toString(), "", "", "SQUARE", false)
    detailModelDetailFlat?.firstOrNull { it.deviceCode == "02_12" }?.let {
        deviceModelDetail = it
    }

    val deviceCodes = deviceModelDetail.deviceCode.split("_")
    val type = deviceCodes[0].replace("0x", "").toInt(16)
    val index = deviceCodes[1].replace("0x", "").toInt(16)
    if (pType != type || pIndex != index) {
        return null
    }
    // Unlike matchScanResult, this sets the fields directly on the model taken from the cache list
    // instead of on a copy.
    if (isDfuFlag(pType, dataHex)) {
        deviceModelDetail.isDfuIng = true
        deviceModelDetail.bluetoothDevice = scanResult.device
        return deviceModelDetail
    }
    return null
}

/**
 * Same test as in DeviceDetailUtils: type 2 only, using bit 3 of the fifth payload byte.
 */
private fun isDfuFlag(pType: Int, manufacturerHex: String): Boolean {
    if (pType != 2) return false
    val ma6 = manufacturerHex.substring(8, 10)
    return ((ConvertUtils.hexString2Int(ma6) shr 3) and 1) == 1
}
