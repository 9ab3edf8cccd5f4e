/*
 * Shows one year of per-month max MET values as a bar chart, with arrows to step between years and
 * a tap on the date that opens a month picker. Each way of changing the year (arrow, picker
 * result, first start) sets selectedDate and calls updateYear, which sets arrow visibility, titles
 * and asks the shared view model for that year's range. The yearLiveData observer then turns the
 * returned entity into twelve monthly values and hands them to the chart. The bar-select listener
 * reads the same selectedDate to label the tapped month.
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
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.LayoutIds
import app.resources.StringResources
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

class MaxMetDetailsYearFragment : BaseFragment(LayoutIds.fragment_max_met_details_year) {

    private val mBinding by viewBinding(FragmentMaxMetDetailsYearBinding::bind)

    private val viewModel by activityViewModels<MaxMetViewModel>()

    /**
     * Reused across loads: cleared on each successful result and refilled with one value per
     * month, so the chart never mixes two years.
     */
    val averageHeartList = ArrayList<Int>()

    private val today = LocalDate.now()//当前日期
    private val dateFormat by lazy { getString(StringResources.home_calendar_year_month_format) }
    /**
     * The day whose year is shown; its month also picks which bar the chart marks after each load.
     */
    private var selectedDate = LocalDate.now()
    private val monthPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result changes the year; the returned CalendarDay's date
                // replaces selectedDate and reloads that whole year.
                selectedDate =
                    (it.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
                updateYear(selectedDate)
            }
        }

    companion object {
        fun newInstance(text: String?): MaxMetDetailsYearFragment {
            val args = Bundle()
            val fragment = MaxMetDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * updateYear starts the first load before the yearLiveData observer below is attached.
     */
    override fun init() {
        mBinding.topTitleBinding.tvDate.setOnClickListener { openMonthPicker(it) }
        mBinding.topTitleBinding.ivLeft.setOnClickListener { onPreviousYearClick(it) }
        mBinding.topTitleBinding.ivRight.setOnClickListener { onNextYearClick(it) }
        updateYear(selectedDate)
        with(mBinding.vYMWDDetailsMiddleBarChart) {
            updateLabels(3)
            setOnPointSelectedListener { index, _, _, value ->
                val selectDate =
                    selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(index.toLong())
                val localDate = DateConverter.localDateToDate(selectDate)
                mBinding.topTitleBinding.tvSelectDate.text = getString(
                    StringResources.home_calendar_year_month,
                    DateUtils2.formatDate(localDate, dateFormat)
                )
                mBinding.totalHrmView.text = NumberUtils.formatNumber(value)
            }
        }
        viewModel.yearLiveData.observeState(viewLifecycleOwner) {
            onSuccess { maxMetEntity ->
                LogUtil.d(logTag(), "heartYearDataEntity 服务端返回的数据:$maxMetEntity")
                // Uses the current selectedDate, so the twelve months always start at January of
                // the year that was requested.
                val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                val dateStr = DateConverter.localDateToDate(firstDayYear)
                // 每次加载新的年份数据前清空旧数据
                averageHeartList.clear()
                if (maxMetEntity != null) {
                    // Fills exactly twelve entries, months 0 through 11; a null entity leaves the
                    // list empty and the chart gets no bars.
                    for (i in 0..11) {
                        val date = DateUtils2.getMonthStart(DateUtils2.addMonths(dateStr, i))
                        averageHeartList.add(
                            viewModel.getMaxMetForMonth(
                                maxMetEntity.list,
                                date
                            )
                        )
                    }
                    LogUtil.d(logTag(), "heartYearDataEntity 服务端的数据和本地当天数据averageHeartList:$averageHeartList")
                }
                // Clears the month label and shows 0 until a bar is tapped, replacing the month
                // text set by updateYear.
                mBinding.topTitleBinding.tvSelectDate.text = ""
                mBinding.totalHrmView.text = NumberUtils.formatNumber(0)
                // The second argument is the zero-based month of selectedDate, so a March date
                // passes index 2.
                mBinding.vYMWDDetailsMiddleBarChart.setData(averageHeartList, selectedDate.monthValue - 1)
            }
        }
    }

    private fun openMonthPicker(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.maxMetTypeKey
        )
        monthPickerLauncher.launch(intent)
    }

    private fun onPreviousYearClick(view: View) {
        selectedDate = selectedDate.minusYears(1)
        updateYear(selectedDate)
    }

    private fun onNextYearClick(view: View) {
        selectedDate = selectedDate.plusYears(1)
        updateYear(selectedDate)
    }

    /**
     * Arrows are shown so the user can move only between the registration year and the current
     * year.
     */
    private fun updateYear(selectedDate: LocalDate) {
        val registerTimeMillis =
            SpUtils.getLong("user_info_create_time") * 1000
        val registerTime = Instant.ofEpochMilli(registerTimeMillis)
        // The registration day is taken at a fixed UTC+8 offset, while today comes from the
        // device's default zone.
        val registerDate = registerTime.atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // Branches are tried in order, so if registration and today fall in the same year both
        // arrows hide, whatever year is selected.
        when {
            //注册年份与今年相同 不能跨年
            registerDate.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear()) -> {
                mBinding.topTitleBinding.ivLeft.visibility = View.GONE
                mBinding.topTitleBinding.ivRight.visibility = View.GONE

            }

            // A year strictly between registration and now gets both arrows; for example, one year
            // after registering when three have passed.
            selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) < 0 && selectedDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
                .compareTo(registerDate.with(TemporalAdjusters.firstDayOfYear())) > 0 -> {
                mBinding.topTitleBinding.ivLeft.visibility = View.VISIBLE
                mBinding.topTitleBinding.ivRight.visibility = View.VISIBLE
            }

            // The current year or later hides the forward arrow so the user cannot move past now.
            selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) >= 0 -> {
                mBinding.topTitleBinding.ivLeft.visibility = View.VISIBLE
                mBinding.topTitleBinding.ivRight.visibility = View.GONE
            }

            // The registration year or earlier hides the back arrow so the user cannot go before
            // sign-up.
            selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(registerDate.with(TemporalAdjusters.firstDayOfYear())) <= 0 -> {
                mBinding.topTitleBinding.ivLeft.visibility = View.GONE
                mBinding.topTitleBinding.ivRight.visibility = View.VISIBLE
            }
        }

// 定义一个格式化器，设置所需的格式
        mBinding.topTitleBinding.tvDate.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Locale.ENGLISH keeps the number formatting independent of the device language.
        mBinding.topTitleBinding.tvSelectDate.text = String.format(
            Locale.ENGLISH,
            getString(StringResources.home_calendar_year_month),
            selectedDate.format(DateTimeFormatter.ofPattern(dateFormat))
        )
        // MIN and MAX times make the range cover the full first and last days of the year.
        val firstDayYear =
            selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        // The result comes back through yearLiveData, which the observer in init turns into chart
        // data.
        viewModel.loadYearData(
            DateConverter.localDateTimeToDate(firstDayYear),
            DateConverter.localDateTimeToDate(lastDayYear)
        )
    }
}
