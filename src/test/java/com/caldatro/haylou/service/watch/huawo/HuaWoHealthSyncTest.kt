/*
 * Seeds HuaWo history records on the watch and asks HealthDataHelper for one data type over a date
 * range through the registered HuaWoWatchControlHelper. The tests then read back what Room stored
 * for each day. Setup opens a fresh database and marks the watch connected before the helper is
 * registered against its address; teardown unregisters it and closes the database. The tests cover
 * heart rate in ten-minute slots, steps and activity by hour, a night of sleep minute by minute,
 * and a disconnected watch. They also cover alarms written to the watch and read back.
 */
package com.caldatro.haylou.service.watch.huawo

import android.bluetooth.BluetoothAdapter
import com.blankj.utilcode.util.Utils
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.haylou.common.HealthDataType
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDataHelper
import com.caldatro.haylou.utils.DateUtils2
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Active
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.ActiveState
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sleep
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sport
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.watch.StandInWatch
import java.util.Calendar

/**
 * A HuaWo watch's history read through the app's health-data path: the helper reads the stand-in
 * watch, the converter makes days of it and the HuaWo data helper writes them to Room.
 */
@RunWith(RobolectricTestRunner::class)
class HuaWoHealthSyncTest {
    /**
     * The MAC address the watch is placed under and the helper is registered for.
     */
    private val address = "C0:11:22:33:44:55"
    private lateinit var helper: HuaWoWatchControlHelper

    /**
     * Local time on a December 2026 day with seconds and millis zeroed, so readings fall on exact
     * minutes.
     */
    private fun at(day: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.DECEMBER, day, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The tables key each day by midnight China time of the phone's date. */
    private fun dayKey(day: Int) = DateUtils2.day2ChinaDate(2026, 12, day).time

    @Before
    fun linkWatch() {
        Utils.init(RuntimeEnvironment.getApplication())
        AppDatabase.initDatabase("huawo")
        StandInWatch.place("HuaWo", address).setConnected(true)
        helper = HuaWoWatchControlHelper()
        HealthDataHelper.register(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), helper)
    }

    @After
    fun unlink() {
        HealthDataHelper.unregister(helper)
        AppDatabase.closeDatabase()
    }

    @Test
    fun heartRateDaysAreStoredWithTenMinuteSlots() {
        // Three readings fall on the 14th and one at midnight of the 15th, so two days come back.
        // On the 14th the max is 80 and the min 60. The average of 70 fits both 212/3 truncated
        // over all readings and (80+60)/2 over the kept slots.
        StandInWatch.current().seed(
            "huawo/heartrate",
            Heartrate(72, at(14, 13, 47)), Heartrate(80, at(14, 13, 49)), Heartrate(60, at(14, 8, 5)),
            Heartrate(90, at(15, 0, 0))
        )
        var delivered: List<HeartData>? = null

        HealthDataHelper.getHealthData<HeartData>(
            helper, HistoryDataRequest(HealthDataType.HEART, at(14, 0, 0), at(15, 0, 0), 0), { delivered = it })

        assertEquals(2, delivered!!.size)
        val dao = AppDatabase.getInstance().heartRateDataDao()
        val day = dao.getHeartDataByDate(dayKey(14))!!
        assertEquals(80, day.maxHeartRate)
        assertEquals(60, day.minHeartRate)
        assertEquals(70, day.averageHeartRate)
        // 13:49 lands in slot 13 * 6 + 4 and overwrites 13:47's reading
        assertEquals(80, day.items!![82])
        // 08:05 falls in slot 8 * 6 + 0 = 48.
        assertEquals(60, day.items!![48])
        // Midnight of the 15th goes to that day's slot 0, not to the end of the 14th.
        assertEquals(90, dao.getHeartDataByDate(dayKey(15))!!.items!![0])
    }

    @Test
    fun activityIsSummedByHourWithTheWatchActivityStates() {
        // Hour 9 sums 500+700 = 1200 steps and 20+30 = 50 kcal, stored as 0.05, so kcal are scaled
        // by 1/1000. The day totals 2200 steps, 0.1 kcal, 5+7+10 = 22 duration and 400+834+1000 =
        // 2234 m.
        StandInWatch.current().seed(
            "huawo/sport",
            Sport(at(14, 9, 10), 500, 20, 400, 5), Sport(at(14, 9, 40), 700, 30, 834, 7), Sport(at(14, 18, 0), 1000, 50, 1000, 10)
        )
        // The assertions expect Active to map to level 2 and Light to level 1, each in the hour
        // the state starts.
        StandInWatch.current().seed("huawo/active", Active(ActiveState.Active, at(14, 9, 0)), Active(ActiveState.Light, at(14, 18, 0)))

        // Start and end are the same midnight, so the request covers one day.
        HealthDataHelper.getHealthData<StepData>(
            helper, HistoryDataRequest(HealthDataType.STEP, at(14, 0, 0), at(14, 0, 0), 0), {})

        // the data helper writes the steps on an IO coroutine
        val dao = AppDatabase.getInstance().stepDataDao()
        // Polls for up to 5 s in 20 ms steps because the row is not written when getHealthData
        // returns.
        val deadline = System.currentTimeMillis() + 5_000
        while (dao.getStepDataByDate(dayKey(14)) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val day = dao.getStepDataByDate(dayKey(14))!!
        assertEquals(2200, day.totalSteps)
        assertEquals(1200, day.items!![9])
        assertEquals(0.05f, day.kcalItems!![9], 0.0001f)
        assertEquals(0.1f, day.totalKcal, 0.0001f)
        assertEquals(22, day.totalDur)
        // 2234 m, kept as whole metres x 100 and shown as km with two decimals
        assertEquals(2.23f, day.totalDistance, 0.0001f)
        assertEquals(2, day.activeItems!![9])
        assertEquals(1, day.activeItems!![18])
    }

    @Test
    fun aNightStartedInTheEveningIsFiledUnderTheNextDayMinuteByMinute() {
        val minute = 60_000L
        // The points are given out of order. Once sorted, light runs 23:00 to 23:29, deep 23:30 to
        // 00:09 and awake 00:10 to 00:19, and Exit at 00:20 ends the items, giving 80 one-minute
        // items. Item 69 is 23:00 plus 69 minutes, 00:09, which is still deep.
        StandInWatch.current().seed(
            "huawo/sleep",
            Sleep(
                at(14, 23, 0), 80, 10 * minute, 40 * minute, 30 * minute, 0, 1,
                arrayListOf(
                    SleepPoint(at(15, 0, 10), SleepPointState.Awake),
                    SleepPoint(at(14, 23, 0), SleepPointState.Light),
                    SleepPoint(at(15, 0, 20), SleepPointState.Exit),
                    SleepPoint(at(14, 23, 30), SleepPointState.Deep)
                )
            )
        )

        // The request's day is the 15th, the day the night is filed under.
        HealthDataHelper.getHealthData<SleepData>(
            helper, HistoryDataRequest(HealthDataType.SLEEP, at(15, 0, 0), at(15, 0, 0), 0), {})

        val night = AppDatabase.getInstance().sleepDataDao().getSleepDataByDate(dayKey(15))!!
        assertEquals(40, night.deepSleepMinutes)
        assertEquals(30, night.lightSleepMinutes)
        assertEquals(1, night.awakeTimes)
        val items = night.items!!
        // one item a minute from 23:00 to 00:19: light to 23:29, deep across midnight, then awake
        assertEquals(80, items.size)
        assertEquals(listOf(23, 0, 2), items[0].let { listOf(it.hour, it.min, it.sleepType) })
        assertEquals(listOf(0, 9, 1), items[69].let { listOf(it.hour, it.min, it.sleepType) })
        assertEquals(listOf(0, 19, 3), items[79].let { listOf(it.hour, it.min, it.sleepType) })
    }

    @Test
    fun aWatchThatIsNotLinkedStoresNothingAndReportsTheFailure() {
        StandInWatch.current().setConnected(false)
        var failure: Exception? = null

        HealthDataHelper.getHealthData<HeartData>(
            helper, HistoryDataRequest(HealthDataType.HEART, at(14, 0, 0), at(15, 0, 0), 0), {}, { failure = it })

        // The disconnected watch sends the failure callback errCode 1, and no heart row exists for
        // the 14th.
        assertEquals("errCode 1", failure!!.message)
        assertNull(AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(dayKey(14)))
    }

    @Test
    fun alarmsGoToTheWatchAndComeBackWithTheirTimeStateAndDays() = runBlocking {
        // a weekly alarm on Monday and Tuesday (mask 0x06), and a one-off alarm that is off
        helper.setAlarmList(listOf(AlarmBean(2, "Gym", "7:05", 1, 0x06, 0L), AlarmBean(3, "Train", "18:30", 0, 0, at(20, 18, 30)))).toList()

        // Reads the list back from the watch; single() requires the flow to emit exactly one list.
        val alarms = helper.syncWatchAlarmList().toList().single()

        // 7:05 comes back as 07:05, so the hour is zero-padded on the way back; the other fields
        // come through unchanged.
        assertEquals(listOf(AlarmBean(2, "Gym", "07:05", 1, 0x06, 0L), AlarmBean(3, "Train", "18:30", 0, 0, at(20, 18, 30))), alarms)
    }
}
