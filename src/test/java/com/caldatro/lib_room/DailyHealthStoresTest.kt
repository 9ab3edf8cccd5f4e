/*
 * Exercises the Room DAOs for steps, heart rate, sleep, SpO2, stress and detailed sleep sessions,
 * using a fresh database for every test. openDatabase replaces the architecture task executor with
 * one that runs everything on the calling thread, so LiveData queries can be read at once through
 * current(), and then opens the database; closeDatabase undoes both steps. Rows are compared
 * through the table module's Gson, so a row matches only when every field Gson writes, arrays and
 * item lists included, survives the round trip. Each test stores day1 and the following day, reads
 * them back through the DAO's queries, then deletes rows and checks what remains.
 */
package com.caldatro.lib_room

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HeartRateItem
import com.caldatro.lib_room.table.NadalSleepTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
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

/**
 * The per-day stores the watch sync writes and the home screens read: one row per day, keyed by
 * the start of that day.
 */
@RunWith(RobolectricTestRunner::class)
class DailyHealthStoresTest {
    /**
     * Day keys are epoch milliseconds, and day2 is exactly one day (86,400,000 ms) after day1.
     */
    private val day1 = 1_699_977_600_000L
    private val day2 = day1 + 86_400_000L
    private val db get() = AppDatabase.getInstance()

    @Before
    fun openDatabase() {
        // With disk work and main-thread posts run inline and every thread reported as main,
        // Room's LiveData queries compute and deliver while observeForever is still running.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        Utils.init(RuntimeEnvironment.getApplication())
        AppDatabase.initDatabase("daily")
    }

    @After
    fun closeDatabase() {
        AppDatabase.closeDatabase()
        // Clearing the delegate restores the default executor, so later test classes do not
        // inherit the inline one.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Registers and at once removes an observer, returning whatever was delivered during
     * observeForever, or null if nothing was.
     */
    private fun <T> LiveData<T>.current(): T? {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        removeObserver(observer)
        return value
    }

    /**
     * Comparing JSON strings compares arrays by their content, which equality on the row objects
     * need not do.
     */
    private fun json(value: Any?) = gson.toJson(value)

    @Test
    fun stepDaysAreReadBackWholeAndFilteredForTheScreens() {
        val dao = db.getStepDataDao()
        // kcalDay has calories and no steps, while stepDay has steps and no calories, so the two
        // "latest with a value" queries below pick different rows.
        val kcalDay = StepDataTable(Date(day1), 1).apply {
            bleAddress = "AA:BB"; totalKcal = 12.5f; items = intArrayOf(0, 30, 0)
            kcalItems = floatArrayOf(0.5f, 1.25f); sportTimeItems = floatArrayOf(2f); activeItems = intArrayOf(1, 2, 1, 0)
            distanceItems = intArrayOf(10, 20); updateTime = 7
        }
        val stepDay = StepDataTable(Date(day2), 2).apply { bleAddress = "CC:DD"; totalSteps = 800; totalDistance = 0.6f }
        dao.insert(listOf(kcalDay, stepDay))

        assertEquals(json(kcalDay), json(dao.getStepDataByDate(day1)))
        assertEquals(json(kcalDay), json(dao.getStepLiveDataByDate(day1).current()))
        assertEquals(json(kcalDay), json(dao.getStepLatestKcalGe0Desc()))
        assertEquals(json(stepDay), json(dao.getStepLatestStepGe0Desc()))
        assertEquals(json(stepDay), json(dao.getStepLatestLiveData().current()))
        // getOneOrderDesc returns only the newest day, and getAll also lists days newest first.
        assertEquals(json(listOf(stepDay)), json(dao.getOneOrderDesc()))
        assertEquals(json(listOf(stepDay, kcalDay)), json(dao.getAllOrderDesc()))
        assertEquals(json(listOf(stepDay, kcalDay)), json(dao.getAll()))
        // Both bounds are exclusive.
        assertEquals(json(listOf(stepDay)), json(dao.getAllStartTime2EndTime(startDate = day1, endTime = day2 + 1)))
        // getTotalStand is expected to derive 2 from activeItems [1, 2, 1, 0].
        assertEquals(2, StepDataTable.getTotalStand(dao.getStepDataByDate(day1)!!))

        // deleteByMac removes stepDay, and deleting from day1 onward removes kcalDay, because a
        // row keyed exactly day1 is included.
        dao.deleteByMac("CC:DD")
        dao.deleteForGeRecordData(day1)
        assertEquals(listOf<StepDataTable>(), dao.getAll())
    }

    /**
     * The home cards observe the latest day; a day the watch sync writes later reaches them
     * through Room's invalidation of STEP_DATA_ENTITY.
     */
    @Test
    fun observersOfTheLatestDaySeeADayWrittenLater() {
        val dao = db.getStepDataDao()
        dao.insert(StepDataTable(Date(day1), 1).apply { totalSteps = 100 })
        val seen = ArrayList<Int?>()
        // The observer receives the current latest day (100) as soon as it registers, and again
        // after the next insert (2500); the assertion requires exactly these two deliveries, in
        // order.
        dao.getStepLatestLiveData().observeForever { seen.add(it?.totalSteps) }

        dao.insert(StepDataTable(Date(day2), 1).apply { totalSteps = 2500 })

        assertEquals(listOf(100, 2500), seen)
    }

    @Test
    fun heartRateDaysKeepTheirTimedReadings() {
        val dao = db.getHeartRateDataDao()
        val day = HeartRateDataTable(Date(day1), "AA:BB", 150, 55, 80, intArrayOf(0, 70, 90),
            arrayListOf(HeartRateItem(8, 30, 75), HeartRateItem("21:05", 101)), 1265)
        val restDay = HeartRateDataTable(Date(day2), "AA:BB", intArrayOf(0, 0))
        dao.insert(day)
        dao.insert(restDay)

        assertEquals(json(day), json(dao.getHeartDataByDate(day1)))
        assertEquals(json(day), json(dao.getHeartRateLiveDataByDate(day1).current()))
        assertEquals(json(day), json(dao.getHeartLatestAvgGe0Desc()))
        // Without an argument this query follows the newest day, here restDay.
        assertEquals(json(restDay), json(dao.getHeartLiveDataByDate().current()))
        assertEquals(json(listOf(restDay)), json(dao.getOneOrderDesc()))
        assertEquals(json(listOf(restDay, day)), json(dao.getAllOrderDesc()))
        // With day1 - 1 and day2 as bounds only day1 returns, so a row on the upper bound is left
        // out.
        assertEquals(json(listOf(day)), json(dao.getAllStartTime2EndTime(day1 - 1, day2)))
        assertEquals(2, dao.getAll().size)

        dao.delete(restDay)
        // restDay is already gone and day1 lies before day1 + 1, so this delete removes nothing.
        dao.deleteForGeRecordData(day1 + 1)
        assertEquals(listOf(day1), dao.getAll().map { it.recordDate!!.time })
        dao.deleteByMac("AA:BB")
        assertNull(dao.getHeartLatestAvgGe0Desc())
    }

    @Test
    fun aDayWhoseOnlyReadingsAreTimedAveragesThem() {
        // no positive raw reading, only the timed highest and lowest
        assertEquals(95, HeartRateDataTable.getHeartRateAVG(intArrayOf(0, 0), arrayListOf(HeartRateItem("08:00", 90), HeartRateItem("21:05", 100))))
    }

    @Test
    fun sleepNightsKeepTheirSegmentsAndNaps() {
        val dao = db.getSleepDataDao()
        val night = SleepDataTable(Date(day1), "AA:BB", "23:10", "07:02", 472, 250, 120, 30, 2,
            mutableListOf(SleepRecordItem(23, 10, 1, 0, 40), SleepRecordItem(23, 50, 2, 0, 35)), 72, 86,
            mutableListOf(SleepNap("13:05", "13:40", 35)))
        // Only totalMinutes is given; every other field keeps its default, which the JSON
        // comparison also covers.
        val later = SleepDataTable(Date(day2), "AA:BB", totalMinutes = 400)
        dao.insert(night)
        dao.insert(later)

        assertEquals(json(night), json(dao.getSleepDataByDate(day1)))
        assertEquals(json(night), json(dao.getSleepLiveDataByDate(day1).current()))
        assertEquals(json(later), json(dao.getSleepLatestData()))
        assertEquals(json(later), json(dao.getSleepLatestLiveData().current()))
        assertEquals(json(listOf(later)), json(dao.getOneOrderDesc()))
        assertEquals(json(listOf(later, night)), json(dao.getAllOrderDesc()))
        assertEquals(json(listOf(later, night)), json(dao.getAll()))
        assertEquals(json(listOf(night)), json(dao.getAllStartTime2EndTime(day1 - 1, day2)))

        // Removes the later night; no row has the address CC:DD, so night survives both deletes.
        dao.deleteForGeRecordData(day2)
        dao.deleteByMac("CC:DD")
        assertEquals(json(listOf(night)), json(dao.getAll()))
        dao.deleteAllData()
        assertNull(dao.getSleepLatestData())
    }

    @Test
    fun spo2DaysAreStoredOncePerDay() {
        val dao = db.getSpo2Dao()
        val day = Spo2Table(Date(day1), 99, 93, mutableListOf(SpO2Item(7, 15, 97), SpO2Item("12:00", 93)))
        // The second day2 row replaces the first: the latest queries below return 96 and 95, not
        // 98, so there is one row per day.
        dao.insertList(listOf(day, Spo2Table(Date(day2), 98, 98, null)))
        dao.insert(Spo2Table(Date(day2), 96, 95, mutableListOf(SpO2Item(9, 0, 96))))

        assertEquals(json(day), json(dao.getSpo2DataByDate(day1)))
        assertEquals(json(day), json(dao.getSpo2LiveDataByDate(day1).current()))
        assertEquals(96, dao.getSpo2LatestDateDesc()!!.maxSpo2)
        assertEquals(95, dao.getSpo2LatestLiveData().current()!!.minSpo2)
        // Bounds day1 and day2 + 1 return only day2, so a row exactly on the lower bound is left
        // out.
        assertEquals(listOf(day2), dao.getAllStartTime2EndTime(day1, day2 + 1).map { it.recordDate!!.time })

        dao.delete(day)
        dao.deleteForGeRecordData(day2)
        assertNull(dao.getSpo2LatestDateDesc())
    }

    @Test
    fun stressDaysKeepTheirReadings() {
        val dao = db.getStressDao()
        val items = mutableListOf(StressItem(9, 0, 30), StressItem(10, 0, 55))
        val day = StressTable(Date(day1), StressTable.getStressMax(items), StressTable.getStressMin(items), StressTable.getStressAvg(items), items)
        dao.insert(day)
        dao.insert(StressTable(Date(day2), 20, 20, 20, mutableListOf(StressItem(8, 0, 20))))

        // On the stress DAO the queries named Spo2 return StressTable rows.
        assertEquals(json(day), json(dao.getSpo2DataByDate(day1)))
        assertEquals(20, dao.getSpo2LatestLiveData().current()!!.avg)
        assertEquals(listOf(day2), dao.getOneOrderDesc().map { it.recordDate!!.time })
        // Bounds day1 - 1 and day2 return only day1.
        assertEquals(listOf(day1), dao.getAllStartTime2EndTime(day1 - 1, day2).map { it.recordDate!!.time })

        dao.deleteForGeRecordData(day2)
        dao.delete(day)
        assertEquals(listOf<StressTable>(), dao.getOneOrderDesc())
    }

    @Test
    fun sleepDetailSessionsAreFoundWithinTheNight() {
        val dao = db.getNadalSleepDao()
        // Session times are whole seconds in an Int, so day1's milliseconds are divided by 1000.
        val start = (day1 / 1000).toInt()
        dao.insert(NadalSleepTable(start, start + 600, 10, 1, "AA:BB"))
        dao.insert(NadalSleepTable(start + 600, start + 1800, 20, 2, "AA:BB"))
        dao.insert(NadalSleepTable(start + 1800, start + 4000, 36, 3, "CC:DD"))

        // A session counts only when it lies wholly inside the range; both bounds are inclusive.
        assertEquals(listOf(1, 2), dao.getAllStartTime2EndTime(start, start + 1800).map { it.sleepType })
        // getAll lists sessions by start time, newest first.
        assertEquals(listOf(start + 1800, start + 600, start), dao.getAll().map { it.startTime })

        dao.deleteByMac("CC:DD")
        // After the CC:DD session is removed, this delete leaves only the session starting at
        // start + 600.
        dao.deleteForGeRecordData((start + 600).toLong())
        assertEquals(listOf(start + 600), dao.getAll().map { it.startTime })
        dao.deleteAllData()
        assertEquals(0, dao.getAll().size)
    }
}
