package com.caldatro.haylou.ui.bg.entity

/**
 * A phone model's permission screens: which permission, and the package/class of the screens
 * that set background protection, associated launch and auto start.
 */
data class PermissionSettingConfigData(
    val permissionName: String,
    val backgroundProtectPkg: String? = null,
    val backgroundProtectCls: String? = null,
    val associateLaunchPkg: String? = null,
    val associateLaunchCls: String? = null,
    val autoStartPkg: String? = null,
    val autoStartCls: String? = null
)
