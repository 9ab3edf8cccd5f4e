/*
 * Robolectric tests that write watch data into the signed-in user's database and then check what
 * the home cards and two detail pages show. Data comes in through the Synced helpers or straight
 * through a NadalDataHelper's change callbacks. HomeViewModel.buildHomeCards is then called
 * directly, or an activity is built and its views are read. Every test runs between opening the
 * database for account "9" and closing it; "9" is the same id the weight test gives its profile.
 */
package com.caldatro.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.resources.Id
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStress
import com.caldatro.AppDatabase
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBinding
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.yc.nadalsdk.bean.SciSleepData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId

/** The home page's cards show what the watch synced; the weight page turns the ruler into a BMI. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {

    /**
     * Runs before each test, so the DBManager has a database open for account "9" before anything
     * writes or builds cards.
     */
    @Before
    fun openUserDatabase() {
        DBManager.getInstance().init("9")
    }

    /**
     * Runs after each test and closes the database that openUserDatabase opened, so each test
     * starts from its own init.
     */
    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun todaysStepsFromTheWatchShowOnTheDailyActivityCard() {
        Synced.todaysStepsFromTheWatch()

        val cards = HomeViewModel(RuntimeEnvironment.getApplication()).buildHomeCards()

        // first throws if no card has this type, so a missing daily-activity card fails here
        // rather than at the assertion. The 4321 steps are what todaysStepsFromTheWatch writes,
        // and the detail page test reads the same count.
        val dayTask = cards.first { it.multiType.itemType == ProviderMultiEntity.DAY_TASK }
        assertEquals(4321, dayTask.todayStepHomeInfo.stepValue)
    }

    @Test
    fun theHealthCardsShowWhatTheWatchSyncedLast() {
        Synced.todaysStepsFromTheWatch()
        // Epoch seconds, the unit the RealSpo2 and RealStress times take here; both readings are
        // dated 60 s back, so they are the latest ones synced.
        val now = System.currentTimeMillis() / 1000
        // Built with a null argument; only its data callbacks are used, to store readings as if
        // the watch had reported them.
        val watch = NadalDataHelper(null)
        watch.onSpo2DataChanged(RealSpo2(now - 60, 96))
        watch.onStressDataChanged(RealStress(now - 60, 42, true))
        // Last night's sleep file: 23:00 to 06:30.
        val bed = LocalDate.now().minusDays(1).atTime(23, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
        watch.analySciSleepData(SciSleepData().apply {
            sleepDetailList = arrayListOf(SciSleepData.SleepDetailData().apply {
                startTime = bed
                // 450 min × 60 = 27000 s after 23:00 gives 06:30 today, and sleepTime repeats the
                // same 450 minutes that the sleep card must total.
                endTime = bed + 450 * 60
                sleepTime = 450
                sleepType = 1
            })
            startTime = bed
            endTime = bed + 450 * 60
        })

        val cards = HomeViewModel(RuntimeEnvironment.getApplication()).buildHomeCards()

        fun card(type: Int) = cards.first { it.multiType.itemType == type }
        assertEquals(450, card(ProviderMultiEntity.SLEEP).sleepDetails.totalMinutes)
        assertEquals(96, card(ProviderMultiEntity.BLOOD_OXYGEN).spo2HomeInfo.spo2Value)
        assertEquals(42, card(ProviderMultiEntity.STRESS).stressHomeInfo.stressLastValue)
        // No calorie value is written in this test, so the 180 comes from the synced data; the
        // delta of 0.5 allows for float rounding.
        assertEquals(180f, card(ProviderMultiEntity.CONSUME).calorieHomeInfo.calorieValue, 0.5f)
    }

    /**
     * Depth-first, pre-order list of root and every view below it, used to reach the day cells
     * inside the calendar strip.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun theDailyActivityPageShowsTheStepsOfTheDayPickedOnItsStrip() {
        Synced.todaysStepsFromTheWatch()
        val yesterday = LocalDate.now().minusDays(1)
        Synced.steps(yesterday, 12, 5000)

        val page = Robolectric.buildActivity(DailyActDetailsActivity::class.java).setup().get()

        // The page opens on today, so its step view first shows today's 4321.
        assertEquals("4321", page.mBinding.incStepView.tvValue.text.toString())
        // Yesterday, tapped on the strip of days in its month (days of the months beside it take no tap).
        val strip = page.mBinding.calendarView
        // The strip must be scrolled to yesterday's month and then measured and laid out at
        // 1080×2000. Until then no day cells are bound, and the binding search below finds
        // nothing.
        strip.scrollToDate(yesterday)
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 2000)
        // Matches every bound day cell whose number is yesterday's day of the month, and clicks
        // the tvWeek view of each one; cells from neighbouring months with the same number ignore
        // the tap.
        views(strip).mapNotNull { DataBindingUtil.getBinding<ViewCalendarDayDailyItemBinding>(it) }
            .filter { it.tvDay.text == yesterday.dayOfMonth.toString() }.forEach { it.tvWeek.performClick() }
        // After the tap the same step view shows yesterday's 5000 from Synced.steps.
        assertEquals("5000", page.mBinding.incStepView.tvValue.text.toString())
    }

    @Test
    fun theWeightOnTheRulerGivesTheBmiForTheUsersHeight() {
        // The signed-in user's profile: 175 cm.
        UserInfoManager.getInstance().setUserInfo(UserInfo(userId = 9, stature = "175", weight = "70"))
        // The page is built after setUserInfo, so it reads the 175 cm stature while it sets up.
        val page = Robolectric.buildActivity(WeightDetailsActivity::class.java).setup().get()

        // The ruler counts tenths of a kilogram: 80.0 kg at 1.75 m.
        page.findViewById<RulerValuePicker>(Id.rulerPicker).selectValue(800)

        // BMI = 80 / 1.75² = 80 / 3.0625 ≈ 26.12, shown with one decimal as "26.1".
        assertEquals("26.1", page.findViewById<TextView>(Id.tvBmi).text.toString())
        // startsWith allows text after the number, so only the weight 80.0 is checked.
        assertTrue(page.findViewById<TextView>(Id.tvWeight).text.startsWith("80.0"))
    }
}
