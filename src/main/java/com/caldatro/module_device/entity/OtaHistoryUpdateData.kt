package com.caldatro.module_device.entity

/**
 * The last firmware update recorded for a device: the target package and its MD5.
 */
data class OtaHistoryUpdateData(
    val targetVersionFile: String?,
    val targetVersionFileMD5: String?
)
