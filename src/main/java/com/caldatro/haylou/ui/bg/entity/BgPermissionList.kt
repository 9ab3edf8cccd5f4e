package com.caldatro.haylou.ui.bg.entity

/**
 * The permission list as it is stored (as JSON under "permission_list_key").
 */
data class BgPermissionList(val list: List<BgPermissionEntity>)
