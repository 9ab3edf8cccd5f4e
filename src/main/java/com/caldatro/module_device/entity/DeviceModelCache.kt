package com.caldatro.module_device.entity

/**
 * The model catalogue as last fetched, kept under the SpUtils key "DeviceList".
 */
data class DeviceModelCache(val deviceModelList: MutableList<DeviceModel>?)
