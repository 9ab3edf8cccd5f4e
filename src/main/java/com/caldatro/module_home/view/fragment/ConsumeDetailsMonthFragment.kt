/*
 * Shows one month of calorie consumption as a per-day chart with total, maximum, average and
 * reached-day statistics. The user changes month with the previous and next arrows or by picking
 * one in SelectMonthCalendarActivity; each path sets selectedDate and calls updateMonth.
 * updateMonth sets arrow visibility and labels, stores dateRange and asks the shared
 * ConsumeViewModel to load that month. The month LiveData observer in setupViews reads
 * selectedDate and dateRange when data arrives, so both must still describe the requested month.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.LayoutIds
import app.resources.StringResources
import daterange.DateRangeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 消耗 - 详情 - 月
 */
class ConsumeDetailsMonthFragment : BaseFragment(LayoutIds.fragment_consume_details_month) {
    private val binding by viewBinding(FragmentConsumeDetailsMonthBinding::bind)
    private val viewModel by activityViewModels<ConsumeViewModel>()

    /**
     * The shown month is the one containing this date, and its day of month picks the highlighted
     * bar; starts at today.
     */
    private var selectedDate = LocalDate.now()
    /**
     * Captured once at creation and used as the latest month the arrows allow.
     */
    private val today = LocalDate.now()
    /**
     * Start of the first day to end of the last day of the selected month, written by updateMonth;
     * the observer checks it for today when counting reached days.
     */
    var dateRange: Pair<Date, Date>? = null
    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires; results
     * go to onMonthSelected.
     */
    private val selectMonthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMonthSelected(result)
        }

    companion object {
        fun newInstance(text: String?) =
            ConsumeDetailsMonthFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("text", text)
                    }
            }
    }

    override fun setupViews() {
        binding.layoutDateSwitch.tvDate.setOnClickListener { openMonthCalendar(it) }
        binding.layoutDateSwitch.ivPrevious.setOnClickListener { onPreviousMonthClick(it) }
        binding.layoutDateSwitch.ivNext.setOnClickListener { onNextMonthClick(it) }
        // Triggers the first load, for the current month.
        updateMonth(selectedDate)
        binding.stepYMWDDetailsChart.initChart(2)
        // Replaced with the real month number and day count once month data arrives.
        binding.stepYMWDDetailsChart.setMonthDays(2, 28)
        // Tapping a bar shows that bar's date in the home_DDMM pattern and its value truncated to
        // one decimal.
        binding.stepYMWDDetailsChart.setOnSelectListener { _, value, date ->
            binding.layoutDateSwitch.tvSelectedDate.text = DateUtils2.formatDate(date, getString(StringResources.home_DDMM))
            binding.tvSelectedValue.text = NumberUtils.formatNumber((value).truncateOneDecimal())
        }
        viewModel
            .getMonthDetailsLiveData()
            .observeState(viewLifecycleOwner) {
                onSuccess { consumerBean ->
                    val stepList = arrayListOf<Pair<Float, Date>>()
                    val startDate = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                    val firstDay = DateConverter.localDateToDate(startDate)
                    // Length of the selected month, e.g. 29 for February of a leap year, so the
                    // chart gets one entry per day.
                    val days =
                        selectedDate
                            .with(
                                TemporalAdjusters.lastDayOfMonth(),
                            ).dayOfMonth
                    // Month number from 1 to 12 for the chart.
                    val selectDateMonth =
                        selectedDate
                            .with(
                                TemporalAdjusters.lastDayOfMonth(),
                            ).month.value
                    val target = UserInfoManager.getInstance().kcalTargetOrDefault
                    var avg = 0f
                    var max = 0f
                    var total = 0f
                    var current = 0
                    // With a null bean, stepList stays empty and every statistic stays zero, which
                    // leads to the dash display below.
                    if (consumerBean != null) {
                        // Builds one (kcal, date) pair per day from the bean's list, stepping i
                        // days from the first day, e.g. indexes 0 to 29 for a 30-day month.
                        for (i in 0 until days) {
                            val currentDay = DateUtils2.getStartOfDay(DateUtils2.addDays(firstDay, i))
                            val data = consumerBean.list
                            val step = viewModel.getDayKcal(data, currentDay)
                            stepList.add(step)
                        }
                        total = consumerBean.total.totalKcal
                        avg = consumerBean.total.avgKcal
                        if (stepList.isEmpty()) {
                            current = 0
                        } else {
                            max = stepList.map { it.first }.maxOrNull() ?: 0f
                            // Total is the sum of the daily values; the average counts only days
                            // above zero, e.g. 100, 0, 200 gives total 300 and average 150. If no
                            // day is above zero, average() of the empty list gives NaN.
                            total = stepList.map { it.first }.sum()
                            avg = stepList.map { it.first }.filter { it > 0 }.average().toFloat()
                            // Reached days come from kcalReachDay, plus one when today's target is
                            // reached and the selected range contains today, e.g. 5 becomes 6 in
                            // the current month.
                            if (viewModel.isTodayKcalReached()) {
                                if (DateRangeUtils.containsToday(dateRange?.first, dateRange?.second)) {
                                    current = consumerBean.total.kcalReachDay + 1
                                } else {
                                    current = consumerBean.total.kcalReachDay
                                }
                            } else {
                                current = consumerBean.total.kcalReachDay
                            }
                        }
                    }
                    // No nonzero day and a zero total: dashes via floatOrDash and intOrDash, and
                    // the tap readout is cleared.
                    if (stepList.filter { it.first != 0f }.isNullOrEmpty() && total == 0f) {
                        binding.layoutStatistics.tvTotal.text = (total).truncateOneDecimal().floatOrDash()
                        binding.layoutStatistics.tvMax.text = max.toInt().intOrDash()
                        binding.layoutStatistics.tvAverage.text = (avg).truncateOneDecimal().floatOrDash()
                        binding.layoutStatistics.tvReachDays.text = "--"
                        binding.layoutDateSwitch.tvSelectedDate.text = ""
                        binding.tvSelectedValue.text = "--"
                    } else {
                        // Otherwise values are grouped to one decimal, and the tap readout shows 0
                        // until a bar is selected.
                        binding.layoutStatistics.tvTotal.text = (total).truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                        binding.layoutStatistics.tvMax.text = (max).truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                        binding.layoutStatistics.tvAverage.text = (avg).truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                        binding.layoutStatistics.tvReachDays.text = current.toString()
                        binding.layoutDateSwitch.tvSelectedDate.text = ""
                        binding.tvSelectedValue.text = NumberUtils.formatNumber(0)
                    }
                    // The chart is resized to the real month before data is set. selectedIndex is
                    // zero-based, so the 15th gives 14.
                    binding.stepYMWDDetailsChart.setMonthDays(selectDateMonth, days)
                    binding.stepYMWDDetailsChart.setData(
                        stepList.map { Pair(it.first, it.second) },
                        target,
                        selectedIndex = selectedDate.dayOfMonth - 1,
                    )
                }
            }
    }

    /**
     * Passes the current selectedDate and stepTypeKey as the date type; the pick returns through
     * selectMonthLauncher.
     */
    private fun openMonthCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stepTypeKey,
        )
        selectMonthLauncher.launch(intent)
    }

    /**
     * No bounds check here; updateMonth hides the arrow once the registration month is reached.
     */
    private fun onPreviousMonthClick(view: View) {
        selectedDate = selectedDate.minusMonths(1)
        updateMonth(selectedDate)
    }

    /**
     * No bounds check here; updateMonth hides this arrow from the current month on.
     */
    private fun onNextMonthClick(view: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateMonth(selectedDate)
    }

    /**
     * Only RESULT_OK is used. The result must carry a CalendarDay under selectDayDateKey, since a
     * null makes the non-null cast throw.
     */
    private fun onMonthSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedDayString =
                result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The whole date is kept, so the picked day also becomes the chart's selected bar.
            selectedDate = selectedDayString.date
            updateMonth(selectedDate)
        }
    }

    private fun updateMonth(selectedDate: LocalDate) {
        // The stored creation time is taken as epoch seconds, multiplied by 1000 and read at
        // UTC+8; only its month is compared below.
        val registerYear =
            Instant
                .ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
                .atZone(ZoneOffset.ofHours(8))
                .toLocalDate()
        // Registered this month: no arrows. Strictly between registration and current month: both.
        // At or after the current month: previous only. At or before the registration month: next
        // only. E.g. registered March, today June: April shows both, June only previous, March
        // only next.
        if (registerYear.with(TemporalAdjusters.firstDayOfMonth()) ==
            today.with(
                TemporalAdjusters.firstDayOfMonth(),
            )
        ) {
            binding.layoutDateSwitch.ivPrevious.visibility = View.GONE
            binding.layoutDateSwitch.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) <
            today.with(
                TemporalAdjusters.firstDayOfMonth(),
            ) && selectedDate.with(TemporalAdjusters.firstDayOfMonth()) >
            registerYear.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            binding.layoutDateSwitch.ivPrevious.visibility = View.VISIBLE
            binding.layoutDateSwitch.ivNext.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) >=
            today.with(
                TemporalAdjusters.firstDayOfMonth(),
            )
        ) {
            binding.layoutDateSwitch.ivPrevious.visibility = View.VISIBLE
            binding.layoutDateSwitch.ivNext.visibility = View.GONE
        } else if (selectedDate.with(
                TemporalAdjusters.firstDayOfMonth(),
            ) <=
            registerYear.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            binding.layoutDateSwitch.ivPrevious.visibility = View.GONE
            binding.layoutDateSwitch.ivNext.visibility = View.VISIBLE
        }
        binding.layoutDateSwitch.tvDate.text =
            selectedDate.format(
                DateTimeFormatter.ofPattern(
                    getString(
                        StringResources.home_yyyyMM,
                    ),
                ),
            )
        // Shows the selected day; the observer clears it again when month data arrives.
        binding.layoutDateSwitch.tvSelectedDate.text =
            selectedDate.format(
                DateTimeFormatter.ofPattern(
                    getString(
                        StringResources.home_DDMM,
                    ),
                ),
            )
        // Start at 00:00 of the first day and end at LocalTime.MAX of the last day, so the whole
        // last day is inside the range.
        val startDate: LocalDateTime =
            selectedDate
                .with(TemporalAdjusters.firstDayOfMonth())
                .atTime(LocalTime.MIN)
        val endDate: LocalDateTime =
            selectedDate
                .with(TemporalAdjusters.lastDayOfMonth())
                .atTime(LocalTime.MAX)
        val sDate = DateConverter.localDateTimeToDate(startDate)
        val eDate = DateConverter.localDateTimeToDate(endDate)
        // Stored before loading so the observer's today check sees this month's range.
        dateRange = Pair(sDate, eDate)
        viewModel.loadStepDetails(sDate, eDate)
    }
}
