package com.caldatro.module_device.entity

/**
 * Case-insensitive match on the mutable deviceName, so "smartband 5" also counts.
 */
fun DeviceModelDetail.isBandDevice(): Boolean {
    return deviceName.contains("Band", true)
}
