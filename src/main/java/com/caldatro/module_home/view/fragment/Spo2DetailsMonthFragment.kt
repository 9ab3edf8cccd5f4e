/*
 * Shows one month of blood-oxygen (SpO2) readings as a per-day chart, with the month's lowest and
 * highest values. The user can change the month with the previous and next buttons or through a
 * calendar screen. Each change updates selectedDate and passes through updateMonth, which sets the
 * buttons and labels and asks the shared view model to load that month's time range. The
 * month-details observer then splits the result into one entry per day for the month in
 * selectedDate. It fills the totals and the chart from those entries. A chart tap updates the day
 * label and the range text.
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
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.LayoutIds
import app.resources.StringResources
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters.firstDayOfMonth
import java.time.temporal.TemporalAdjusters.lastDayOfMonth

class Spo2DetailsMonthFragment : BaseFragment(LayoutIds.fragment_spo2_details_month) {
    private val mBinding by viewBinding(FragmentSpo2DetailsMonthBinding::bind)

    /**
     * The view model is scoped to the host activity, so this fragment shares the loaded data with
     * anything else that uses the same activity.
     */
    private val viewModel by activityViewModels<Spo2ViewModel>()

    /**
     * This can be any day of the shown month. Its day of month also sets which chart bar is
     * selected when data arrives.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * This is fixed when the fragment is created. It is the upper bound for month navigation in
     * updateMonth.
     */
    private val today = LocalDate.now()

    /**
     * Registered as a property initializer because the launcher must be registered before the
     * fragment is started.
     */
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onCalendarResult(result)
    }

    companion object {


        fun newInstance(param1: String?): Spo2DetailsMonthFragment {
            val args = Bundle().apply {
                putString("text", param1)
            }
            return Spo2DetailsMonthFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView() {
        mBinding.topTitle.tvDate.setOnClickListener(::onCalendarClick)
        mBinding.topTitle.btnPrevious.setOnClickListener(::onPreviousMonthClick)
        mBinding.topTitle.btnNext.setOnClickListener(::onNextMonthClick)
        // The first call loads the current month, so the observer below gets data without any user
        // action.
        updateMonth(selectedDate)

        mBinding.vYMWDDetailsSpo2Chart.initChart(2)
        mBinding.vYMWDDetailsSpo2Chart.setOnSelectListener { index, min, max, time ->
            if (min > 0) {
                mBinding.topTitle.tvDayDate.text =
                    DateUtils2.formatDate(time, getString(StringResources.home_DDMM))
                mBinding.scopeTextView.text =
                    getString(StringResources.common_percent_value, NumberUtils.formatNumber(min)) + getString(StringResources.home_default_tilde) + getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(max),
                    )
            } else {
                mBinding.topTitle.tvDayDate.text = ""
                mBinding.scopeTextView.text = getString(StringResources.home_default_scope_value)
            }
        }

        viewModel.getMonthDetailsData().observeState(viewLifecycleOwner) {
            onSuccess { bean ->
                val list = ArrayList<Triple<Int, Int, Int>>()
                // This is the first day of the month as a Date. The loop adds i days to it, so
                // index i is day i+1.
                val date = DateConverter.localDateToDate(selectedDate.with(firstDayOfMonth()))
                val month: Int = selectedDate.with(lastDayOfMonth()).month.value
                // The number of days in the month. For February 2024 this is 29, so the loop runs
                // i = 0..28.
                val day: Int = selectedDate.with(lastDayOfMonth()).dayOfMonth
                var min = 0
                var max = 0
                if (bean != null) {
                    for (i in 0 until day) {
                        val oneDayList = viewModel.getDaySpo2Range(
                            bean.list,
                            DateUtils2.getStartOfDay(DateUtils2.addDays(date, i)),
                        )
                        list.add(oneDayList)
                    }
                    // Zero minimums are days without readings and are left out. For example,
                    // (0,0), (94,98), (96,99) gives min 94 and max 99. With no readings at all,
                    // both stay 0.
                    min = list.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                    max = list.maxByOrNull { it.second }?.second ?: 0
                }
                // Resets the text set by an earlier chart tap, because the data has changed.
                mBinding.topTitle.tvDayDate.text = ""
                mBinding.scopeTextView.text = getString(StringResources.home_default_scope_value)
                mBinding.totalYmwView.tvMinValue.text =
                    getString(StringResources.common_percent_value, NumberUtils.formatNumber(min))
                mBinding.totalYmwView.tvMaxValue.text =
                    getString(StringResources.common_percent_value, NumberUtils.formatNumber(max))
                mBinding.vYMWDDetailsSpo2Chart.setMonthDays(month, day)
                // The index is zero-based, so the 15th selects index 14.
                mBinding.vYMWDDetailsSpo2Chart.setData(list, selectedIndex = selectedDate.dayOfMonth - 1)
            }
        }
    }

    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The calendar opens on the current selection. The type extra tells it which kind of data
        // it is choosing for.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.spo2TypeKey,
        )
        calendarLauncher.launch(intent)
    }

    private fun onPreviousMonthClick(view: View) {
        // java.time clamps to the last valid day, so March 31, 2024 becomes February 29, 2024.
        selectedDate = selectedDate.minusMonths(1)
        updateMonth(selectedDate)
    }

    private fun onNextMonthClick(view: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateMonth(selectedDate)
    }

    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val calendarDay =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The chosen CalendarDay's date replaces selectedDate, then the month is reloaded.
            selectedDate = calendarDay.date
            updateMonth(selectedDate)
        }
    }

    private fun updateMonth(month: LocalDate) {
        // The account creation time is stored in seconds. It is multiplied by 1000 for
        // milliseconds and read at a fixed UTC+8 offset.
        val createTime = Instant.ofEpochMilli(
            SpUtils.getLong("user_info_create_time") * 1000,
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // The months compared are account creation, today and the shown month. For example, with
        // creation in November 2023 and today in March 2024, January 2024 shows both buttons.
        // March 2024 or later shows only previous, and November 2023 or earlier shows only next.
        // If the account was created this month, both buttons are hidden.
        if (createTime.with(firstDayOfMonth()) == today.with(firstDayOfMonth())) {
            // 隐藏 前进 后退 按钮
            mBinding.topTitle.btnPrevious.visibility = View.GONE
            mBinding.topTitle.btnNext.visibility = View.GONE
        } else if (month.with(firstDayOfMonth()) < today.with(firstDayOfMonth()) && month.with(
                firstDayOfMonth(),
            ) > createTime.with(firstDayOfMonth())
        ) {
            // 显示 前进 后退
            mBinding.topTitle.btnPrevious.visibility = View.VISIBLE
            mBinding.topTitle.btnNext.visibility = View.VISIBLE
        } else if (month.with(firstDayOfMonth()) >= today.with(firstDayOfMonth())) {
            // 显示 后退
            mBinding.topTitle.btnPrevious.visibility = View.VISIBLE
            mBinding.topTitle.btnNext.visibility = View.GONE
        } else if (month.with(firstDayOfMonth()) <= createTime.with(firstDayOfMonth())) {
            // 显示 前进
            mBinding.topTitle.btnPrevious.visibility = View.GONE
            mBinding.topTitle.btnNext.visibility = View.VISIBLE
        }
        mBinding.topTitle.tvDate.text =
            month.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        // This day label is cleared again by the observer once data arrives.
        mBinding.topTitle.tvDayDate.text =
            month.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        // The range runs from the start of the first day to the last nanosecond of the last day of
        // the month.
        val startTime = month.with(firstDayOfMonth()).atTime(LocalTime.MIN)
        val endTime = month.with(lastDayOfMonth()).atTime(LocalTime.MAX)

        val startTimestamp = DateConverter.localDateTimeToDate(startTime)
        val endTimestamp = DateConverter.localDateTimeToDate(endTime)
        // The result arrives through the getMonthDetailsData observer set up in initView.
        viewModel.loadSpo2Details(startTimestamp, endTimestamp)
    }
}
