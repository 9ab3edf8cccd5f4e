package com.caldatro.haylou.ui.bg.setting

import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity

/**
 * The background-run permissions the guide lists, and which of them the user has finished.
 */
interface IBgPermissionList {
    val permissionList: List<BgPermissionEntity>

    fun checkAllPermissionEnable(): Boolean

    fun permissionEnable(permissionName: String): Boolean

    fun setPermissionEnable(permissionName: String, enable: Boolean)
}
