/*
 * Turns the watch's activity frames into the day's step, heart-rate and SpO2 records. A frame is
 * seeded as JSON on a connected WatchRun watch. NadalDataHelper is registered to that watch, pulls
 * the frames with refreshFrameItemList, and is unregistered. The second test runs two sessions in
 * turn on one device and checks that the second stores nothing twice.
 */
package com.caldatro.haylou.db.datahelper

import android.bluetooth.BluetoothAdapter
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.LocalDataSource
import com.yc.ute.WatchRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The watch's activity frames become the day's steps, heart rate and SpO2 in the phone's records. */
@RunWith(RobolectricTestRunner::class)
class WatchActivitySyncTest {

    @Before
    fun openUserDatabase() {
        // Opens the user database that LocalDataSource reads from.
        DBManager.getInstance().init("nadal-activity")
    }

    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun aFrameOfMinutesIsStoredAsStepsByHourHeartRateByTenMinutesAndSpo2Readings() = runBlocking {
        val watch = WatchRun.connected()
        val helper = NadalDataHelper(null)
        helper.register(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address))
        val tenAm = yesterdayAtTen()
        // A frame starting at 10:00 with a minute at 10:00 and one at 10:15.
        watch.seed("motionFrame", "{\"startTime\":${tenAm / 1000},\"index\":0,\"frameItemList\":[" +
            "{\"offset\":0,\"content\":{\"step\":300,\"calorie\":12,\"dynamicHeartRate\":80,\"heartRateMax\":95,\"heartRateMin\":60,\"bloodOxygen\":97}}," +
            "{\"offset\":15,\"content\":{\"step\":200,\"calorie\":8,\"dynamicHeartRate\":70,\"bloodOxygen\":94}}]}")

        helper.refreshFrameItemList()
        helper.unregister()

        val day = Date(tenAm)
        val steps = LocalDataSource.getStepDataByDate(day)!!
        // 300 + 200 = 500, all of it in hour 10.
        assertEquals(500, steps.totalSteps)
        assertEquals(500, steps.items!![10])
        val heart = LocalDataSource.getHeartDataByDate(day)!!
        // Heart rate is kept in ten-minute slots from midnight: 10:00 is minute 600, slot 60;
        // 10:15 is minute 615, slot 61.
        assertEquals(listOf(80, 70), listOf(heart.items!![60], heart.items!![61]))
        // Max and min come from the first minute, the only one that carries them.
        assertEquals(95, heart.maxHeartRate)
        assertEquals(60, heart.minHeartRate)
        val spo2 = LocalDataSource.getSpo2DataByDate(day)!!
        assertEquals(2, spo2.items!!.size)
        assertEquals(94, spo2.minSpo2)
        // The two bloodOxygen readings, 97 and 94.
        assertEquals(97, spo2.maxSpo2)
    }

    @Test
    fun aReconnectDoesNotAddTheFramesAlreadyStoredAgain() = runBlocking {
        val watch = WatchRun.connected()
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address)
        val first = NadalDataHelper(null)
        first.register(device)
        val tenAm = yesterdayAtTen()
        watch.seed("motionFrame", "{\"startTime\":${tenAm / 1000},\"index\":0,\"frameItemList\":[" +
            "{\"offset\":0,\"content\":{\"step\":300,\"calorie\":12}}]}")
        first.refreshFrameItemList()
        first.unregister()

        // The link drops and comes back: the new session pulls from where the last one stopped.
        val second = NadalDataHelper(null)
        second.register(device)
        // The same seeded frame is still on the watch, so a second pull that began from the start
        // would double the count.
        second.refreshFrameItemList()
        second.unregister()

        val steps = LocalDataSource.getStepDataByDate(Date(tenAm))!!
        // 300 rather than 600: the second session stored nothing again.
        assertEquals(300, steps.totalSteps)
        assertEquals(300, steps.items!![10])
    }

    /**
     * Yesterday, so the frame lies wholly in a past day; milliseconds are left as they are, but
     * tenAm / 1000 drops them.
     */
    private fun yesterdayAtTen() = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }.timeInMillis
}
