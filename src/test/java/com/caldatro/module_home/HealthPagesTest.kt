/*
 * Opens each health detail activity under Robolectric after feeding data in through the app's own
 * paths: NadalDataHelper callbacks, Room inserts, the Synced helpers and MineRun.post uploads to
 * the server. open builds a page and idles the main looper. dayTab and boundDayTab read a tab
 * fragment's binding, and tab jumps the ViewPager2 to an index, lays it out at 1080 by 2400 and
 * idles MineRun so that tab's fragment gets its view. close runs MineRun.close after each test.
 * Expected values are derived from the current date, so week, month and year boundaries change
 * which days a tab counts.
 */
package com.caldatro.module_home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.resources.Id
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStress
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.module_home.Synced.sleepFile
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBinding
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBinding
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBinding
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBinding
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBinding
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBinding
import com.caldatro.module_home.databinding.StressFragmentDetailsDayBinding
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.stress.ui.StressDetailsActivity
import com.caldatro.module_home.view.activity.ConsumeDetailsActivity
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.EpocDetailsActivity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.activity.Spo2DetailsActivity
import com.caldatro.module_home.view.activity.StepDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBinding
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBinding
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBinding
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBinding
import com.caldatro.module_home.databinding.StressFragmentDetailsWeekBinding
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
import com.brarivia.lib_base.utils.SpUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.yc.nadalsdk.bean.SciSleepData
import helper.ArrayJoiner
import app.sleep.SleepScoreCalculator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** Each health page, opened as its home card opens it, shows on its day tab what the watch synced today. */
@RunWith(RobolectricTestRunner::class)
class HealthPagesTest {

    /**
     * This is read once, when the test instance is built. heartRateToday puts its two readings at
     * slots hour * 6 and hour * 6 + 1 of a 144-slot day, six slots an hour, so at 14:xx they land
     * in slots 84 and 85.
     */
    private val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * Initialises DBManager with "9", for tests that do not sign in through MineRun.
     */
    private fun userDatabase() = DBManager.getInstance().init("9")

    @After
    fun close() {
        MineRun.close()
    }

    /**
     * Idling the main looper for 500 ms runs the work the page posts on opening, including delayed
     * posts up to that time, before the test reads its views.
     */
    private fun open(page: Class<out FragmentActivity>): FragmentActivity =
        Robolectric.buildActivity(page).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    /** The binding the day tab (the first one) holds. */
    private fun <B : ViewDataBinding> dayTab(page: FragmentActivity, tab: Class<out Fragment>): B = boundDayTab(page, tab)!!

    /** Null while the tab has not bound its views yet. */
    private fun <B : ViewDataBinding> boundDayTab(page: FragmentActivity, tab: Class<out Fragment>): B? =
        DataBindingUtil.getBinding(page.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView())

    @Test
    fun theStepPageShowsTodaysSteps() {
        userDatabase()
        Synced.todaysStepsFromTheWatch()

        val page = open(StepDetailsActivity::class.java)

        val day = dayTab<FragmentStepDetailsDayBinding>(page, StepDetailsDayFragment::class.java)
        assertEquals("4321", day.stepSummary.tvSteps.text.toString())
    }

    /**
     * The tab at this index, laid out as the pager shows it; null until its fragment has its view. The pager jumps to it:
     * a slide, measured at the window's size between these layouts, can pass it by.
     */
    private fun tab(page: FragmentActivity, index: Int, tab: Class<out Fragment>): View? {
        val pager = page.findViewById<ViewPager2>(com.caldatro.module_home.R.id.viewPager)
        pager.setCurrentItem(index, false)
        // Exact specs give the pager a definite size for laying out its current page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 2400)
        // MineRun.idle runs pending work so the fragment that the layout added can create its
        // view.
        MineRun.idle()
        // This is null while the fragment is not there yet or has no view.
        return page.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view
    }

    /** The week tab's binding, once the tab shows. */
    private fun <B : ViewDataBinding> weekTab(page: FragmentActivity, week: Class<out Fragment>): B {
        // tab is called again after the wait, so the pager is laid out once more on index 1, the
        // week tab, before its binding is read; the !! throws if it has none.
        MineRun.await { tab(page, 1, week) != null }
        return DataBindingUtil.getBinding(tab(page, 1, week)!!)!!
    }

    @Test
    fun theStepPagesWeekMonthAndYearTabsAddTheSyncedDaysToToday() {
        MineRun.signedIn()
        MineRun.linkedWatch()
        // Yesterday's 5000 steps, synced and uploaded; then today's 4321 from the watch.
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        Synced.steps(yesterday, 12, 5000)
        Synced.uploaded("step")
        Synced.todaysStepsFromTheWatch()

        val page = open(StepDetailsActivity::class.java)

        // with(monday) maps each date to the Monday of its week, so equal results mean the same
        // Monday-to-Sunday week.
        val monday = TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
        // Each tab is paired with whether yesterday falls in its period. Yesterday's 5000 counts
        // only then, giving 5000 + 4321 = 9321, and otherwise 4321; on the first of a month, for
        // example, the month tab shows 4321.
        listOf(
            StepDetailsWeekFragment::class.java to (yesterday.with(monday) == today.with(monday)),
            StepDetailsMonthFragment::class.java to (YearMonth.from(yesterday) == YearMonth.from(today)),
            StepDetailsYearFragment::class.java to (yesterday.year == today.year)
        ).forEachIndexed { index, (fragment, withYesterday) ->
            val total = if (withYesterday) "9321" else "4321"
            // The index is + 1 because the day tab sits at 0. Only digits are compared, so
            // grouping marks in the shown total do not change the result.
            MineRun.await { tab(page, index + 1, fragment)?.findViewById<TextView>(Id.tvTotalSteps)?.text?.toString()?.filter { it.isDigit() } == total }
        }
    }

    /** As the watch syncs them: today's heart rate (its stored day) and two SpO2 readings. */
    private fun heartRateToday() = AppDatabase.getInstance().getHeartRateDataDao().insert(
        HeartRateDataTable(DateUtils.formatTimeForDate(Date().time), "C0:FF:EE:00:01:05",
            IntArray(144).also { it[hour * 6] = 60; it[hour * 6 + 1] = 80 }).apply {
            // The day's figures agree with the two readings, 60 and 80 with an average of 70,
            // which the pages show as 70 and 60~80.
            maxHeartRate = 80
            minHeartRate = 60
            averageHeartRate = 70
        })

    private fun spo2Today() {
        // Two readings in epoch seconds at 00:00 and 00:01 today, 93 and 97, each passed to a
        // fresh helper.
        NadalDataHelper(null).onSpo2DataChanged(RealSpo2(today(0, 0), 93))
        NadalDataHelper(null).onSpo2DataChanged(RealSpo2(today(0, 1), 97))
    }

    /**
     * Today's steps (180 kcal), heart rate and SpO2, last night's sleep (7 h 30) and yesterday's
     * stress (40 and 60) and SpO2 (93 and 97), as the watch syncs them; the home page uploads them (today's steps and
     * readings once the day is over); a workout's VO2max (45) today, as the sport sync uploads it.
     */
    private fun syncTheOtherPagesData() {
        MineRun.signedIn()
        com.caldatro.haylou.app.GeneratedRoutes.register()
        MineRun.routesFromThisApp()
        MineRun.linkedWatch()
        Synced.todaysStepsFromTheWatch()
        heartRateToday()
        spo2Today()
        // This is yesterday at 12:00 local time, in epoch seconds; the stress and SpO2 readings
        // sit at it and one minute later.
        val noon = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val watch = NadalDataHelper(null)
        watch.onStressDataChanged(RealStress(noon, 40, true))
        // Stress 40 and 60 a minute apart means the pages expect their average, 50.
        watch.onStressDataChanged(RealStress(noon + 60, 60, true))
        watch.onSpo2DataChanged(RealSpo2(noon, 93))
        watch.onSpo2DataChanged(RealSpo2(noon + 60, 97))
        val night = SciSleepData()
        // One segment runs from 23:00 yesterday to 06:30 today, 27000 seconds or 450 minutes. The
        // night's bounds are taken from its first and last segment.
        night.sleepDetailList = arrayListOf(segment(today(23, 0, -1), today(6, 30), 1))
        night.startTime = night.sleepDetailList.first().startTime
        night.endTime = night.sleepDetailList.last().endTime
        watch.analySciSleepData(night)
        Synced.uploaded("pressure", "sleep", "spo2")
        // The VO2max record goes to the server as a MAX_MET entry of 45, with now in epoch seconds
        // as its record time, signed with the access token stored when signing in.
        MineRun.post("app/deviceData/collectData", mapOf("datalist" to listOf(mapOf("dataType" to "MAX_MET",
            "deviceData" to listOf(mapOf("maxMet" to 45, "recordTime" to System.currentTimeMillis() / 1000))))), SpUtils.getString("accessToken"))
    }

    @Test
    fun theOtherHistoryPagesWeekTabsShowTheSyncedWeek() {
        syncTheOtherPagesData()

        val kcal = weekTab<FragmentConsumeDetailsWeekBinding>(open(ConsumeDetailsActivity::class.java), ConsumeDetailsWeekFragment::class.java)
        MineRun.await { kcal.statsLayout.totalText.text.toString() == "180.0" }
        val heart = weekTab<FragmentHeartDetailsWeekBinding>(open(HeartDetailsActivity::class.java), HeartDetailsWeekFragment::class.java)
        // The heart week shows today's stored figures: average 70 and range 60~80.
        MineRun.await { heart.tabBar.tvAverageValue.text.toString() == "70" && heart.tabBar.tvRangeValue.text.toString() == "60~80" }
        val spo2 = weekTab<FragmentSpo2DetailsWeekBinding>(open(Spo2DetailsActivity::class.java), Spo2DetailsWeekFragment::class.java)
        // contains is used because the shown values may carry more than the bare number.
        MineRun.await { spo2.totalYmwView.tvMinValue.text.contains("93") && spo2.totalYmwView.tvMaxValue.text.contains("97") }
        val stress = weekTab<StressFragmentDetailsWeekBinding>(open(StressDetailsActivity::class.java), StressDetailsWeekFragment::class.java)
        val monday = TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
        val yesterday = LocalDate.now().minusDays(1)
        // Yesterday's stress is in the previous week only when today is Monday. The page opens on
        // the current week, so in that case it steps back one week to find the 50.
        if (yesterday.with(monday) != LocalDate.now().with(monday)) stress.layoutDateSwitch.ivPreWeek.performClick()
        MineRun.await { stress.layoutStressSummary.tvAvgValue.text.toString() == "50" }
        val sleep = weekTab<FragmentSleepDetailsWeekBinding>(open(SleepDetailsActivity::class.java), SleepDetailsWeekFragment::class.java)
        // The night's 450 minutes are shown as 7 and 30.
        MineRun.await { sleep.incSleepScore.tvSleepHour.text.toString() == "7" && sleep.incSleepScore.tvSleepMinute.text.toString() == "30" }
        val vo2max = open(EpocDetailsActivity::class.java)
        MineRun.await { tab(vo2max, 1, MaxMetDetailsWeekFragment::class.java) != null }
        // dailyValues is indexed from Monday: dayOfWeek.value runs from 1 for Monday to 7 for
        // Sunday, so on a Wednesday today's bar is at index 2. getOrNull keeps the wait going
        // while the list is still short.
        val chart = vo2max.supportFragmentManager.fragments.first { it is MaxMetDetailsWeekFragment } as MaxMetDetailsWeekFragment
        // Its week chart: today's bar (the week starts on Monday).
        MineRun.await { chart.dailyValues.getOrNull(LocalDate.now().dayOfWeek.value - 1) == 45 }
    }

    /**
     * Collects the text of every TextView at or under view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** The month and year tabs show the synced data of the period that holds today, not of the one before. */
    @Test
    fun theOtherHistoryPagesMonthAndYearTabsShowTheSyncedPeriod() {
        syncTheOtherPagesData()
        // One more SpO2 reading today (90), synced from the watch but not uploaded.
        NadalDataHelper(null).onSpo2DataChanged(RealSpo2(System.currentTimeMillis() / 1000, 90))
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        // Builds a check that a tab's whole view tree shows all the given strings. With no
        // strings, containsAll is true, so the tab only needs to appear.
        fun shows(vararg values: String): (Fragment) -> Boolean = { tab -> texts(tab.requireView()).containsAll(values.toList()) }
        // Each activity maps to its month and year tabs, in that order, with what each must show.
        // Stress expects nothing when yesterday's month or year differs from today's.
        listOf(
            ConsumeDetailsActivity::class.java to listOf(ConsumeDetailsMonthFragment::class.java to shows("180.0"), ConsumeDetailsYearFragment::class.java to shows("180.0")),
            HeartDetailsActivity::class.java to listOf(HeartDetailsMonthFragment::class.java to shows("70", "60~80"), HeartDetailsYearFragment::class.java to shows("70", "60~80")),
            // SpO2: today's local readings (90 to 97) show on the month tab and in this month of the year tab.
            // Yesterday's uploaded stress is in today's month (year) unless today begins one.
            Spo2DetailsActivity::class.java to listOf(Spo2DetailsMonthFragment::class.java to shows("90%", "97%"),
                Spo2DetailsYearFragment::class.java to shows("90%", "97%")),
            StressDetailsActivity::class.java to listOf(
                StressDetailsMonthFragment::class.java to shows(*if (yesterday.month == today.month) arrayOf("50", "40", "60") else arrayOf()),
                StressDetailsYearFragment::class.java to shows(*if (yesterday.year == today.year) arrayOf("50", "40", "60") else arrayOf())),
            SleepDetailsActivity::class.java to listOf(SleepDetailsMonthFragment::class.java to shows("7h30min"), SleepDetailsYearFragment::class.java to shows("7h30min")),
            // VO2max: today's bar of the month chart, this month's of the year chart.
            EpocDetailsActivity::class.java to listOf(
                MaxMetDetailsMonthFragment::class.java to { tab: Fragment -> (tab as MaxMetDetailsMonthFragment).dayValues.getOrNull(today.dayOfMonth - 1) == 45 },
                MaxMetDetailsYearFragment::class.java to { tab: Fragment -> (tab as MaxMetDetailsYearFragment).averageHeartList.getOrNull(today.monthValue - 1) == 45 }),
        ).forEach { (activity, tabs) ->
            val page = open(activity)
            // The index is + 2 because month and year come after the day and week tabs. Each check
            // is retried until the tab exists and shows its values.
            tabs.forEachIndexed { index, (type, shown) ->
                MineRun.await { tab(page, index + 2, type) != null && shown(page.supportFragmentManager.fragments.first { type.isInstance(it) }) }
            }
        }
    }

    /** Each bar of the heart-rate month chart is its own day's, not the first uploaded day's of that month. */
    @Test
    fun theHeartPagesMonthTabShowsEachDaysOwnRange() {
        MineRun.signedIn()
        MineRun.linkedWatch()
        // Last month's 3rd (60 to 80, 70 on average) and 10th (90 to 120, 105), as the home page uploads them.
        val lastMonth = LocalDate.now().minusMonths(1)
        // Two days of last month at 12:00 local time, each with an empty 144-slot day. Their
        // averages are (60 + 80) / 2 = 70 and (90 + 120) / 2 = 105.
        val days = listOf(Triple(3, 60, 80), Triple(10, 90, 120)).map { (day, min, max) ->
            HeartRateDataTable(DateUtils.formatTimeForDate(lastMonth.withDayOfMonth(day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                "C0:FF:EE:00:01:05", IntArray(144)).apply { minHeartRate = min; maxHeartRate = max; averageHeartRate = (min + max) / 2 }
        }
        // The rows are uploaded as one HRM entry whose data is the joined rows, sent with the
        // stored access token.
        MineRun.post("app/deviceData/collectData", mapOf("datalist" to listOf(mapOf("dataType" to "HRM", "data" to ArrayJoiner.joinHeartRateData(days)))),
            SpUtils.getString("accessToken"))

        val page = open(HeartDetailsActivity::class.java)
        MineRun.await { tab(page, 2, HeartDetailsMonthFragment::class.java) != null }
        val month = page.supportFragmentManager.fragments.first { it is HeartDetailsMonthFragment } as HeartDetailsMonthFragment
        // This month's (empty) answer first, then last month's.
        MineRun.await { month.getAverageHeartList().size == LocalDate.now().lengthOfMonth() }
        val binding = DataBindingUtil.getBinding<FragmentHeartDetailsMonthBinding>(month.requireView())!!
        binding.layoutDateBar.btnPrevious.performClick()
        // Days 3 and 10 sit at indexes 2 and 9. The range spans the month's lowest minimum and
        // highest maximum, 60 and 120.
        MineRun.await { month.getAverageHeartList().let { it.getOrNull(2) == 70 && it.getOrNull(9) == 105 } && binding.layoutTab.tvRangeValue.text.toString() == "60~120" }
    }

    /** A past year's average on the calorie page is over that year's own days; today's kcal is no day of it. */
    @Test
    fun theCaloriePagesYearTabAveragesAPastYearOverItsOwnDays() {
        MineRun.signedIn()
        MineRun.linkedWatch()
        Synced.todaysStepsFromTheWatch()
        // Two days of last year, 100 and 300 kcal, as the home page uploads them.
        val lastYear = LocalDate.now().minusYears(1)
        // Days 3 and 10 of the same month a year ago, at 12:00, each with 1000 steps and 100 or
        // 300 kcal.
        val days = listOf(3 to 100f, 10 to 300f).map { (day, kcal) ->
            StepDataTable(DateUtils.formatTimeForDate(lastYear.withDayOfMonth(day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()), 1)
                .apply { totalSteps = 1000; totalKcal = kcal }
        }
        MineRun.post("app/deviceData/collectData", mapOf("datalist" to listOf(mapOf("dataType" to "STEP", "data" to ArrayJoiner.joinStepData(days)))),
            SpUtils.getString("accessToken"))

        val page = open(ConsumeDetailsActivity::class.java)
        MineRun.await { tab(page, 3, ConsumeDetailsYearFragment::class.java) != null }
        val year = DataBindingUtil.getBinding<FragmentConsumeDetailsYearBinding>(tab(page, 3, ConsumeDetailsYearFragment::class.java)!!)!!
        // The year tab opens on this year, where only today's 180 kcal counts.
        MineRun.await { year.layoutSummary.tvTotal.text.toString() == "180.0" }
        year.layoutDateSwitch.ivPrevious.performClick()
        // Last year totals 100 + 300 = 400, and its average is taken over its own two days: 400 /
        // 2 = 200.
        MineRun.await { year.layoutSummary.tvTotal.text.toString() == "400.0" }
        assertEquals("200.0", year.layoutSummary.tvAvg.text.toString())
    }

    @Test
    fun theCaloriePageShowsTodaysKcal() {
        userDatabase()
        Synced.todaysStepsFromTheWatch()

        val page = open(ConsumeDetailsActivity::class.java)

        val day = dayTab<FragmentConsumeDetailsDayBinding>(page, ConsumeDetailsDayFragment::class.java)
        assertEquals("180.0", day.kcalSummary.tvTotalKcal.text.toString())
    }

    @Test
    fun theHeartRatePageShowsTodaysAverage() {
        userDatabase()
        // As the sync stores a day: a reading every ten minutes, with the day's figures.
        heartRateToday()

        val page = open(HeartDetailsActivity::class.java)

        val day = dayTab<FragmentHeartDetailsDayBinding>(page, HeartDetailsDayFragment::class.java)
        assertEquals("70", day.tvHeartRate.text.toString())
        // The range is the day's minimum and maximum joined by ~.
        assertEquals("60~80", day.layoutHeartType.tvCurrentValue.text.toString())
    }

    /**
     * Returns the epoch seconds of today, shifted by dayOffset days, at hour:minute with seconds
     * zeroed. Milliseconds are not zeroed, but dividing by 1000 drops them, so today(23, 0, -1) is
     * 23:00:00 yesterday.
     */
    private fun today(hour: Int, minute: Int, dayOffset: Int = 0) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
    }.timeInMillis / 1000

    /**
     * Times are seconds cut to Int, and sleepTime is the length in minutes; for example, 23:00 to
     * 06:30 is 27000 seconds, or 450 minutes.
     */
    private fun segment(start: Long, end: Long, type: Int) = SciSleepData.SleepDetailData().apply {
        startTime = start.toInt()
        endTime = end.toInt()
        sleepTime = (endTime - startTime) / 60
        sleepType = type
    }

    @Test
    fun theDailyActivityPageShowsTheActiveMinutesTheWatchSynced() {
        MineRun.signedIn()
        // This hour's steps, and 25 minutes of activity from its start.
        val hour = Synced.thisHour()
        Synced.watchHolding {
            seed("motionFrame", "{\"startTime\":$hour,\"index\":0,\"frameItemList\":[{\"offset\":0,\"content\":{\"step\":300,\"calorie\":12}}]}")
            seed("stateFrame", "{\"startTime\":$hour,\"index\":0,\"stateDataList\":[{\"startTime\":$hour,\"endTime\":${hour + 25 * 60},\"motionType\":1}]}")
        }
        // The wait ends once the stored day's totalDur reaches 25, so the page opens with that
        // value in place.
        MineRun.await { LocalDataSource.getStepDataByDate(Date())?.totalDur == 25 }

        // The page is built without open's looper idle, and its value is read right after setup.
        val page = Robolectric.buildActivity(DailyActDetailsActivity::class.java).setup().get()

        assertEquals("25", page.mBinding.incSportView.tvValue.text.toString())
    }

    /**
     * The watch's sleep file, up to yesterday (the sync reads up to now): 23:00 to 03:00 deep, to 06:30 light, and a
     * 40-minute nap at 13:00; the link's sync reads it.
     */
    private fun syncLastNightAndItsNap() {
        MineRun.signedIn()
        val data = SciSleepData()
        // Deep sleep of 240 minutes plus light sleep of 210 gives 450, shown as 7 h 30; the nap
        // adds a third segment of 40 minutes.
        data.sleepDetailList = arrayListOf(
            segment(today(23, 0, -2), today(3, 0, -1), 1),
            segment(today(3, 0, -1), today(6, 30, -1), 2),
            segment(today(13, 0, -1), today(13, 40, -1), 2)
        )
        // The file's bounds span all segments, so they run past the night to the end of the nap.
        data.startTime = data.sleepDetailList.first().startTime
        data.endTime = data.sleepDetailList.last().endTime
        Synced.watchHolding { sleepFile(data) }
        // Waits until the sync has stored a latest sleep record.
        MineRun.await { LocalDataSource.getSleepLatestData() != null }
    }

    @Test
    fun theSleepPageShowsTheLatestNightAndItsNap() {
        syncLastNightAndItsNap()
        val page = open(SleepDetailsActivity::class.java)

        val day = dayTab<FragmentSleepDetailsDayBinding>(page, SleepDetailsDayFragment::class.java)
        // The page opens on today; the night and the nap are yesterday's.
        day.topTitleBinding.ivPreviousDay.performClick()
        // Stepping back a day loads asynchronously, so the first value is awaited.
        MineRun.await { day.incSleepScore.tvSleepTimeHour.text.toString() == "7" }
        assertEquals("30", day.incSleepScore.tvSleepTimeMin.text.toString())
        assertEquals("40", day.incSleepScore.viewNap.tvNapTotal.text.toString())
        // The day chart's time labels run from falling asleep to waking (the chart takes seconds).
        val chart = day.sleepDayDetailsChart
        // The label bounds are private fields, read by reflection and held in milliseconds. The
        // expected values are the night's start and end in seconds times 1000, without the nap.
        val labelMillis = listOf("startTimeMillis", "endTimeMillis").map { name ->
            chart.javaClass.getDeclaredField(name).apply { isAccessible = true }.getLong(chart)
        }
        assertEquals(listOf(today(23, 0, -2) * 1000, today(6, 30, -1) * 1000), labelMillis)
    }

    /** On the month chart, a touch on the nap part of the night already picked reports the nap. */
    @Test
    fun theSleepMonthChartReportsTheNapOfTheNightAlreadyPicked() {
        syncLastNightAndItsNap()
        Synced.uploaded("sleep")
        val page = open(SleepDetailsActivity::class.java)
        MineRun.await { tab(page, 2, SleepDetailsMonthFragment::class.java) != null }
        // Index 2 is the month tab.
        val month = DataBindingUtil.getBinding<FragmentSleepDetailsMonthBinding>(tab(page, 2, SleepDetailsMonthFragment::class.java)!!)!!
        val yesterday = LocalDate.now().minusDays(1)
        // The month tab opens on the current month, and when today is the first, yesterday is in
        // the previous month.
        if (yesterday.month != LocalDate.now().month) month.topTitleBinding.ivPrevious.performClick()
        val chart = month.sleepWeekDetailsChart
        MineRun.await { chart.hasData() }
        // The chart is drawn into an off-screen bitmap of its own size before the touches are
        // sent.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // The bars stand between the top label line and the axis labels; the night's bar (490 minutes) is the
        // highest, with its 40-minute nap on top.
        val density = chart.resources.displayMetrics.density
        val top = 10 * density
        val bottom = chart.height - 20 * density
        // This is the centre of yesterday's column, with one equal slice of the width per day of
        // the month. For day 15 of a 30-day month at 1080 px wide, that gives 14.5 × 36 = 522.
        val x = (yesterday.dayOfMonth - 0.5f) * chart.width / YearMonth.from(yesterday).lengthOfMonth()
        fun touch(y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        // Just above the axis, the touch lands in the night part of the bar, which is reported as
        // 7 h 30.
        touch(bottom - 1)
        assertEquals(listOf("7", "30"), listOf(month.tvSleepHour.text.toString(), month.tvSleepMin.text.toString()))
        // The bar fills bottom - top for 490 minutes, so 20 minutes down from its top is the
        // middle of the 40-minute nap, reported as 0 h 40.
        touch(top + (bottom - top) * 20 / 490)
        assertEquals(listOf("0", "40"), listOf(month.tvSleepHour.text.toString(), month.tvSleepMin.text.toString()))
    }

    /** The watch gives no score; the week tab scores the week's nights as the other tabs score a night without one. */
    @Test
    fun theSleepPagesWeekTabScoresTheNightsSyncedFromTheWatch() {
        MineRun.signedIn()
        // Two nights of the same week up to yesterday (a week starts on Monday): 23:00 to 03:00 deep, to 06:30 light.
        val last = if (LocalDate.now().minusDays(1).dayOfWeek == DayOfWeek.MONDAY) -2 else -1
        val data = SciSleepData()
        data.sleepDetailList = listOf(last - 1, last).flatMap {
            listOf(segment(today(23, 0, it - 1), today(3, 0, it), 1), segment(today(3, 0, it), today(6, 30, it), 2))
        }.toCollection(ArrayList())
        data.startTime = data.sleepDetailList.first().startTime
        data.endTime = data.sleepDetailList.last().endTime
        Synced.watchHolding { sleepFile(data) }
        Synced.uploaded("sleep")

        val week = weekTab<FragmentSleepDetailsWeekBinding>(open(SleepDetailsActivity::class.java), SleepDetailsWeekFragment::class.java)
        // If the last night's weekday is after today's, that night is in last week, and the week
        // tab, which opens on this week, steps back. For example, with today a Monday and last =
        // -1, the last night's day is Sunday.
        if (LocalDate.now().plusDays(last.toLong()).dayOfWeek > LocalDate.now().dayOfWeek) week.topTitle.btnPrevWeek.performClick()
        // 450 is each night's length in minutes and 240 its deep part, from 23:00 to 03:00.
        val score = SleepScoreCalculator.calculateScore(450, 0, 240, 0, 0)
        MineRun.await { week.incSleepScore.tvSleepHour.text.toString() == "7" && week.incSleepScore.tvSleepScore.text.toString() == score.toString() }
    }

    @Test
    fun sharingTheSleepPageHandsItsImageToTheSystemShare() {
        userDatabase()
        val data = SciSleepData()
        data.sleepDetailList = arrayListOf(segment(today(23, 0, -1), today(6, 0), 1))
        data.startTime = data.sleepDetailList.first().startTime
        data.endTime = data.sleepDetailList.last().endTime
        NadalDataHelper(null).analySciSleepData(data)
        val page = open(SleepDetailsActivity::class.java)

        page.findViewById<android.view.View>(com.brarivia.lib_base.utils.R.id.page_title_right_fl).performClick()
        // Idling lets the share sheet's fragment transaction run so the sheet can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheet = page.supportFragmentManager.fragments.first { it is SleepShareDialog } as SleepShareDialog
        // No social app on this phone: system share and save, in that order.
        val targets = sheet.mBinding.rvShare
        // The list is measured and laid out so the share targets exist as child views to click.
        targets.measure(0, 0)
        targets.layout(0, 0, 1000, 400)
        targets.getChildAt(0).performClick()

        // The system share gets the sheet's image as a PNG file of the app's file provider.
        val chooser = shadowOf(page.application).nextStartedActivity
        // The share goes through a chooser wrapping a SEND intent, read back from the
        // application's shadow.
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals(page.packageName + ".fileprovider", image.authority)
        // The file is looked up in the screenshot directory by the URI's last path segment, so the
        // provider URI and the saved file must share a name.
        val saved = java.io.File(fileutil.FileHelper.getDirPath("screenshot"), image.lastPathSegment!!)
        val bytes = saved.readBytes()
        // The first four bytes, masked to 0..255, must match the start of the PNG signature.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), bytes.take(4).map { it.toInt() and 0xff })
    }

    @Test
    fun theSpo2PageShowsTodaysReadings() {
        userDatabase()
        spo2Today()

        val page = open(Spo2DetailsActivity::class.java)

        val day = dayTab<FragmentSpo2DetailsDayBinding>(page, Spo2DetailsDayFragment::class.java)
        // contains is used because the texts may show more than the bare number.
        assertTrue(day.totalDayView.tvMaxValue.text.contains("97"))
        assertTrue(day.totalDayView.tvMinValue.text.contains("93"))
    }

    @Test
    fun theStressPageShowsTodaysAverage() {
        userDatabase()
        val watch = NadalDataHelper(null)
        // Stress 40 and 60 at 00:00 and 00:01 today, so the day tab expects their average, 50.
        watch.onStressDataChanged(RealStress(today(0, 0), 40, true))
        watch.onStressDataChanged(RealStress(today(0, 1), 60, true))

        val page = open(StressDetailsActivity::class.java)

        val day = dayTab<StressFragmentDetailsDayBinding>(page, StressDetailsDayFragment::class.java)
        assertEquals("50", day.incSpo2Total.tvAvgValue.text.toString())
    }

    @Test
    fun theVo2maxPageShowsTheLatestWorkoutsValue() {
        // The profile's sex and age decide which level band the day tab shows for 45.
        MineRun.signedIn(profile = mapOf("sex" to 2, "age" to 30))
        com.caldatro.haylou.app.GeneratedRoutes.register()
        MineRun.routesFromThisApp()
        // A synced run's VO2max, uploaded as the sport sync sends it (deviceData/collectData, MAX_MET).
        val token = com.brarivia.lib_base.utils.SpUtils.getString("accessToken")
        MineRun.post("app/deviceData/collectData", mapOf("datalist" to listOf(mapOf("dataType" to "MAX_MET",
            "deviceData" to listOf(mapOf("maxMet" to 45, "recordTime" to System.currentTimeMillis() / 1000))))), token)

        val page = open(EpocDetailsActivity::class.java)
        // The level arrives after a server answer, so the day tab is polled until the text is set;
        // boundDayTab returns null until the tab has bound.
        MineRun.await { boundDayTab<FragmentMaxMetDetailsDayBinding>(page, MaxMetDetailsDayFragment::class.java)?.tvCardioCapacityLevel?.text?.isNotEmpty() == true }

        val day = dayTab<FragmentMaxMetDetailsDayBinding>(page, MaxMetDetailsDayFragment::class.java)
        assertEquals("45", day.tvCardioCapacityLevel.text.toString())
        // For a woman of 30, 43 to 46 is the second of the seven levels.
        assertEquals("Excellent", day.tvCardioCapacityLevelAvg.text.toString())
    }
}
