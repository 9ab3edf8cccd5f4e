package com.caldatro.haylou.ui.bg.entity

/**
 * One background-run permission of the guide: its flag (the guide page's item, also the key the
 * setting is opened by), its shown name and whether the user has finished it. Two entries are
 * equal when their flags are, so a stored list matches a newly built one whatever the language
 * of the names and the finished states.
 */
data class BgPermissionEntity(val flag: String) {
    var permissionName: String = ""
    var permissionStatus: Boolean = false

    constructor(flag: String, permissionName: String, permissionStatus: Boolean = false) : this(flag) {
        this.permissionName = permissionName
        this.permissionStatus = permissionStatus
    }
}
