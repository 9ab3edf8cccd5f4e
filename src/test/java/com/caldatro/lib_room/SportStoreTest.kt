/*
 * Checks the sport-session DAO. One fully filled session is stored and must come back identical,
 * compared as Gson JSON, from each of the DAO's listed queries. A second test shows which write
 * paths replace a row, keep it or remove it when rows share a start time. As in the other store
 * tests, the inline executor lets LiveData queries be read on the spot through current().
 */
package com.caldatro.lib_room

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SportStoreTest {
    private val start = 1_700_000_000_000L
    /**
     * The session ends one hour (3,600,000 ms) after it starts.
     */
    private val end = start + 3_600_000L

    @Before
    fun openDatabase() {
        // LiveData queries run and deliver on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        Utils.init(RuntimeEnvironment.getApplication())
        AppDatabase.initDatabase("sport")
    }

    @After
    fun closeDatabase() {
        AppDatabase.closeDatabase()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Every constructor parameter is given, arrays and two GPS points included, so the JSON
     * comparison covers each column.
     */
    private fun session() = SportTable(
        Date(start), "AA:BB", Date(end), 3600, 5, 4200, 310, 9, "5km", 5.25f, 5, 131, 172, 88,
        3, 1, 42, 12, 640, 18, 81, 95, 33, 27, 130, 2, 150, 4, 7,
        intArrayOf(120, 130, 140), intArrayOf(300, 310), intArrayOf(6, 7), intArrayOf(20, 21),
        intArrayOf(160, 165), intArrayOf(90), intArrayOf(55, 56),
        listOf(LatlngPoint(22.54, 114.05, 1), LatlngPoint(22.55, 114.06, 2)),
        1, false, false, true, 2
    )

    /**
     * Returns the value delivered while observeForever runs, or null if nothing was delivered.
     */
    private fun <T> LiveData<T>.current(): T? {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        removeObserver(observer)
        return value
    }

    /**
     * Every query of the merged SportDao_Impl maps all 42 columns back: the stored session comes
     * back whole (per-second arrays and GPS points included) from each of them.
     */
    @Test
    fun aStoredSessionComesBackWholeFromEveryQuery() {
        val dao = AppDatabase.getInstance().getSportDao()
        val stored = session()
        dao.insert(stored)
        // Each query is expected to return just the one stored session, so single results are
        // wrapped in lists to match this JSON.
        val expected = gson.toJson(listOf(stored))
        // The arguments are the session's own start time, end time, type values and flags, so
        // every filter matches it.
        val lists = mapOf(
            "getSportDataByLatest(1)" to dao.getSportDataByLatest(1),
            "getSportDataByLatest" to dao.getSportDataByLatest(),
            "getDateStartTimeIsLoadASCLimit1" to dao.getDateStartTimeIsLoadASCLimit1(start, true),
            "getSportDataBetweenStartEndType" to dao.getSportDataBetweenStartEndType(start, start, 5),
            "getDateStartTimeIsLoadUpdateASC" to dao.getDateStartTimeIsLoadUpdateASC(start, true, false),
            "getSportLiveDataByLatest" to dao.getSportLiveDataByLatest().current(),
            "getSportDataByStartTime" to dao.getSportDataByStartTime(start),
            "getSportDataByTypeLatest" to dao.getSportDataByTypeLatest(mutableListOf(4, 5)),
            "getSportDataByLatestNoUpload" to dao.getSportDataByLatestNoUpload(),
            "getSportDataByDate" to dao.getSportDataByDate(start, start),
            "getSportDataByEndDate" to dao.getSportDataByEndDate(end),
            "getSportLiveDataByDate" to dao.getSportLiveDataByDate(start, start).current(),
            "getSportDataEqEndTimeAsc" to dao.getSportDataEqEndTimeAsc(end),
            "getSportDataEqStartAsc" to dao.getSportDataEqStartAsc(start),
            "getSportDataEqStartEndDate" to dao.getSportDataEqStartEndDate(start, end),
            "getSportMaxMetLiveData" to dao.getSportMaxMetLiveData().current(),
            "getSportMaxMet" to dao.getSportMaxMet(),
            "loadAll" to dao.loadAll(),
            "getSportForRecordTime" to listOfNotNull(dao.getSportForRecordTime(end)),
            "getEarliestSport" to listOfNotNull(dao.getEarliestSport()),
            "loadAllStartTimeDesc" to dao.loadAllStartTimeDesc(),
            "loadOneStartTimeDesc" to dao.loadOneStartTimeDesc(),
        )
        // The query name is the assertion message, so a failure names the query that mapped a
        // column wrongly.
        lists.forEach { (query, rows) -> assertEquals(query, expected, gson.toJson(rows)) }
    }

    @Test
    fun insertReplacesInsertIgnoreKeepsUpdateAndDeletesChange() {
        val dao = AppDatabase.getInstance().getSportDao()
        dao.insert(session())
        // insertIgnore skips the copy that shares the stored start time (its steps of 1 never
        // appear) and adds the one starting at end.
        dao.insertIgnore(mutableListOf(session().apply { steps = 1 }, session().apply { startTime = Date(end) }))
        assertEquals(listOf(4200, 4200), dao.loadAllStartTimeDesc()!!.map { it.steps })

        // insert replaces the row with the same start time, so its steps become 5000.
        dao.insert(session().apply { steps = 5000 })
        // update finds the row starting at end and writes cal 99 and isUpdate true.
        dao.update(session().apply { startTime = Date(end); cal = 99; isUpdate = true })
        assertEquals(5000, dao.getSportDataEqStartAsc(start)!!.single().steps)
        assertEquals(listOf(99), dao.getSportDataEqStartAsc(end)!!.map { it.cal })
        // Once the end row is marked isUpdate, only the start row is reported as not uploaded.
        assertEquals(listOf(start), dao.getSportDataByLatestNoUpload()!!.map { it.startTime!!.time })

        // A fresh session() object with the same start time removes the stored row; deleting by
        // CC:DD removes nothing.
        dao.delete(session())
        dao.deleteByMac("CC:DD")
        assertEquals(listOf(end), dao.loadAll().map { it.startTime!!.time })
        dao.deleteByMac("AA:BB")
        // Once every row is deleted, the earliest-session query returns null.
        assertNull(dao.getEarliestSport())
    }
}
