/*
 * Matches a BLE scan result against a device model and converts a matched model into a Room row.
 * Both functions split deviceCode on "_" into a hex type and a hex index, so a code such as
 * "0x02_0x12" gives type 2 and index 18.
 */
package com.caldatro.module_device.util

import android.text.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DeviceModelDetail
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * 将扫描结果解析为设备详情（返回新对象，不修改原 [deviceModelDetail]）
 *
 * 解析广播厂商数据中的设备类型/索引，与设备码比对后匹配。
 */
fun matchScanResult(deviceModelDetail: DeviceModelDetail?, scanResult: ScanResult?): DeviceModelDetail? {
    if (deviceModelDetail == null || scanResult == null) return null
    val scanRecord = scanResult.scanRecord ?: return null
    val eigenvalue = deviceModelDetail.eigenvalue.toInt(16)
    val manufacturerSpecificData = scanRecord.manufacturerSpecificData ?: return null
    // The manufacturer data entry is looked up by the model's eigenvalue read as hex; for example,
    // "1F" gives key 31.
    val dataHex = NumberUtils.bytesToHex(manufacturerSpecificData.get(eigenvalue))
    var pType = 0
    var pIndex = 0
    // If dataHex is null or shorter than six hex characters, pType and pIndex stay 0. Otherwise
    // bytes 1 and 2 of the payload give them; for example, "AB0212..." gives type 2 and index 18.
    if (dataHex != null && dataHex.length >= 6) {
        val ma1 = dataHex.substring(2, 4)
        val ma2 = dataHex.substring(4, 6)
        pType = ConvertUtils.hexString2Int(ma1)
        pIndex = ConvertUtils.hexString2Int(ma2)
    }

    val deviceCodes = deviceModelDetail.deviceCode.split("_")
    val type = deviceCodes[0].replace("0x", "").toInt(16)
    val index = deviceCodes[1].replace("0x", "").toInt(16)
    if (pType != type || pIndex != index) return null

    // The fields are set on the copy, so deviceModelDetail itself keeps its isDfuIng and
    // bluetoothDevice.
    return deviceModelDetail.copy().apply {
        if (isDfuFlag(pType, dataHex)) {
            isDfuIng = true
        }
        bluetoothDevice = scanResult.device
    }
}

/**
 * Only type 2 can return true. The result is bit 3 of the fifth payload byte (hex characters 8 to
 * 10); for example, byte "08" gives 8 shr 3 = 1, so true.
 */
private fun isDfuFlag(pType: Int, manufacturerHex: String): Boolean {
    if (pType != 2) return false
    val ma6 = manufacturerHex.substring(8, 10)
    return ((ConvertUtils.hexString2Int(ma6) shr 3) and 1) == 1
}

/** 根据设备详情构建 Room 记录，无蓝牙地址时返回 null */
fun DeviceModelDetail.toBoundedDeviceTable(): BoundedDeviceTable? {
    val deviceName = deviceName
    val address = bluetoothDevice?.address ?: ""
    val deviceCodes = deviceCode.split("_")
    val type = deviceCodes[0].replace("0x", "").toInt(16)
    val code = deviceCodes[1].replace("0x", "").toInt(16)
    if (!TextUtils.isEmpty(address)) {
        val boundedDeviceTable = BoundedDeviceTable()
        boundedDeviceTable.address = address
        boundedDeviceTable.name = deviceName
        boundedDeviceTable.type = type
        boundedDeviceTable.pid = code
        return boundedDeviceTable
    }
    return null
}
