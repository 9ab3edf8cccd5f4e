/*
 * Seeds legacy settings, two preference values and a long-sit row written with raw SQL into the
 * stand-reminder table, then runs SettingsMigrator.migrateLegacySettings. It reads the result back
 * from WatchDataHelper's cached WatchConfigData and checks that the sources are gone. The database
 * is closed after the test.
 */
package com.caldatro.haylou.manager

import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.StandReminderTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.AppPreferences

/** Settings an older version kept in preferences and Room move into the cached watch data. */
@RunWith(RobolectricTestRunner::class)
class SettingsMigratorTest {

    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun legacySettingsAreMovedIntoTheSavedWatchDataAndTheirSourcesRemoved() {
        DBManager.getInstance().init("migrate")
        // A stored value of 2, which the migration turns into a disabled in-call reminder.
        SpUtils.put("watch_call_reminder", 2)
        SpUtils.put("watch_screen_bright_dur", 10)
        // The old long-sit row (the app has no insert for it any more).
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO ${StandReminderTable.TABLE_NAME} (ADDRESS, START_TIME, END_TIME, SIT_DURTION, ENABLE, " +
                "NOT_DISTURB_ENABLE, REPEATE) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("12345", "10:00", "18:00", 60, 1, 1, 0))

        SettingsMigrator.migrateLegacySettings()

        // What a later start reads back from the cache.
        val saved = WatchDataHelper.getParcelable(WatchDataHelper.configKey, WatchConfigData::class.java)!!
        assertFalse(saved.inCallReminderEnable)
        assertEquals(10, saved.screenBrightDur)
        assertTrue(saved.longSitRemind.isEnable)
        assertEquals("10:00", saved.longSitRemind.startTime)
        assertEquals("18:00", saved.longSitRemind.endTime)
        // The key is gone, so the read falls back to its default of 0.
        assertEquals(0, AppPreferences.getInt("watch_call_reminder", 0))
        // The migrated row has been deleted from the table.
        assertNull(AppDatabase.getInstance().standReminderDao().getDataByMac("12345"))
    }
}
