/*
 * Opens the per-user Room database under Robolectric and checks it from both ends. initDatabase
 * opens a file named after the user id. Switching users closes the previous instance, and a row
 * written for one user reappears when that user comes back. A second test builds a version-5
 * SQLite file with raw SQL, then opens it through initDatabase so Room migrates it to version 37,
 * and checks which rows survive. closeDatabase runs after every test, so no instance stays open
 * into the next one.
 */
package com.caldatro

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.caldatro.lib_room.table.StepDataTable
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Runs before every test because Robolectric gives each test a fresh Application object.
     */
    @Before
    fun initUtils() {
        // The application's start does this; AppDatabase opens its files through Utils.getApp().
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDatabase() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun eachUserHasItsOwnDatabaseFileAndSwitchingClosesTheOld() {
        // A fixed instant, so the row key does not depend on the clock; the lookups below pass the
        // same millisecond value, day.time.
        val day = Date(1_700_000_000_000L)
        AppDatabase.initDatabase("1001")
        val first = AppDatabase.getInstance()
        // The 4321 steps are the marker that later shows which user's file is open.
        first.getStepDataDao().insert(StepDataTable(day, 0).apply { totalSteps = 4321 })
        // DBManager compares this name with its own to decide whether a switch is needed.
        assertEquals(AppDatabase.DB_NAME + "1001", AppDatabase.helper.getDbName())
        // The file sits in the app's standard databases directory, as Context.getDatabasePath
        // gives it, with the user id appended to the name.
        assertEquals(RuntimeEnvironment.getApplication().getDatabasePath("haylou_db_1001").path, first.openHelper.writableDatabase.path)

        // The switch closes the first instance instead of keeping it open next to the new one.
        AppDatabase.initDatabase("1002")
        assertFalse(first.isOpen)
        val second = AppDatabase.helper.getInstance()
        assertNotSame(first, second)
        // The file for 1002 starts empty, so the row written for 1001 is not visible from it.
        assertNull(second.stepDataDao.getStepDataByDate(day.time))

        // Going back to 1001 reopens its file from disk, so the row has outlived the close at the
        // switch.
        AppDatabase.initDatabase("1001")
        assertEquals(4321, AppDatabase.instance.stepDataDao().getStepDataByDate(day.time)?.totalSteps)
        // Every way the callers reach the database gives the one open instance.
        assertSame(AppDatabase.instance, AppDatabase.Companion.INSTANCE)
        assertSame(AppDatabase.instance, AppDatabase.getDatabase())
        assertSame(AppDatabase.instance.getStepDataDao(), AppDatabase.getHelper().stepDataDao)

        // second was already closed by the switch back to 1001, and closing the current instance
        // leaves it closed.
        AppDatabase.closeDatabase()
        assertFalse(second.isOpen)
    }

    /**
     * A version-5 file holds the tables that no later step creates; the steps 5 to 37 must bring
     * it to the schema AppDatabase_Impl validates, keeping the rows of the tables they only alter.
     */
    @Test
    fun migratesAVersion5FileTo37KeepingAlteredTables() {
        val context = RuntimeEnvironment.getApplication()
        // The user id "old" gives this file name, so initDatabase("old") opens the file built
        // here.
        val file = context.getDatabasePath("haylou_db_old")
        file.parentFile!!.mkdirs()
        // Plain SQLiteDatabase rather than Room, so the file holds only the tables listed; use
        // closes it before Room opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE HEART_RATE_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY, BLE_ADDRESS TEXT, MAX_HEART_RATE INTEGER NOT NULL, MIN_HEART_RATE INTEGER NOT NULL, AVERAGE_HEART_RATE INTEGER NOT NULL, ITEMS TEXT)")
            db.execSQL("CREATE TABLE NO_DISTURB_MODE_ENTITY (ADDRESS TEXT PRIMARY KEY NOT NULL, START_TIME TEXT, END_TIME TEXT, ENABLE INTEGER NOT NULL, REPEATE INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE MSG_NOTIFY_ENTITY (ADDRESS TEXT PRIMARY KEY NOT NULL, LANGUAGE TEXT, ENABLE INTEGER NOT NULL, ITEMS TEXT, OTHERS_OPEN TEXT)")
            db.execSQL("CREATE TABLE STAND_REMINDER_ENTITY (ADDRESS TEXT PRIMARY KEY NOT NULL, START_TIME TEXT, END_TIME TEXT, SIT_DURTION INTEGER NOT NULL, ENABLE INTEGER NOT NULL, NOT_DISTURB_ENABLE INTEGER NOT NULL, REPEATE INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY, BLE_ADDRESS TEXT)")
            // 86400000 is the RECORD_DATE key read back below; ITEMS is the comma-separated text
            // that the entity exposes as 60, 72, 90.
            db.execSQL("INSERT INTO HEART_RATE_DATA_ENTITY VALUES (86400000, 'AA:BB', 90, 60, 72, '60,72,90')")
            db.execSQL("INSERT INTO NO_DISTURB_MODE_ENTITY VALUES ('AA:BB', '22:00', '07:00', 1, 127)")
            db.execSQL("INSERT INTO SPORT_ENTITY VALUES (1000, 'AA:BB')")
            // Setting the user version to 5 makes Room treat the file as schema 5 and run every
            // migration step from there.
            db.version = 5
        }

        AppDatabase.initDatabase("old")
        val db = AppDatabase.getInstance()

        // The DAO reads columns that later steps add, so those columns must exist; they come back
        // as defaults (newItems null, lastHrOffset 0).
        val heart = db.getHeartRateDataDao().getHeartDataByDate(86_400_000L)
        assertNotNull("rows of an altered table survive (no destructive fallback)", heart)
        assertEquals(72, heart!!.averageHeartRate)
        assertEquals(listOf(60, 72, 90), heart.items!!.toList())
        assertNull(heart.newItems)
        assertEquals(0, heart.lastHrOffset)
        assertEquals("22:00", db.noDisturbModeDao().loadAll().single().startTime)
        // The step from 5 to 6 drops and recreates SPORT_ENTITY.
        assertTrue(db.getSportDao().loadAll().isEmpty())
        // 37 is the version the migrations must end at.
        assertEquals(37, db.openHelper.readableDatabase.version)
    }
}
