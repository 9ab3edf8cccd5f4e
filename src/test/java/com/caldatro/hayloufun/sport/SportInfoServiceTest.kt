package com.caldatro.hayloufun.sport

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.bean.Record
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The sport service other parts reach at /sport/sportInfo: the watch's workouts stored, today's summed up. */
@RunWith(RobolectricTestRunner::class)
class SportInfoServiceTest {

    @After
    fun closeDatabase() = AppDatabase.closeDatabase()

    @Test
    fun todaysTotalsCountOnlyTodaysWorkouts() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Routes are registered before ARouter.init, so the /sport/sportInfo path used below
        // resolves to the service.
        GeneratedRoutes.register()
        ARouter.init(app)
        AppDatabase.initDatabase("3002")
        val now = System.currentTimeMillis()
        // Builds a running workout. Its end is the start plus duration × 1000 ms, so a duration of
        // 40 ends 40 000 ms after the start.
        fun workout(start: Long, distance: Float, cal: Int, duration: Int) = SportTable(
            startTime = Date(start), endTime = Date(start + duration * 1000L),
            type = SportTypeManager.SPORTTYE_RUNNING, distance = distance, cal = cal, duration = duration
        )
        // Two workouts fall within the last minute and one three days back. Today's totals should
        // be 2 workouts, 40 + 20 = 60 s, 150 + 250 = 400 kcal and 3 + 5 = 8 km, with 5 km the
        // longest. The 9 km workout must be left out.
        AppDatabase.getInstance().getSportDao().insert(
            mutableListOf(workout(now - 60_000, 3f, 150, 40), workout(now - 30_000, 5f, 250, 20), workout(now - 3 * 86_400_000L, 9f, 900, 3600))
        )

        val service = ARouter.getInstance().build("/sport/sportInfo").navigation() as ISportInfo
        val latch = CountDownLatch(1)
        var total: SportRecordTotal? = null
        // The result arrives through a callback, and the latch lets the test wait up to 5 s for it
        // before asserting.
        service.getTodaySportTotal(SportTypeManager.SPORT_MAIN_TYPE_RUN_WALK) { total = it; latch.countDown() }
        latch.await(5, TimeUnit.SECONDS)

        assertEquals(2, total!!.sportTimes)
        assertEquals(60, total!!.duration)
        // Calories come back as a string, so the sum is compared as text.
        assertEquals("400", total!!.totalKcal)
        assertEquals(8.0, total!!.totalDistance.toDouble(), 1e-6)
        assertEquals(5f, total!!.maxDistance.toFloat())
    }

    @Test
    fun aWorkoutRecordedOnTheWatchIsStoredAtTheTimeItWasRun() {
        val watch = LinkedWatch.bound()
        // Watch times are in seconds. The workout starts an hour ago, so its end, 1800 s later, is
        // also in the past.
        val start = System.currentTimeMillis() / 1000 - 3600
        // a workout of ten days ago lies before the sync's window (the last seven days); 42 has two detail pages
        watch.seed("workout", Record.RecordItem(41, 0, 0, 0, 0, 1), Record.RecordItem(42, 2, 0, 0, 0, 1))
        watch.seed(
            "recordSummary",
            "{\"id\":41,\"type\":1,\"startTime\":${start - 10 * 86400},\"endTime\":${start - 10 * 86400 + 600}}",
            "{\"id\":42,\"type\":1,\"startTime\":$start,\"endTime\":${start + 1800},\"step\":5000,\"calorie\":300,\"distance\":5200}"
        )
        watch.seed(
            "recordDetail", "{\"id\":42,\"dataList\":[{\"heartRate\":120,\"speed\":30}]}",
            "{\"id\":42,\"index\":1,\"dataList\":[{\"heartRate\":130,\"speed\":31}]}"
        )
        // one track point: time, then latitude and longitude in 1e-7 degrees
        watch.putFile("gps/42/track.bin", ByteBuffer.allocate(12).putInt(start.toInt()).putInt(519_000_000).putInt(-84_700_000).array())
        // the link's first sync asks the watch for its workouts
        val service = LinkedWatch.startService()
        var stored: List<SportTable>? = null
        // Polls until the DAO returns a non-empty list and keeps the last result; orEmpty treats a
        // null answer as still empty.
        WatchRun.await { AppDatabase.getInstance().getSportDao().getSportDataByLatest().also { stored = it }.orEmpty().isNotEmpty() }
        service.clearDevice("test end")

        // single() also shows that workout 41 was not stored. Seconds are multiplied by 1000 to
        // compare as a Date.
        assertEquals(Date(start * 1000), stored!!.single().startTime)
        assertEquals(Date((start + 1800) * 1000), stored!!.single().endTime)
        // Heart rates from both detail pages of workout 42 are joined in page order, 120 then 130.
        assertEquals(listOf(120, 130), stored!!.single().heartrate!!.toList())
    }
}
