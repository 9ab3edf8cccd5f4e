package com.caldatro.lib_room.table

/**
 * One sleep segment of a night: its start (hour, min), the sleep stage, the device's flag and its
 * length.
 */
data class SleepRecordItem(
    var hour: Int = 0,
    var min: Int = 0,
    var sleepType: Int = 0,
    var sleepFlag: Int = 0,
    var dur: Int = 0,
)
