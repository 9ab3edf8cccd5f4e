/*
 * Shows one year of step statistics: a twelve-month chart, totals, calories, distance, goal days
 * and average steps. init wires the date selector and calls updateYear, which sets the arrow
 * buttons, title and subtitle, stores the year's start and end in dateRange, and asks the shared
 * StepViewModel to load that range. The year-data observer builds one chart entry per month and
 * copies the server totals. When the dateRange check passes, it adds today's locally recorded
 * steps, calories and distance to those totals. selectedDate and dateRange are the state shared by
 * these paths, and updateYear must set dateRange before the observer reads it.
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
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import daterange.matches
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StepDetailsYearFragment  :
    BaseFragment(R.layout.fragment_step_details_year) {

    /**
     * The binding is taken from the fragment's own view, so it is only usable while that view
     * exists.
     */
    private val mBinding: FragmentStepDetailsYearBinding by viewBinding(
        FragmentStepDetailsYearBinding::bind
    )

    /**
     * Scoped to the host activity, so this view model instance is shared with any other fragment
     * of the same activity.
     */
    private val viewModel: StepViewModel by activityViewModels()


    /**
     * Lazy because getString needs the fragment to be attached; the string is used as a
     * DateTimeFormatter pattern for the subtitle in updateYear.
     */
    private val dateFormat by lazy {
        getString(R.string.home_calendar_year_month_format)
    }

    /**
     * The year being shown; only its year is used for loading, and its month picks the highlighted
     * chart bar.
     */
    private var selectedDate = LocalDate.now()

    /**
     * Fixed when the fragment is created and used as the upper limit for year navigation in
     * updateYear.
     */
    private val currentDate = LocalDate.now()

    /**
     * Registered as a property initializer, which meets the Activity Result API rule that
     * launchers are registered before the fragment is created.
     */
    private val pickDateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDatePicked(result)
        }

    companion object {
        /**
         * Packs the given text into the arguments bundle under the key "text".
         */
        fun newInstance(text: String?): StepDetailsYearFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = StepDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sends the current selectedDate and the step type to the picker; its answer comes back
     * through pickDateLauncher to onDatePicked.
     */
    fun openMonthPicker(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java).apply {
            putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.stepTypeKey
            )
        }
        pickDateLauncher.launch(intent)
    }

    /**
     * LocalDate.minusYears keeps month and day, clamping 29 February to the 28th, and updateYear
     * then reloads the data.
     */
    fun showPreviousYear(view: View) {
        selectedDate = selectedDate.minusYears(1)
        updateYear(selectedDate)
    }

    /**
     * Same as showPreviousYear but one year forward; updateYear decides whether the next arrow
     * stays visible.
     */
    fun showNextYear(view: View) {
        selectedDate = selectedDate.plusYears(1)
        updateYear(selectedDate)
    }

    /**
     * Results other than RESULT_OK leave the current year unchanged. On success the picked
     * CalendarDay's date becomes selectedDate, which changes both the loaded year and the
     * highlighted month.
     */
    private fun onDatePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.getSerializableExtra(
                SelectMonthCalendarActivity.selectDayDateKey
            ) as CalendarDay
            selectedDate = data.date
            updateYear(selectedDate)
        }
    }

    /**
     * Start and end of the selected year, written by updateYear and read by the observer to decide
     * whether today's local data is added.
     */
    private var dateRange: Pair<Date, Date>? = null

    override fun init() {
        mBinding.stepYMWDDetailsChart.initChart(3)
        mBinding.dateSelector.tvDate.setOnClickListener { v ->
            openMonthPicker(v)
        }
        mBinding.dateSelector.ivPrevious.setOnClickListener { v ->
            showPreviousYear(v)
        }
        mBinding.dateSelector.ivNext.setOnClickListener { v ->
            showNextYear(v)
        }
        updateYear(selectedDate)

        mBinding.stepYMWDDetailsChart.setOnSelectListener { _, entity, date ->
            mBinding.dateSelector.tvSubtitle.text =
                getString(R.string.home_calendar_year_month_avg, DateUtils2.formatYearMonth(date))
            mBinding.tvSelectedSteps.text = NumberUtils.formatNumber(entity.toInt())
        }

        viewModel.getYearDetailsLiveData().observeState(viewLifecycleOwner) {
            // The data is copied into local variables first, so the values shown can include
            // today's data without changing the server totals.
            onSuccess { stepYearDataEntity ->
                stepYearDataEntity ?: return@onSuccess
                LogUtil.d(TAG, "stepYearDataEntity 服务端返回的数据:$stepYearDataEntity")
                val entryList = mutableListOf<Triple<Number, Date, StepDetailsBean.StepDetailsList>>()

                val stepTargetValue = UserInfoManager.getInstance().stepTargetOrDefault

                // First day of the selected year, the base from which the twelve monthly dates are
                // counted.
                val curDate = DateConverter.localDateToDate(
                    selectedDate.with(
                        TemporalAdjusters
                            .firstDayOfYear()
                    )
                )
                var totalStepCount: Int
                var totalKcal: Float
                var totalDistance: Float
                var averageStepCount: Int
                var goalDays: Int
                if (stepYearDataEntity != null) {
                    // Twelve entries, one per month, are built with month offsets counted on
                    // from curDate: offset 0 is curDate's month, offset 1 the month after.
                    repeat(12) {
                        // Offsets 0 to 11 give the starts of January through December of the
                        // selected year.
                        val date = DateUtils2.getMonthStart(DateUtils2.addMonths(curDate, it))
                        entryList.add(viewModel.buildEntry(stepYearDataEntity.list, date))
                    }

                    // These server totals are kept as-is unless today's local steps are above
                    // zero.
                    totalStepCount = stepYearDataEntity.total.totalSteps
                    totalKcal = stepYearDataEntity.total.totalKcal
                    totalDistance = stepYearDataEntity.total.totalDistance
                    averageStepCount = stepYearDataEntity.total.avgSteps
                    goalDays = stepYearDataEntity.total.stepsReachDay
                    LogUtil.d(TAG, "stepYearDataEntity 服务端的数据和本地当天数据:$entryList")
                    // Each of today's values is read from the view model only when
                    // dateRange.first.matches(dateRange.second) holds; otherwise it is zero, and
                    // the merge below is skipped.
                    val todaySteps = if (dateRange?.first.matches(dateRange?.second)) viewModel.getTodaySteps() else 0
                    val todayKcal =  if (dateRange?.first.matches(dateRange?.second)) viewModel.getTodayKcal() else 0f
                    val todayDistance =  if (dateRange?.first.matches(dateRange?.second)) viewModel.getTodayDistance() else 0f
                    // Merge the locally recorded data of the current day into the server totals
                    if (todaySteps > 0) {
                        totalStepCount = stepYearDataEntity.total.totalSteps + todaySteps
                        totalKcal = stepYearDataEntity.total.totalKcal + todayKcal
                        totalDistance = stepYearDataEntity.total.totalDistance + todayDistance
                        // Derives the day count when the server reports none, writing it back into
                        // the entity: 30000 total steps at 6000 average give 5 days.
                        if (stepYearDataEntity.total.validDays == 0 && stepYearDataEntity.total.totalSteps > 0 && stepYearDataEntity.total.avgSteps > 0) {
                            stepYearDataEntity.total.validDays = stepYearDataEntity.total.totalSteps / stepYearDataEntity.total.avgSteps
                        }
                        // Today counts as one more day: (30000 + 6000) / (5 + 1) = 6000. The +1
                        // also keeps the divisor above zero when validDays is 0.
                        averageStepCount = totalStepCount / (stepYearDataEntity.total.validDays + 1)
                        // Today is added as a goal day only if it reached the target and the same
                        // dateRange check passes again.
                        goalDays = if (viewModel.isTodayReachedTarget()) {
                            if (dateRange?.first.matches(dateRange?.second)) stepYearDataEntity.total.stepsReachDay + 1 else stepYearDataEntity.total.stepsReachDay
                        } else {
                            stepYearDataEntity.total.stepsReachDay
                        }
                    }
                } else {
                    totalStepCount = 0
                    totalKcal = 0f
                    totalDistance = 0f
                    averageStepCount = 0
                    goalDays = 0
                }
                // True if any month's first value is non-zero.
                val hasData = entryList.any { it.first.toFloat() != 0f }

                // With no monthly data and zero steps and calories, every field gets the plain
                // intOrDash form and the selected-steps text is a dash pair.
                if (!hasData && totalStepCount == 0 && totalKcal == 0f)
                {
                    mBinding.stepStatistics.tvTotalSteps.text = totalStepCount.intOrDash()
                    mBinding.stepStatistics.tvKcal.text = totalKcal.toInt().intOrDash()
                    mBinding.stepStatistics.tvDistance.text = totalDistance.toInt().intOrDash()
                    mBinding.stepStatistics.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    mBinding.stepStatistics.tvGoalDays.text = goalDays.intOrDash()
                    mBinding.stepStatistics.tvAvgSteps.text = averageStepCount.intOrDash()

                    mBinding.dateSelector.tvSubtitle.text = ""
                    mBinding.tvSelectedSteps.text = "--"
                } else {
                    // With data, the totals use grouped formatting. Calories are truncated to one
                    // decimal before formatting, and distance goes through formatConverted with
                    // the matching unit name.
                    mBinding.stepStatistics.tvTotalSteps.text = totalStepCount.intOrDash().formatGroupedInt()
                    mBinding.stepStatistics.tvKcal.text = totalKcal.truncateOneDecimal().floatOrDash().formatGroupedOneDecimal()
                    mBinding.stepStatistics.tvDistance.text =
                        totalDistance.formatConverted()
                    mBinding.stepStatistics.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                    mBinding.stepStatistics.tvGoalDays.text = goalDays.toString()
                    mBinding.stepStatistics.tvAvgSteps.text = averageStepCount.intOrDash().formatGroupedInt()

                    mBinding.dateSelector.tvSubtitle.text = ""
                    mBinding.tvSelectedSteps.text = 0.intOrDash()
                }
                // The chart plots each month's avgSteps from the entry's StepDetailsList, not the
                // entry's first value. The selected month is highlighted, for example March gives
                // index 2.
                mBinding.stepYMWDDetailsChart.setData(
                    entryList.map { Pair(it.third.avgSteps.toFloat(), it.second) },
                    stepTargetValue,
                    selectedIndex = selectedDate.monthValue - 1
                )

            }
        }
    }

    /**
     * Sets the navigation arrows and texts for the given year, stores the year's range and
     * requests its data.
     */
    private fun updateYear(selectedDate: LocalDate) {
        // The stored account creation time is in seconds, so it is multiplied by 1000 and read as
        // a date in UTC+8.
        val createDate =
            Instant.ofEpochMilli(
                SpUtils.getLong("user_info_create_time") * 1000
            ).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // If the account was created this year, there is no other year to move to, so both arrows
        // are hidden. Otherwise a year between the creation year and the current year shows both
        // arrows. The current year or later shows only previous, and the creation year or earlier
        // shows only next.
        if (createDate.with(TemporalAdjusters.firstDayOfYear()) == currentDate.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.dateSelector.ivPrevious.visibility = View.GONE
            mBinding.dateSelector.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(currentDate.with(TemporalAdjusters.firstDayOfYear())) < 0 && selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfYear())) > 0
        ) {
            mBinding.dateSelector.ivPrevious.visibility = View.VISIBLE
            mBinding.dateSelector.ivNext.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(currentDate.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            mBinding.dateSelector.ivPrevious.visibility = View.VISIBLE
            mBinding.dateSelector.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            mBinding.dateSelector.ivPrevious.visibility = View.GONE
            mBinding.dateSelector.ivNext.visibility = View.VISIBLE
        }
        mBinding.dateSelector.tvDate.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        mBinding.dateSelector.tvSubtitle.text =
            getString(
                R.string.home_calendar_year_month_avg,
                selectedDate.format(DateTimeFormatter.ofPattern(dateFormat))
            )

        // LocalTime.MIN and MAX make the range cover 1 January at midnight through the last
        // nanosecond of 31 December.
        val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val start = DateConverter.toDate(firstDayYear)
        val end = DateConverter.toDate(lastDayYear)
        // Stored before the load request, so the data that follows is checked against this year's
        // range.
        dateRange = Pair(start, end)
        viewModel.loadStepDetails(start, end)
    }

}
