/*
 * Walks the goal flow from the Sport tab through the goal-setting screen into the run's start
 * screen, checking the goal kept in SportCache and the target text the run screen shows.
 * Robolectric does not start activities by itself, so each step reads the Intent recorded by
 * nextStartedActivity and builds the next activity from it, either directly or through
 * SportRun.open. A goal is kept as a code plus a value string, and the assertions pair code 1 with
 * distance, 2 with time, 3 with kcal and 4 with a count.
 */
package com.caldatro.hayloufun.sport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.MineRun
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingNumFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
import com.caldatro.lib_common.ktx.formatConverted
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * A goal set from the Sport tab: a distance picked on the wheel is kept and the run starts with it
 * on screen; so do a time, kcal or (rope skipping) count goal confirmed on its own tab.
 */
@RunWith(RobolectricTestRunner::class)
class SportTargetScreenTest {

    @After
    fun close() = SportRun.close()

    @Test
    fun aDistanceGoalIsKeptAndTheRunStartsWithIt() {
        SportRun.ready()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The click must start the goal-setting screen, and the recorded Intent is then used
        // unchanged, so any extras the tab puts on it reach that screen.
        tab.requireView().findViewById<View>(hayloufun.R.id.targetView).performClick()
        val open = shadowOf(host).nextStartedActivity
        assertEquals(SportTargetSettingActivity::class.java.name, open.component!!.className)

        val goals = Robolectric.buildActivity(SportTargetSettingActivity::class.java, open).setup().get()
        // single() fails if the goal screen holds no distance page or more than one.
        val page = goals.supportFragmentManager.fragments.filterIsInstance<TargetSettingDistanceFragment>().single().requireView()
        val shown = page.findViewById<TextView>(R.id.i)
        // 5.00 is what shows before the wheel moves, and selecting index 9 must turn it into
        // 10.00.
        assertEquals("5.00", shown.text.toString())
        page.findViewById<WheelView>(R.id.j).selectItem(9)
        assertEquals("10.00", shown.text.toString())
        page.findViewById<View>(R.id.f).performClick()
        // Drains the work the click posted before the started Intent and the finishing state are
        // checked.
        SportRun.idle()

        val start = shadowOf(goals).nextStartedActivity
        assertEquals(SportStartActivity::class.java.name, start.component!!.className)
        assertTrue(goals.isFinishing)
        val run = SportRun.open(SportStartActivity::class.java, start)
        // The stored goal keeps the wheel's text, 10.00, as its value, under code 1.
        assertEquals(SportTargetSettingBean("1", "10.00"), SportCache.sportTargetType)
        assertEquals(View.VISIBLE, run.mBinding.dataMode.targetLayout.visibility)
        // Only containment is checked, because the target text puts other words around the
        // formatted number.
        assertTrue(run.mBinding.dataMode.tvTarget.text.contains(10f.formatConverted(false)))
    }

    @Test
    fun timeKcalAndCountGoalsReachTheRun() {
        SportRun.ready()
        // Builds the goal screen for a sport type, lays out its views, confirms on the requested
        // page without changing anything, and opens the run screen from the Intent that the
        // confirm started.
        fun confirm(sportType: Int, page: Class<out Fragment>): SportStartActivity {
            val intent = Intent(SportRun.app, SportTargetSettingActivity::class.java).putExtra("sport_type", sportType)
            val goals = Robolectric.buildActivity(SportTargetSettingActivity::class.java, intent).setup().get()
            SportRun.layOut(goals.window.decorView)
            goals.supportFragmentManager.fragments.single { page.isInstance(it) }.requireView()
                .findViewById<View>(R.id.f).performClick()
            SportRun.idle()
            return SportRun.open(SportStartActivity::class.java, shadowOf(goals).nextStartedActivity)
        }
        // Pages left untouched confirm their starting values: 30 minutes, 200 kcal and a count of
        // 200.
        val time = confirm(0, TargetSettingTimeFragment::class.java)
        assertEquals(SportTargetSettingBean("2", "30"), SportCache.sportTargetType)
        assertEquals("Target 30 min", time.mBinding.dataMode.tvTarget.text.toString())
        val kcal = confirm(0, TargetSettingCalFragment::class.java)
        assertEquals(SportTargetSettingBean("3", "200"), SportCache.sportTargetType)
        assertEquals("Target 200 kcal", kcal.mBinding.dataMode.tvTarget.text.toString())
        val count = confirm(21, TargetSettingNumFragment::class.java)
        assertEquals(SportTargetSettingBean("4", "200"), SportCache.sportTargetType)
        assertEquals("Target 200 times", count.mBinding.dataMode.tvTarget.text.toString())
    }

    @Test
    fun theCustomGoalScreenOpensAndRefusesADistanceBelowTheMinimum() {
        SportRun.ready()
        // without the overlay permission the app's message is a system toast
        ShadowSettings.setCanDrawOverlays(false)
        // An Intent with no extras must still open the screen with a distance page, because the
        // next lines look that page up.
        val goals = Robolectric.buildActivity(SportTargetSettingActivity::class.java,
            Intent(SportRun.app, SportTargetSettingActivity::class.java)).setup().get()
        goals.supportFragmentManager.fragments.filterIsInstance<TargetSettingDistanceFragment>().single().requireView()
            .findViewById<View>(R.id.g).performClick()
        val custom = SportRun.open(SportTargetSettingCustomActivity::class.java, shadowOf(goals).nextStartedActivity)
        // 0.1 is below the lowest distance allowed, so the check must refuse it and the screen
        // must stay open.
        custom.findViewById<EditText>(R.id.f).setText("0.1")
        custom.findViewById<View>(com.brarivia.lib_base.utils.R.id.page_title_right_fl).performClick()
        // The toast names the accepted range, 0.20 to 999.98 in km.
        assertEquals("Enter 0.20-999.98km", MineRun.lastToast())
        assertFalse(custom.isFinishing)
    }

    @Test
    fun aCustomDistanceGoalTypedInMilesIsShownInMiles() {
        SportRun.ready()
        // The unit is stored before the goal screen is built, so both the page and the custom
        // screen read miles.
        SpUtils.put("key_unit_distance", "unit_mile")
        val goals = Robolectric.buildActivity(SportTargetSettingActivity::class.java,
            Intent(SportRun.app, SportTargetSettingActivity::class.java)).setup().get()
        val page = goals.supportFragmentManager.fragments.filterIsInstance<TargetSettingDistanceFragment>().single().requireView()
        page.findViewById<View>(R.id.g).performClick()
        // Taken as a for-result start, so the result can be handed back under the same request
        // below.
        val asked = shadowOf(goals).nextStartedActivityForResult
        val custom = SportRun.open(SportTargetSettingCustomActivity::class.java, asked.intent)
        custom.findViewById<EditText>(R.id.f).setText("3")
        custom.findViewById<View>(com.brarivia.lib_base.utils.R.id.page_title_right_fl).performClick()
        assertTrue(custom.isFinishing)
        // Robolectric does not pass results between activities built by hand, so the custom
        // screen's result Intent is delivered to the goal screen here.
        shadowOf(goals).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(custom).resultIntent)
        SportRun.idle()
        // The 3 typed in miles comes back as 3.00, with the number itself unchanged.
        assertEquals("3.00", page.findViewById<TextView>(R.id.i).text.toString())
    }
}
