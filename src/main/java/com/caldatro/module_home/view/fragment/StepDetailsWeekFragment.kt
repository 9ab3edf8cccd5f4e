/*
 * Shows one week of step data: totals, an average, a count of days that reached the target, and a
 * seven-bar chart. Whenever the week changes, showWeek works out the week's bounds, stores them in
 * dateRange and asks the activity-scoped StepViewModel to load that range. The LiveData observer
 * set up in init then fills the views from the result. Previous and next buttons move selectedDate
 * by seven days, and a calendar screen can set it directly. updateNavigationVisibility limits
 * those moves to weeks between the account creation week and the current week.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.resources.LayoutIds
import app.resources.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatGroupedInt
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import daterange.isDateInRange
import java.text.SimpleDateFormat
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StepDetailsWeekFragment : BaseFragment(LayoutIds.fragment_step_details_week) {

    /**
     * Scoped to the host activity, so every fragment of that activity shares this StepViewModel
     * and its step LiveData.
     */
    private val viewModel by activityViewModels<StepViewModel>()

    private val mBinding by viewBinding(FragmentStepDetailsWeekBinding::bind)

    /**
     * The day the week is built around; it starts as today, and its weekday also picks the
     * highlighted chart bar.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so it acts as the upper bound for navigation even if the
     * date changes while the fragment stays open.
     */
    private val today = LocalDate.now()

    /**
     * Only the first entry is checked: SUNDAY means weeks run Sunday to Saturday, and anything
     * else means Monday to Sunday.
     */
    private val weekDays = getWeekDaysFromMonday()

    /**
     * Null until the first showWeek call; after that it holds the start and end of the loaded
     * week, which the observer reads to decide whether today's reached target is added.
     */
    private var dateRange: Pair<Date, Date>? = null

    /**
     * Registered while the fields are initialised, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCalendarResult(result)
        }

    /**
     * Compares week starts rather than raw dates, so any day inside a week counts as that week.
     */
    private fun updateNavigationVisibility() {
        val systemStartOfWeek = if (weekDays.first().value == SUNDAY.value) {
            SUNDAY
        } else {
            MONDAY
        }
        // The stored creation time is in seconds and is multiplied by 1000 for milliseconds; the
        // calendar date is taken at UTC+8.
        val userCreateTime = Instant.ofEpochMilli(
            SpUtils.getLong(
                "user_info_create_time"
            ) * 1000
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // If the account was created in the current week, there is nowhere to move, so both
        // buttons are hidden.
        if (userCreateTime.with(TemporalAdjusters.previousOrSame(systemStartOfWeek)) == today.with(
                TemporalAdjusters.previousOrSame(systemStartOfWeek)
            )
        ) {
            // 只显示本周
            mBinding.dateLayout.prevButton.visibility = View.GONE
            // Otherwise, a week strictly between the creation week and the current week can move
            // both ways.
            mBinding.dateLayout.nextButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))) < 0
            && selectedDate.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                .compareTo(
                    userCreateTime.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                ) > 0
        ) {
            // 显示上下周
            mBinding.dateLayout.prevButton.visibility = View.VISIBLE
            // Otherwise, the current week or a later one can only move back.
            mBinding.dateLayout.nextButton.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))) >= 0
        ) {
            // 只显示上周
            mBinding.dateLayout.prevButton.visibility = View.VISIBLE
            // Otherwise, the creation week or an earlier one can only move forward.
            mBinding.dateLayout.nextButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                .compareTo(
                    userCreateTime.with(TemporalAdjusters.previousOrSame(systemStartOfWeek))
                ) <= 0
        ) {
            // 只显示下周
            mBinding.dateLayout.prevButton.visibility = View.GONE
            mBinding.dateLayout.nextButton.visibility = View.VISIBLE
        }
    }


    /**
     * Wires the controls, starts the first load through showWeek, then observes the results with
     * the view lifecycle so updates stop once the view is destroyed.
     */
    override fun init() {
        mBinding.dateLayout.tvDateRange.setOnClickListener { onPickDateClick(it) }
        mBinding.dateLayout.prevButton.setOnClickListener { onPreviousWeekClick(it) }
        mBinding.dateLayout.nextButton.setOnClickListener { onNextWeekClick(it) }

        showWeek(selectedDate)

        // Tapping a bar shows that bar's date and step value in the header; a new result resets
        // both.
        mBinding.stepYMWDDetailsChart.setOnSelectListener { _, value, date ->
            mBinding.dateLayout.tvSelectedDate.text = (DateUtils2.formatDate(
                date,
                getString(StringResources.home_DDMM)
            ))
            mBinding.tvStepValue.text = NumberUtils.formatNumber(value.toInt())
        }

        viewModel.getStepDetailsLiveData().observeState(viewLifecycleOwner) {
            onSuccess { stepData ->
                val weekSteps = mutableListOf<Triple<Float, Date, StepDetailsBean.StepDetailsList>>()

                // Uses the same start-day rule as showWeek, so the seven days built here match the
                // range that was requested.
                val weekStartDate =
                    if (weekDays.first().value == SUNDAY.value) {
                        selectedDate.with(TemporalAdjusters.previousOrSame(SUNDAY))
                    } else {
                        selectedDate.with(TemporalAdjusters.previousOrSame(MONDAY))
                    }

                // The week-start Date; each day's bucket is found by adding an offset from it and
                // taking the start of that day.
                val data = DateConverter.localDateToDate(weekStartDate)

                val targetStep = UserInfoManager.instance.stepTargetOrDefault
                var totalStep = 0
                var totalCalories = 0f
                var totalDistance = 0f
                var averageSteps = 0
                var reachTargetCount = 0
                if (stepData != null) {
                    // This walks forward from the week start. With a Monday start, offset 3 is
                    // Thursday, and offset 6 is the last day.
                    repeat(7) { offset ->
                        weekSteps += viewModel.getDayStepData(
                            stepData.list,
                            DateUtils2.getStartOfDay(DateUtils2.addDays(data, offset)),
                        )
                    }
                    if (weekSteps.isNotEmpty()) {
                        // The totals are sums over the seven day records taken from the list.
                        totalStep = weekSteps.map { it.third.totalSteps }.sum()
                        totalCalories = weekSteps.map { it.third.totalKcal }.sum()
                        totalDistance = weekSteps.map { it.third.totalDistance }.sum()
                        // Days with zero steps are excluded from the average. For example, [1000,
                        // 0, 2000, 0, 0, 0, 0] averages only 1000 and 2000, giving 1500.
                        averageSteps = weekSteps.map { it.third.totalSteps }.filter { it > 0 }.averageRounded()
                    } else {
                        totalStep = stepData.total.totalSteps
                        totalCalories = stepData.total.totalKcal
                        totalDistance = stepData.total.totalDistance
                        averageSteps = stepData.total.avgSteps
                    }
                    // The server's reach-day count is raised by one when the view model reports
                    // today's target reached and the isDateInRange check on the stored week range
                    // passes.
                    reachTargetCount = if (viewModel.isTodayReachedTarget() && dateRange?.first.isDateInRange(
                            dateRange?.second
                        )
                    ) {
                        stepData.total.stepsReachDay + 1
                    } else {
                        stepData.total.stepsReachDay
                    }
                }

                // The week counts as having data if any bar value is non-zero or the step or
                // calorie totals are non-zero. In that case the values are shown with grouping and
                // one decimal place where the formatters apply.
                if (weekSteps.filter { it.first != 0f }.isNotEmpty() || totalStep != 0 || totalCalories != 0f) {
                    mBinding.dataLayout.tvTotalSteps.text = totalStep.intOrDash().formatGroupedInt()
                    mBinding.dataLayout.tvTotalKcal.text = totalCalories.truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                    mBinding.dataLayout.tvTotalDistance.text = totalDistance.formatConverted()
                    mBinding.dataLayout.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    mBinding.dataLayout.tvReachDays.text = reachTargetCount.toString()
                    mBinding.dataLayout.tvAvgSteps.text = averageSteps.intOrDash().formatGroupedInt()

                    mBinding.dateLayout.tvSelectedDate.text = ""
                    mBinding.tvStepValue.text = 0.intOrDash()
                } else {
                    mBinding.dataLayout.tvTotalSteps.text = totalStep.intOrDash()
                    mBinding.dataLayout.tvTotalKcal.text = totalCalories.toInt().intOrDash()
                    mBinding.dataLayout.tvTotalDistance.text = totalDistance.toInt().intOrDash()
                    mBinding.dataLayout.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    mBinding.dataLayout.tvReachDays.text = reachTargetCount.intOrDash()
                    mBinding.dataLayout.tvAvgSteps.text = averageSteps.intOrDash()

                    mBinding.dateLayout.tvSelectedDate.text = ""
                    mBinding.tvStepValue.text = "--"
                }
                // Rebuilds the chart's axis for the current start day before passing in data, so
                // the bars line up with weekDays.
                if (weekDays.first().value == SUNDAY.value) {
                    mBinding.stepYMWDDetailsChart.initChart(1, SUNDAY)
                } else {
                    mBinding.stepYMWDDetailsChart.initChart(1, MONDAY)
                }
                // selectedIndex is the selected weekday's position in weekDays. With a Monday
                // start, a Thursday selection gives index 3.
                mBinding.stepYMWDDetailsChart.setData(
                    weekSteps.map { Pair(it.first, it.second) },
                    targetStep,
                    selectedIndex = weekDays.indexOf(selectedDate.dayOfWeek),
                )
            }
        }
    }

    /**
     * Refreshes the buttons, computes the week bounds, updates both labels, records dateRange,
     * then starts the load. dateRange must be set before the load because the observer reads it.
     */
    private fun showWeek(date: LocalDate) {
        updateNavigationVisibility()
        // The week starts at midnight on the previous-or-same start day. For a Wednesday with a
        // Monday start, that is the Monday before.
        val weekStart =
            if (weekDays.first().value == SUNDAY.value) {
                date.with(TemporalAdjusters.previousOrSame(SUNDAY)).atTime(LocalTime.MIN).let {
                    DateConverter.localDateTimeToDate(it)
                }
            } else {
                date.with(TemporalAdjusters.previousOrSame(MONDAY)).atTime(LocalTime.MIN).let {
                    DateConverter.localDateTimeToDate(it)
                }
            }
        // The week ends at the last instant of the next-or-same closing day (Saturday for a Sunday
        // start, otherwise Sunday). A Wednesday therefore ends at the following Sunday, and the
        // range always spans seven days.
        val weekEnd = if (weekDays.first().value == SUNDAY.value) {
            date.with(TemporalAdjusters.nextOrSame(SATURDAY)).atTime(LocalTime.MAX).let {
                DateConverter.localDateTimeToDate(it)
            }
        } else {
            date.with(TemporalAdjusters.nextOrSame(SUNDAY)).atTime(LocalTime.MAX).let {
                DateConverter.localDateTimeToDate(it)
            }
        }
        // Both ends are formatted with the same localised pattern and joined by a hyphen.
        mBinding.dateLayout.tvDateRange.text = "${
            DateUtils.formatDate(weekStart.time, SimpleDateFormat(getString(StringResources.home_yyyyMMDD)))
        }-${
            DateUtils.formatDate(
                weekEnd.time,
                SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
            )
        }"
        mBinding.dateLayout.tvSelectedDate.text =
            date.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))
        dateRange = Pair(weekStart, weekEnd)
        viewModel.loadStepDetails(weekStart, weekEnd)
    }

    /**
     * Opens the calendar with the current selection and the step mode; the reply arrives through
     * calendarLauncher.
     */
    private fun onPickDateClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java).apply {
            putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.stepTypeKey
            )
        }
        calendarLauncher.launch(intent)
    }

    /**
     * Moving by exactly seven days keeps the weekday, so the same bar stays highlighted in the
     * neighbouring week.
     */
    private fun onPreviousWeekClick(view: View) {
        selectedDate = selectedDate.minusDays(7)
        showWeek(selectedDate)
    }

    private fun onNextWeekClick(view: View) {
        selectedDate = selectedDate.plusDays(7)
        showWeek(selectedDate)
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out, leaves the selection and the
     * loaded week unchanged.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Expects the reply to carry a CalendarDay under the same key that was sent, and keeps
            // only its date.
            selectedDate = data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey)
                .let { (it as CalendarDay).date }
            showWeek(selectedDate)
        }
    }

    companion object {
        /**
         * Creates the fragment with the given text stored under the "text" key of its arguments.
         */
        fun newInstance(text: String?): StepDetailsWeekFragment {
            val fragment = StepDetailsWeekFragment()
            val args = Bundle()
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }
}
