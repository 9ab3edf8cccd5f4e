/*
 * Checks that the watch's GPS request starts location updates on the phone and that fixes are
 * forwarded to it. WatchLinkRule supplies a linked watch. The test grants the location
 * permissions, enables the GPS provider in the shadow LocationManager, and raises the request. It
 * then waits for the app's location request, feeds one fix, and reads what the watch received.
 */
package com.caldatro.haylou.service.watch

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.gson.Gson
import com.yc.nadalsdk.bean.GpsDeviceParam
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** During a workout the watch asks for the phone's GPS, and gets the phone's position. */
@RunWith(RobolectricTestRunner::class)
class PhoneGpsToWatchTest {
    /**
     * Supplies the linked watch that the test raises notifications on.
     */
    @get:Rule
    val link = WatchLinkRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theWatchGetsThePhonesPositionWhileItAsksForGps() {
        val watch = link.watch
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        watch.raise(NotifyType.GPS_DEVICE_PARAM, GpsDeviceParam::class.java, "{\"isGpsEnable\":true}")
        // A fix fed before the app has asked for updates would not reach it.
        WatchRun.await { shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304
            longitude = 121.4737
            accuracy = 8f
            bearing = 90f
            time = System.currentTimeMillis()
        })
        // The finally clause sends the stop notification even when the wait fails, so no location
        // request is left running.
        try {
            WatchRun.await { watch.has("gpsParams") }
        } finally {
            // the workout ends: the watch stops asking, and the phone stops sending
            watch.raise(NotifyType.GPS_DEVICE_PARAM, GpsDeviceParam::class.java, "{\"isGpsEnable\":false}")
        }

        // gpsParams holds an array; its first element carries the sent coordinates, compared to
        // within 1e-6.
        val sent = Gson().toJsonTree(watch.get("gpsParams")).asJsonArray[0].asJsonObject
        assertEquals(31.2304, sent["gpsLatitude"].asDouble, 1e-6)
        assertEquals(121.4737, sent["gpsLongitude"].asDouble, 1e-6)
    }
}
