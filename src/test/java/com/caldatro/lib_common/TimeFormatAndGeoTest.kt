/*
 * Three groups: TimeObserverManager delivering a time zone broadcast and a 12/24 h setting change
 * to registered callbacks, the number, unit and date helpers, and LocationUtils turning a geocoder
 * Address into weather location data. The observer test leaves the process-wide manager with
 * nothing registered afterwards. The formatting test switches the JVM default time zone to UTC and
 * calls DateFormatter.refresh before any date is formatted.
 */
package com.caldatro.lib_common

import android.content.Intent
import android.location.Address
import android.os.Looper
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.DateFormatter
import com.caldatro.lib_common.ktx.formatOneDecimal
import com.caldatro.lib_common.ktx.formatTwoDecimals
import com.caldatro.lib_common.ktx.padZeros
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.lib_common.utils.timeUtils.TimeChangeCallback
import com.caldatro.lib_common.utils.timeUtils.TimeFormatChangeCallback
import com.caldatro.lib_common.utils.timeUtils.TimeObserverManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Time and 12/24 h observers, unit/number/date formatting, the country from the geocoder. */
@RunWith(RobolectricTestRunner::class)
class TimeFormatAndGeoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    @Test
    fun timeAndHourFormatChangesReachTheirObservers() {
        var timeChanges = 0
        var formatChanges = 0
        // getInstance returns one process-wide manager, so whatever is registered here outlives
        // the test unless removed.
        val manager = TimeObserverManager.getInstance()
        manager.registerTimeChangeCallback(app, object : TimeChangeCallback {
            override fun timeChange() {
                timeChanges++
            }
        })
        manager.registerFormatChangeCallback(app, object : TimeFormatChangeCallback {
            override fun timeFormatChange() {
                formatChanges++
            }
        })
        try {
            // The broadcast is meant for the time callback and the TIME_12_24 write for the format
            // callback, each expected exactly once.
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
            // A single idle delivers both the broadcast and the setting-change notification.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Runs even if delivery throws, so no callback of this test stays registered.
            manager.unregisterAll(app)
            // The manager is process-wide: it is left with nothing registered, as the app starts it.
            manager.timeReceiver = null
            manager.formatObserver = null
        }
        assertEquals(1, timeChanges)
        assertEquals(1, formatChanges)
    }

    @Test
    fun unitsNumbersAndDatesFormat() {
        // 10 km × 0.62137 mi/km = 6.2137 mi.
        assertEquals(6.2137f, UnitConverter.kmToMiles(10f), 0.0001f)
        // 37 °C is 98.6 °F; the expected 99 shows the result is rounded to the nearest degree, not
        // cut off.
        assertEquals(99, UnitConverter.celsiusToFahrenheit(37))
        assertEquals("3.14", 3.14159f.formatTwoDecimals())
        // A negative input is expected to come out as 0.0.
        assertEquals("0.0", (-2f).formatOneDecimal())
        // Pads with leading zeros to three digits.
        assertEquals("007", 7.padZeros(3))

        // Pinning UTC makes the day boundaries below independent of the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateFormatter.refresh()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The last argument is one day in milliseconds (86 400 000).
        assertEquals("2024-03-02", DateFormatter.formatTime(1_709_251_200_000L, format, 1, 86_400_000))
        val start = Calendar.getInstance().apply { time = DateConverter.getStartOfDay(java.util.Date(1_709_300_000_000L)) }
        // getStartOfDay is expected to zero the clock fields; summing hour, minute and second
        // checks all three are 0 in one assert.
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY) + start.get(Calendar.MINUTE) + start.get(Calendar.SECOND))
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun geocodedAddressGivesCountryAndPlaceNames() {
        // For a non-CN code the country code is kept, both addresses are the locality, subLocality
        // is unused and isAbroad is set.
        val abroad = LocationUtils.toWeatherHandleData(Address(Locale.FRANCE).apply {
            countryCode = "FR"
            locality = "Lyon"
            subLocality = "Part-Dieu"
        })!!
        assertEquals("FR", abroad.code)
        assertEquals("Lyon", abroad.appAddress)
        assertEquals("Lyon", abroad.deviceAddress)
        assertTrue(abroad.isAbroad)

        val home = LocationUtils.toWeatherHandleData(Address(Locale.CHINA).apply {
            countryCode = "CN"
            adminArea = "Guangdong"
            locality = "Shenzhen"
            subLocality = "Nanshan"
        })!!
        // For CN the app address joins the province and district with a space, the device address
        // is the district alone, and the locality appears in neither.
        assertEquals("Guangdong Nanshan", home.appAddress)
        assertEquals("Nanshan", home.deviceAddress)
        assertTrue(!home.isAbroad)
    }
}
