/*
 * Walks the Sport tab's start button through each prompt in turn. SportRun.ready grants
 * everything, so the test first takes back location, the battery optimisation exemption and the
 * overlay permission. Each tap on the start icon moves one prompt further: first the battery
 * optimisation request, then the overlay dialog, which is cancelled. After that come the location
 * dialog and the permission request, and the granted result starts SportStartActivity.
 */
package com.caldatro.hayloufun.sport

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brivenor.module_mine.MineRun
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * Before an outdoor workout starts, the Sport tab asks in turn: battery optimisation off, the
 * overlay (declined here: the workout starts without it), then location; the start screen opens
 * once location is granted.
 */
@RunWith(RobolectricTestRunner::class)
class SportStartPromptsTest {

    @After
    fun close() = SportRun.close()

    @Test
    fun startAsksForBatteryOverlayAndLocationFirst() {
        SportRun.ready()
        val app = SportRun.app
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Denies exactly the location permissions that the start flow will ask for.
        shadowOf(app).denyPermissions(*location)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, false)
        ShadowSettings.setCanDrawOverlays(false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val start = tab.requireView().findViewById<View>(hayloufun.R.id.ivSportType)
        // Advances the clock 3 s before each click, then idles so that work posted by the click
        // runs.
        fun tap() {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            start.performClick()
            SportRun.idle()
        }

        tap()
        // On the first tap, the battery optimisation settings request is started.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(host).nextStartedActivity.action)
        tap()
        // The second tap shows the overlay dialog. Cancelling it lets the start go on without the
        // overlay.
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_cancel).performClick()
        SportRun.idle()
        // Confirms the next dialog, after which the permission request is started for a result.
        MineRun.confirmDialog()
        val ask = shadowOf(host).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.action)
        val asked = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Grants exactly the permissions the request named, then delivers a result marking each
        // one granted.
        shadowOf(app).grantPermissions(*asked)
        shadowOf(host).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        SportRun.idle()
        // The start screen is started through the application, so its intent is read from the
        // application's shadow.
        assertEquals(SportStartActivity::class.java.name, SportRun.nextStarted().component!!.className)
    }
}
