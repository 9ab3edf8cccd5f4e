/*
 * Opens the BLE task screen straight from an Intent and checks three tasks against the linked
 * watch and a local server. Device info shows up in the log, the clock setting reaches the watch,
 * and a weather query returns the seeded place.
 */
package com.caldatro.hayloufun.test

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import appserver.AppServer
import appserver.WeatherArea
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.yc.nadalsdk.bean.DeviceInfo
import com.yc.ute.WatchRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The BLE task bench, opened as five taps on the watch's version open it: tasks go to the linked watch. */
@RunWith(RobolectricTestRunner::class)
class TestBleTaskScreenTest {
    @get:Rule
    val link = WatchLinkRule()

    @Test
    fun aTaskGoesToTheWatchAndItsReplyIsShown() {
        val watch = link.watch
        // The firmware version seeded here is the text later searched for in the log output.
        watch.put("deviceInfo", DeviceInfo(watch.address, "W7", "2.0.14", "V1.0.100123", "SN-77"))
        val weather = AppServer.get().area(WeatherArea::class.java)
        weather.addDay(weather.addPlace(22.54, 113.93, "CN", "Shenzhen", "Nanshan"), "2026-12-16", "1", 15, 22, 19)
        // Points the app's domain at the local server so that the weather query reaches the seeded
        // data.
        SpUtils.put("country_domain", AppServer.get().url())
        val screen = Robolectric.buildActivity(TestBleTaskActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TestBleTaskActivity::class.java)).setup().get()

        LinkedWatch.labelled(screen, "Get device info").performClick()
        WatchRun.await { ShadowLog.getLogs().any { it.msg.contains("fwVersion=V1.0.100123") } }
        LinkedWatch.labelled(screen, "Set 24-hour clock").performClick()
        WatchRun.await { watch.has("timeDisplay") }

        // Longitude comes first, then latitude: 113.93,22.54 matches the place added at latitude
        // 22.54 and longitude 113.93.
        screen.findViewById<EditText>(R.id.etWeather).setText("113.93,22.54")
        LinkedWatch.labelled(screen, "Query weather").performClick()
        val shown = screen.findViewById<TextView>(R.id.tvWeather)
        WatchRun.await { shown.text.contains("Shenzhen") }
        assertTrue(shown.text.contains("2026-12-16"))
    }
}
