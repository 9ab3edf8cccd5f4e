/*
 * Describes one device model of the catalogue as a Parcelable, whose deviceName, eigenvalue,
 * isDfuIng, bluetoothDevice and deviceNameList can be changed after construction.
 */
package com.caldatro.module_device.entity

import android.bluetooth.BluetoothDevice
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceModelDetail(
    val deviceCode: String,
    var deviceName: String,
    val deviceType: String,
    val deviceModel: String,
    var eigenvalue: String,
    val deviceImg1: String?,
    val deviceImg2: String?,
    val deviceShape: String,
    var isDfuIng: Boolean = false,
    var bluetoothDevice: BluetoothDevice? = null,
    var deviceNameList: List<String>? = null
) : Parcelable {
    /**
     * Prints only the code, name, type, model, eigenvalue and image fields, so deviceShape,
     * isDfuIng, bluetoothDevice and deviceNameList never appear in the text.
     */
    override fun toString(): String {
        return "DeviceModelDetail(deviceCode='$deviceCode', deviceName='$deviceName', deviceType='$deviceType', deviceModel='$deviceModel', eigenvalue='$eigenvalue', deviceImg1='$deviceImg1', deviceImg2='$deviceImg2')"
    }
}
