/*
 * DBManager.init switches to the user's own database and posts a DBInitEvent on EventBus's default
 * bus. The test registers a counting subscriber, writes today's step row for one user, and reads
 * it through LocalDataSource after switching away and back. tearDown unregisters the listener and
 * closes the database so later tests start clean.
 */
package com.caldatro.haylou.db

import com.caldatro.AppDatabase
import com.caldatro.haylou.event.DBInitEvent
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Each signed-in user has a database of their own; a switch is announced with DBInitEvent. */
@RunWith(RobolectricTestRunner::class)
class DBManagerTest {

    class Listener {
        /**
         * One increment per DBInitEvent; the four init calls below give 4.
         */
        var events = 0

        @Subscribe
        fun onDbInit(event: DBInitEvent) {
            events++
        }
    }

    private val listener = Listener()

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(listener)
        AppDatabase.closeDatabase()
    }

    @Test
    fun eachUserReadsOnlyTheirOwnRecordsAndEverySwitchIsAnnounced() {
        EventBus.getDefault().register(listener)
        val today = Date()

        DBManager.getInstance().init("1001")
        assertEquals(AppDatabase.DB_NAME + "1001", AppDatabase.helper.getDbName())
        // The key goes through DateUtils.formatTimeForDate, so it matches the one LocalDataSource
        // looks up for today.
        AppDatabase.getInstance().getStepDataDao()
            .insert(StepDataTable(DateUtils.formatTimeForDate(today.time), 1).apply { totalSteps = 4321 })

        DBManager.getInstance().init("1002")
        assertNull(LocalDataSource.getStepDataByDate(today))

        DBManager.getInstance().init("1001")
        assertEquals(4321, LocalDataSource.getStepDataByDate(today)!!.totalSteps)
        // The same user again: no switch, but the event still tells listeners the database is ready.
        DBManager.getInstance().init("1001")
        // Four init calls, including the repeat for the same user, give four events.
        assertEquals(4, listener.events)
        assertNotNull(AppDatabase.getInstance())
    }
}
