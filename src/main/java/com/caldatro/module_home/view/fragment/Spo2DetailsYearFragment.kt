/*
 * Shows one year of SpO2 readings as a twelve-month chart, with the lowest and highest values
 * summarised above it. The year changes through the previous and next buttons, or through a date
 * picked in SelectMonthCalendarActivity. Each of these sets selectedDate and calls updateForDate,
 * which sets the buttons and the year label and asks the activity-scoped Spo2ViewModel to load
 * that whole year. The observer in initData reduces the loaded list to one summary per month with
 * summarizeMonth and fills the summary views and the chart. The chart's selection listener then
 * rewrites the month title and the range text for the chosen bar.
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
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBinding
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
import java.time.temporal.TemporalAdjusters

class Spo2DetailsYearFragment : BaseFragment(LayoutIds.fragment_spo2_details_year) {

    private val mBinding: FragmentSpo2DetailsYearBinding by viewBinding(FragmentSpo2DetailsYearBinding::bind)

    private val viewModel: Spo2ViewModel by activityViewModels()

    private val dateFormat: String by lazy { getString(StringResources.home_calendar_year_month_format) }

    /**
     * Only the year and month of selectedDate are used: the year picks the range to load and the
     * month picks the highlighted bar. today is fixed when the fragment is created.
     */
    private var selectedDate = LocalDate.now()
    private val today = LocalDate.now()
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCalendarResult(it)
        }

    private fun openCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)

        // The calendar receives the current date so it can open on it, and the type key marks the
        // request as SpO2.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.spo2TypeKey)

        resultLauncher.launch(intent)
    }

    private fun showPreviousYear(view: View) {
        // minusYears keeps the month and day, so the highlighted month stays the same; 29 February
        // becomes 28 February.
        selectedDate = selectedDate.minusYears(1)
        updateForDate(selectedDate)
    }

    private fun showNextYear(view: View) {
        selectedDate = selectedDate.plusYears(1)
        updateForDate(selectedDate)
    }

    /**
     * State changes only on RESULT_OK; a cancelled pick leaves the shown year as it was.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val date =
                result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = date.date
            updateForDate(selectedDate)
        }
    }

    override fun initData() {

        mBinding.layoutDateTitle.tvDate.setOnClickListener { openCalendar(it) }

        mBinding.layoutDateTitle.btnPrevious.setOnClickListener { showPreviousYear(it) }
        mBinding.layoutDateTitle.btnNext.setOnClickListener { showNextYear(it) }

        updateForDate(selectedDate)

        mBinding.vYMWDDetailsSpo2Chart.initChart(3)

        mBinding.vYMWDDetailsSpo2Chart.setOnSelectListener { index, minValue, maxValue, date ->
            mBinding.layoutDateTitle.tvMonth.text =
                getString(StringResources.home_calendar_year_month, DateUtils2.formatYearMonth(date))
            // A minimum of zero or less counts as a month without readings, so the default range
            // text is shown instead of "0%~0%".
            if (minValue > 0) {
                mBinding.tvSpo2Range.text =
                    getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(minValue),
                    ) +
                            getString(StringResources.home_default_tilde) +
                            getString(
                                StringResources.common_percent_value,
                                NumberUtils.formatNumber(maxValue),
                            )
            } else {
                mBinding.tvSpo2Range.text = getString(StringResources.home_default_scope_value)
            }
        }

        viewModel.getYearDetailsData().observeState(viewLifecycleOwner) {
            onSuccess { data ->
                if (data != null) {
                    // An empty list is passed on to summarizeMonth so it can treat every month as
                    // empty but for today's local readings.
                    val showEmpty = data.list.size == 0
                    // Index 0 holds January and index 11 holds December; each Triple comes
                    // straight from summarizeMonth.
                    val summaries = ArrayList<Triple<Int, Int, Int>>()

                    val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                    val firstDayOfYear = DateConverter.localDateToDate(firstDayYear)

                    // addMonths moves from January 1 by index months, and getMonthStart snaps the
                    // result to the first of that month.
                    for (index in 0 until 12) {
                        summaries.add(
                            viewModel.summarizeMonth(
                                data.list,
                                DateUtils2.getMonthStart(
                                    DateUtils2.addMonths(firstDayOfYear, index),
                                ), showEmpty,
                            ),
                        )
                    }

                    // Months whose minimum is zero are skipped, so firsts of 0, 95 and 97 give 95;
                    // when every month is zero, min falls back to 0.
                    val min = summaries.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                    val max = summaries.maxByOrNull { it.second }?.second ?: 0
                    // The month title and range text are reset until a bar is selected.
                    mBinding.layoutDateTitle.tvMonth.text = ""
                    mBinding.tvSpo2Range.text =
                        getString(StringResources.home_default_scope_value)
                    mBinding.layoutSpo2Summary.tvMinValue.text =
                        getString(
                            StringResources.common_percent_value,
                            NumberUtils.formatNumber(min),
                        )
                    mBinding.layoutSpo2Summary.tvMaxValue.text = getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(max),
                    )
                    // The month of selectedDate chooses the highlighted bar, so March gives index
                    // 2.
                    mBinding.vYMWDDetailsSpo2Chart.setData(summaries, selectedIndex = selectedDate.monthValue - 1)
                }
            }
        }
    }

    private fun updateForDate(date: LocalDate) {

        // creation time is stored in seconds
        val created = Instant.ofEpochMilli(
            SpUtils.getLong("user_info_create_time") * 1000,
        )
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        // Branches are tested in order and only the first match applies. If the account was
        // created in the current year, both buttons are hidden whatever date is shown. Otherwise,
        // with the account created three years ago, the year before this one shows both buttons,
        // this year shows only previous, and the creation year shows only next.
        when {
            created.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear()) -> {
                mBinding.layoutDateTitle.btnPrevious.visibility = View.GONE
                mBinding.layoutDateTitle.btnNext.visibility = View.GONE
            }
            date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) < 0 && date
                .with(TemporalAdjusters.firstDayOfYear())
                .compareTo(created.with(TemporalAdjusters.firstDayOfYear())) > 0 -> {
                mBinding.layoutDateTitle.btnPrevious.visibility = View.VISIBLE
                mBinding.layoutDateTitle.btnNext.visibility = View.VISIBLE
            }
            // Any year at or after the current year is matched here, including a later year picked
            // in the calendar.
            date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) >= 0 -> {
                mBinding.layoutDateTitle.btnPrevious.visibility = View.VISIBLE
                mBinding.layoutDateTitle.btnNext.visibility = View.GONE
            }
            // Any year at or before the account's creation year is matched here, so the user
            // cannot step back past it.
            date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(created.with(TemporalAdjusters.firstDayOfYear())) <= 0 -> {
                mBinding.layoutDateTitle.btnPrevious.visibility = View.GONE
                mBinding.layoutDateTitle.btnNext.visibility = View.VISIBLE
            }
        }

        mBinding.layoutDateTitle.tvDate.text =
            date.format(DateTimeFormatter.ofPattern("yyyy"))

        // LocalTime.MIN and LocalTime.MAX bound the whole year, from January 1 at midnight to the
        // last instant of December 31, even though the variables below are named for a month.
        val firstDayYear = date.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = date.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        val monthStart = DateConverter.toDate(firstDayYear)
        val monthEnd = DateConverter.toDate(lastDayYear)
        viewModel.loadSpo2Details(monthStart, monthEnd)
    }

    companion object FragmentFactory {
        /**
         * The text argument is stored in the fragment's arguments under the key "text".
         */
        fun newInstance(text: String?): Spo2DetailsYearFragment {
            val fragment = Spo2DetailsYearFragment()
            val bundle = Bundle()
            bundle.putString("text", text)
            fragment.arguments = bundle
            return fragment
        }
    }
}
