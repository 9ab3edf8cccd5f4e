package com.caldatro.haylou.ui.bg.setting

/**
 * Opens a phone brand's screen for one background-run permission ("key_is_protect",
 * "key_auto_start_permission", ...).
 */
interface IPermissionSetting {
    fun settingActivity(phoneModel: String, permissionName: String)
}
