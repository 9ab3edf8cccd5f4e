package com.caldatro.haylou.ui.bg.setting

/** The guide item's flag that opens no settings screen (the page only tells how). */
const val FLAG_CLEAN = "CLEAN_TITLE"
const val FLAG_AUTO_START = "AUTO_START"
const val FLAG_BATTERY = "BATTERY_SAVE"

/**
 * The permission key a guide item's flag sets (the keys the brands' IPermissionSetting open);
 * an unknown flag is its own key.
 */
fun changePermission(flag: String): String = when (flag) {
    FLAG_AUTO_START -> "key_auto_start_permission"
    FLAG_BATTERY -> "key_is_protect"
    FLAG_CLEAN -> "key_clear_protection_permission"
    else -> flag
}

@JvmName("changePermissionOf")
fun String.changePermission(): String = changePermission(this)
