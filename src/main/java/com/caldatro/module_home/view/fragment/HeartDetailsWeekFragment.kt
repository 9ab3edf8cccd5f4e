/*
 * Shows one week of heart-rate data as a chart, with a date bar and two summary tabs. The shown
 * week always comes from selectedDate: updateWeek turns it into a start and end instant, refreshes
 * the arrows and labels, and asks the activity-scoped HeartViewModel to fetch that range. The week
 * LiveData observer then splits the result into seven daily averages and min/max pairs, fills the
 * range and average tabs, and hands both lists to the chart. The arrows and the calendar picker
 * move selectedDate, the chart's selection callback reads it, and every week boundary depends on
 * whether weekDays starts on Sunday or Monday.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.averageRounded
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringResources

//hr心率-周界面
class HeartDetailsWeekFragment : BaseFragment(LayoutIds.fragment_heart_details_week) {
    companion object {
        /**
         * param1 is not stored, so the fragment always gets an empty argument Bundle.
         */
        fun newInstance(param1: String?): HeartDetailsWeekFragment {
            val args = Bundle()
            val fragment = HeartDetailsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Despite the name, this holds the rounded average of the loaded week's non-zero daily
     * averages, which the average tab shows. It is reset to 0 before each load.
     */
    private var selectedIndex = 0
    private val binding: FragmentHeartDetailsWeekBinding by viewBinding()
    private val viewModel by activityViewModels<HeartViewModel>()
    /**
     * Any day inside the shown week. Its week decides the fetched range, and its weekday picks the
     * chart's highlighted column.
     */
    private var selectedDate: LocalDate = LocalDate.now()  // 当前选择的日期
    /**
     * Captured once when the fragment is constructed and used as the upper bound for the arrow
     * state.
     */
    private val today = LocalDate.now()  // 当前日期
    /**
     * Holds seven entries after a successful non-null load, one per day from the week start. Other
     * classes can read it, but only this class replaces its contents.
     */
    var heartValues = arrayListOf<Int>()  // 每日心率值列表
        private set
    /**
     * Ordered weekdays. The first element decides whether every week in this class runs
     * Sunday–Saturday or Monday–Sunday.
     */
    private val weekDays = getWeekDaysFromMonday()  // 获取一周的日期
    override fun initView() {
        binding.dateBar.tvDateRange.setOnClickListener(this::onCalendarClick)
        binding.dateBar.previousWeekArrow.setOnClickListener(this::onPreviousWeekClick)
        binding.dateBar.nextWeekArrow.setOnClickListener(this::onNextWeekClick)
        binding.tabBar.rangeTab.setOnClickListener(this::onFirstTabClick)
        binding.tabBar.averageTab.setOnClickListener(this::onSecondTabClick)
        // The chart reports a column index from 0 to 6. Adding it to the week start gives the
        // tapped day, so index 2 in a Monday week is Wednesday. When isAll is true, a single value
        // is shown; otherwise the min~max span is shown.
        binding.heartChart.setOnSelectListener { index, min, max, isAll, singleData ->
            val date = (if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
                selectedDate.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SUNDAY))
            } else {
                selectedDate.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
            }).plusDays(index.toLong())
            binding.dateBar.tvSelectedDate.text =
                DateUtils2.formatDate(DateConverter.localDateToDate(date), getString(StringResources.home_DDMM))
            if (isAll) {
                binding.tvSelectedValue.text = NumberUtils.formatTwoDigits(singleData)
            } else {
                binding.tvSelectedValue.text =
                    "${NumberUtils.formatTwoDigits(min)}~${NumberUtils.formatTwoDigits(max)}"
            }
        }
        // Loads the first week. setCalendarType then matches the chart's column order to the same
        // week start.
        updateWeek(selectedDate)
        if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
            binding.heartChart.setCalendarType(1, java.time.DayOfWeek.SUNDAY)
        } else {
            binding.heartChart.setCalendarType(1, java.time.DayOfWeek.MONDAY)
        }
        viewModel.getWeekLiveData().observeState(viewLifecycleOwner) {
            onSuccess { heartBeanList ->
                val currSeletedDateStartOfDay = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
                    selectedDate.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SUNDAY))
                } else {
                    selectedDate.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                }
                val selectedDateStartOfDay = DateConverter.localDateToDate(currSeletedDateStartOfDay)
                val minMaxList = arrayListOf<Pair<Int, Int>>()
                var min = 0
                var max = 0
                // The list is cleared in place, so the list the average tab passes to the chart
                // holds the new week.
                heartValues.clear()
                selectedIndex = 0
                if (heartBeanList != null) {
                    // Day i is the week start plus i days, taken at start of day. The view model
                    // derives that day's average and (min, max) pair from the full list.
                    for (i in 0 until 7) {
                        val targetDate = DateUtils2.getStartOfDay(DateUtils2.addDays(selectedDateStartOfDay, i))
                        heartValues.add(viewModel.getWeekAverageHeartRate(heartBeanList.list, targetDate))
                        minMaxList.add(viewModel.getWeekMinMaxHeartRate(heartBeanList.list, targetDate))
                    }
                    if (heartValues.isNotEmpty()) {
                        // Days without readings come back as 0 and are left out so they don't pull
                        // the mean down; for example [70, 0, 80] averages only 70 and 80.
                        val nonZeroValues = heartValues.filter { it > 0 }  // 过滤出非0数值
                        selectedIndex = nonZeroValues.averageRounded()
                    }
                    if (minMaxList.isNotEmpty()) {
                        // The min ignores pairs whose lower bound is 0 (empty days), while the max
                        // takes every upper bound. For example (0,0), (60,90), (55,100) gives
                        // 55~100. With no data both stay 0.
                        min = minMaxList.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                        max = minMaxList.map { it.second }.maxOrNull() ?: 0
                    }
                }
                binding.tabBar.tvRangeValue.text = NumberUtils.formatTwoDigits(min) + "~" + NumberUtils.formatTwoDigits(max)
                binding.tabBar.tvAverageValue.text = NumberUtils.formatTwoDigits(selectedIndex)
                // Clears the date text that updateWeek set, because no column is selected after
                // new data arrives.
                binding.dateBar.tvSelectedDate.text = ""
                binding.tvSelectedValue.text = NumberUtils.formatTwoDigits(0)
                // The index counts from the week start: with a Monday start Monday gives 0 and
                // Sunday gives 6.
                binding.heartChart.setData(minMaxList, heartValues, weekDays.indexOf(selectedDate.dayOfWeek))
            }
        }
    }

    //下周
    private fun onNextWeekClick(view: View) {
        // Moves by one whole week. updateWeekArrows hides this arrow once the current week is
        // reached.
        selectedDate = selectedDate.plusDays(7)
        updateWeek(selectedDate)
    }

    private fun onFirstTabClick(view: View) {
        updateTabStyle(1)
        // The range tab resets the chart with an empty list of averages.
        binding.heartChart.setRest(false, ArrayList())
        binding.dateBar.tvSelectedDate.text = "--"
    }

    private fun onSecondTabClick(view: View) {
        updateTabStyle(2)
        // The average tab gives the chart the current daily averages, and the date label gets a
        // fixed time-span string.
        binding.heartChart.setRest(true, heartValues)
        binding.dateBar.tvSelectedDate.text = "00:00~00:59"
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val calendarDay =
                it.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The picked day becomes the new anchor, and updateWeek works out its whole week from
            // it.
            selectedDate = calendarDay.date
            updateWeek(selectedDate)
        }
    }

    //日历
    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The current date is sent so the picker can open on it, and the hrm type value goes under
        // the type key.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.hrmTypeKey
        )
        calendarLauncher.launch(intent)
    }

    //上周
    private fun onPreviousWeekClick(view: View) {
        selectedDate = selectedDate.minusDays(7)
        updateWeek(selectedDate)
    }

    //设置选中的类型样式
    private fun updateTabStyle(type: Int) {
        // All six labels and both backgrounds are first reset to the unselected look, so only the
        // tab chosen below ends up highlighted. Any type other than 1 or 2 leaves both tabs
        // unselected.
        binding.tabBar.tvRangeTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        binding.tabBar.tvRangeValue.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        binding.tabBar.tvRangeUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        binding.tabBar.tvAverageTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        binding.tabBar.tvAverageValue.setTextColor(ColorUtils.getColor(ColorRes2.text_000000))
        binding.tabBar.tvAverageUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_7E7E7E))
        binding.tabBar.rangeTab.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        binding.tabBar.averageTab.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        when (type) {
            1 -> {
                binding.tabBar.rangeTab.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                binding.tabBar.tvRangeTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                binding.tabBar.tvRangeValue.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                binding.tabBar.tvRangeUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }

            2 -> {
                binding.tabBar.averageTab.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                binding.tabBar.tvAverageTitle.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                binding.tabBar.tvAverageValue.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
                binding.tabBar.tvAverageUnit.setTextColor(ColorUtils.getColor(ColorRes2.text_FFFFFF))
            }

            else -> {}
        }
    }

    //设置选中日期范围显示
    private fun updateWeek(selectedDate: LocalDate) {
        // updateWeekArrows reads the selectedDate field, not this parameter. Every caller passes
        // the field, so the two agree.
        updateWeekArrows()//箭头状态变化 还受创建时间影响
        val startOfWeek = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
            // The week starts at 00:00 and ends at LocalTime.MAX on its last day. For example, a
            // Wednesday with a Monday start spans that week's Monday 00:00 to Sunday
            // 23:59:59.999999999. With a Sunday start, the end is the next-or-same Saturday.
            DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MIN))
        } else {
            DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN))
        }
        val endOfWeek = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
            DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).atTime(LocalTime.MAX))
        } else {
            DateConverter.localDateTimeToDate(selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX))
        }
        // Both ends of the range use the same localized pattern string.
        binding.dateBar.tvDateRange.text = DateUtils.formatDate(
            startOfWeek.time,
            SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
        ) + "-" + DateUtils.formatDate(
            endOfWeek.time, SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
        )
        // This text stays until data arrives; the observer then clears it.
        binding.dateBar.tvSelectedDate.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))
        // The result comes back through getWeekLiveData, which initView observes.
        viewModel.fetchWeekData(startOfWeek, endOfWeek)
    }

    //箭头状态改变
    private fun updateWeekArrows() {
        val dayOfWeekSunDay =
            if (weekDays.first().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY

        // The stored creation time is in seconds, hence the * 1000, and it is read at UTC+8 to get
        // the creation day.
        val systemCreateTimeDay =
            Instant.ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // Weeks are compared by their start day. If the account was created in the current week,
        // there is nowhere to move, so both arrows hide. Otherwise: a selected week strictly
        // between the creation week and the current week shows both arrows. A week at or after the
        // current week shows only previous. A week at or before the creation week shows only next.
        if (systemCreateTimeDay.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay)) == today.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeekSunDay
                )
            )
        ) {
            //上周和下周都不显示
            binding.dateBar.previousWeekArrow.visibility = View.GONE
            binding.dateBar.nextWeekArrow.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))) < 0 && selectedDate.with(
                TemporalAdjusters.previousOrSame(dayOfWeekSunDay)
            )
                .compareTo(systemCreateTimeDay.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))) > 0
        ) {
            //显示上周和下周箭头
            binding.dateBar.previousWeekArrow.visibility = View.VISIBLE
            binding.dateBar.nextWeekArrow.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))) >= 0
        ) {
            //上周显示，下周不显示
            binding.dateBar.previousWeekArrow.visibility = View.VISIBLE
            binding.dateBar.nextWeekArrow.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))
                .compareTo(systemCreateTimeDay.with(TemporalAdjusters.previousOrSame(dayOfWeekSunDay))) <= 0
        ) {
            //上周不显示，下周显示
            binding.dateBar.previousWeekArrow.visibility = View.GONE
            binding.dateBar.nextWeekArrow.visibility = View.VISIBLE
        }
    }
}
