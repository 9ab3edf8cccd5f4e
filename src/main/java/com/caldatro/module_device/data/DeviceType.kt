package com.caldatro.module_device.data

/**
 * Device types as the first part of a device code ("02_12": type 0x02) gives them.
 */
enum class DeviceType(val pType: Int) {
    WATCH(0x02)
}
