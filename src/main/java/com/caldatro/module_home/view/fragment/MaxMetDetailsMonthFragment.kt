/*
 * Shows one month of daily max-MET values in a bar chart, with month-by-month navigation.
 * refreshMonth sets the arrow visibility and title text, then asks the activity-scoped
 * MaxMetViewModel to load the month's range. The monthLiveData observer then rebuilds dayValues
 * with one entry per day and passes them to the chart. The arrows and the calendar result each
 * change selectedDate before calling refreshMonth, and the observer reads selectedDate when the
 * data arrives. Tapping a bar shows that day's date and value in the header.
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
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

import app.resources.LayoutIds
import app.resources.StringResources

class MaxMetDetailsMonthFragment : BaseFragment(LayoutIds.fragment_max_met_details_month) {

    companion object {
        /**
         * Puts the given text into the arguments bundle under the key "text".
         */
        fun newInstance(text: String?): MaxMetDetailsMonthFragment {
            val args = Bundle().apply {
                putString("text", text)
            }
            return MaxMetDetailsMonthFragment().apply {
                arguments = args
            }
        }
    }

    private val mBinding by viewBinding(FragmentMaxMetDetailsMonthBinding::bind)
    private val viewModel: MaxMetViewModel by activityViewModels()

    /**
     * Sets which month is shown, and its day-of-month picks the highlighted bar. When a month is
     * added or subtracted, the day is clamped, so the 31st of January plus one month becomes the
     * last day of February.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Set once, when the fragment is created.
     */
    private val today = LocalDate.now()

    /**
     * Index 0 holds the first day of the month.
     */
    val dayValues = ArrayList<Int>()
    /**
     * Set to averageRounded over the positive day values of the last load.
     */
    private var validDayCount = 0

    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The result extra is read as a CalendarDay, and its date becomes the new selection.
            selectedDate = (data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
            refreshMonth(selectedDate)


        }
    }

    override fun initView() {
        mBinding.topTitle.dateTitle.setOnClickListener {
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // Sends the current selection and the max-MET type key to the calendar screen.
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.maxMetTypeKey)
            calendarLauncher.launch(intent)
        }
        mBinding.topTitle.previousButton.setOnClickListener {
            selectedDate = selectedDate.minusMonths(1)
            refreshMonth(selectedDate)
        }
        mBinding.topTitle.nextButton.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            refreshMonth(selectedDate)
        }

        refreshMonth(selectedDate)

        mBinding.vYMWDDetailsMiddleBarChart.updateLabels(2)
        mBinding.vYMWDDetailsMiddleBarChart.setOnPointSelectedListener { postion, x, y, yValue ->
            val selectDate = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).plusDays(postion.toLong())
            val ldDate = DateConverter.localDateToDate(selectDate)
            mBinding.topTitle.dayText.text = DateUtils2.formatDate(ldDate, getString(StringResources.home_DDMM))
            mBinding.totalHrm.text = NumberUtils.formatNumber(yValue)
        }

        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            onSuccess { bean ->
                val firstDayMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                val startDate = DateConverter.localDateToDate(firstDayMonth)
                // The month length, for example 30 for April or 29 for a leap-year February.
                val totalDay = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val month = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value

                dayValues.clear()
                // If bean is null, dayValues stays empty and the chart gets an empty list.
                bean?.let {
                    for (i in 0 until totalDay) {
                        // Adds i days to the first of the month, so i = 0 is day 1.
                        val date = DateUtils2.getStartOfDay(DateUtils2.addDays(startDate, i))
                        val value = viewModel.getMaxMetForDay(it.list, date)
                        dayValues.add(value)
                    }

                    // 计算平均值（只计算有效数据）
                    if (dayValues.isNotEmpty()) {
                        // Zero days are left out, so [0, 6, 0, 8] averages only 6 and 8.
                        validDayCount = dayValues.filter { v -> v > 0 }.averageRounded()
                    }
                }

                // Clears the per-day readout until a bar is tapped.
                mBinding.topTitle.dayText.text = ""
                mBinding.totalHrm.text = NumberUtils.formatNumber(0)
                mBinding.vYMWDDetailsMiddleBarChart.setMonth(month, totalDay)
                mBinding.vYMWDDetailsMiddleBarChart.setData(
                    dayValues,
                    (selectedDate.dayOfMonth - 1)
                )
            }
        }
    }

    private fun refreshMonth(selectedDate: LocalDate) {
        // The stored creation time is in seconds, so it is scaled to milliseconds and read in
        // UTC+8.
        val userCreateTime = Instant.ofEpochMilli(SpUtils.getLong(
            "user_info_create_time"
        ) * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // The branch order matters. The first hides both arrows when the account was created in
        // the current month, whatever month is selected. If the account was created in March and
        // it is now June, June shows only previous, April shows both, and March shows only next.
        when {
            userCreateTime.with(TemporalAdjusters.firstDayOfMonth()) ==
                    today.with(TemporalAdjusters.firstDayOfMonth()) -> {
                mBinding.topTitle.previousButton.visibility = View.GONE
                mBinding.topTitle.nextButton.visibility = View.GONE
            }
            selectedDate.with(TemporalAdjusters.firstDayOfMonth()) < today.with(TemporalAdjusters.firstDayOfMonth()) &&
                    selectedDate.with(TemporalAdjusters.firstDayOfMonth()) > userCreateTime.with(TemporalAdjusters.firstDayOfMonth()) -> {
                mBinding.topTitle.previousButton.visibility = View.VISIBLE
                mBinding.topTitle.nextButton.visibility = View.VISIBLE
            }
            selectedDate.with(TemporalAdjusters.firstDayOfMonth()) >= today.with(TemporalAdjusters.firstDayOfMonth()) -> {
                mBinding.topTitle.previousButton.visibility = View.VISIBLE
                mBinding.topTitle.nextButton.visibility = View.GONE
            }
            selectedDate.with(TemporalAdjusters.firstDayOfMonth()) <= userCreateTime.with(TemporalAdjusters.firstDayOfMonth()) -> {
                mBinding.topTitle.previousButton.visibility = View.GONE
                mBinding.topTitle.nextButton.visibility = View.VISIBLE
            }
        }

        mBinding.topTitle.dateTitle.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM))
        )
        // This text is cleared again by the observer once the month data arrives.
        mBinding.topTitle.dayText.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM))
        )

        // LocalTime.MIN and LocalTime.MAX stretch the range from midnight on the first day to the
        // last instant of the last day.
        val firstDayMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val lastDayMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val startTs = DateConverter.localDateTimeToDate(firstDayMonth)
        val endTs = DateConverter.localDateTimeToDate(lastDayMonth)
        // The result comes back through the monthLiveData observer set up in initView.
        viewModel.loadMonthData(startTs, endTs)
    }
}
