/*
 * Exercises the women's health pages: the details calendar's cycle states, the home card's week
 * range, the month picker round trip, recording and ending a period by tapping days, the symptom
 * list, and set-up with no watch. Helpers seed a signed-in account with a five-day period in
 * 28-day cycles through DataManger and PredictionManger. Pages are then built, laid out by hand,
 * and polled with MineRun.await until their loaded state shows. Tests that swap the shared watch
 * config or thread handler put them back in finally.
 */
package com.caldatro.module_home

import android.view.View
import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources.Id
import com.brivenor.module_mine.MineRun
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.HomeFragmentHomeBinding
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.SelectMonthWomanCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import app.resources.StringResources
import org.robolectric.Shadows.shadowOf
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.YearMonth

/** Women's health: the predicted calendar, the period log, and the set-up with no watch. */
@RunWith(RobolectricTestRunner::class)
class WomanHealthTest {

    @After
    fun close() = MineRun.close()

    /**
     * Converts the LocalDate with DateConverter and passes its epoch millis; a null result means
     * nothing is stored for that day.
     */
    private fun recordOn(day: LocalDate) = WomanDbManger.getInstance().getRecordOn(DateConverter.fromLocalDate(day).time)

    /**
     * Walks the tree depth-first and collects every view bound to the woman calendar day item
     * layout, the root before its children. The safe cast drops views with no binding or another
     * binding type.
     */
    private fun cells(root: View): List<ViewCalendarWomanDayItemBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(root) as? ViewCalendarWomanDayItemBinding) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { cells(root.getChildAt(it)) } else emptyList()

    /** Taps the day on the calendar, swiping to its month first. */
    private fun tapDay(page: WomanHealthDetailsActivity, day: LocalDate) {
        val calendar = page.findViewById<CalendarView>(Id.calendarView)
        // Scrolling is needed only when the day lies outside the current month.
        if (YearMonth.from(day) != YearMonth.now()) {
            calendar.scrollToMonth(YearMonth.from(day))
            // The month shown selects its own day first.
            MineRun.idle()
        }
        // Only a cell whose day text is visible counts, so the first visible cell with the same
        // day number is taken.
        fun cell() = cells(calendar).firstOrNull { it.tvDay.visibility == View.VISIBLE && it.tvDay.text == day.dayOfMonth.toString() }
        // Measuring and laying out on every poll lets cells bound after the scroll become children
        // that cells() can find.
        MineRun.await {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            calendar.layout(0, 0, 1080, 1200)
            cell() != null
        }
        cell()!!.root.performClick()
        // Lets the click's posted work run before callers read the page.
        MineRun.idle()
    }

    /** A five-day period that began days ago, as the period log records it, in 28-day cycles; its first day. */
    private fun aRecordedPeriod(daysAgo: Long = 10): LocalDate {
        // With prediction off, the states asserted below follow the fixed lengths set here: five
        // period days and a 28-day cycle.
        MineRun.signedIn()
        val data = DataManger.getInstance()
        data.setIntelligentPrediction(false)
        data.updateMenstruationLength(5)
        data.updatePeriodLength(28)
        val start = LocalDate.now().minusDays(daysAgo)
        // The period start is stored with five days; with the default of 10 days ago, today falls
        // on day 10 of the cycle.
        PredictionManger.getInstance().setPeriodStart(DateConverter.fromLocalDate(start).time, 5)
        return start
    }

    @Test
    fun theCalendarPredictsTheNextPeriodAndTheOvulationDay() {
        val start = aRecordedPeriod()

        val page = Robolectric.buildActivity(WomanHealthDetailsActivity::class.java).setup().get()
        // Day 32 is the last day of the predicted next period (28 + 5 - 1), so waiting for it
        // means the map covers every day asserted below.
        MineRun.await { page.mViewModel.dateStateMap()[start.plusDays(32).toString()] != null }

        // Keys are the yyyy-MM-dd text of LocalDate.toString; the !! fails fast if a day is
        // missing.
        fun state(days: Long) = page.mViewModel.dateStateMap()[start.plusDays(days).toString()]!!.state
        assertEquals(1, state(2))   // a recorded period day
        assertEquals(3, state(12))  // the fertile window
        // The next period starts at start+28, so ovulation falls 14 days earlier at start+14, and
        // start+12 lies in the fertile window before it.
        assertEquals(4, state(14))  // the ovulation day, two weeks before the next period
        assertEquals(6, state(28))  // the predicted next period: its first day,
        assertEquals(5, state(30))  // its middle
        assertEquals(7, state(32))  // and its last day

        // A tapped day says where it falls in the cycle, and its cell is marked.
        fun tapped(days: Long): String {
            tapDay(page, start.plusDays(days))
            // The same visible-cell match that tapDay used, checked for its state background after
            // the tap.
            val cell = cells(page.findViewById(Id.calendarView)).first { it.tvDay.visibility == View.VISIBLE && it.tvDay.text == start.plusDays(days).dayOfMonth.toString() }
            assertEquals(View.VISIBLE, cell.ivStateBg.visibility)
            return page.findViewById<TextView>(Id.tvDayState).text.toString()
        }
        assertEquals("Ovulation day", tapped(14))
        assertEquals("Predicted period, day 1", tapped(28))
    }

    @Test
    fun theHomeCardShowsTheWeekAheadFromToday() {
        // Today is the ovulation day, two weeks before the next period.
        aRecordedPeriod(daysAgo = 14)
        val config = WatchDataHelper.watchData.watchConfig
        // Turns on women's health in the watch config the home page reads; the previous config is
        // restored in finally.
        WatchDataHelper.watchData.watchConfig = WatchConfig().apply { supportWomenHealth = true }
        try {
            MineRun.routesFromThisApp()
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val page = home.supportFragmentManager.fragments.first { it is HomeFragment }
            val list = DataBindingUtil.getBinding<HomeFragmentHomeBinding>(page.requireView())!!.recyclerView
            fun text(id: Int) = (views(list).firstOrNull { it.id == id } as TextView?)?.text?.toString()
            // Layout is redone on every poll so the women's card is bound once its data arrives;
            // the text then matches the ovulatory-day string because daysAgo = 14 puts today on
            // start+14.
            MineRun.await {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 20000)
                text(R.id.tvWomanState) == home.getString(R.string.home_woman_ovulatory_day)
            }
            // The end date is today+6, so the card spans seven days counting today.
            val pattern = DateTimeFormatter.ofPattern(home.getString(R.string.home_DDMM))
            assertEquals(LocalDate.now().format(pattern), text(R.id.tvWomanTimeStart))
            assertEquals(LocalDate.now().plusDays(6).format(pattern), text(R.id.tvWomanTimeEnd))
        } finally {
            WatchDataHelper.watchData.watchConfig = config
        }
    }

    /**
     * Collects the root and every descendant; used by text() and by the picker's month search.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun theMonthPickerShowsThePredictedPeriodAndTakesThePickedDayBack() {
        val start = aRecordedPeriod()
        val details = Robolectric.buildActivity(WomanHealthDetailsActivity::class.java).setup().get()

        // Clicking the year-month title starts the picker for a result. The same intent both
        // builds the picker and is passed back at receiveResult, so the result matches the
        // request.
        details.findViewById<View>(Id.tvYearMonth).performClick()
        val asked = shadowOf(details).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SelectMonthWomanCalendarActivity::class.java, asked).setup().get()
        // The predicted next period's first day, in its month on the picker.
        val next = start.plusDays(28)
        val calendar = picker.findViewById<CalendarView>(Id.calendarView)
        // The picker lays out several months as children. cell() first finds the month whose title
        // equals the full month name in the default locale, then searches only inside it, so a
        // same-numbered day in another month is not taken. It returns null until that month is
        // bound.
        fun cell(): ViewCalendarWomanDayItemBinding? {
            val title = next.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val month = (0 until calendar.childCount).map { calendar.getChildAt(it) }
                .firstOrNull { views(it).any { v -> v is TextView && v.id == Id.tvCalendarTitle && v.text == title } } ?: return null
            return cells(month).firstOrNull { it.tvDay.visibility == View.VISIBLE && it.tvDay.text == next.dayOfMonth.toString() }
        }
        MineRun.await {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            calendar.layout(0, 0, 1080, 4000)
            // Waits until the predicted first day at start+28 shows its state background.
            cell()?.ivStateBg?.visibility == View.VISIBLE
        }

        cell()!!.dayLayout.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        assertEquals(next, (picked.getSerializableExtra(SelectMonthWomanCalendarActivity.getSelectDayDate()) as CalendarDay).date)
        // Delivers the picked result to the details page; the title then shows the picked month in
        // the home_yyyyMM pattern.
        shadowOf(details).receiveResult(asked, Activity.RESULT_OK, picked)
        MineRun.idle()
        assertEquals(next.format(DateTimeFormatter.ofPattern(details.getString(StringResources.home_yyyyMM))),
            details.findViewById<TextView>(Id.tvYearMonth).text.toString())
    }

    @Test
    fun aPeriodIsRecordedOnADayAndEndedOnALaterOne() {
        MineRun.signedIn()
        MineRun.linkedWatch()
        DataManger.getInstance().setIntelligentPrediction(false)
        val page = Robolectric.buildActivity(WomanHealthDetailsActivity::class.java).setup().get()
        val start = LocalDate.now().minusDays(3)

        // Three days ago may lie in the previous month; tapDay scrolls there first.
        tapDay(page, start)
        page.findViewById<View>(Id.tvRecordPeriod).performClick()
        MineRun.idle()
        assertTrue(recordOn(start)!!.isPeriodStart)
        // One tap on record starts a period that fills five days by default, so start+4 is the
        // last day marked 1.
        assertEquals(1, recordOn(start.plusDays(4))!!.currentState) // five days by default
        fun state(day: LocalDate) = page.mViewModel.dateStateMap()[day.toString()]?.state
        MineRun.await { state(start.plusDays(2)) == 1 }

        // Tapping a later day and the same button ends the period there: start+1 becomes the end,
        // start+2 loses its record, and its calendar state moves from 1 to 2.
        tapDay(page, start.plusDays(1))
        page.findViewById<View>(Id.tvRecordPeriod).performClick()
        MineRun.idle()
        assertTrue(recordOn(start.plusDays(1))!!.isPeriodEnd)
        assertNull(recordOn(start.plusDays(2)))
        MineRun.await { state(start.plusDays(2)) == 2 }
    }

    @Test
    fun theSymptomsLoggedForADayShowUnderTheCalendar() {
        aRecordedPeriod()
        // Cramps and a headache logged for today, saved as the symptom page saves them.
        runBlocking { WomanHealthViewModel(MineRun.app).saveSymptoms(listOf("cramps", "headache"), "", DateConverter.fromLocalDate(LocalDate.now()).time) }

        val page = Robolectric.buildActivity(WomanHealthDetailsActivity::class.java).setup().get()

        val symptoms = page.findViewById<RecyclerView>(Id.rvSymptoms)
        MineRun.await {
            // Measured with UNSPECIFIED height so both rows can be laid out; two children means
            // one row for each logged symptom.
            symptoms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            symptoms.layout(0, 0, 1080, symptoms.measuredHeight)
            symptoms.childCount == 2
        }
    }

    @Test
    fun settingUpWithNoWatchKeepsTheLastPeriod() {
        MineRun.signedIn()
        // The thread's uncaught-exception handler is swapped to collect any error raised by
        // finishing set-up with no watch linked. The original handler is restored in finally for
        // later tests.
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val page = Robolectric.buildActivity(WomanHealthPeriodSettingActivity::class.java).setup().get()
            page.findViewById<View>(Id.tvFinish).performClick()
            MineRun.idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        // An empty list means nothing was thrown; a non-null latest record shows the set-up stored
        // a period.
        assertEquals(emptyList<Throwable>(), uncaught)
        assertNotNull(WomanDbManger.getInstance().getLatest())
    }
}
