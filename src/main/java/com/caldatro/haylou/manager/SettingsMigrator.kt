/*
 * Moves settings out of older storage, ROOM tables and AppPreferences keys, into the
 * WatchDataHelper watch data, one setting per block. Each block reads the old value and writes and
 * saves WatchData only when a row exists or the value differs from its old default. All but the
 * time-format block then delete the old source, so a later run finds nothing there and changes
 * nothing.
 */
package com.caldatro.haylou.manager

import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.NightBOMonitor
import com.caldatro.lib_common.bean.NoDisturb
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import preferences.AppPreferences

/**
 * 一次性迁移：把 ROOM / AppPreferences 中的旧设置数据迁移到 WatchDataHelper。
 */
object SettingsMigrator {
    /**
     * 迁移旧设置数据到 WatchDataHelper，迁移后删除旧数据。
     */
    fun migrateLegacySettings() {
        val instance = AppDatabase.getInstance()
        // 1. Do Not Disturb: ROOM → WatchData.noDisturb
        val noDisturbModeList = instance.noDisturbModeDao().loadAll()
        // Only the first row is migrated, and the whole table is cleared afterwards; enable maps
        // to true only when it is 1, and null times become 12:00 to 14:00.
        if (noDisturbModeList.isNotEmpty()) {
            val enable = noDisturbModeList[0].enable
            val startTime = noDisturbModeList[0].startTime ?: "12:00"
            val endTime = noDisturbModeList[0].endTime ?: "14:00"
            val watchData = WatchDataHelper.watchData
            watchData.noDisturb = NoDisturb(enable == 1, startTime, endTime)
            watchData.saveCache()
            instance.noDisturbModeDao().deleteAllData()
        }

        // 2. Incoming call reminder: AppPreferences → WatchData.inCallReminderEnable
        var value = AppPreferences.getInt("watch_call_reminder", 0)
        // 0 is both the default and the marker for never set, so the key is migrated only when
        // non-zero: 1 gives true, and any other value, for example 2, gives false.
        if (value != 0) {
            val watchData = WatchDataHelper.watchData
            watchData.inCallReminderEnable = value == 1
            watchData.saveCache()
            AppPreferences.remove("watch_call_reminder")
        }

        // 3. HR auto monitor: AppPreferences → WatchData.hrAutoMonitor
        val heartRateCheck = AppPreferences.getInt("watch_heartrate_check", 1)
        val warningHrHigh = AppPreferences.getInt("watch_warning_hr_high", 0)
        val warningHrLow = AppPreferences.getInt("watch_warning_hr_low", 0)
        // Migration runs when any of the three values differs from its default. For example, check
        // 1, high 120 and low 0 yield HrAutoMonitor(true, 120, 0), and then all three keys are
        // removed.
        if (heartRateCheck != 1 || warningHrHigh != 0 || warningHrLow != 0) {
            val watchData = WatchDataHelper.watchData
            watchData.hrAutoMonitor = HrAutoMonitor(heartRateCheck == 1, warningHrHigh, warningHrLow)
            watchData.saveCache()
            AppPreferences.remove("watch_heartrate_check")
            AppPreferences.remove("watch_warning_hr_high")
            AppPreferences.remove("watch_warning_hr_low")
        }

        // 4. Night BO monitor: AppPreferences → WatchData.nightBOMonitor
        val warningNightSpo2 = AppPreferences.getBoolean("watch_warning_night_spo2", false)
        // Only a stored true is migrated; false equals the default and the key is left in place.
        if (warningNightSpo2) {
            val watchData = WatchDataHelper.watchData
            watchData.nightBOMonitor = NightBOMonitor(warningNightSpo2)
            watchData.saveCache()
            AppPreferences.remove("watch_warning_night_spo2")
        }

        // 5. Screen bright dur: AppPreferences → WatchData.screenBrightDur
        value = AppPreferences.getInt("watch_screen_bright_dur", 5)
        // A stored 5 is treated as unchanged; any other duration, for example 10, is copied as it
        // is.
        if (value != 5) {
            val watchData = WatchDataHelper.watchData
            watchData.screenBrightDur = value
            watchData.saveCache()
            AppPreferences.remove("watch_screen_bright_dur")
        }

        // 6. Wrist up screen: AppPreferences → WatchData.raiseWristScreenEnable
        value = AppPreferences.getInt("watch_enable_screen_when_wristup", 1)
        // This branch is reached only when the stored value is not 1, so raiseWristScreenEnable is
        // set to false here.
        if (value != 1) {
            val watchData = WatchDataHelper.watchData
            watchData.raiseWristScreenEnable = value == 1
            watchData.saveCache()
            AppPreferences.remove("watch_enable_screen_when_wristup")
        }

        // 7. Time format: AppPreferences → WatchDataHelper.setTimeFormat()
        value = AppPreferences.getInt("time_format", 1)
        // setTimeFormat receives the raw int. The key is not removed, so this step repeats on
        // every run while the stored value differs from 1.
        if (value != 1) {
            WatchDataHelper.setTimeFormat(value)
        }

        // 8. Long sit remind: ROOM → WatchData.longSitRemind
        val standReminderTable = instance.standReminderDao().getDataByMac("12345")
        // enable and notDisturbEnable count as on only when they equal 1, null times become 09:00
        // to 21:00, and the fourth LongSitRemind argument is passed as 0.
        if (standReminderTable != null) {
            instance.standReminderDao().deleteByMac("12345")
            val watchData = WatchDataHelper.watchData
            val flag1 = standReminderTable.enable == 1
            val startTime = standReminderTable.startTime ?: "09:00"
            val endTime = standReminderTable.endTime ?: "21:00"
            val flag2 = standReminderTable.notDisturbEnable == 1
            val noDisturb = NoDisturb(flag2)
            watchData.longSitRemind = LongSitRemind(flag1, startTime, endTime, 0, noDisturb)
            watchData.saveCache()
        }
    }
}
