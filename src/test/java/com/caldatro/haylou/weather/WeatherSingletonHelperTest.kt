/*
 * Runs a weather sync from start to end against a test server from AppServer. The test registers
 * two places and a two-day forecast on the server's weather area, and stores the server's address
 * as the country domain. It grants fine location, enables GPS, starts the sync and feeds one GPS
 * fix. It then polls until WatchDataHelper publishes the forecast, and checks the city, the days,
 * the address kept for reuse and the order of the server calls.
 */
package com.caldatro.haylou.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import appserver.AppServer
import appserver.WeatherArea
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather for the phone's place: located, named and forecast by the server, then published. */
@RunWith(RobolectricTestRunner::class)
class WeatherSingletonHelperTest {

    @Test
    fun theForecastOfTheCurrentPlaceIsFetchedAndPublished() {
        val app = RuntimeEnvironment.getApplication()
        val server = AppServer.get()
        val weather = server.area(WeatherArea::class.java)
        val london = weather.addPlace(51.50, -0.13, "GB", "London", "Westminster")
        weather.addDay(london, "2026-12-16", "3", 4, 9, 7)
        weather.addDay(london, "2026-12-17", "1", 2, 8, 5)
        weather.addPlace(48.85, 2.35, "FR", "Paris", "Louvre")
        // Stores the test server's address under the domain key, so the sync's requests reach the
        // weather area recorded in weather.calls.
        SpUtils.put("country_domain", server.url())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        WeatherSingletonHelper.requestSyncWeather()
        // Idling lets the sync register for location updates first; the simulated fix below
        // reaches only listeners that are already registered.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.51
            // The fix lies beside the first registered place and far from the second, and the city
            // asserted below is the first's.
            longitude = -0.12
            time = System.currentTimeMillis()
        })

        var published = WatchDataHelper.weatherDataUpdateObserver.value
        // Polls up to 100 times, idling the looper and sleeping 100 ms per pass, about ten
        // seconds. return@repeat skips only the rest of one pass once the value is there.
        repeat(100) {
            if (published != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            published = WatchDataHelper.weatherDataUpdateObserver.value
        }
        assertNotNull(published)
        assertEquals("London", published!!.city)
        assertEquals(listOf("2026-12-16", "2026-12-17"), published!!.list.map { it.date })
        assertEquals("9", published!!.list[0].highTem)
        // The place the watch shows, kept to reuse the forecast for two hours.
        assertEquals("London", SpUtils.getString("weather_last_sync_address"))
        // The city is looked up once before the forecast, and no other weather call is made.
        assertEquals(listOf("queryCity", "query7Days"), weather.calls)
    }
}
