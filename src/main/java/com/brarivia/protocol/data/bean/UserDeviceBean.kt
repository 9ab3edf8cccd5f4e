package com.brarivia.protocol.data.bean

/**
 * The watch the server has bound to the user (app/log/getUserDevice): its address, name, product
 * id, type, and status (1 while bound).
 */
data class UserDeviceBean(
    val mac: String? = null,
    val deviceName: String? = null,
    val pid: Int = 0,
    val type: Int = 0,
    val status: Int = 0,
)
