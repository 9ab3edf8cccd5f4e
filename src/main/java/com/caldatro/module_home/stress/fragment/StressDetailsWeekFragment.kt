/*
 * Shows one week of stress readings. loadWeek turns the selected date into start and end instants
 * and asks the activity-scoped StressViewModel for data. The observer registered in init then
 * builds seven daily chart entries, a min/max/average summary and four level percentages from the
 * result. The arrows and the calendar screen only change selectedDate and call loadWeek again. The
 * same first-day test on weekDays is repeated for the chart type, the loaded range, the chart
 * anchor and the selection index, so these four stay aligned.
 */
package com.caldatro.module_home.stress.fragment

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
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.databinding.StressFragmentDetailsWeekBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import stress.chart.StressChartData
import stress.StressCalculator
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.math.roundToInt

/**
 *  week压力
 */
class StressDetailsWeekFragment : BaseFragment(LayoutIds.stress_fragment_details_week) {
    private val binding by viewBinding(StressFragmentDetailsWeekBinding::bind)
    /**
     * Scoped to the host activity, so the load request sent from loadWeek and the data observed in
     * init go through one shared instance.
     */
    private val viewModel by activityViewModels<StressViewModel>()

    /**
     * Set by the arrows and the calendar result, and always assigned before loadWeek runs, because
     * updateWeekVisibility reads this field rather than the parameter.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is created, so the arrow limits compare against that date
     * even if the screen stays open past midnight.
     */
    private val today = LocalDate.now()
    private val weekDays = getWeekDaysFromMonday()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val selectDateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onSelectDateResult(result)
    }

    /**
     * The first loadWeek call comes before the observer below is attached; the result still
     * reaches onSuccess once observation starts, provided the view model keeps its latest state.
     */
    override fun init() {
        binding.layoutStressSummary.tvAvgTitle.text = getString(StringResources.home_stress_week_avg)
        binding.layoutStressSummary.tvRangeTitle.text = getString(StringResources.home_stress_week_range)
        binding.layoutDateSwitch.tvDate.setOnClickListener { onSelectDateClick(it) }
        binding.layoutDateSwitch.ivPreWeek.setOnClickListener { onPreviousWeekClick(it) }
        binding.layoutDateSwitch.ivNextWeek.setOnClickListener { onNextWeekClick(it) }
        loadWeek(selectedDate)
       binding.vYMWDDetailsSpo2Chart.setOnSelectListener { _, chartData ->
           if (chartData.min>0){
               binding.layoutDateSwitch.tvSelectTime.text = DateUtils2.formatDate(
                   chartData.time,
                   getString(StringResources.home_DDMM)
               )

               binding.tvSelectValue.text = NumberUtils.formatNumber(chartData.avg)
               binding.tvSelectLevel.text = StressCalculator.getLevelText(chartData.avg)
           }else{
               binding.layoutDateSwitch.tvSelectTime.text =""
               binding.tvSelectValue.text = getString(StringResources.home_default_num_value)
               binding.tvSelectLevel.text = ""
           }

        }
        // The chart is told which weekday opens its seven slots, so it matches the anchor used
        // when the entries are built below.
        if (weekDays.first().value == DayOfWeek.SUNDAY.value){
            binding.vYMWDDetailsSpo2Chart.setChartType(1,DayOfWeek.SUNDAY)
        }else{
            binding.vYMWDDetailsSpo2Chart.setChartType(1,DayOfWeek.MONDAY)
        }

        viewModel.getStressDetailsData().observeState(viewLifecycleOwner) {
            onSuccess { bean: StressDetailsBean? ->
                val stressChartData = ArrayList<StressChartData>()
                val  avgPressure: Int? = bean?.total?.avgPressure
                var  maxPressure = 0
                var  minPressure = 0

                // When the bean is null the chart gets an empty list, and the summary shows zeros.
                if (bean!=null){
                    minPressure = bean.total.minPressure
                    maxPressure = bean.total.maxPressure

                    // The anchor is the first day of the selected week under the first-day
                    // setting, and seven entries are built from offsets 0 to 6 of it.
                    val start = DateConverter.localDateToDate(selectedDate.with(
                        TemporalAdjusters.previousOrSame(
                            if (weekDays.first().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY
                        )
                    ))
                    for (i in 0 until 7) {
                        // Each entry is keyed to the start of its day, for example offset 2 from a
                        // Monday anchor gives Wednesday at 00:00. buildChartData presumably picks
                        // the matching readings from bean.list.
                        val end = DateUtils2.getStartOfDay(
                            DateUtils2.addDays(
                                start,
                                i
                            )
                        )
                        stressChartData.add(
                            viewModel.buildChartData(
                                bean.list,
                                end
                            )
                        )
                    }
                }

                // 更新摘要
                binding.tvSelectValue.text = NumberUtils.formatNumber(0)
                // The selection readout is reset on every new week, so a value picked in the
                // previous week is not left on screen.
                binding.tvSelectLevel.text = ""
                binding.layoutDateSwitch.tvSelectTime.text = ""

                binding.layoutStressSummary.tvMinValue.text = NumberUtils.formatNumber(minPressure)
                binding.layoutStressSummary.tvMaxValue.text = NumberUtils.formatNumber(maxPressure)
                binding.layoutStressSummary.tvAvgValue.text = NumberUtils.formatNumber(avgPressure ?: 0)

                // The percentage block is only refreshed when a list is present; with a null bean
                // it keeps the previous week's values.
                bean?.list?.let { showSpo2Summary(it) }
                // In a Monday-first week, Monday (1) selects index 0 and Sunday (7) index 6; in a
                // Sunday-first week, Sunday selects index 0 and Saturday (6) index 6.
                val isLeft = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
                    selectedDate.dayOfWeek.value % 7
                } else {
                    selectedDate.dayOfWeek.value - 1
                }
                // The selected date keeps the same weekday after a seven-day step, so the
                // highlighted slot stays in the same column while paging.
                binding.vYMWDDetailsSpo2Chart.setData(stressChartData, selectIndex = isLeft)
            }
        }
    }

    private fun showSpo2Summary(spo2DataList: List<StressDetailsBean.StressDetailsList>) {
        // Indices 0 to 3 are read below, so the result must hold at least four values, one per
        // stress level.
        val summary = StressCalculator.getLevelPercents(spo2DataList)

        // 更新四个区间的百分比
        binding.layoutStressRatio.tvRatio1.text = getString(StringResources.common_percent_value, summary[0].roundToInt().toString())
        binding.layoutStressRatio.tvRatio2.text = getString(StringResources.common_percent_value, summary[1].roundToInt().toString())
        binding.layoutStressRatio.tvRatio3.text = getString(StringResources.common_percent_value, summary[2].roundToInt().toString())
        binding.layoutStressRatio.tvRatio4.text = getString(StringResources.common_percent_value, summary[3].roundToInt().toString())
        binding.layoutStressRatio.ratioView.setList(summary)
    }

    private fun onSelectDateClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The current date is passed under the same key that onSelectDateResult reads back, so the
        // calendar can open on the week being shown.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stressTypeKey
        )
        selectDateLauncher.launch(intent)
    }

    /**
     * Stepping back seven days keeps the weekday and lands in the previous week under either
     * first-day setting.
     */
    private fun onPreviousWeekClick(view: View) {
        selectedDate = selectedDate.minusDays(7)
        loadWeek(selectedDate)
    }

    private fun onNextWeekClick(view: View) {
        selectedDate = selectedDate.plusDays(7)
        loadWeek(selectedDate)
    }

    /**
     * A cancelled picker leaves selectedDate and the loaded week unchanged.
     */
    private fun onSelectDateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker returns a CalendarDay, and only its date is kept.
            val date = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = date.date
            loadWeek(selectedDate)
        }
    }
    /**
     * The creation time is stored in seconds and multiplied to milliseconds, then read in UTC+8,
     * and both it and today are reduced to their week's first day before comparing.
     */
    private fun updateWeekVisibility() {
        // 首日星期
        val firstDayOfWeek = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
            DayOfWeek.SUNDAY
        } else {
            DayOfWeek.MONDAY
        }

        // 获取创建日期
        val createDate = Instant.ofEpochMilli(
            SpUtils.getLong(
                "user_info_create_time"
            ) * 1000
        )
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        // The first matching branch wins, and at least one always matches. If the second test
        // fails, the selected week is either at or after today's week, or at or before the
        // creation week. When the creation week equals today's week, both arrows are hidden,
        // whatever week is selected.
        when {
            // 当前周和创建周一致 → 隐藏所有
            createDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) ==
                    today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) -> {
                binding.layoutDateSwitch.ivPreWeek.visibility = View.GONE
                binding.layoutDateSwitch.ivNextWeek.visibility = View.GONE
            }

            // 当前周小于今日，并且大于创建周
            selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) < today.with(
                TemporalAdjusters.previousOrSame(firstDayOfWeek)
            ) &&
                    selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) > createDate.with(
                TemporalAdjusters.previousOrSame(firstDayOfWeek)
            ) -> {
                binding.layoutDateSwitch.ivPreWeek.visibility = View.VISIBLE
                binding.layoutDateSwitch.ivNextWeek.visibility = View.VISIBLE
            }

            // 当前周 >= 今日周 → 只显示上一页
            selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) >= today.with(
                TemporalAdjusters.previousOrSame(firstDayOfWeek)
            ) -> {
                binding.layoutDateSwitch.ivPreWeek.visibility = View.VISIBLE
                binding.layoutDateSwitch.ivNextWeek.visibility = View.GONE
            }

            // 当前周 <= 创建周 → 只显示下一页
            selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) <= createDate.with(
                TemporalAdjusters.previousOrSame(firstDayOfWeek)
            ) -> {
                binding.layoutDateSwitch.ivPreWeek.visibility = View.GONE
                binding.layoutDateSwitch.ivNextWeek.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both bounds are inclusive. A Wednesday in a Monday-first week gives Monday 00:00 through the
     * following Sunday at LocalTime.MAX; a Sunday in a Sunday-first week gives that same Sunday
     * through the next Saturday.
     */
    private fun loadWeek(selectedDate: LocalDate) {
        // This runs first, so the arrows reflect the new selectedDate before the data arrives.
        updateWeekVisibility()
        val startDate: Date
        val endDate: Date
        if (weekDays.first().value == DayOfWeek.SUNDAY.value){
           startDate = DateConverter.localDateTimeToDate(selectedDate.with(
               TemporalAdjusters.previousOrSame(
                   DayOfWeek.SUNDAY
               )
           ).atTime(LocalTime.MIN))
           endDate = DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
               .atTime(LocalTime.MAX))
        }else{
           startDate = DateConverter.localDateTimeToDate(selectedDate.with(
               TemporalAdjusters.previousOrSame(
                   DayOfWeek.MONDAY
               )
           ).atTime(LocalTime.MIN))
           endDate = DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX))
        }
        // The label reads start-end, with both dates formatted by the localized home_yyyyMMDD
        // pattern in the default locale.
        binding.layoutDateSwitch.tvDate.text = "${
            TimeUtils.millis2String(
                startDate.time,
                SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
            )
        }-${
            TimeUtils.millis2String(
                endDate.time,
                SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
            )
        }"
        // The request's result only reaches the screen through the observer set up in init.
        viewModel.loadStressDetails(startDate, endDate)
    }

    companion object {
        /**
         * The argument is stored under the "text" key; no code shown here reads it back.
         */
        fun newInstance(param1: String?): StressDetailsWeekFragment {
            val fragment = StressDetailsWeekFragment()
            val args = Bundle()
            args.putString("text", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
