package com.caldatro.module_device.entity

/**
 * How the watch being bound was found: from the QR code on it, or by a Bluetooth scan.
 */
enum class BindType {
    QR_SCANNER,
    BLE_SCANNER
}
