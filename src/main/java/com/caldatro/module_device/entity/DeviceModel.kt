package com.caldatro.module_device.entity

/**
 * Case-insensitive match on the mutable deviceName, so "smartband 5" also counts.
 */
fun DeviceModelDetail.isBandDevice(): Boolean {
    return deviceName.contains("Band", true)
}

/**
 * One group of the model catalogue: the device type ("WATCH", "SCALES") and its models.
 */
data class DeviceModel(
    val deviceType: String,
    val list: List<DeviceModelDetail>
)
