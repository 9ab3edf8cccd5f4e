/*
 * Bundles one device's settings, its reminder and monitor sub-entities plus plain switches, with
 * the device's mac and userId.
 */
package com.caldatro.module_device.entity

import com.caldatro.lib_common.bean.AllDayBloodOxygenRemind
import com.caldatro.lib_common.bean.AllDayPressureMonitor

/**
 * No property has a default or accepts null, so every value must be given when an instance is
 * built.
 */
data class SyncDeviceConfigEntity(
    val allDayBloodOxygenRemind: AllDayBloodOxygenRemind,
    val allDayPressureMonitor: AllDayPressureMonitor,
    val disconnectRemindRemind: Boolean,
    val hrAutoMonitor: HrAutoMonitor,
    val inCallReminderEnable: Boolean,
    val longSitRemind: LongSitRemind,
    val lowBloodOxygenRemind: LowBloodOxygenRemind,
    val notificationEnable: Boolean,
    val notifyAppPackageNameList: List<Map<Int, String>>,
    val otaUpgradeRemind: Boolean,
    val sportHrAutoMonitor: SportHrAutoMonitor,
    val mac: String,
    val userId: String,
)
