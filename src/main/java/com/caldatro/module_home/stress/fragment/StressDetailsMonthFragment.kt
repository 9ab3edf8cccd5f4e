/*
 * Shows one month of stress data and lets the user move between months. refreshMonth sets the
 * title, the month arrows and the labels, then asks the activity-scoped StressViewModel to load
 * the month's range. The observer on getMonthDetailsData turns the result into one chart entry per
 * day, the summary min/max/avg and the four level percentages. selectedDate is shared state: the
 * arrows, the calendar result and the observer all read or change it, so each delivery is laid out
 * for whichever month is selected when it arrives.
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
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.databinding.StressFragmentDetailsMonthBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt
import stress.chart.StressChartData
import stress.StressCalculator

/**
 * 压力-月明细
 */
class StressDetailsMonthFragment : BaseFragment(LayoutIds.stress_fragment_details_month) {

    companion object {
        fun newInstance(text: String?) =
            StressDetailsMonthFragment().apply {
                arguments = Bundle().apply {
                    putString("text", text)
                }
            }
    }

    private val binding: StressFragmentDetailsMonthBinding by viewBinding(StressFragmentDetailsMonthBinding::bind)
    private val viewModel: StressViewModel by activityViewModels()

    // 记录当前选中日期
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created and used as the newest month the user can reach.
     */
    private val today: LocalDate = LocalDate.now()

    // 日历启动器
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCalendarResult(result)
    }

    /**
     * Order matters: listeners are set first, then refreshMonth starts the first load, and only
     * then is the observer attached to receive it.
     */
    override fun init() {
        // 1. 设置点击监听
        binding.layoutTitle.tvDate.setOnClickListener { openCalendar() }

        binding.layoutTitle.ivPrevious.setOnClickListener { showPreviousMonth() }
        binding.layoutTitle.ivNext.setOnClickListener { showNextMonth() }

        // 2. 初始显示
        refreshMonth(selectedDate)

        binding.vYMWDDetailsSpo2Chart.setChartType(2)

        binding.vYMWDDetailsSpo2Chart.setOnSelectListener{ type,chartData ->
            binding.layoutTitle.tvSelectDay.text = DateUtils2.formatDate(chartData.time,getString(StringResources.home_DDMM))
            // A bar with min 0 counts as having no reading. The placeholder is shown and the level
            // text is cleared.
            if (chartData.min > 0) {
                // The tapped day's average is shown together with the level text StressCalculator
                // derives from that same average.
                binding.tvStressValue.text = NumberUtils.formatNumber(chartData.avg)
                binding.tvStressLevel.text = StressCalculator.getLevelText(chartData.avg)
            } else {
                // The day label set just above is cleared as well, so a day with no reading shows
                // no date.
                binding.layoutTitle.tvSelectDay.text = ""
                binding.tvStressValue.text = getString(StringResources.home_default_num_value)
                binding.tvStressLevel.text = ""
            }
        }

        val centerData = viewModel.getMonthDetailsData()
        centerData.observeState(viewLifecycleOwner) {
            onSuccess { value ->

                val data = ArrayList<StressChartData>()
                val defPeak: Int
                val defAnnoyance: Int

                // The month comes from selectedDate at delivery time, not from the range sent to
                // loadStressDetails.
                val monthFirstDate =
                    DateConverter.localDateToDate(selectedDate.with(TemporalAdjusters.firstDayOfMonth()))
                val monthNum = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).monthValue
                // For a 30-day month dayNum is 30, so the loop below runs i = 0..29 and builds 30
                // entries, one per day.
                val dayNum = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth

                if (null != value) {
                    // The month's minPressure is shown as the min value and maxPressure as the max
                    // value.
                    defPeak = value.total.minPressure
                    defAnnoyance = value.total.maxPressure
                    for (i: Int in 0..<dayNum) {
                        val date = DateUtils2.getStartOfDay(
                            DateUtils2.addDays(monthFirstDate, i)
                        )
                        // Each day gets its own entry built from the whole month list and that
                        // day's start-of-day date.
                        data.add(viewModel.buildChartData(value.list, date))
                    }
                } else {
                    // With no data the chart list stays empty and the min and max values show 0.
                    defAnnoyance = 0
                    defPeak = 0
                }


                // Clears the day label that refreshMonth filled in, because no bar is selected
                // yet.
                binding.layoutTitle.tvSelectDay.text = ""

                binding.layoutSummary.tvMinValue.text = NumberUtils.formatNumber(defPeak)
                binding.layoutSummary.tvMaxValue.text = NumberUtils.formatNumber(defAnnoyance)
                binding.vYMWDDetailsSpo2Chart.setMonthDays(monthNum, dayNum)
                // selectIndex is zero-based, so day 15 of the month selects entry 14.
                binding.vYMWDDetailsSpo2Chart.setData(data, selectIndex = selectedDate.dayOfMonth - 1)

                binding.layoutSummary.tvAvgValue.text = NumberUtils.formatNumber(value?.total?.avgPressure ?: 0)

                // The percentages are updated only when a list arrives; with null data the
                // previous texts and bar stay on screen.
                value?.list?.let { bindPercentages(it) }

                // The value resets to a formatted 0 until a bar is tapped, unlike the placeholder
                // string the listener shows for empty days.
                binding.tvStressValue.text = NumberUtils.formatNumber(0)
                binding.tvStressLevel.text = ""

            }
        }
    }

    /**
     * 数值绑定
     */
    fun bindPercentages(
        spo2DataList: List<StressDetailsBean.StressDetailsList>
    ) {
        // The code reads indexes 0 to 3, so the returned list must hold at least four values, one
        // for each level.
        val percentages = StressCalculator.getLevelPercents(spo2DataList)

        // Each value is rounded on its own, so the shown numbers need not add up to 100: 33.4,
        // 33.3 and 33.3 all show as 33, which totals 99.
        binding.layoutDistribution.tvFirstLevelPercent.text = getString(
            StringResources.common_percent_value,
            percentages[0].roundToInt().toString()
        )
        binding.layoutDistribution.tvSecondLevelPercent.text = getString(
            StringResources.common_percent_value,
            percentages[1].roundToInt().toString()
        )
        binding.layoutDistribution.tvThirdLevelPercent.text = getString(
            StringResources.common_percent_value,
            percentages[2].roundToInt().toString()
        )
        binding.layoutDistribution.tvFourthLevelPercent.text = getString(
            StringResources.common_percent_value,
            percentages[3].roundToInt().toString()
        )

        // The bar gets the unrounded values, so its segments can differ slightly from the rounded
        // texts.
        binding.layoutDistribution.vPercentBar.setList(percentages)
    }

    /** 打开日历 */
    private fun openCalendar() {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java).apply {
            // selectedDate is passed as a Serializable extra so the calendar can open on the
            // current selection.
            putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.stressTypeKey
            )
        }
        calendarLauncher.launch(intent)
    }

    /** 上一个月 */
    private fun showPreviousMonth() {
        // minusMonths clamps the day to the target month's length, so day 31 becomes that month's
        // last day. The observer then selects that day in the chart.
        selectedDate = selectedDate.minusMonths(1)
        refreshMonth(selectedDate)
    }

    /** 下一个月 */
    private fun showNextMonth() {
        selectedDate = selectedDate.plusMonths(1)
        refreshMonth(selectedDate)
    }

    /** 处理日历选择后的结果 */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The calendar returns a CalendarDay; only its date is kept, and the new month is then
            // loaded.
            val date = result.data
                ?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = date.date
            refreshMonth(selectedDate)
        }
    }

    /**
     * 刷新 UI（标题文字 + 按钮可见性）
     */
    fun refreshMonth(selectedDate: LocalDate) {

        // The stored registration time is in seconds. It is converted to milliseconds and read at
        // UTC+8 to find the registration month.
        val createTime =
            SpUtils.getLong("user_info_create_time") //注册时间
        val createDate = Instant
            .ofEpochMilli(createTime * 1000L)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        //操作显示
        if (createDate.with(TemporalAdjusters.firstDayOfMonth()) ==
            today.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            //最近可看最近一月时
            // 上一个和下个都不能看
            binding.layoutTitle.ivPrevious.visibility = View.GONE
            binding.layoutTitle.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) < 0 &&
            selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            //selectedDate 在 (注册时间月第一天并且不等于当前时间月第一天) 可看上一个和下一个
            binding.layoutTitle.ivPrevious.visibility = View.VISIBLE
            binding.layoutTitle.ivNext.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            //在当前时间月第一天或之后了 只能看上一个
            binding.layoutTitle.ivPrevious.visibility = View.VISIBLE
            binding.layoutTitle.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            //在注册时间月第一天或之前   只能看下一个
            binding.layoutTitle.ivPrevious.visibility = View.GONE
            binding.layoutTitle.ivNext.visibility = View.VISIBLE
        }

        // The labels are set on every refresh, before any data arrives.
        binding.layoutSummary.tvAvgLabel.text = getString(StringResources.home_stress_month_avg)
        binding.layoutSummary.tvRangeLabel.text = getString(StringResources.home_stress_month_range)

        binding.layoutTitle.tvDate.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM))
        )
        // This day label stays only until the observer clears it when data arrives.
        binding.layoutTitle.tvSelectDay.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM))
        )

        // LocalTime.MIN and LocalTime.MAX stretch the range from the first moment of day one to
        // the last moment of the month's final day.
        val monthFirstDate = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val monthEndDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)

        val startTime = DateConverter.localDateTimeToDate(monthFirstDate)
        val endTime = DateConverter.localDateTimeToDate(monthEndDate)

        // The result comes back through the getMonthDetailsData observer set up in init, not as a
        // return value.
        viewModel.loadStressDetails(startTime, endTime)
    }

}
