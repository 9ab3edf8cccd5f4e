/*
 * Shows one calendar year of kilocalorie consumption as a year switcher, a twelve-bar monthly
 * chart and a summary of total, maximum, average and target-reached days. updateYear turns
 * selectedDate into a whole-year range, stores it in dateRange and asks the activity-scoped
 * ConsumeViewModel to load it. The observer set up in init then builds one item per month, fills
 * the summary and feeds the chart. The previous/next arrows and the date returned from
 * SelectMonthCalendarActivity all change selectedDate and then call updateYear, so the observer
 * reads whichever year and range were set last.
 */
package com.caldatro.module_home.view.fragment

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
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.intOrDash
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import daterange.DateRangeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 消耗 - 年
 */
class ConsumeDetailsYearFragment: BaseFragment(LayoutIds.fragment_consume_details_year){

    private val mBinding by viewBinding(FragmentConsumeDetailsYearBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares the same ConsumeViewModel instance and
     * its LiveData with the activity's other fragments.
     */
    private val viewModel: ConsumeViewModel by activityViewModels()
    /**
     * Lazy because getString needs an attached context. It is first resolved inside updateYear and
     * used as a DateTimeFormatter pattern.
     */
    private val dateFormat by lazy { getString(StringResources.home_calendar_year_month_format) }

    /**
     * Only its year picks the loaded range, and its month picks the highlighted chart bar.
     */
    private var selectedDate: LocalDate  = LocalDate.now()
    /**
     * Captured once when the fragment is constructed and compared against selectedDate and the
     * account-creation year.
     */
    private val today = LocalDate.now() // 获取今天的日期
    /**
     * Null until the first updateYear call. The observer uses it to test whether the shown year
     * contains today.
     */
    private var dateRange: Pair<Date, Date>? = null

    /**
     * Registered as a field initializer so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    companion object {
        /**
         * Stores the given text in the arguments under the key "text".
         */
        fun newInstance(text: String?): ConsumeDetailsYearFragment {
            // 工厂方法：创建新实例并参数传递
            val args = Bundle().apply {
                putString("text", text)
            }
            // 创建并返回实例
            return ConsumeDetailsYearFragment().apply {
                arguments = args
            }
        }
    }

    override fun init() {

        mBinding.layoutDateSwitch.tvDate.setOnClickListener {
            openCalendar()
        }
        mBinding.layoutDateSwitch.ivPrevious.setOnClickListener {
            showPreviousYear()
        }
        mBinding.layoutDateSwitch.ivNext.setOnClickListener {
            showNextYear()
        }
        updateYear(selectedDate)
        mBinding.stepYMWDDetailsChart.initChart(3)
        // Tapping a bar shows that bar's month in the average title and its value truncated to one
        // decimal.
        mBinding.stepYMWDDetailsChart.setOnSelectListener { _, value, date ->
            mBinding.layoutDateSwitch.tvAvgTitle.text = getString(StringResources.home_calendar_year_month_avg, DateUtils2.formatYearMonth(date))
            mBinding.tvAvgValue.text = NumberUtils.formatNumber((value).truncateOneDecimal())
        }

        viewModel.getYearDetailsLiveData().observeState(viewLifecycleOwner){
            onSuccess { entity ->
                //取12个数据
                val items = mutableListOf< Triple<Number, Date, StepDetailsBean.StepDetailsList> >()
                // January 1 of the selected year. Month i below is this date plus i months, so i =
                // 0..11 covers January through December.
                val firstDayDate = DateConverter.localDateToDate(selectedDate.with(TemporalAdjusters.firstDayOfYear()))

                var totalSteps = 0F
                var avgTsteps = 0F
                var maxSteps = 0F
                // Holds the kilocalorie target despite its name. It is passed to the chart as the
                // target line.
                var stepTarget = UserInfoManager.getLazyInstance().kcalTargetOrDefault
                var reachTargetDay = 0

                if (entity!=null){
                    (0..11).forEach { i ->
                        val day = DateUtils2.getMonthStart(DateUtils2.addMonths(firstDayDate, i))
                        items += viewModel.buildMonthItem(entity.list, day)
                    }
                    totalSteps = entity.total.totalKcal
                    avgTsteps = entity.total.avgKcal
                    maxSteps = entity.total.maxKcal
                    reachTargetDay = entity.total.kcalReachDay
                    // 用各月数据重新计算总量、最大值与平均值
                    if (viewModel.todayKcal()>0F){
                        totalSteps = items.map { it.third.totalKcal }.sum()
                        if (DateRangeUtils.containsToday(dateRange?.first, dateRange?.second)){
                            maxSteps = maxSteps.coerceAtLeast(viewModel.todayKcal())
                        }
                        avgTsteps = if (DateRangeUtils.containsToday(dateRange?.first, dateRange?.second)) {
                            totalSteps / (entity.total.validDays+1)
                        } else {
                            entity.total.avgKcal
                        }
                        reachTargetDay = if (viewModel.isTodayKcalReached() && DateRangeUtils.containsToday(dateRange?.first, dateRange?.second ?: null)) {
                            entity.total.kcalReachDay + 1
                        } else {
                            entity.total.kcalReachDay
                        }
                    }
                }

                // When every monthly value is zero and the total is zero, the summary shows
                // placeholders instead of formatted zeros.
                if (items.filter { it.first.toFloat()!=0F }.isEmpty() && totalSteps == 0F){
                    mBinding.layoutSummary.tvTotal.text = ((totalSteps).truncateOneDecimal()).floatOrDash()
                    mBinding.layoutSummary.tvMax.text = (maxSteps.toInt()).intOrDash()
                    mBinding.layoutSummary.tvAvg.text = ((avgTsteps).truncateOneDecimal()).floatOrDash()
                    mBinding.layoutSummary.tvReachDays.text = "--"
                    mBinding.layoutDateSwitch.tvAvgTitle.text = ""
                    mBinding.tvAvgValue.text = "--"
                }else{
                    // Values are truncated to one decimal and then grouped for display.
                    mBinding.layoutSummary.tvTotal.text = ((totalSteps).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    mBinding.layoutSummary.tvMax.text = ((maxSteps).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    mBinding.layoutSummary.tvAvg.text = ((avgTsteps).truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                    mBinding.layoutSummary.tvReachDays.text = reachTargetDay.toString()
                    mBinding.layoutDateSwitch.tvAvgTitle.text = ""
                    mBinding.tvAvgValue.text = (0).intOrDash()
                }
                // Each bar uses the month's average kcal paired with its month date. selectedIndex
                // is zero-based, so March gives 2.
                mBinding.stepYMWDDetailsChart.setData(items.map { it.third.avgKcal to it.second }, stepTarget, selectedIndex = selectedDate.monthValue-1)
            }
        }

    }

    private fun openCalendar() {
        // Sends the current date and the step type key to the picker. Its result comes back
        // through activityLauncher to handleActivityResult.
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            .putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            .putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepTypeKey)
        activityLauncher.launch(intent)
    }

    private fun showPreviousYear() {
        selectedDate = selectedDate.minusYears(1)
        updateYear(selectedDate)
    }

    private fun showNextYear() {
        selectedDate = selectedDate.plusYears(1)
        updateYear(selectedDate)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled picker leaves selectedDate and the loaded year unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val clickDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey)
            selectedDate = (clickDay as CalendarDay).date
            updateYear(selectedDate)
        }
    }

    private fun updateYear(selectedDate: LocalDate) {
        // The stored creation time is in seconds, so it is multiplied to milliseconds and read at
        // UTC+8 to get the account's first year.
        val loginDate = Instant.ofEpochMilli(SpUtils.getLInfo("user_info_create_time") * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        // The first matching branch wins. If the account was created this year, there is nowhere
        // to move, so both arrows hide. A year strictly between the creation year and this year
        // shows both arrows. This year or later shows only previous, and the creation year or
        // earlier shows only next. For example, with the account created two years ago and the
        // year before last selected, only next is shown.
        when {
            loginDate.withDayOfYear(1) == today.withDayOfYear(1) -> {
                mBinding.layoutDateSwitch.ivPrevious.visibility = View.GONE
                mBinding.layoutDateSwitch.ivNext.visibility = View.GONE
            }
            selectedDate.withDayOfYear(1) < today.withDayOfYear(1)
                    && selectedDate.withDayOfYear(1) > loginDate.withDayOfYear(1) -> {
                mBinding.layoutDateSwitch.ivPrevious.visibility = View.VISIBLE
                mBinding.layoutDateSwitch.ivNext.visibility = View.VISIBLE
            }
            selectedDate.withDayOfYear(1) >= today.withDayOfYear(1) -> {
                mBinding.layoutDateSwitch.ivPrevious.visibility = View.VISIBLE
                mBinding.layoutDateSwitch.ivNext.visibility = View.GONE
            }
            selectedDate.withDayOfYear(1) <= loginDate.withDayOfYear(1) -> {
                mBinding.layoutDateSwitch.ivPrevious.visibility = View.GONE
                mBinding.layoutDateSwitch.ivNext.visibility = View.VISIBLE
            }
        }

        mBinding.layoutDateSwitch.tvDate.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        mBinding.layoutDateSwitch.tvAvgTitle.text = getString(StringResources.home_calendar_year_month_avg, selectedDate.format(DateTimeFormatter.ofPattern(dateFormat)))
        // The range runs from the very start of January 1 to LocalTime.MAX on December 31, so the
        // whole last day is included.
        val first = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val last = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val firstDate = DateConverter.localDateTimeToDate(first)
        val lastDate = DateConverter.localDateTimeToDate(last)
        // Stored before the load so the observer can check whether today falls within the
        // requested year.
        dateRange = firstDate to lastDate
        viewModel.loadStepDetails(firstDate, lastDate)
    }

}
