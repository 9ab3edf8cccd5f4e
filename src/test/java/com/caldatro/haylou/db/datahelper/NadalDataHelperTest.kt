/*
 * Feeds a Nadal watch's data through NadalDataHelper into the per-user Room database and reads it
 * back through LocalDataSource. Sleep arrives as a SciSleepData object or as a binary file; stress
 * arrives as a binary file. The helpers here build those files byte by byte, with a 48-byte
 * header. Sync runs asynchronously, so results are polled with WatchRun.await. Real-time pushes
 * are stored at once and read back directly. The last sleep test opens SleepDetailsActivity and
 * steps back a day at a time to read each night's score.
 */
package com.caldatro.haylou.db.datahelper

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.yc.nadalsdk.bean.SciSleepData
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Health data of a Nadal watch into Room: its stress and sleep files and the real-time pushes; the sleep page's scores. */
@RunWith(RobolectricTestRunner::class)
class NadalDataHelperTest {

    private lateinit var helper: NadalDataHelper

    /**
     * Local time in the default zone; seconds and milliseconds are zeroed, so seconds() below
     * divides exactly.
     */
    private fun at(day: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.DECEMBER, day, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Epoch seconds as Int, the unit SciSleepData and the watch files use.
     */
    private fun seconds(millis: Long) = (millis / 1000).toInt()

    private fun segment(start: Long, end: Long, type: Int) = SciSleepData.SleepDetailData().apply {
        startTime = seconds(start)
        endTime = seconds(end)
        // Minutes come from the span: 23:00 to 03:00 is 14400 s / 60 = 240.
        sleepTime = (endTime - startTime) / 60
        sleepType = type
    }

    @Before
    fun openUserDatabase() {
        DBManager.getInstance().init("nadal-test")
        helper = NadalDataHelper(null)
    }

    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun aNightAndANapFromTheWatchFileBecomeOneSleepDay() {
        val data = SciSleepData()
        data.sleepDetailList = arrayListOf(
            segment(at(14, 23, 0), at(15, 3, 0), 1),   // deep, 240 min
            segment(at(15, 3, 0), at(15, 6, 0), 2),    // light, 180 min
            segment(at(15, 13, 0), at(15, 13, 40), 2)  // an afternoon nap, 40 min
        )
        // The record's bounds are those of the whole list, first start to last end.
        data.startTime = data.sleepDetailList.first().startTime
        data.endTime = data.sleepDetailList.last().endTime

        helper.analySciSleepData(data)

        // Sleep from 20:00 on goes to the next day's record.
        val day = LocalDataSource.getSleepDataByDate(Date(at(15, 12, 0)))!!
        // 420 = 240 deep + 180 light; the 40-minute nap is kept apart from the total, in
        // napDetails.
        assertEquals(420, day.totalMinutes)
        assertEquals(240, day.deepSleepMinutes)
        assertEquals(180, day.lightSleepMinutes)
        assertEquals(1, day.napDetails!!.size)
        assertEquals(40, day.napDetails!![0].duration)
        // The 14th gets no record, although the night began there at 23:00.
        assertNull(LocalDataSource.getSleepDataByDate(Date(at(14, 12, 0))))
    }

    /** A stress file as the watch writes it: a 48-byte header (payload length) and 66-byte frames. */
    private fun stressFile(vararg frames: Triple<Long, Long, Int>): ByteArray {
        // Three frames give 48 + 198 = 246 bytes; the bytes not written stay zero.
        val buffer = ByteBuffer.allocate(48 + 66 * frames.size)
        // The header's first long is the payload length, e.g. 198 for three frames; ByteBuffer
        // writes big-endian by default.
        buffer.putLong(0, 66L * frames.size)
        frames.forEachIndexed { i, (start, end, value) ->
            val at = 48 + 66 * i
            // Within a frame, start seconds are at offset 0, end seconds at 4, and the value byte
            // at 12.
            buffer.putInt(at, seconds(start))
            buffer.putInt(at + 4, seconds(end))
            buffer.put(at + 12, value.toByte())
        }
        return buffer.array()
    }

    @Test
    fun theWatchStressFileIsPulledAndStoredByDay() {
        // A connected watch from WatchRun, whose files the test fills with putFile; register binds
        // the helper to the device with that address.
        val watch = WatchRun.connected()
        helper.register(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        fun yesterdayAt(hour: Int, minute: Int) = (yesterday.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        // A first pull asks from midnight seven days back; the watch answers with the frames of its days since.
        watch.putFile("stress/${utcDay(yesterdayAt(10, 0))}", stressFile(
            Triple(yesterdayAt(10, 0), yesterdayAt(10, 30), 30),
            Triple(yesterdayAt(10, 30), yesterdayAt(11, 0), 0),   // no value: skipped
            Triple(yesterdayAt(14, 0), yesterdayAt(14, 30), 50)))

        // Returns before the data is stored, hence the await below.
        helper.syncStressData()

        WatchRun.await { LocalDataSource.getStressDataByDate(Date(yesterdayAt(12, 0))) != null }
        val day = LocalDataSource.getStressDataByDate(Date(yesterdayAt(12, 0)))!!
        // The zero-valued 10:30 frame is skipped, leaving hours 10 and 14; min 30, max 50, avg (30
        // + 50) / 2 = 40.
        assertEquals(listOf(10, 14), day.items!!.map { it.hour })
        assertEquals(30, day.min)
        assertEquals(50, day.max)
        assertEquals(40, day.avg)
    }

    /**
     * Formats in UTC whatever the default zone is, so near midnight the key can name a different
     * day from the local one.
     */
    private fun utcDay(millis: Long) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** A sleep file as the watch writes it: a 48-byte header, then 7-byte stretches (start, minutes, type). */
    private fun sleepFile(vararg stretches: Triple<Long, Int, Int>) = ByteBuffer.allocate(48 + 7 * stretches.size).apply {
        // Skips the header, which stays zero; each stretch is then written in 7 bytes: 4 for start
        // seconds, 2 for minutes, 1 for type.
        position(48)
        stretches.forEach { (start, minutes, type) -> putInt(seconds(start)).putShort(minutes.toShort()).put(type.toByte()) }
    }.array()

    @Test
    fun twoNightsSyncedFromTheWatchGetTheirOwnScoresOnTheSleepPage() {
        val watch = WatchRun.connected()
        helper.register(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address))
        // Local time on a day counted back from today, in the default zone.
        fun daysAgo(days: Int, hour: Int, minute: Int) = LocalDate.now().minusDays(days.toLong()).atTime(hour, minute)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Two days ago a short night, 01:30 to 05:30, awake twice and no deep sleep; then 22:30 to 06:30, a quarter deep.
        watch.putFile("sleep/${utcDay(daysAgo(2, 1, 30))}", sleepFile(Triple(daysAgo(2, 1, 30), 60, 2),
            Triple(daysAgo(2, 2, 30), 15, 3), Triple(daysAgo(2, 2, 45), 60, 2), Triple(daysAgo(2, 3, 45), 15, 3),
            Triple(daysAgo(2, 4, 0), 90, 2)))
        // Keyed by the UTC day of the night's end. 120 minutes of type 1 from 22:30 and 360 of
        // type 2 make 480 minutes, a quarter of them deep.
        watch.putFile("sleep/${utcDay(daysAgo(1, 6, 30))}", sleepFile(Triple(daysAgo(2, 22, 30), 120, 1),
            Triple(daysAgo(1, 0, 30), 360, 2)))

        helper.syncSleepData()

        // Midday falls inside each day, so the wait ends only once both days' records exist.
        WatchRun.await { (1..2).all { LocalDataSource.getSleepDataByDate(Date(daysAgo(it, 12, 0))) != null } }
        // setup runs the activity through its lifecycle, and idling the main looper for 500 ms
        // lets the page load its data.
        val page = Robolectric.buildActivity(SleepDetailsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The binding of the day fragment's view, through which the score texts are read.
        val day = DataBindingUtil.getBinding<FragmentSleepDetailsDayBinding>(
            page.supportFragmentManager.fragments.first { it is SleepDetailsDayFragment }.requireView())!!
        // Yesterday's record (the night from 22:30), then the day before's.
        val scores = listOf("Excellent", "Poor").map { band ->
            day.topTitleBinding.ivPreviousDay.performClick()
            // Each click moves one day back; the loop waits until the description shows that day's
            // band, then reads the number.
            WatchRun.await { day.incSleepScore.tvSleepScoreDesc.text.toString() == band }
            day.incSleepScore.tvSleepScore.text.toString().toInt()
        }
        // On failure the message shows both scores; the longer night with deep sleep must score
        // higher.
        assertTrue(scores.toString(), scores[0] > scores[1])
    }

    @Test
    fun realTimeSpo2AndStressPushesAddToTheirDay() {
        val now = System.currentTimeMillis()
        // RealSpo2 takes epoch seconds, hence now / 1000.
        helper.onSpo2DataChanged(RealSpo2(now / 1000, 96))
        helper.onSpo2DataChanged(RealSpo2(now / 1000, 0))   // no reading: dropped
        helper.onSpo2DataChanged(RealSpo2(now / 1000 + 60, 92))
        helper.onStressDataChanged(RealStress(now / 1000, 40, true))
        helper.onStressDataChanged(RealStress(now / 1000 + 60, 60, true))

        val spo2 = LocalDataSource.getSpo2DataByDate(Date(now))!!
        // 96 and 92 are kept and the zero dropped, so min 92 and max 96.
        assertEquals(2, spo2.items!!.size)
        assertEquals(92, spo2.minSpo2)
        assertEquals(96, spo2.maxSpo2)
        val stress = LocalDataSource.getStressDataByDate(Date(now))!!
        assertEquals(2, stress.items!!.size)
        assertEquals(40, stress.min)
        assertEquals(60, stress.max)
        // avg = (40 + 60) / 2 = 50.
        assertEquals(50, stress.avg)
    }

    @Test
    fun aRealTimeStepPushPutsTheIncreaseIntoTheCurrentHour() {
        val now = Date()
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The seed row has 24 hourly slots in each array, so the current hour's index is valid.
        AppDatabase.getInstance().getStepDataDao().insert(
            StepDataTable(DateUtils.formatTimeForDate(now.time), 1).apply {
                totalSteps = 1200
                items = IntArray(24).also { it[hour] = 300 }
                kcalItems = FloatArray(24)
                sportTimeItems = FloatArray(24)
                activeItems = IntArray(24)
            })

        // 1250 replaces the total, and the rise over the stored 1200, 50 steps, goes into the
        // hour: 300 + 50 = 350. The fourth argument, 900, comes back as a distance of 0.9.
        helper.onStepDataChanged(RealStepData(hour, 1250, 0, 900, 0, 0))

        val day = LocalDataSource.getStepDataByDate(now)!!
        assertEquals(1250, day.totalSteps)
        assertEquals(350, day.items!![hour])
        assertEquals(0.9f, day.totalDistance, 0.001f)
    }
}
