/*
 * Runs each of the Nadal helper's watch jobs against a linked watch and reads back what the watch
 * holds or sends. Setup builds one DeviceImpl with the watch's address and fills the helper's
 * component fields from the services for that device. Jobs that return a flow are drained with
 * toList inside runBlocking. Jobs that answer through a callback, or return nothing, are waited on
 * with WatchRun.await. The watch's keyed store (put, seed, putFile, get, has) supplies the data
 * for reads, and each test checks its writes there.
 */
package com.caldatro.haylou.service.watch.nadal

import app.di.ServiceLocator
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.GpsParams
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.caldatro.haylou.service.watch.nadal.utils.MenstrualSyncHelper
import com.yc.ute.impl.component.menstrual.MenstrualCycleDataImpl
import com.brarivia.protocol.haylou.common.HealthDataType
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hihonor.btapi.component.watchface.WatchFaceFile
import com.hihonor.btapi.service.DeviceService
import com.hihonor.btapi.service.SportService
import com.yc.nadalsdk.bean.FindWearState
import com.yc.nadalsdk.bean.MessageInfo
import com.yc.ute.WatchRun
import com.yc.ute.impl.component.music.MusicAppPlayInfoImpl
import com.yc.ute.impl.component.notification.RemindType
import com.yc.ute.impl.component.watchface.ApplyWatchFaceImpl
import com.yc.ute.impl.device.DeviceImpl
import com.yc.ute.utils.GsonUtil
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.watch.StandInWatch
import java.io.File
import java.nio.ByteBuffer

/**
 * The Nadal helper's watch jobs on a linked stand-in watch, with the helper's components taken
 * from the device service for that watch as initBleParams takes them.
 */
@RunWith(RobolectricTestRunner::class)
class NadalWatchControlHelperTest {
    private lateinit var watch: StandInWatch
    private lateinit var helper: NadalWatchControlHelper
    private lateinit var device: DeviceImpl

    @Before
    fun link() {
        // Utils.init gets the context that WatchRun.start returns before any helper code runs.
        Utils.init(WatchRun.start())
        watch = WatchRun.connected()
        device = DeviceImpl()
        // The id and the address are both the watch's address, and the components below are looked
        // up for this device.
        device.setId(watch.address)
        device.setName(watch.name)
        device.setAddress(watch.address)
        device.setBleDevice(true)
        helper = NadalWatchControlHelper()
        // Every component comes from one DeviceService lookup for the same device, except the
        // workout component, which comes from SportService.
        ServiceLocator.getService(DeviceService::class.java).also {
            helper.settingComponent = it.getSettingComponent(device)
            helper.alarmComponent = it.getAlarmComponent(device)
            helper.locationComponent = it.getLocationComponent(device)
            helper.watchFaceComponent = it.getWatchFaceComponent(device)
            helper.musicComponent = it.getMusicComponent(device)
            helper.notificationComponent = it.getNotificationComponent(device)
            helper.weatherComponent = it.getWeatherComponent(device)
        }
        helper.workoutComponent = ServiceLocator.getService(SportService::class.java).getWorkoutComponent(device)
    }

    @Test
    fun alarmsGoToTheWatchAndComeBackWithTheirTimeAndRepeatDays() = runBlocking {
        // repeat mask 0x06: Monday and Tuesday
        helper.setAlarmList(listOf(AlarmBean(2, "Gym", "7:05", 1, 0x06, 0L))).toList()

        // The setAlarmList flow is drained first, so the alarm is on the watch before it is read
        // back; single fails unless exactly one list is emitted.
        val alarms = helper.syncWatchAlarmList().toList().single()

        // The hour comes back padded: "7:05" is sent and "07:05" is read, while every other field,
        // the 0x06 mask included, comes back as sent.
        assertEquals(listOf(AlarmBean(2, "Gym", "07:05", 1, 0x06, 0L)), alarms)
    }

    @Test
    fun appNotificationsReachTheWatchWithTheirTypeAndANewIdEach() = runBlocking {
        helper.sendMsgToDevice(MsgType.SMS, "com.android.mms", "Bob", "on my way").toList()
        // The second send's flow emits a single true once the watch has taken the message.
        assertEquals(listOf<Any?>(true), helper.sendMsgToDevice(MsgType.WHATSAPP, "com.whatsapp", "Ann", "hi").toList())

        // what the watch keeps of each message, field by field
        val shown = (watch.get("messages") as List<*>).map { Gson().toJsonTree(it as MessageInfo).asJsonObject }
        // Ids start at 0 and rise by one per message: the SMS gets 0 and the WhatsApp message gets
        // 1.
        assertEquals(listOf(0, 1), shown.map { it["id"].asInt })
        // the SMS code (2) stays an SMS; other apps are typed by their package on the way to the watch
        assertEquals(listOf(RemindType.TYPE_SMS, RemindType.TYPE_WHATSAPP), shown.map { it["type"].asInt })
        assertEquals("Ann", shown[1]["title"].asString)
        assertEquals("hi", shown[1]["content"].asString)
        assertEquals("com.whatsapp", shown[1]["sourcePackage"].asString)
    }

    @Test
    fun workoutsComeWithTheirSummarySamplesAndGpsTrack() {
        // Record 42 is the workout the watch lists, and its summary, its samples and its GPS file
        // below all use the same id.
        watch.seed("workout", com.yc.nadalsdk.bean.Record.RecordItem(42, 1, 0, 0, 0, 1))
        watch.seed(
            "recordSummary",
            "{\"id\":42,\"type\":1,\"startTime\":1765800000,\"endTime\":1765803600,\"step\":5000," +
                "\"calorie\":300,\"distance\":5200,\"hrAbsMaxPeak\":160,\"hrAbsMinPeak\":80,\"avgCadence\":161,\"maxMet\":45}"
        )
        // Three samples: heart rates 0, 120 and 130, speeds 30, 32 and 31, which come back in this
        // order as the two arrays.
        watch.seed(
            "recordDetail",
            "{\"id\":42,\"dataList\":[{\"heartRate\":0,\"speed\":30},{\"heartRate\":120,\"speed\":32},{\"heartRate\":130,\"speed\":31}]}"
        )
        // two track points: time, then latitude and longitude in 1e-7 degrees
        watch.putFile(
            "gps/42/track.bin",
            ByteBuffer.allocate(24).putInt(1765800000).putInt(519_000_000).putInt(-84_700_000)
                .putInt(1765800060).putInt(519_001_000).putInt(-84_701_000).array()
        )
        // Set only by the success callback; the failure callback throws instead.
        var records: List<SportData>? = null

        // The window from 1_765_790_000_000 to 1_765_810_000_000 ms covers the workout, which runs
        // from 1_765_800_000 to 1_765_803_600 s.
        helper.getHistorySportData(
            HistoryDataRequest(HealthDataType.SPORT, 1_765_790_000_000L, 1_765_810_000_000L, 0),
            { records = it },
            { throw AssertionError(it) }
        )
        WatchRun.await { records != null }

        val workout = records!!.single()
        // The summary is in seconds and SportData is in milliseconds: 1765800000 s × 1000 =
        // 1_765_800_000_000 ms, and the end comes 3600 s later.
        assertEquals(1_765_800_000_000L, workout.startTime)
        assertEquals(1_765_803_600_000L, workout.endTime)
        assertEquals(5200, workout.distance)
        assertEquals(5000, workout.steps)
        assertArrayEquals(intArrayOf(0, 120, 130), workout.heartArray)
        assertArrayEquals(intArrayOf(30, 32, 31), workout.speedArray)
        // the zero sample is left out of the average
        assertEquals(125, workout.avgHeart)
        // The summary's avgCadence of 161 comes back as 80.
        assertEquals(80, workout.avgCadence)
        assertEquals(45, workout.maxMet)
        // 519_000_000 × 1e-7 = 51.9 and -84_700_000 × 1e-7 = -8.47; the second point differs by
        // 1_000 units, which is 0.0001 degree.
        assertEquals(listOf(LatlngPoint(51.9, -8.47), LatlngPoint(51.9001, -8.4701)), workout.latlngPoints)
    }

    @Test
    fun theWatchsMenstrualDataRequestIsAnsweredWithThePastAndTheNextCycle() {
        // The menstrual helper is built on the menstrual component of the same device, not on the
        // control helper.
        val sync = MenstrualSyncHelper(ServiceLocator.getService(DeviceService::class.java).getMenstrualComponent(device))
        // The period start in seconds, used both for the current period and for the one history
        // record.
        val start = 1_765_000_000
        sync.womenConfig = WomenHealthConfig().apply {
            startPeriod = start
            periodDays = 5
            allDays = 28
            record.add(WomanHealthRecord().apply {
                mStartPeriod = start
                mPeriodDays = 5
            })
        }
        var answered = false
        // answered is checked right after syncMenstrualCycleData returns, so the answer must have
        // gone out before that call returns.
        sync.onSuccess = { answered = true }

        // the watch's request is filled in and sent back to it
        val request = MenstrualCycleDataImpl().apply {
            setHistoryCycleSize(1)
            setFutureCycleSize(1)
        }
        // The request is filled in place, and the asserts below read its fields after the call.
        sync.syncMenstrualCycleData(request)

        assertTrue(answered)
        assertTrue(watch.has("menstrualCycleData"))
        assertEquals(5, request.manualMenstrualDays)
        assertEquals(28, request.manualCycleDays)
        val cycles = request.menstrualDataList
        // One history cycle plus one future cycle, as asked with sizes 1 and 1.
        assertEquals(2, cycles.size)
        val first = cycles[0].menstrualStartTime
        // five period days, then the fertile window from day 9 to the end of day 18
        assertEquals(first + 4 * 86400 + 86399, cycles[0].menstrualEndTime)
        assertEquals(first + 9 * 86400, cycles[0].easyToPregnantStartTime)
        assertEquals(first + 18 * 86400 + 86399, cycles[0].easyToPregnantEndTime)
        // the next cycle starts one cycle (28 days) later
        assertEquals(first + 28 * 86400, cycles[1].menstrualStartTime)
        sync.unregisterNotifyListener()
    }

    @Test
    fun todaysWeatherAndTheForecastReachTheWatch() = runBlocking {
        // WeatherInfo takes its values by position; only the date (1st), the high (4th) and the
        // low (5th) change here.
        fun day(date: String, low: Int, high: Int) =
            WeatherInfo(date, 40, 3, high, low, "1", "sunny", 0, "", "16:30", 12, 2, 0)

        val result = helper.setWeather("Vienna", listOf(day("2026-12-16", -2, 4), day("2026-12-17", 0, 6))).toList()

        assertEquals(listOf<Any?>(true), result)
        val today = Gson().toJsonTree(watch.get("todayWeather")).toString()
        assertTrue(today, today.contains("Vienna"))
        val forecast = Gson().toJsonTree(watch.get("futureWeather")).toString()
        // Both highs, 4 and 6, are in the forecast, so the first day goes there as well as into
        // today's weather.
        assertTrue(forecast, forecast.contains("\"highestTemperature\":4") && forecast.contains("\"highestTemperature\":6"))
    }

    @Test
    fun findWatchStartsAndStopsTheWatchAlarm() = runBlocking {
        // Each find call's flow emits one true once the watch holds the new find state.
        assertEquals(listOf<Any?>(true), helper.phoneFindDeviceStart().toList())
        assertEquals(FindWearState.STATE_OPEN, (watch.get("findWearState") as FindWearState).findWearState)

        helper.phoneFindDeviceStop().toList()
        assertEquals(0, (watch.get("findWearState") as FindWearState).findWearState)
    }

    @Test
    fun thePhonesMusicStateIsMirroredOnTheWatch() {
        // VolumeInfo(15, 6) comes back as maximum volume 15 and current volume 6.
        helper.updateMusic(MusicInfo(isPlaying = true, artist = "Band", title = "Song"), VolumeInfo(15, 6))

        // updateMusic returns nothing to drain, so the test waits until the watch has stored the
        // play info.
        WatchRun.await { watch.has("musicPlayInfo") }
        val shown = GsonUtil.getInstance().fromJson(watch.get("musicPlayInfo"), MusicAppPlayInfoImpl::class.java)
        assertEquals("Song", shown.songName)
        assertEquals("Band", shown.singerName)
        assertEquals(3, shown.playState)
        assertEquals(6, shown.currentVolume)
        assertEquals(15, shown.maxVolume)
    }

    @Test
    fun thePhonesGpsFixesGoToTheWatch() = runBlocking {
        val fix = GpsParams().apply {
            startTime = 1_765_000_000
            endTime = 1_765_000_001
            gpsLatitude = 48.2
            gpsLongitude = 16.37
        }

        // One position sent, and the watch stores a list of one.
        assertEquals(listOf<Any?>(true), helper.sendGpsParam(listOf(fix)).toList())
        assertEquals(1, (watch.get("gpsParams") as List<*>).size)
    }

    @Test
    fun watchFacesAreSortedAppliedAndDeletedByTheirIdsOnTheWatch() {
        // The face parameters go on the watch before any upload starts.
        watch.put("watchFaceParams", mapOf("width" to 466, "height" to 466, "watchFaceCount" to 8))
        val dial = helper.dialHelper
        for (id in listOf("f1", "f2")) {
            // Each face file is written to the cache dir, and its version (1.0.f1 or 1.0.f2) comes
            // back later with the delete.
            val file = File(WatchRun.start().cacheDir, "$id.bin").apply { writeBytes("face $id".toByteArray()) }
            var done = false
            dial.uploadPlateFile(WatchFaceFile().apply {
                setFile(file)
                setWatchFaceId(id)
                setWatchFaceVersion("1.0.$id")
            }, object : SendPlateCallback {
                override fun onCompleted() {
                    done = true
                }

                override fun onFailure(e: Throwable) {
                    throw AssertionError(e)
                }
            })
            // Uploads report through the callback, so each one is awaited before its file is
            // checked and before the next one starts.
            WatchRun.await { done }
            assertFalse("the sent file is cleared", file.exists())
        }

        // sortPlates returns true, and fetchWorkFaceList then returns the new order.
        assertTrue(dial.sortPlates(listOf("f2", "f1")))
        assertEquals(listOf("f2", "f1"), dial.fetchWorkFaceList().map { it.id })
        // After sorting, the current dial is f2, first in the new order.
        assertEquals(DialInfo("f2", 1), dial.getCurrentDial())

        // f9 was never uploaded, so applying it returns false.
        assertFalse(dial.applyPlate("f9"))
        assertTrue(dial.applyPlate("f1"))
        // The watch keeps the last apply or delete command under one key; applying sends operate
        // 1.
        var sent = GsonUtil.getInstance().fromJson(watch.get("appliedWatchFace"), ApplyWatchFaceImpl::class.java)
        assertEquals("f1", sent.id)
        assertEquals(1, sent.operate)

        // Deleting writes the same key with operate 2 and carries the version given at upload.
        assertTrue(dial.deletePlate("f2"))
        sent = GsonUtil.getInstance().fromJson(watch.get("appliedWatchFace"), ApplyWatchFaceImpl::class.java)
        assertEquals("f2", sent.id)
        assertEquals("1.0.f2", sent.version)
        assertEquals(2, sent.operate)
    }
}
