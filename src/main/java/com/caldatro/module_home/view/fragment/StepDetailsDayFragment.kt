/*
 * Shows one day's step details: a date bar for moving between days, a summary of total steps,
 * distance and calories against the user's step target, and a chart of step counts across the day.
 * Every change of day, whether by arrow or by the calendar activity, goes through updateDate,
 * which sets arrow visibility, formats the label and asks the shared StepViewModel to load that
 * day. The view model's details state drives all rendering. A live source of the latest local step
 * record can also overwrite that state while today is shown.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.formatGroupedInt
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.LayoutIds
import app.resources.StringResources
import helper.HeartDataConverter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * 计步Day详情
 */
class StepDetailsDayFragment :
    BaseFragment(LayoutIds.fragment_step_details_day) {
    private val binding by viewBinding(FragmentStepDetailsDayBinding::bind)
    private val viewModel by activityViewModels<StepViewModel>()
    /**
     * Passed to the chart on every render. It is set to false only once a live record for today
     * has been pushed into the details state.
     */
    private var firstLoad = true
    private var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, while the live-record observer compares against
     * LocalDate.now() at each emission.
     */
    private val today = LocalDate.now()

    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned extra is read as a CalendarDay, and its date becomes the new
                // selection.
                val selectedDay =
                    result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                selectedDate = selectedDay.date
                updateDate(selectedDate)
            }
        }

    private fun onPickDateClick(it: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The current selection is sent under the same key the result is read back from.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepTypeKey)
        calendarLauncher.launch(intent)
    }

    private fun onPreviousDayClick(it: View) {
        // No bound check here; updateDate hides the arrow when the day before is not allowed.
        selectedDate = selectedDate.minusDays(1)
        updateDate(selectedDate)
    }

    private fun onNextDayClick(it: View) {
        selectedDate = selectedDate.plusDays(1)
        updateDate(selectedDate)
    }

    override fun initData() {
        // 日期选择
        binding.dateBar.tvDate.setOnClickListener(this::onPickDateClick)
        binding.dateBar.btnPreviousDay.setOnClickListener(this::onPreviousDayClick)
        binding.dateBar.btnNextDay.setOnClickListener(this::onNextDayClick)
        updateDate(selectedDate)

        binding.stepYMWDDetailsChart.initChart(0)

        // 显示当前选择的值
        binding.stepYMWDDetailsChart.setOnSelectListener { selectedIndex, stepCount, timeLabel ->
            binding.dateBar.tvSelectedTime.text = DateUtils2.formatDate(timeLabel, "HH:mm")
            // Tapping a chart point shows that point's time as HH:mm and its step count, until the
            // next render clears both.
            binding.tvSelectedSteps.text = NumberUtils.formatNumber(stepCount.toInt())
        }

        // Only a record dated today is pushed into the details state, and only while today is
        // the selected day. It then replaces what was loaded for today. Once this happens,
        // firstLoad stays false for the rest of this view.
        LocalDataSource.getStepLiveDataByLatest().observe(viewLifecycleOwner) { stepTable ->
            if (stepTable != null && selectedDate == LocalDate.now() &&
                stepTable.recordDate?.let { DateConverter.toLocalDate(it) } == LocalDate.now()) {
                firstLoad = false
                // Writing into the same state that loadDetails fills makes the observer below
                // render the summary and chart again.
                viewModel.stepDetailsState().value =
                    ApiSuccessResponse(HeartDataConverter.toStepDetailsList(stepTable))
            }
        }

        viewModel.stepDetailsState().observeState(viewLifecycleOwner) {
            onSuccess { response ->
                val mutableList = ArrayList<Pair<Float, Date>>()
                // The target feeds the progress percentage, the target label and the chart.
                val stepTarget = UserInfoManager.getLazyInstance().stepTargetOrDefault

                val total: Int
                val distance: Float
                val calories: Float
                if (response != null) {
                    // The totals come from the response. The per-slot list is only used to build
                    // chart points.
                    val stepTableList = response.stepDetails.toMutableList()
                    total = response.totalSteps
                    distance = response.totalDistance
                    calories = response.totalKcal
                    // 数据完整，每30分钟一个点
                    if (stepTableList.size == 48) {
                        for (i in 0 until 48) {
                            val calendarTime = DateUtils2.buildDate(
                                selectedDate.year,
                                selectedDate.monthValue,
                                selectedDate.dayOfMonth,
                                i / 2,
                                (i % 2) * 30,
                                0
                            )  // 每两个元素为一个完整小时
                            mutableList.add(Pair(stepTableList[i].toFloat(), calendarTime))
                        }
                    } else if (stepTableList.size == 24) {
                        // 数据完整，每1小时一个点
                        for (i in 0 until 24) {
                            // In the hourly case, index i is the hour itself, so i = 9 maps to
                            // 09:00.
                            val calendarTime = DateUtils2.buildDate(
                                selectedDate.year,
                                selectedDate.monthValue,
                                selectedDate.dayOfMonth,
                                i,
                                0,
                                0
                            )
                            mutableList.add(Pair(stepTableList[i].toFloat(), calendarTime))
                        }
                    }
                } else {
                    // A null response shows zeros everywhere and an empty chart.
                    total = 0
                    distance = 0F
                    calories = 0F
                }

                // Float division keeps fractions before the percentage is cut to an Int. For
                // example, 4500 steps against a 6000 target gives 75.
                val percentage = (total.toFloat() / stepTarget) * 100f

                binding.stepSummary.progressStep.progress = percentage.toInt()
                binding.stepSummary.tvSteps.text = NumberUtils.formatNumber(total)
                binding.stepSummary.tvTarget.text =
                    getString(StringResources.home_consume_target) + (stepTarget).intOrDash().formatGroupedInt() + getString(
                        StringResources.home_step_unit
                    )
                binding.stepSummary.tvDistance.text = distance.formatConverted()
                binding.stepSummary.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                // Calories are cut, not rounded, to one decimal before grouping.
                binding.stepSummary.tvKcal.text = calories.truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()

                // New data clears the readout left by an earlier chart selection.
                binding.dateBar.tvSelectedTime.text = ""
                binding.tvSelectedSteps.text = NumberUtils.formatNumber(0)

                binding.stepYMWDDetailsChart.setData(mutableList, stepTarget, firstLoad)
            }
        }
    }

    /**
     * Sets which arrows are visible for the given date, shows its label, and starts loading that
     * date's data.
     */
    private fun updateDate(date: LocalDate) {
        // 获取注册时间并转换为 LocalDate
        val accountCreationDate = Instant.ofEpochMilli(
            SpUtils.getLong("user_info_create_time") * 1000
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // Branch order matters. An account created today hides both arrows whatever the date, even
        // though the date >= today branch would also match. A date strictly between creation and
        // today shows both arrows. A date that matches no branch keeps its earlier visibility.
        when {
            // 如果账号注册当天，前天和后天箭头均隐藏
            accountCreationDate == today -> {
                binding.dateBar.btnPreviousDay.visibility = View.GONE
                binding.dateBar.btnNextDay.visibility = View.GONE
            }
            // 当前天数大于注册日期，小于今天的，箭头都显示
            date < today && date > accountCreationDate -> {
                binding.dateBar.btnPreviousDay.visibility = View.VISIBLE
                binding.dateBar.btnNextDay.visibility = View.VISIBLE
            }
            // 当前天数大于等于今天，向前箭头显示，向后箭头隐藏
            date >= today -> {
                binding.dateBar.btnPreviousDay.visibility = View.VISIBLE
                binding.dateBar.btnNextDay.visibility = View.GONE
            }
            // 当前天数小于等于注册日期，昨天箭头隐藏，后天箭头显示
            date <= accountCreationDate -> {
                binding.dateBar.btnPreviousDay.visibility = View.GONE
                binding.dateBar.btnNextDay.visibility = View.VISIBLE
            }
        }

        // 按资源中的日期格式显示
        val template = getString(StringResources.home_yyyyMMDD)
        // The pattern text comes from a string resource, so the label format can differ by locale.
        val formatter = DateTimeFormatter.ofPattern(template)
        val formattedDate = date.format(formatter)
        binding.dateBar.tvDate.text = formattedDate

        // 加载数据
        viewModel.loadDetails(date.toString())
    }
    // 伴生对象
    companion object {
        fun newInstance(text: String?): StepDetailsDayFragment {
            val args = Bundle()
            // The text is stored in the fragment arguments under the key "text".
            args.putString("text", text)
            val fragment = StepDetailsDayFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
