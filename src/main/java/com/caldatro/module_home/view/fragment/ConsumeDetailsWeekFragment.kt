/*
 * Shows one week of daily calorie values as a chart, along with total, maximum, average and
 * reach-day figures. The week is chosen with the previous/next buttons or a calendar screen. Every
 * way of changing the week sets selectedDate and goes through showWeek, which updates the buttons
 * and range label, stores dateRange and asks the shared ConsumeViewModel to load that week. The
 * LiveData observer registered in setupViews then rebuilds seven per-day values from the loaded
 * list, derives the figures and feeds the chart. The first entry of weekDays decides everywhere
 * whether a week starts on Sunday or Monday.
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
import app.resources.LayoutIds
import app.resources.StringResources
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import daterange.DateRangeUtils
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class ConsumeDetailsWeekFragment :
    BaseFragment(LayoutIds.fragment_consume_details_week) {
    private val binding by viewBinding(FragmentConsumeDetailsWeekBinding::bind)
    /**
     * Scoped to the host activity, so this view model and the state it loads are shared with the
     * activity and anything else scoped to it.
     */
    private val viewModel: ConsumeViewModel by activityViewModels()

    companion object {
        // The "text" value is put into the arguments bundle; nothing in this class reads it back.
        fun newInstance(text: String?): ConsumeDetailsWeekFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = ConsumeDetailsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Any day inside the displayed week; its week decides what is loaded, and its weekday picks
     * the highlighted chart bar.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    /**
     * Fixed when the fragment object is created, so the week buttons compare against that day even
     * if the fragment lives past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Start and end of the week last requested by showWeek; the observer uses it to tell whether
     * today lies in the shown week. Null until showWeek first runs.
     */
    private var dateRange: Pair<Date, Date>? = null
    /**
     * Its first element picks the week start, Sunday or else Monday, in every calculation here,
     * and indexOf on it turns a weekday into the chart bar index.
     */
    private val weekDays = getWeekDaysFromMonday()

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCalendarResult(result) }

    /**
     * Passes the current selectedDate so the picker opens on it, plus the type key that
     * SelectMonthCalendarActivity reads.
     */
    private fun openCalendarPicker(view: View) {
        activityLauncher.launch(Intent(context, SelectMonthCalendarActivity::class.java).apply {
            putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepTypeKey)
        })
    }


    /**
     * Moving by exactly seven days keeps the same weekday, so the highlighted bar stays on the
     * same day of the new week.
     */
    private fun showPreviousWeek(view: View) {
        selectedDate = selectedDate.minusDays(7)
        showWeek(selectedDate)
    }

    private fun showNextWeek(view: View) {
        selectedDate = selectedDate.plusDays(7)
        showWeek(selectedDate)
    }

    /**
     * Cancelled results leave the current week untouched; on success the picked day becomes
     * selectedDate and its week is loaded.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            selectedDate = (result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
            showWeek(selectedDate)
        }
    }

    override fun setupViews() {
        binding.dateSelector.dateRangeText.setOnClickListener { openCalendarPicker(it) }
        binding.dateSelector.previousButton.setOnClickListener { showPreviousWeek(it) }
        binding.dateSelector.nextButton.setOnClickListener { showNextWeek(it) }

        // 初始化显示
        showWeek(selectedDate)

        // initChart(1) runs here once and again, with an explicit week start, on every successful
        // data update below.
        binding.stepYMWDDetailsChart.apply {
            initChart(1)
            // Tapping a bar replaces the summary labels with that bar's date in day-month form and
            // its value truncated to one decimal.
            setOnSelectListener { _, value, date ->
                binding.dateSelector.selectedDateText.text = DateUtils2.formatDate(
                    date, getString(StringResources.home_DDMM)
                )
                binding.valueText.text = NumberUtils.formatNumber((value).truncateOneDecimal())
            }
        }
        // Only the success state is handled; being tied to viewLifecycleOwner, the observer stops
        // when the view is destroyed.
        viewModel.getStepDetailsLiveData().observeState(viewLifecycleOwner) {
            onSuccess { data ->

                val distances = mutableListOf<Pair<Number, Date>>()
                // Same week start that showWeek computes: with a Monday start a Wednesday gives
                // the Monday two days earlier, with a Sunday start it gives the Sunday three days
                // earlier.
                val newWeekDays =
                    if (weekDays.first().value == DayOfWeek.SUNDAY.value) selectedDate.with(
                        TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)
                    ) else selectedDate.with(
                        TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
                    )
                val convertKcalD = DateConverter.localDateToDate(newWeekDays)
                var totalKcal = 0f
                var avgKcal = 0f
                var maxKcal = 0f
                var kcalReachDay = 0


                // With null data nothing is filled, so distances stays empty, every figure stays 0
                // and the chart receives an empty list.
                data?.let {
                    // One entry per day, start day plus 0 to 6, each looked up by the start of
                    // that day and returned as a value-and-date Pair.
                    repeat(7) { index ->
                        val date = DateUtils2.addDays(convertKcalD, index)
                        val distance = viewModel.getDayKcal(data.list, DateUtils2.getStartOfDay(date))
                        distances.add(distance)

                    }
                    totalKcal = data.total.totalKcal
                    avgKcal = data.total.avgKcal

                    // Figures come from the seven day values: for 0, 200, 0, 400, 0, 0, 0 the
                    // total is 600, the maximum 400 and the average 300, since only non-zero days
                    // count toward the average.
                    if (distances.isNotEmpty()) {
                        val max = distances.map { it.first.toFloat() }
                        maxKcal = max.maxOrNull() ?: 0f
                        totalKcal = max.sum()
                        avgKcal = max.filter { it > 0f }.average().toFloat()
                        // The stored reach-day count gains one only when the view model reports
                        // today's target met and today lies inside dateRange; a stored 2 shows as
                        // 3 for the current week but stays 2 for a past week.
                        kcalReachDay = if (viewModel.isTodayKcalReached()) {
                            if (DateRangeUtils.containsToday(dateRange?.first, dateRange?.second)) {
                                data.total.kcalReachDay + 1
                            } else {
                                data.total.kcalReachDay + 0
                            }
                        } else {
                            data.total.kcalReachDay + 0
                        }
                    }else{
                        kcalReachDay = 0
                    }
                }
                // Shadows the loaded data from here on; it keeps only days with a non-zero value
                // and serves just to detect an empty week.
                val data = distances.filter { it.first.toFloat() != 0f }

                // A week with no non-zero day and a zero total shows dashes for reach days and the
                // bar value, and the other figures go through the dash-or-number helpers without
                // grouping.
                if (data.isEmpty() && totalKcal == 0f) {
                    binding.statsLayout.totalText.text = ((totalKcal).truncateOneDecimal()).floatOrDash()
                    binding.statsLayout.maxText.text = (maxKcal.toInt()).intOrDash()
                    binding.statsLayout.averageText.text = ((avgKcal).truncateOneDecimal()).floatOrDash()
                    binding.statsLayout.reachDaysText.text = "--"
                    binding.dateSelector.selectedDateText.text = ""
                    binding.valueText.text = "--"
                } else {
                    binding.statsLayout.totalText.text =
                        ((totalKcal).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    binding.statsLayout.maxText.text =
                        ((maxKcal).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    binding.statsLayout.averageText.text =
                        ((avgKcal).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    binding.statsLayout.reachDaysText.text = kcalReachDay.toString()
                    binding.dateSelector.selectedDateText.text = ""
                    binding.valueText.text = NumberUtils.formatNumber(0)
                }

                // Uses the same week start as the seven dates in distances, so each bar lines up
                // with its date.
                if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
                    binding.stepYMWDDetailsChart.initChart(1, DayOfWeek.SUNDAY)
                } else {
                    binding.stepYMWDDetailsChart.initChart(1, DayOfWeek.MONDAY)
                }

                // The selected index counts from the week start: with a Monday start Monday gives 0,
                // Wednesday 2 and Sunday 6.
                binding.stepYMWDDetailsChart.setData(distances.map { it.first to it.second }, UserInfoManager.getInstance().getKcalTarget(), selectedIndex = weekDays.indexOf(selectedDate.dayOfWeek) )
            }
        }


    }

    /**
     * Sets the previous/next buttons from three week starts: the week of the account creation time
     * (stored in seconds, read at UTC+8), the week of today and the week of selectedDate. Branches
     * are checked in order, so an account created this week hides both buttons whatever is
     * selected. With creation three weeks back: selecting last week shows both, this week shows
     * previous only, the creation week shows next only.
     */
    private fun updateWeekButtons() {
        // 获取每周的第一天（周日或周一）
        val firstDayOfWeek =
            if (weekDays.first().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY

        // 获取用户创建日期（转换为 LocalDate）
        val onset =
            Instant.ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // 获取开始日期和今天所在周的第一天
        val startDateOfWeek = onset.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val todayOfWeek = today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val currentOrSame =
            selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))

        // Any date not strictly between the creation week and today's week satisfies one of the
        // last two conditions, so some branch always applies.
        when {
            // 如果开始日期和今天所在周相同，隐藏前一周和下一周按钮
            startDateOfWeek == todayOfWeek -> {
                binding.dateSelector.previousButton.visibility = View.GONE
                binding.dateSelector.nextButton.visibility = View.GONE
            }
            // 如果当前选择周在创建日期和今天之间，显示前一周和下一周按钮
            currentOrSame < todayOfWeek && currentOrSame > startDateOfWeek -> {
                binding.dateSelector.previousButton.visibility = View.VISIBLE
                binding.dateSelector.nextButton.visibility = View.VISIBLE
            }
            // 如果当前选择周大于或等于今天，显示前一周按钮，隐藏下一周按钮
            currentOrSame >= todayOfWeek -> {
                binding.dateSelector.previousButton.visibility = View.VISIBLE
                binding.dateSelector.nextButton.visibility = View.GONE
            }
            // 如果当前选择周小于或等于创建日期，显示下一周按钮，隐藏前一周按钮
            currentOrSame <= startDateOfWeek -> {
                binding.dateSelector.previousButton.visibility = View.GONE
                binding.dateSelector.nextButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Bounds run from the start of Sunday to the end of Saturday, or otherwise from the start of
     * Monday to the end of Sunday, around the given date.
     */
    private fun showWeek(selectedDate: LocalDate) {

        // Reads the selectedDate field rather than this parameter; every caller passes that field,
        // so both agree.
        updateWeekButtons()


        // 获取周的开始和结束日期
        val date1 = (if (weekDays.first().value == DayOfWeek.SUNDAY.value) selectedDate.with(
            TemporalAdjusters.previousOrSame(
                DayOfWeek.SUNDAY
            )
        ) else selectedDate.with(
            TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
        )).atTime(LocalTime.MIN)
        val startDateOfWeek = DateConverter.localDateTimeToDate(date1)

        // Ends at LocalTime.MAX so the whole last day falls inside the range given to
        // loadStepDetails.
        val date2 = (if (weekDays.first().value == DayOfWeek.SUNDAY.value) selectedDate.with(
            TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)
        ) else selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))).atTime(
            LocalTime.MAX
        )
        val endDateOfWeek = DateConverter.localDateTimeToDate(date2)

        // 格式化日期并更新UI
        binding.dateSelector.dateRangeText.text =
            "${DateUtils.formatDate(startDateOfWeek.time, SimpleDateFormat(getString(StringResources.home_yyyyMMDD)))}-${
                DateUtils.formatDate(
                    endDateOfWeek.time,
                    SimpleDateFormat(getString(StringResources.home_yyyyMMDD))
                )
            }"
        // Shown only until a successful result arrives, since the observer then blanks this label
        // in both of its branches.
        binding.dateSelector.selectedDateText.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
        )
        // Stored before loading so the observer's containsToday check refers to this week when the
        // result comes in.
        dateRange = startDateOfWeek to endDateOfWeek
        // 通知ViewModel更新数据
        viewModel.loadStepDetails(startDateOfWeek, endDateOfWeek)
    }


}
