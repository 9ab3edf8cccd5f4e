/*
 * Shows one month of step statistics: a daily bar chart plus month totals, a reached-target count
 * and an average. Every month change, whether from the arrows or from the calendar picker, goes
 * through updateDate. updateDate sets the arrow visibility, stores the month's time range in
 * dateRange and asks the shared StepViewModel to load that range. The month-details observer
 * registered in initView then builds one entry per calendar day and fills the summary and the
 * chart. The observer reads selectedDate and dateRange, so both must already belong to the month
 * that was requested.
 */
package com.caldatro.module_home.view.fragment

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
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.formatGroupedInt
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import daterange.DateRangeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StepDetailsMonthFragment : BaseFragment(LayoutIds.fragment_step_details_month) {
    private val binding: FragmentStepDetailsMonthBinding by viewBinding(FragmentStepDetailsMonthBinding::bind)
    // viewModel
    private val viewModel: StepViewModel by activityViewModels()
    // 日期
    private var selectedDate: LocalDate = LocalDate.now()
    // 获取当前日期
    private val today = LocalDate.now()

    /**
     * Start and end of the loaded month, written by updateDate and read by the reached-days count
     * to test whether today lies inside it.
     */
    private var dateRange: Pair<Date, Date>? = null

    override fun initView() {
        binding.dateBar.tvMonth.setOnClickListener { onPickMonthClick(it) }
        binding.dateBar.previousMonth.setOnClickListener { onPreviousMonthClick(it) }
        binding.dateBar.nextMonth.setOnClickListener { onNextMonthClick(it) }


        // Loads the current month on first display.
        updateDate(selectedDate)

        val mChart = binding.stepYMWDDetailsChart
        mChart.initChart(2)
       // Sets an initial month layout; each data load replaces it with the selected month's own
       // month number and day count.
       binding.stepYMWDDetailsChart.setMonthDays(2, 28)
        // Tapping a bar shows that day's date and step value above the chart.
        binding.stepYMWDDetailsChart.setOnSelectListener { _, value, date ->
            binding.dateBar.tvDay.text = DateUtils2.formatDate(date, getString(StringResources.home_DDMM))
            binding.tvSelectedSteps.text = NumberUtils.formatNumber(value.toInt())
        }

        viewModel.getMonthDetailsLiveData().observeState(viewLifecycleOwner) {
            onSuccess { data ->
                val result = mutableListOf<Triple<Number, Date, StepDetailsBean.StepDetailsList>>()
                val stepTarget = UserInfoManager.getLazyInstance().stepTargetOrDefault
                // 获取当前月份的第一天
                val dateStart = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                // Midnight of the month's first day; the loop below steps forward from it one day
                // at a time.
                val startTime = DateConverter.localDateToDate(dateStart)
                // 获取当前月份的最后一天
                val days = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                // Month number, 1 to 12, passed to the chart together with the day count.
                val value = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                // 获取这个月的总步数，总卡路里，总距离，平均步数
                var totalSteps = 0
                var totalKcal = 0f
                var totalDistance = 0f
                var avgSteps  = 0
                // When the loaded data is null, every total stays 0 and the reached-days count
                // falls back to 0.
                val stepsReachDay =  data?.let {
                    // 获取这个月的每一天的数据
                    days.apply {
                        // One entry per day of the month, so a 30-day month gives indexes 0 to 29
                        // and the chart has a slot even for days without records.
                        for (j in 0 until this) {
                            val time = DateUtils2.getStartOfDay(DateUtils2.addDays(startTime, j))
                            result.add(viewModel.getDayStepData(it.list, time))
                        }
                    }

                    if (result.isNotEmpty()) {
                        val totalStepsList = result.map { it.third.totalSteps }
                        totalSteps = totalStepsList.sum()
                        totalKcal = result.map { it.third.totalKcal }.sum()
                        totalDistance = result.map { it.third.totalDistance }.sum()
                        // Only days with steps count toward the average: for steps 1000, 0 and
                        // 3000 the average is taken over 1000 and 3000, giving 2000.
                        avgSteps = totalStepsList.filter { it > 0 }.averageRounded()
                    } else {
                        totalSteps = it.total.totalSteps
                        totalKcal = it.total.totalKcal
                        totalDistance = it.total.totalDistance
                        avgSteps = it.total.avgSteps
                    }

                    // Adds one to the stored reached-days total when today's target is met and
                    // today falls inside the displayed month, so viewing an earlier month never
                    // adds it.
                    val stepsReachDay = if (viewModel.isTodayReachedTarget()) {
                        if (DateRangeUtils.containsToday(dateRange?.first, dateRange?.second)) {
                            it.total.stepsReachDay + 1
                        } else {
                            it.total.stepsReachDay
                        }
                    } else {
                        it.total.stepsReachDay
                    }
                    stepsReachDay
                } ?: 0

                // 过滤所有数据都为0的月份
                val emptyResult = result.filter { it.first.toFloat() != 0f }
                // A month with no non-zero day and zero steps and calories shows only the
                // intOrDash forms, without grouping; otherwise the values get grouped and
                // one-decimal formatting.
                if (emptyResult.isEmpty() && totalSteps == 0 && totalKcal == 0f) {
                    binding.stepSummary.tvTotalSteps.text =  totalSteps.intOrDash()
                    binding.stepSummary.tvTotalKcal.text = totalKcal.toInt().intOrDash()
                    binding.stepSummary.tvTotalDistance.text = totalDistance.toInt().intOrDash()
                    binding.stepSummary.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    binding.stepSummary.tvReachDays.text = stepsReachDay.intOrDash()
                    binding.stepSummary.tvAvgSteps.text = avgSteps.intOrDash()
                    // Clears the selected-day label because no bar is selected after a reload.
                    binding.dateBar.tvDay.text = ""
                    binding.tvSelectedSteps.text = "--"
                }  else {
                    binding.stepSummary.tvTotalSteps.text = totalSteps.intOrDash().formatGroupedInt()
                    binding.stepSummary.tvTotalKcal.text = totalKcal.truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                    binding.stepSummary.tvTotalDistance.text = totalDistance.formatConverted()
                    binding.stepSummary.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    binding.stepSummary.tvReachDays.text = stepsReachDay.toString()
                    binding.stepSummary.tvAvgSteps.text = avgSteps.intOrDash().formatGroupedInt()
                    binding.dateBar.tvDay.text = ""
                    binding.tvSelectedSteps.text = 0.intOrDash()
                }
                binding.stepYMWDDetailsChart.setMonthDays(value, days)
                binding.stepYMWDDetailsChart.setData(
                    result.map { it.first to it.second },
                    stepTarget,
                    selectedIndex = selectedDate.dayOfMonth - 1
                )
            }
        }
    }
    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCalendarResult(result)
    }

    private fun onPickMonthClick(it: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // Passes the current selection so the picker can open on it, plus a type key telling the
        // picker it serves step data.
        intent.putExtra(
            SelectMonthCalendarActivity.selectDayDateKey,
            selectedDate
        )
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stepTypeKey
        )
        calendarLauncher.launch(intent)
    }
    private fun onPreviousMonthClick(it: View) {
        selectedDate = selectedDate.minusMonths(1)
        updateDate(selectedDate)
    }
    private fun onNextMonthClick(it: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateDate(selectedDate)
    }
    private fun onCalendarResult(result: ActivityResult) {
        // A cancelled pick leaves the displayed month unchanged.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val data = result.data
            val calendarDay =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = calendarDay.date
            updateDate(selectedDate)
        }
    }
    /**
     * Also called on the first display and after every arrow tap, so it is the single place where
     * the month range is set and data is requested.
     */
    private fun updateDate(selectedDate: LocalDate) {
        // 获取 user_info 创建的开始时间的LocalDate
        val createTime = SpUtils.getLong("user_info_create_time")
        // The stored creation time is multiplied by 1000, so it is treated as seconds, and it is
        // read in the UTC+8 zone.
        val userCreateDate = Instant.ofEpochMilli(createTime * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        // 判断用户是否本月创建
        if (userCreateDate.with(TemporalAdjusters.firstDayOfMonth()) == today.with(
                TemporalAdjusters.firstDayOfMonth()
            )
        ) {
            binding.dateBar.previousMonth.visibility = View.GONE
            binding.dateBar.nextMonth.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) < today.with(TemporalAdjusters.firstDayOfMonth()) &&
            selectedDate.with(TemporalAdjusters.firstDayOfMonth()) > userCreateDate.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            // 上个月 下个月都可以点击
            binding.dateBar.previousMonth.visibility = View.VISIBLE
            binding.dateBar.nextMonth.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) >= today.with(TemporalAdjusters.firstDayOfMonth())) {
            // 下个月禁用，上个月可以使用
            binding.dateBar.previousMonth.visibility = View.VISIBLE
            binding.dateBar.nextMonth.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) <= userCreateDate.with(TemporalAdjusters.firstDayOfMonth())) {
            // 上个月禁用，下个月可以使用
            binding.dateBar.previousMonth.visibility = View.GONE
            binding.dateBar.nextMonth.visibility = View.VISIBLE
        }
        binding.dateBar.tvMonth.text =
            selectedDate.format(
                DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM))
            )
        binding.dateBar.tvDay.text =
            selectedDate.format(DateTimeFormatter.ofPattern(
                getString(StringResources.home_DDMM)
            ))
        // Covers the whole month, from 00:00 on the first day to LocalTime.MAX on the last day.
        val startOfMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val endOfMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(
            LocalTime.MAX
        )
        val startTime = DateConverter.localDateTimeToDate(startOfMonth)
        val endTime = DateConverter.localDateTimeToDate(endOfMonth)

        // Must be set before the load result arrives, because the observer's reached-days check
        // reads it.
        dateRange = Pair<Date, Date>(startTime, endTime)


        viewModel.loadStepDetails(startTime, endTime)
    }
    companion object {
        fun newInstance(data: String?): StepDetailsMonthFragment {
            return StepDetailsMonthFragment().apply {
                val bundle = Bundle()
            }
        }
    }
}
