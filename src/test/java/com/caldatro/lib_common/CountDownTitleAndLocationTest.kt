/*
 * Covers three lib_common helpers: countDown running its ticks and finish on a coroutine scope
 * bound to the main looper, TitleBarLayout's second right icon, and LocationProvider's suspending
 * getCurrentLocation. Time and delivery are driven by hand: the Robolectric main looper is
 * advanced with idle or idleFor, so delays and posted callbacks run only at those points. The
 * shared scope is cancelled after each test, ending any count-down or location wait still pending.
 */
package com.caldatro.lib_common

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.R
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.utils.LocationProvider
import com.caldatro.lib_common.utils.countDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The verification-code count-down, the title bar's second action, and the position fix. */
@RunWith(RobolectricTestRunner::class)
class CountDownTitleAndLocationTest {

    /**
     * Dispatchers.Main.immediate runs on the Robolectric main looper; the SupervisorJob keeps one
     * failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun countDownTicksEverySecondThenFinishesAndCancellingFinishesToo() {
        val ticks = mutableListOf<Int>()
        var finished = 0
        // Worked timeline: ticks 3, 2 and 1 are expected by 2.5 s, so the first comes at the start
        // and one more each second; the finish is expected after 2.5 s and by 3.5 s.
        countDown(3, { ticks += it }, { finished++ }, scope)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(listOf(3, 2, 1), ticks)
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, finished)

        val again = countDown(60, {}, { finished++ }, scope)
        // Cancelling the returned job is expected to call onFinish as well, so finished goes from
        // 1 to 2 without waiting out the 60 s.
        again.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, finished)
    }

    @Test
    fun secondRightIconRunsItsOwnAction() {
        val titleBar = TitleBarLayout(RuntimeEnvironment.getApplication())
        var first = false
        var second = false
        // first must stay false, showing the second icon's click does not fall through to the
        // first right listener.
        titleBar.setOnRightClickListener { first = true }
        // Setting the second icon is expected to make it visible.
        titleBar.setRightIcon2(android.R.drawable.ic_menu_edit)
        titleBar.setOnRight2ClickListener { second = true }

        val icon2 = titleBar.findViewById<View>(R.id.page_title_right_icon2)
        assertEquals(View.VISIBLE, icon2.visibility)
        icon2.performClick()
        assertTrue(second)
        assertFalse(first)
    }

    @Test
    fun currentLocationIsTheFirstFixTheProviderReports() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var result: Location? = null
        // getCurrentLocation suspends until a fix arrives, so it is launched and the looper idled
        // to let it start listening before any fix is sent.
        scope.launch { result = LocationProvider(app).getCurrentLocation() }
        shadowOf(Looper.getMainLooper()).idle()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.54
            longitude = 114.06
            time = System.currentTimeMillis()
        }
        shadowOf(manager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        // result!! throws here if the coroutine has not resumed with a fix; the 1e-9 delta allows
        // for floating-point storage of the coordinates.
        assertEquals(22.54, result!!.latitude, 1e-9)
        assertEquals(114.06, result!!.longitude, 1e-9)
    }
}
