package com.caldatro.lib_room.table

/**
 * One app's notification switch on a device: open is 1 when its notifications go to the watch.
 */
data class MsgNotifyAppItem(
    var id: Int = 0,
    var packageName: String = "",
    var appName: String = "",
    var type: Int = 0,
    var open: Int = 0,
)
