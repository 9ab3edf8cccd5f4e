package com.brarivia.protocol.data.bean

/**
 * The watch's firmware version and serial number.
 */
data class DeviceFwInfo(var fwVersion: String = "") {
    var serialNumber: String = ""
}
