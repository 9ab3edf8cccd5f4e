package com.caldatro.hayloufun.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.amap.api.maps.MapView
import com.brarivia.protocol.data.bean.SportData
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.location.ILoctionInterface
import com.caldatro.hayloufun.sport.location.LocManager
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.caldatro.hayloufun.sport.viewmodel.SportDetailViewModel
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.brarivia.protocol.data.SportState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * An outdoor run recorded on the phone: the GPS fixes that Android's location manager reports
 * (through the track service) are drawn on the map and counted while running, not while paused;
 * stopping merges and saves the workout.
 */
@RunWith(RobolectricTestRunner::class)
class SportRecordingTest {

    private var track: ServiceController<TrackService>? = null
    private var listener: ILoctionInterface? = null

    /** The screen stops the track service and leaves the location hub when it closes: so does this test. */
    @After
    fun close() {
        track?.destroy()
        listener?.let { LocManager.getInstance().removeListener(it) }
    }

    @Test
    fun outdoorRunIsTrackedPausedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        AppDatabase.initDatabase("3001")
        SportCache.sportType = SportTypeManager.SPORTTYE_RUNNING
        SportCache.sportScene = 0
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val map = MapView(activity).map
        val vm = SportStartViewModel(app)
        vm.bindRunningMapControl(RunningMapControl.RunningMapControlImpl(activity, map))
        var merged: SportRunningData? = null
        vm.setDataListener(object : SportStartViewModel.IDataListerer {
            override fun onMergeData(data: List<SportData>) {}
            override fun onSportMergeFinish(sportData: SportRunningData) { merged = sportData }
            override fun onSportState(sportState: SportState) {}
            override fun onSportDataChanged(sportData: SportRunningData?) {}
        })

        var running = true
        var duration = 0L
        listener = object : ILoctionInterface {
            override fun onLocationChange(location: Location) {
                vm.onLocationChanged(location, location.latitude, location.longitude, location.accuracy,
                    location.speed, duration, running, location.time)
            }
        }
        LocManager.getInstance().addListener(listener!!)
        track = Robolectric.buildService(TrackService::class.java, Intent().putExtra("key_cmd", 1)).create().startCommand(0, 1)
        vm.startSport()

        fun fix(step: Int) {
            duration += 10
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 22.5400 + step * 0.0001; longitude = 113.9300; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        (0..4).forEach { fix(it) }
        vm.updateSportDuration(duration)
        val line = map.polylines.single()
        assertEquals(4, line.points.size)
        assertEquals(22.5404, map.cameraTarget.latitude, 1e-6)
        val km = vm.sportRunningData!!.totalDistance
        assertEquals(0.044, km.toDouble(), 0.002)

        vm.pauseSport(); running = false
        (5..7).forEach { fix(it) }
        vm.updateSportDuration(duration)
        assertEquals(km, vm.sportRunningData!!.totalDistance)

        vm.continueSport(); running = true
        (8..9).forEach { fix(it) }
        vm.updateSportDuration(duration)
        assertTrue(vm.sportRunningData!!.totalDistance > km)
        assertEquals(6, map.polylines.single().points.size)

        vm.stopSport()
        vm.sportRunningData!!.endTime = System.currentTimeMillis() / 1000
        vm.mergeSportData(emptyList(), vm.sportRunningData!!)
        runBlocking { SportDetailViewModel(app).saveSport2DB(merged!!).join() }
        val saved = AppDatabase.getInstance().getSportDao().getSportDataByLatest()!!.single()
        assertEquals(SportTypeManager.SPORTTYE_RUNNING, saved.type)
        assertEquals(merged!!.totalDistance, saved.distance)
    }
}
