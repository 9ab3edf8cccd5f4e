/*
 * Drives the start of a signed-in session and the tab host built on a ViewPager. Each test sets up
 * the watch runtime and the signed-in state through WatchRun and MineRun, and MineRun.close clears
 * that state after each test. The first test lets the splash screen route, opens the activity it
 * started and clicks the three bottom-bar items in turn. The second test checks that each tab's
 * top view shows below any action bar and receives a touch dispatched at its centre.
 */
package com.caldatro.hayloufun

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.nadai.R
import com.brivenor.module_mine.MineRun
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in start opens the tab host, whose bottom bar switches between Home, Sport and Mine. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun aSignedInStartOpensHomeAndTheTabsSwitch() {
        WatchRun.start()
        MineRun.signedIn(profile = mapOf("currentWeight" to "65", "stature" to "175", "stepTarget" to "8000"))
        MineRun.routesFromThisApp()
        // Marks the install as not the first, so the splash does not take the first-run route.
        SpUtils.putBoolean("notFirstInstall", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var opened: android.content.Intent? = null
        // The splash waits two seconds (a coroutine delay, on real time) before it routes.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The elvis keeps the first intent found, so later passes cannot replace it with null
            // once the queue is empty.
            opened = opened ?: shadowOf(MineRun.app).nextStartedActivity
            if (opened == null) Thread.sleep(100)
        }
        assertEquals(HomeActivity::class.java.name, opened!!.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Relies on the host resuming only the visible tab's fragment; single() fails when none or
        // several are resumed.
        fun shown() = home.supportFragmentManager.fragments.single { it.isResumed }
        assertEquals(0, pager.currentItem)
        assertTrue(shown() is HomeFragment)

        home.findViewById<View>(R.id.item2Layout).performClick()
        // The page change and the fragment transactions from the click are run by MineRun.idle
        // before the checks.
        MineRun.idle()
        assertEquals(1, pager.currentItem)
        assertTrue(shown() is SportFragment)

        home.findViewById<View>(R.id.item3Layout).performClick()
        MineRun.idle()
        assertTrue(shown() is MineFragment)

        home.findViewById<View>(R.id.item1Layout).performClick()
        MineRun.idle()
        assertTrue(shown() is HomeFragment)
    }

    @Test
    fun eachTabsTopViewShowsBelowTheBarAndTakesATap() {
        WatchRun.start()
        MineRun.signedIn()
        MineRun.routesFromThisApp()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        MineRun.idle()
        val decor = home.window.decorView
        // getLocationInWindow fills the two-element array with the view's x and y in window
        // coordinates.
        fun at(view: View) = IntArray(2).also(view::getLocationInWindow)
        val bar = decor.findViewById<View>(androidx.appcompat.R.id.action_bar_container)
        // With no action bar shown, barBottom is 0, so the position check below only asks that the
        // view's top is not above the window.
        val barBottom = bar?.takeIf { it.isShown }?.let { at(it)[1] + it.height } ?: 0
        // The Home tab's "+" menu, the Sport tab's workout types and the Me tab's avatar.
        val tops = listOf(R.id.item1Layout to R.id.menuButton, R.id.item2Layout to R.id.rvSportType, R.id.item3Layout to R.id.ivAvatar)
        for ((tab, top) in tops) {
            home.findViewById<View>(tab).performClick()
            MineRun.idle()
            val view = home.findViewById<View>(top)
            val (x, y) = at(view)
            assertTrue(view.isShown && y >= barBottom)
            var touched = false
            // The listener returns false, so normal handling goes on. It only records that the
            // touch reached this view, which happens only if no parent intercepted the event.
            view.setOnTouchListener { _, _ -> touched = true; false }
            val t = SystemClock.uptimeMillis()
            // A down followed by a cancel at the view's centre reaches it without completing a
            // click, so no tab action runs during the check.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
                decor.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + view.width / 2f, y + view.height / 2f, 0))
            }
            assertTrue(touched)
        }
    }
}
