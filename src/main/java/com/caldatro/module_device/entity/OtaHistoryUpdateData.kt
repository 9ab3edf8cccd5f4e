package com.caldatro.module_device.entity

/**
 * The last firmware update recorded for a device: the target package, its MD5 and version.
 */
data class OtaHistoryUpdateData(
    val targetVersionFile: String = "",
    val targetVersionFileMD5: String = "",
    val targetVersionNo: String? = null
)
