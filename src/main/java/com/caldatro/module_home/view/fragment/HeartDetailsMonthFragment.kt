/*
 * Shows one month of heart-rate history as a per-day bar chart with a range summary and an average
 * summary. The selected month drives everything: refreshMonth updates the date bar and the month
 * buttons, then asks the activity-scoped HeartViewModel for that month's records. The observer set
 * up in init turns the result into per-day average and min/max lists and passes them to the chart
 * and the tab labels. The month changes through the previous and next buttons or through a
 * calendar activity whose result sets selectedDate and calls refreshMonth again. averageHeartList
 * is shared by the observer, the average tab and getAverageHeartList, so it always holds the most
 * recently loaded month.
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
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringResources
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class HeartDetailsMonthFragment : BaseFragment(LayoutIds.fragment_heart_details_month) {


    private val mBinding by viewBinding(FragmentHeartDetailsMonthBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares one HeartViewModel with any other
     * fragment of that activity, and fetchMonthData results come back through its month live data.
     */
    private val viewModel by activityViewModels<HeartViewModel>()

    /**
     * Only the month of this date selects what is fetched. Its day-of-month is passed to the chart
     * as a zero-based index when the data is set.
     */
    private var selectedDate: LocalDate = LocalDate.now()


    /**
     * Rounded mean of the days with a positive average, reset to 0 before each load.
     */
    private var averageHeart = 0

    /**
     * Captured once when the fragment is created and used as the upper bound for month navigation.
     */
    private val todayDate = LocalDate.now()

    /**
     * Holds one entry per day of the displayed month, with index 0 as the 1st. It is cleared and
     * refilled on every successful load.
     */
    private val averageHeartList = arrayListOf<Int>()

    /**
     * Returns the list instance itself, not a copy, so callers see it change after the next load.
     */
    fun getAverageHeartList() = averageHeartList

    // 注册一个 ActivityResultLauncher 来处理选择日期结果
    private val selectDateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result changes the month. A cancelled picker keeps the current
                // selection.
                val intent = result.data
                val calendarDay =
                    intent?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                this.selectedDate = calendarDay.date
                refreshMonth(this.selectedDate)
            }
        }

    companion object {

        fun newInstance(text: String?): HeartDetailsMonthFragment {
            val args = Bundle().apply {
                putString("text", text)
            }
            val fragment = HeartDetailsMonthFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
    /**
     * Chooses button visibility in a fixed order. If the account was created in the current month,
     * both buttons are hidden whatever is selected. Otherwise, a month strictly between the
     * creation month and the current month shows both buttons, the current month or later shows
     * only previous, and the creation month or earlier shows only next. For example, with the
     * account created three months ago: selecting that month shows next only, one month ago shows
     * both, and this month shows previous only.
     */
    fun refreshMonth(selectDate: LocalDate) {
        // 获取用户创建时间（秒）
        val storedCreateTimeSeconds =
            SpUtils.getLong("user_info_create_time")

        // 将秒转换为毫秒
        val storedCreateTimeMillis = storedCreateTimeSeconds * 1000

        // 使用 Instant 类将毫秒时间戳转换为 LocalDate
        val storedCreateTime =
            Instant.ofEpochMilli(storedCreateTimeMillis).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // 创建月份即为本月
        if (storedCreateTime.with(TemporalAdjusters.firstDayOfMonth()) == todayDate.with(
                TemporalAdjusters.firstDayOfMonth()
            )
        ) {
            // When creation and today share a month, only one month can hold data, so navigation
            // is removed entirely.
            mBinding.layoutDateBar.btnPrevious.visibility = View.GONE
            mBinding.layoutDateBar.btnNext.visibility = View.GONE
        } else if (selectDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(todayDate.with(TemporalAdjusters.firstDayOfMonth())) < 0 && selectDate.with(
                TemporalAdjusters.firstDayOfMonth()
            )
                .compareTo(storedCreateTime.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            //所选月份早于本月且晚于创建月份
            mBinding.layoutDateBar.btnPrevious.visibility = View.VISIBLE
            mBinding.layoutDateBar.btnNext.visibility = View.VISIBLE
        } else if (selectDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(todayDate.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            mBinding.layoutDateBar.btnPrevious.visibility = View.VISIBLE
            mBinding.layoutDateBar.btnNext.visibility = View.GONE
        } else if (selectDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(storedCreateTime.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            mBinding.layoutDateBar.btnPrevious.visibility = View.GONE
            mBinding.layoutDateBar.btnNext.visibility = View.VISIBLE
        }

        // The month label and the selected-date label both use formatting patterns read from
        // string resources.
        mBinding.layoutDateBar.tvMonth.text =
            selectDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))

        mBinding.layoutDateBar.tvSelectedDate.text =
            selectDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        // 设置为一个月的第一天的起始时间和最后一天的结束时间
        val firstDayOfMonth = selectDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        // LocalTime.MAX makes the range run to the last instant of the final day, so that day's
        // records are included.
        val lastDayOfMonth = selectDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)

        val historyStart = DateConverter.localDateTimeToDate(firstDayOfMonth)
        val historyEnd = DateConverter.localDateTimeToDate(lastDayOfMonth)

        // The result arrives asynchronously through the month live data observed in init, not as a
        // return value.
        viewModel.fetchMonthData(historyStart, historyEnd)

    }

    /**
     * Registers the listeners, loads the initial month, sets up the chart and tabs, and then
     * starts observing the month data.
     */
    override fun init() {
        mBinding.layoutDateBar.tvMonth.setOnClickListener {
            //日历方法
            // 创建一个 Intent 来启动 SelectMonthCalendarActivity
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // 将 selectedDate 作为 Intent 的 extra 传递给 SelectMonthCalendarActivity
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            // Along with the current date, the picker receives the heart-rate type key under
            // dateTypeKey.
            intent.putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.hrmTypeKey
            )
            // 启动 SelectMonthCalendarActivity
            selectDateLauncher.launch(intent)
        }
        // Each button steps exactly one month. refreshMonth then re-evaluates which buttons remain
        // visible.
        mBinding.layoutDateBar.btnPrevious.setOnClickListener {
            //上一月
            selectedDate = selectedDate.minusMonths(1)
            refreshMonth(selectedDate)

        }

        mBinding.layoutDateBar.btnNext.setOnClickListener {
            //下一月
            selectedDate = selectedDate.plusMonths(1)
            refreshMonth(selectedDate)
        }
        refreshMonth(selectedDate)

        mBinding.vYMWDDetailsMiddleBarChart.setCalendarType(2)

        // The range tab resets the chart with an empty list and shows a placeholder in the date
        // label.
        mBinding.layoutTab.tabRange.setOnClickListener {
            setTabStyle(1)
            mBinding.vYMWDDetailsMiddleBarChart.setRest(false, arrayListOf<Int>())
            mBinding.layoutDateBar.tvSelectedDate.text = "--"
        }
        // The average tab hands the chart the same list instance that the observer fills.
        mBinding.layoutTab.tabAverage.setOnClickListener {
            setTabStyle(2)
            mBinding.vYMWDDetailsMiddleBarChart.setRest(true, averageHeartList)
            mBinding.layoutDateBar.tvSelectedDate.text = "00:00~00:59"
        }

        // position is a zero-based offset from the 1st of the selected month, so position 4 maps
        // to the 5th day. A full selection shows the average; otherwise the min~max pair is shown.
        mBinding.vYMWDDetailsMiddleBarChart.setOnSelectListener { position, min, max, isSelectAll, avg ->
            val calendarDay =
                selectedDate.with(TemporalAdjusters.firstDayOfMonth()).plusDays(position.toLong())

            val date = DateConverter.localDateToDate(calendarDay)

            mBinding.layoutDateBar.tvSelectedDate.text =  DateUtils2.formatDate(date,getString(StringResources.home_DDMM))

            if (isSelectAll){
                mBinding.tvSelectValue.text = NumberUtils.formatNumber(avg)
            }else{
                mBinding.tvSelectValue.text = "${NumberUtils.formatNumber(min)}~${NumberUtils.formatNumber(max)}"
            }

        }

        // Rebuilds every derived value from scratch on each success, so nothing carries over from
        // the previous month.
        viewModel.getMonthLiveData().observeState(viewLifecycleOwner) {
            onSuccess { healthData ->

                // 当月1号
                val firstDayOfMonth = selectedDate.with(TemporalAdjusters.firstDayOfMonth())

                val firstDayDate = DateConverter.localDateToDate(firstDayOfMonth)

                val minMaxHeartList = arrayListOf<Pair<Int, Int>>()


                // This is the length of the month (28 to 31), which sets how many per-day entries
                // are built. month is the month number from 1 to 12.
                val dayOfMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val month = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value

                // Both start at 0, so a null result or empty data shows "0~0".
                var min = 0
                var max = 0

                averageHeartList.clear()
                averageHeart = 0
                healthData?.apply {

                    for (i in 0 until dayOfMonth) {

                        // Each day is identified by its start-of-day time, offset i days from the
                        // 1st. The view model then derives that day's values from the whole month
                        // list.
                        val date = DateUtils2.getStartOfDay(DateUtils2.addDays(firstDayDate, i))

                        averageHeartList.add(
                            viewModel.getWeekAverageHeartRate(
                                this.list,
                                date
                            )
                        )
                        minMaxHeartList.add(
                            viewModel.getWeekMinMaxHeartRate(
                                this.list,
                                date
                            )
                        )

                    }
                    // Days with a zero average are excluded from the monthly mean. For example,
                    // daily averages [70, 0, 80] give 75 instead of 50.
                    if (averageHeartList.isNotEmpty()){
                        averageHeart = averageHeartList.filter {
                            it>0
                        }.averageRounded()
                    }
                    // The min ignores non-positive firsts, so days without data do not pull it
                    // down to 0. The max needs no filter, because 0 never exceeds a real value.
                    // For example, pairs (0,0), (60,110) and (55,98) give 55~110.
                    if (minMaxHeartList.isNotEmpty()){
                        min = minMaxHeartList.filter {
                            it.first >0
                        }.map {
                            it.first
                        }.minOrNull() ?: 0

                        max = minMaxHeartList.map {
                            it.second
                        }.maxOrNull() ?: 0
                    }


                }

                mBinding.layoutTab.tvRangeValue.text = "${NumberUtils.formatNumber(min)}~${NumberUtils.formatNumber(max)}"
                mBinding.layoutTab.tvAverageValue.text = NumberUtils.formatNumber(averageHeart)

                // After each load, the per-bar selection readout is cleared, so stale text from
                // the previous month does not remain.
                mBinding.layoutDateBar.tvSelectedDate.text = ""
                mBinding.tvSelectValue.text = NumberUtils.formatNumber(0)
                mBinding.vYMWDDetailsMiddleBarChart.setMonthLabels(month, dayOfMonth)
                // The chart receives both lists in day order, plus the selected date's day as a
                // zero-based index.
                mBinding.vYMWDDetailsMiddleBarChart.setData(minMaxHeartList, averageHeartList, selectedDate.dayOfMonth - 1)

                LogUtil.debugWithTag(tag(),"minMaxHeartList= ${minMaxHeartList}   averageHeartList=${averageHeartList}")


            }
        }
    }

    /**
     * Resets both tabs to the unselected style, then highlights tab 1 (range) or tab 2 (average).
     * Any other value leaves both tabs unselected.
     */
    fun setTabStyle(type: Int) {
        mBinding.layoutTab.tvRangeTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.layoutTab.tvRangeValue.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        mBinding.layoutTab.tvRangeUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))

        mBinding.layoutTab.tvAverageTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        mBinding.layoutTab.tvAverageValue.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        mBinding.layoutTab.tvAverageUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))

        mBinding.layoutTab.tabRange.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        mBinding.layoutTab.tabAverage.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        when (type) {
            1 -> {
                mBinding.layoutTab.tabRange.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.layoutTab.tvRangeTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.layoutTab.tvRangeValue.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.layoutTab.tvRangeUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }
            2 -> {
                mBinding.layoutTab.tabAverage.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.layoutTab.tvAverageTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.layoutTab.tvAverageValue.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                mBinding.layoutTab.tvAverageUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }
        }

    }
}
