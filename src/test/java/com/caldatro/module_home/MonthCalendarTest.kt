/*
 * Checks that the month calendar opened from a history page marks a day that has synced steps and,
 * when that day is tapped, returns it as the page's result. The account is created with a shifted
 * server clock and its profile is loaded through LoginViewModel before any steps are stored and
 * uploaded. The test then lays the calendar out repeatedly until the day's dot appears, taps the
 * cell and reads the CalendarDay back from the result intent.
 */
package com.caldatro.module_home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.resources.Id
import com.brivenor.module_mine.MineRun
import com.caldatro.module_home.databinding.ViewCalendarDayItemBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The month calendar that the history pages open to pick a day. */
@RunWith(RobolectricTestRunner::class)
class MonthCalendarTest {

    @After
    fun close() = MineRun.close()

    /**
     * Walks the view tree and keeps each view whose data binding is a day-cell binding; views with
     * any other binding, or none, add nothing.
     */
    private fun cells(root: View): List<ViewCalendarDayItemBinding> =
        listOfNotNull(DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(root) as? ViewCalendarDayItemBinding) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { cells(root.getChildAt(it)) } else emptyList()

    @Test
    fun theMonthCalendarMarksASyncedDayAndReturnsItWhenTapped() {
        // An account made two days ago; the app keeps its creation time from the profile as login does.
        MineRun.server().advanceClock(-2 * 86_400_000L)
        // The clock is moved back two days so the account is created then, and the finally block
        // moves it forward by the same amount even if sign-in throws.
        try {
            MineRun.signedIn()
        } finally {
            MineRun.server().advanceClock(2 * 86_400_000L)
        }
        // The profile request runs on its own, so the test waits for its result before linking the
        // watch.
        val login = LoginViewModel(MineRun.app).apply { reqCustomerGetInfo() }
        MineRun.await { login.userInfoResult.value != null }
        MineRun.linkedWatch()
        // The day the history page shows, opened on its month.
        val day = LocalDate.now().minusDays(1)
        // Yesterday's steps as the watch sync stores them, uploaded as the home page does.
        Synced.steps(day, 12, 5000)
        Synced.uploaded("step")

        // The intent carries both the day to open on and the step type.
        val intent = Intent(MineRun.app, SelectMonthCalendarActivity::class.java)
            .putExtra(SelectMonthCalendarActivity.selectDayDateKey, day)
            .putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepTypeKey)
        val page = Robolectric.buildActivity(SelectMonthCalendarActivity::class.java, intent).setup().get()
        val calendar = page.findViewById<View>(Id.calendarView)
        // A cell matches only if its day number is visible and equals the chosen day, so a cell
        // with a hidden number is never picked.
        fun cell() = cells(calendar).firstOrNull { it.tvDay.visibility == View.VISIBLE && it.tvDay.text == day.dayOfMonth.toString() }
        // The layout pass is repeated until the cell exists and its dot is shown, since cells are
        // bound only during layout.
        MineRun.await {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            calendar.layout(0, 0, 1080, 4000)
            cell()?.ivDot?.visibility == View.VISIBLE
        }

        cell()!!.rlDay.performClick()

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result uses the same key that carried the day into the page, so the returned date
        // must equal the day that was sent in.
        val picked = shadowOf(page).resultIntent.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
        assertEquals(day, picked.date)
    }

}
