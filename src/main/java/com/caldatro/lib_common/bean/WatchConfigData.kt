/*
 * A Parcelable data class holding a watch's settings, with a default for each, so a fresh instance
 * stands for an unconfigured device. The distance and temperature unit getters do not read its
 * fields; they read the app-wide unit choices from UnitConverter and SpUtils. The main
 * notification switch is kept both in notificationEnable and in a stored flag, which
 * setMainNotificationEnable writes together before saving the cache. toString lists every
 * constructor property by hand.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntRange

import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.config.WatchConfig

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the parcel code from the primary constructor properties only; watchConfig is
 * marked RawValue, so it is written as a raw value and must be a type Parcel can write at runtime.
 */
@Parcelize
data class WatchConfigData(
    @IntRange(from = 0, to = 2) var timeFormat: Int = 0,// 0 24h 1 12h 2 随系统时间

    /*通知+来电提醒*/
    var notificationEnable: Boolean = false,//主通知开关
    var inCallReminderEnable: Boolean = true,

    //单位：1、公制 2、英制
    var metricSystem: Int = 1,
    var screenBrightDur: Int = 0x05,

    /*翻腕亮屏*/
    var raiseWristScreenEnable: Boolean = true,

    /*久坐提醒*/
    var longSitRemind: LongSitRemind = LongSitRemind(),

    /*勿扰提醒*/
    var noDisturb: NoDisturb = NoDisturb(false, "22:00", "07:00"),

    /*心率（24小时&体动）提醒*/
    var hrAutoMonitor: HrAutoMonitor = HrAutoMonitor(true, 0, 0),

    //运动心率
    var sportHrAutoMonitor: SportHrAutoMonitor = SportHrAutoMonitor(true, 0),

    //夜间呼吸质量
    var nightBOMonitor: NightBOMonitor = NightBOMonitor(false),

    //全天压力
    var allDayPressureMonitor: AllDayPressureMonitor = AllDayPressureMonitor(false),

    //饮水提醒
    var drinkReminder: Int = -1,

    var watchFwInfo: WatchFwInfo = WatchFwInfo(),

    internal var batteryValue: Int = 0,

    var projectNo: String? = "",

    var watchConfig: @RawValue WatchConfig = WatchConfig(),

    var maxClockSize: Int = 0,

    var nfcInfo: NfcInfo = NfcInfo(),

    var otaUpgradeRemind: Boolean = true,

    var scientificSleepSwitch: Boolean? = null,

    var allDayBloodOxygenRemind: AllDayBloodOxygenRemind = AllDayBloodOxygenRemind(true),

    var lowBloodOxygenRemind: BloodOxygenReminder = BloodOxygenReminder(false, 0),

    var disconnectRemindRemind: Boolean = true,

    var lastReminderOtaVersion: String = ""
    ) : Parcelable {

    fun getDistanceUnit(): Int {
        // Any value other than "unit_km", including an unset one, gives 2, so the result uses the
        // same 1 metric, 2 imperial coding as metricSystem.
        return if (UnitConverter.distanceUnit == "unit_km") 1 else 2
    }

    fun getTemperatureUnit():Int {
        // Only the exact string "unit_fahrenheit" gives 2; a missing key or any other value gives
        // 1.
        return if (SpUtils.getString("key_unit_temperature") == "unit_fahrenheit") 2 else 1
    }

    /**
     * Reads the stored flag, defaulting to false, not the notificationEnable field, so the two can
     * differ if the field is assigned directly.
     */
    fun getMainNotificationEnable() = SpUtils.getBoolean("mainNotificationEnable", false)

    /**
     * Order matters: the field and the stored flag are both set before saveCache runs, so the
     * cache update sees the new value. needSync is passed through unchanged.
     */
    fun setMainNotificationEnable(enable: Boolean,needSync:Boolean=false) {
        notificationEnable = enable
        SpUtils.putBoolean("mainNotificationEnable",enable)
        this.saveCache(needSync)
    }

    override fun toString(): String {
        // This string is written out by hand, so a property added to the constructor will not
        // appear here unless it is also added.
        return "WatchConfigData(timeFormat=$timeFormat, notificationEnable=$notificationEnable" +
                ", inCallReminderEnable=$inCallReminderEnable, metricSystem=$metricSystem" +
                ", screenBrightDur=$screenBrightDur, raiseWristScreenEnable=$raiseWristScreenEnable" +
                ", longSitRemind=$longSitRemind, noDisturb=$noDisturb, hrAutoMonitor=$hrAutoMonitor" +
                ", sportHrAutoMonitor=$sportHrAutoMonitor, nightBOMonitor=$nightBOMonitor" +
                ", allDayPressureMonitor=$allDayPressureMonitor, drinkReminder=$drinkReminder" +
                ", watchFwInfo=$watchFwInfo, batteryValue=$batteryValue, projectNo=$projectNo" +
                ", watchConfig=$watchConfig, maxClockSize=$maxClockSize, nfcInfo=$nfcInfo" +
                ", otaUpgradeRemind=$otaUpgradeRemind, scientificSleepSwitch=$scientificSleepSwitch" +
                ", allDayBloodOxygenRemind=$allDayBloodOxygenRemind, lowBloodOxygenRemind=" +
                "$lowBloodOxygenRemind, disconnectRemindRemind=$disconnectRemindRemind" +
                ", lastReminderOtaVersion='$lastReminderOtaVersion')"
    }

}
