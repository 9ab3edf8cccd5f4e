/*
 * Shows one year of heart-rate data as twelve monthly bars, with a header for choosing the year
 * and a summary of the range and average. The user can pick the year with the arrow buttons or
 * with the month-calendar activity. Each pick updates selectedDate and calls refreshYear, which
 * fixes arrow visibility and asks the activity-scoped HeartViewModel for that year. The observer
 * set up in initView turns the reply into per-month averages and min/max pairs for the chart. It
 * labels months from selectedDate as it is when the data arrives, so that field must still name
 * the fetched year.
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
import com.blankj.utilcode.util.ColorUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringResources

class HeartDetailsYearFragment : BaseFragment(LayoutIds.fragment_heart_details_year) {

    companion object {
        /**
         * The fragment gets an empty arguments Bundle, and the year shown starts from the current
         * date.
         */
        fun newInstance(text: String?): HeartDetailsYearFragment {
            val args = Bundle()

            val fragment = HeartDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mBinding by viewBinding(FragmentHeartDetailsYearBinding::bind)
    /**
     * Scoped to the host activity, so this HeartViewModel and its year LiveData are shared with
     * other fragments of that activity.
     */
    private val heartViewModel: HeartViewModel by activityViewModels()

    private var averageHeartRate = 0 // 平均心跳
    /**
     * The observer rebuilds this with exactly twelve entries, January first, or leaves it empty
     * when the reply is null; rest mode in onTypeTwoClick passes it to the chart as is.
     */
    var averageHeartList = arrayListOf<Int>() // 平均心跳列表
        private set

    private var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is created and used as the upper limit for year navigation.
     */
    private val currentDate = LocalDate.now()

    /**
     * Lazy because getString needs an attached context; the same pattern is used both by
     * DateUtils2 and as a DateTimeFormatter pattern.
     */
    private val dateFormat by lazy {
        getString(StringResources.home_calendar_year_month_format)
    }

    private fun showPreviousYear(view: View) {
        // Month and day are kept; minusYears and plusYears clamp February 29 to February 28 when
        // the target year is not a leap year.
        selectedDate = selectedDate.minusYears(1)
        refreshYear(selectedDate)
    }

    private fun showNextYear(view: View) {
        selectedDate = selectedDate.plusYears(1)
        refreshYear(selectedDate)
    }

    override fun initView() {
        mBinding.headerView.rollerHeaderView.setOnClickListener(this::onCalendarClick)
        mBinding.headerView.btnPre.setOnClickListener(this::showPreviousYear)
        mBinding.headerView.btnNext.setOnClickListener(this::showNextYear)

        refreshYear(selectedDate)

        mBinding.vYMWDDetailsMiddleBarChart.let {
            it.setCalendarType(3)
            mBinding.vType.btnType1.setOnClickListener(this::onTypeOneClick)
            mBinding.vType.btnType2.setOnClickListener(this::onTypeTwoClick)
            // The index is the bar's zero-based month, so index 4 maps to the first day of May of
            // the selected year, and the header shows that month.
            it.setOnSelectListener { index, min, max, isRest, restHeartRate ->
                val selectDate = selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(index.toLong())
                val dateNow = DateConverter.localDateToDate(selectDate)
                mBinding.headerView.calendar.text = getString(
                    StringResources.home_calendar_year_month,
                    DateUtils2.formatDate(dateNow, dateFormat)
                )
                // Rest mode shows the single rest value; range mode shows "min~max" for the
                // selected month.
                if (isRest) {
                    mBinding.heartRateValue.text = NumberUtils.formatNumber(restHeartRate)
                } else {
                    mBinding.heartRateValue.text =
                        getString(
                            StringResources.home_calendar_num_tilde_num,
                            NumberUtils.formatNumber(min),
                            NumberUtils.formatNumber(max)
                        )
                }
            }
        }

        val yearLiveData = heartViewModel.getYearLiveData()
        yearLiveData.observeState(viewLifecycleOwner) {
            onSuccess { heartYearDataEntity ->

                LogUtil.debugWithTag(logTag, "heartYearDataEntity 服务端返回的数据:$heartYearDataEntity")

                // Months are counted from January 1 of selectedDate, so the bars belong to
                // whatever year is selected when this callback runs.
                val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                val date = DateConverter.localDateToDate(firstDayYear)

                val minMaxHeartList = mutableListOf<Pair<Int, Int>>()
                var minHeartRate = 0
                var maxHeartRate = 0
                // The totals are reset first so that a null reply shows zeros and an empty list
                // instead of the previous year's values.
                averageHeartRate = 0
                averageHeartList.clear()
                heartYearDataEntity?.let {
                    // addMonths from January 1 followed by getMonthStart gives the first day of
                    // each month, 0 through 11.
                    for (i in 0..11) {
                        var yearDate = DateUtils2.addMonths(date, i)
                        yearDate = DateUtils2.getMonthStart(yearDate)
                        averageHeartList.add(heartViewModel.getMonthAverageHeartRate(it.list, yearDate))
                        minMaxHeartList.add(heartViewModel.getMonthMinMaxHeartRate(it.list, yearDate))
                    }

                    LogUtil.debugWithTag(
                        logTag,
                        "heartYearDataEntity 服务端的数据和本地当天数据averageHeartList:$averageHeartList"
                    )
                    LogUtil.debugWithTag(
                        logTag,
                        "heartYearDataEntity 服务端的数据和本地当天数据minMaxHeartList:$minMaxHeartList"
                    )

                    // When today has data, the summary is recomputed from the monthly values;
                    // otherwise the totals the reply already carries are shown as they are.
                    val hasCurrentDayData = heartViewModel.hasTodayData()
                    if (hasCurrentDayData) {

                        if (averageHeartList.isNotEmpty()) {
                            // Months with no data hold 0 and are dropped, so monthly averages of
                            // [0, 70, 80, 0, …] give 75.
                            averageHeartRate = averageHeartList.filter {
                                it > 0
                            }.averageRounded()
                        }

                        if (minMaxHeartList.isNotEmpty()) {
                            // Zero minima are skipped so empty months do not pull the minimum to
                            // 0; the maximum needs no filter. For the pairs (0,0), (55,120) and
                            // (60,110) the result is 55~120.
                            minHeartRate = minMaxHeartList.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                            maxHeartRate = minMaxHeartList.map { it.second }.maxOrNull() ?: 0
                        }
                    } else {
                        averageHeartRate = it.total.averageHeartRate
                        minHeartRate = it.total.minHeartRate
                        maxHeartRate = it.total.maxHeartRate
                    }
                }

                mBinding.vType.heartRateRange.text =
                    getString(
                        StringResources.home_calendar_num_tilde_num,
                        NumberUtils.formatNumber(minHeartRate),
                        NumberUtils.formatNumber(maxHeartRate)
                    )
                mBinding.vType.heartRateAverage.text = NumberUtils.formatNumber(averageHeartRate)

                // The header month and the bar value stay blank or 0 until a bar is selected.
                mBinding.headerView.calendar.text = ""
                mBinding.heartRateValue.text = NumberUtils.formatNumber(0)
                // The last argument is the zero-based month to highlight, for example 7 for
                // August, which matches the index in the select listener.
                mBinding.vYMWDDetailsMiddleBarChart.setData(
                    minMaxHeartList.toMutableList(),
                    averageHeartList,
                    selectedDate.monthValue - 1
                )
            }
        }
    }

    /**
     * All views are reset to the unselected colours first, then only the chosen group is
     * highlighted; a type other than 1 or 2 leaves everything unselected.
     */
    private fun updateTypeSelection(type: Int) {
        mBinding.vType.heartRateAverageIcon.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.vType.heartRateRange.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        mBinding.vType.trendIcon.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.vType.heartRateAverageFlat.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.vType.heartRateAverage.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        mBinding.vType.emptyTextView.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.vType.btnType1.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        mBinding.vType.btnType2.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)

        when (type) {
            1 -> {
                mBinding.vType.btnType1.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.vType.heartRateAverageIcon.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.vType.heartRateRange.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.vType.trendIcon.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }

            2 -> {
                mBinding.vType.btnType2.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.vType.heartRateAverageFlat.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.vType.heartRateAverage.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.vType.emptyTextView.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }
        }
    }

    private fun onTypeOneClick(view: View) {
        updateTypeSelection(1)
        // Range mode takes no average data, so an empty list is passed.
        mBinding.vYMWDDetailsMiddleBarChart.setRest(false, arrayListOf())
        mBinding.headerView.calendar.text = "--"
    }

    private fun onTypeTwoClick(view: View) {
        updateTypeSelection(2)
        // Rest mode draws the monthly averages from the last reply.
        mBinding.vYMWDDetailsMiddleBarChart.setRest(true, averageHeartList)
        mBinding.headerView.calendar.text = getString(StringResources.home_calendar_year_month, "--")
    }

    /**
     * Registered as a property initializer, because registerForActivityResult has to be called
     * before the fragment is started.
     */
    private val monthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCalendarResult(it)
    }

    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked day comes back under the same key that onCalendarClick used to send the
            // current date.
            val calendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            val newDate = calendarDay.date
            // The whole picked date is kept, so its month becomes the highlighted bar once the
            // year's data arrives.
            selectedDate = newDate
            refreshYear(selectedDate)
        }
    }

    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // LocalDate is Serializable, so it can be sent as an Intent extra.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.hrmTypeKey)
        monthLauncher.launch(intent)
    }

    private fun refreshYear(selectedDate: LocalDate) {

        // The stored registration time is in seconds, so it is multiplied by 1000 for epoch
        // milliseconds and read at a fixed UTC+8 offset.
        val userRegistrationTime = SpUtils.getLong("user_info_create_time")
        val userRegistrationDate =
            Instant.ofEpochMilli(userRegistrationTime * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // Year navigation is limited to the range between the registration year and the current year
        if (userRegistrationDate.with(TemporalAdjusters.firstDayOfYear()) == currentDate.with(TemporalAdjusters.firstDayOfYear())) {
            // If the user registered in the current year, there is no other year to go to, so both
            // arrows are hidden.
            mBinding.headerView.btnPre.visibility = View.GONE
            mBinding.headerView.btnNext.visibility = View.GONE
        } else {
            // With registration in year R and the current year R+2: at R+1 both arrows show, at
            // R+2 only "previous" shows, and at R only "next" shows. Years are compared by their
            // January 1 dates.
            if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) < currentDate.with(TemporalAdjusters.firstDayOfYear()) &&
                selectedDate.with(TemporalAdjusters.firstDayOfYear()) > userRegistrationDate.with(TemporalAdjusters.firstDayOfYear())
            ) {
                mBinding.headerView.btnPre.visibility = View.VISIBLE
                mBinding.headerView.btnNext.visibility = View.VISIBLE
            } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) >= currentDate.with(TemporalAdjusters.firstDayOfYear())) {
                mBinding.headerView.btnPre.visibility = View.VISIBLE
                mBinding.headerView.btnNext.visibility = View.GONE
            } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) <= userRegistrationDate.with(TemporalAdjusters.firstDayOfYear())) {
                mBinding.headerView.btnPre.visibility = View.GONE
                mBinding.headerView.btnNext.visibility = View.VISIBLE
            }
        }
        mBinding.headerView.rollerHeaderView.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Locale.ENGLISH keeps any digits that String.format itself produces Western.
        mBinding.headerView.calendar.text = String.format(
            Locale.ENGLISH, getString(StringResources.home_calendar_year_month),
            selectedDate.format(DateTimeFormatter.ofPattern(dateFormat))
        )

        // The request covers the whole year, from 00:00 on January 1 to the last nanosecond of
        // December 31.
        val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        val startTime = DateConverter.localDateTimeToDate(firstDayYear)
        val endTime = DateConverter.localDateTimeToDate(lastDayYear)

        // No value is returned; the result comes back through the year LiveData observed in
        // initView.
        heartViewModel.fetchYearData(startTime, endTime)
    }
}
