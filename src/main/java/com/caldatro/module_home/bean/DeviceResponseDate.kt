package com.caldatro.module_home.bean

/**
 * The outcome of a pull-to-refresh sync with the watch: success, whether msg is shown, and msg.
 */
data class DeviceResponseDate(
    private val success: Boolean,
    val showMsg: Boolean,
    val msg: String
) {
    fun isSuccess(): Boolean = success
}
