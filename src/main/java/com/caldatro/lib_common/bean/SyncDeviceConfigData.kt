package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 同步设备配置数据
 *
 * @param mac 绑定设备的mac地址
 * @param hrAutoMonitorEnable 定时心率测量，是否开启
 * @param hrAutoMonitorHighReminder 定时心率测量,心率高于该值提醒
 * @param hrAutoMonitorLowReminder 定时心率测量,心率低于该值提醒
 * @param allDayPressureMonitorEnable 全天候压力测量是否开启
 * @param allDayBloodOxygenRemindEnable 全天候血氧测量是否开启
 * @param lowBloodOxygenRemind 全天候血氧测量,血氧低于该值提醒
 * @param sportHrAutoMonitorEnable 运动心率测量,是否开启
 * @param sportHrAutoMonitorHighReminder 运动心率测量，心率高于该值提醒
 * @param inCallReminderEnable 来电提醒，是否开启
 * @param longSitRemindEnable 久坐提醒，是否开启
 * @param disconnectRemindRemindEnable 防丢提醒，是否开启
 * @param otaUpgradeRemindEnable 固件升级提醒，是否开启
 * @param notificationEnable 通知信息，是否开启
 * @param packageNameList 需要提醒的的app 包名
 */
@Parcelize
data class SyncDeviceConfigData(
    val mac: String,
    val hrAutoMonitorEnable: Boolean,
    val hrAutoMonitorHighReminder: Int,
    val hrAutoMonitorLowReminder: Int,
    val allDayPressureMonitorEnable: Boolean,
    val allDayBloodOxygenRemindEnable: Boolean,
    val lowBloodOxygenRemind: Int,
    var sportHrAutoMonitorEnable: Boolean,
    var sportHrAutoMonitorHighReminder: Int,
    val inCallReminderEnable: Boolean,
    val longSitRemindEnable: Boolean,
    val disconnectRemindRemindEnable: Boolean,
    val otaUpgradeRemindEnable: Boolean,
    var notificationEnable: Boolean,
    val packageNameList: List<PackageNameList>?
) : Parcelable
