/*
 * Shows one year of stress data. The year comes from the prev/next arrows or from a month-picker
 * activity, and each change goes through updateYear. updateYear sets the arrows and title and asks
 * the activity-scoped StressViewModel to load that year's range. The observer in setupViews then
 * turns the result into twelve monthly chart entries, summary numbers and four level percentages.
 * Tapping a chart entry shows that month's average and level. selectedDate is the shared state
 * that the arrows, the picker, the loaded range and the preselected bar all derive from.
 */
package com.caldatro.module_home.stress.fragment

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
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.databinding.StressFragmentDetailsYearBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import stress.chart.StressChartData
import stress.StressCalculator
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt

class StressDetailsYearFragment : BaseFragment(LayoutIds.stress_fragment_details_year) {

    private val binding: StressFragmentDetailsYearBinding by viewBinding(StressFragmentDetailsYearBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares one StressViewModel instance with
     * anything else using that activity's view models.
     */
    private val viewModelDelegate = activityViewModels<StressViewModel>()
    private val viewModel: StressViewModel
        get() = viewModelDelegate.value

    /**
     * Only its year sets the loaded range; its month picks the preselected chart bar, for example
     * June gives index 5.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is created, so the upper bound for the arrows is the year at
     * that moment.
     */
    private val today: LocalDate = LocalDate.now()

    companion object {
        fun newInstance(text: String?): StressDetailsYearFragment {
            val args = Bundle()
            args.putString("text", text)
            return StressDetailsYearFragment().apply { arguments = args }
        }
    }

    /**
     * Sends the current selectedDate so the picker can start from it, tagged with the stress type
     * key; the answer comes back through selectMonthLauncher.
     */
    private fun onSelectMonthClick(view: View) {
        val selectMonthIntent =
            Intent(this@StressDetailsYearFragment.context, SelectMonthCalendarActivity::class.java)
        selectMonthIntent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        selectMonthIntent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.stressTypeKey
        )
        selectMonthLauncher.launch(selectMonthIntent)
    }

    /**
     * minusYears keeps month and day, turning 29 February into 28 February; updateYear then
     * reloads data and recomputes which arrows are shown.
     */
    private fun onPrevYearClick(view: View) {
        selectedDate = selectedDate.minusYears(1)
        updateYear(selectedDate)
    }

    private fun onNextYearClick(view: View) {
        selectedDate = selectedDate.plusYears(1)
        updateYear(selectedDate)
    }

    /**
     * Any result code other than RESULT_OK leaves the year unchanged. The cast is non-null, so an
     * OK result without a CalendarDay extra throws.
     */
    private fun onMonthSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val day = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = day.date
            updateYear(selectedDate)
        }
    }

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment reaches the started state.
     */
    private val selectMonthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMonthSelected(result)
        }

    override fun setupViews() {
        binding.dateBar.tvDate.setOnClickListener(this::onSelectMonthClick)
        binding.dateBar.btnPrev.setOnClickListener(this::onPrevYearClick)
        binding.dateBar.btnNext.setOnClickListener(this::onNextYearClick)

        // Triggers the first load; the observer below receives its result.
        updateYear(selectedDate)
        binding.vYMWDDetailsSpo2Chart.setChartType(3)

        binding.vYMWDDetailsSpo2Chart.setOnSelectListener { _, chartData ->
            binding.dateBar.tvAvgTitle.text = getString(
                StringResources.home_calendar_year_month_avg, DateUtils2.formatDate(chartData.time, "MM")
            )
            // A max above zero marks a month with readings; otherwise the level is cleared and the
            // placeholder number is shown instead of an average.
            if (chartData.max > 0) {
                binding.tvLevel.text = StressCalculator.getLevelText(chartData.avg)
                binding.tvValue.text = NumberUtils.formatNumber(chartData.avg)
            } else {
                binding.tvLevel.text = ""
                binding.tvValue.text = getString(StringResources.home_default_num_value)
            }
        }

        // Runs on every load triggered by updateYear; a null payload is ignored and leaves the
        // previous screen state.
        viewModel.getYearDetailsData().observeState(viewLifecycleOwner) {
            onSuccess { spo2List ->
                spo2List?.let {
                    // Passed to buildMonth so that months can still be built when the year has no
                    // readings at all.
                    val emptyData = spo2List.list.isEmpty()
                    val monthList = mutableListOf<StressChartData>()
                    val firstYearDate = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                    val date = DateConverter.fromLocalDate(firstYearDate)

                    // Twelve entries, each built from 1 January of the selected year shifted by i
                    // months and snapped to the start of that month.
                    for (i in 0 until 12) {
                        val monthDate = DateUtils2.addMonths(date, i)
                        val d = DateUtils2.getMonthStart(monthDate)
                        val monthDetails = viewModel.buildMonth(spo2List.list, d, emptyData)
                        monthList.add(monthDetails)
                    }

                    val max = spo2List.total.maxPressure
                    val min = spo2List.total.minPressure
                    // The value and level start blank or zero until a chart entry is selected.
                    binding.tvValue.text = NumberUtils.formatNumber(0)
                    binding.tvLevel.text = ""
                    binding.summary.tvAvg.text = NumberUtils.formatNumber(spo2List.total.avgPressure)
                    binding.summary.tvMin.text = NumberUtils.formatNumber(min)
                    binding.summary.tvMax.text = NumberUtils.formatNumber(max)

                    binding.vYMWDDetailsSpo2Chart.setData(
                        monthList, selectIndex = (selectedDate.monthValue - 1),
                    )
                    setPercentageList(spo2List.list)
                }
            }
        }
    }

    /**
     * Reads indexes 0 to 3, so getLevelPercents must return at least four values.
     */
    private fun setPercentageList(spo2DataList: List<StressDetailsBean.StressDetailsList>) {
        // 计算四个范围的百分比
        val percentages = StressCalculator.getLevelPercents(spo2DataList)

        // Each value is rounded on its own, so the shown numbers need not sum to 100: 33.5, 33.5
        // and 33.0 display as 34, 34 and 33.
        binding.percentLayout.tvFirstPercent.text =
            getString(StringResources.common_percent_value, percentages[0].roundToInt().toString())

        binding.percentLayout.tvSecondPercent.text =
            getString(StringResources.common_percent_value, percentages[1].roundToInt().toString())

        binding.percentLayout.tvThirdPercent.text =
            getString(StringResources.common_percent_value, percentages[2].roundToInt().toString())

        binding.percentLayout.tvFourthPercent.text =
            getString(StringResources.common_percent_value, percentages[3].roundToInt().toString())
        // The bar receives the unrounded values.
        binding.percentLayout.percentBar.setList(percentages)
    }

    private fun updateYear(selectedDate: LocalDate) {
        // The stored creation time is multiplied by 1000, so it is treated as seconds and
        // converted to milliseconds. It is read at UTC+8 to get the account's creation date.
        val startMonth = Instant.ofEpochMilli(
            SpUtils.getLong("user_info_create_time") * 1000
        ).atZone(ZoneOffset.ofHours(8)).toLocalDate()

        val startDate = startMonth.with(TemporalAdjusters.firstDayOfYear())
        val dateString = today.with(TemporalAdjusters.firstDayOfYear())

        // Prev/next arrows are only shown for years between the account creation year and the current year
        if (startDate == dateString) {
            binding.dateBar.btnPrev.visibility = View.GONE
            binding.dateBar.btnNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) < today.with(TemporalAdjusters.firstDayOfYear()) && selectedDate.with(
                TemporalAdjusters.firstDayOfYear()
            ) > startMonth.with(TemporalAdjusters.firstDayOfYear())
        ) {
            binding.dateBar.btnPrev.visibility = View.VISIBLE
            binding.dateBar.btnNext.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) >= today.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            binding.dateBar.btnPrev.visibility = View.VISIBLE
            binding.dateBar.btnNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) <= startMonth.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            binding.dateBar.btnPrev.visibility = View.GONE
            binding.dateBar.btnNext.visibility = View.VISIBLE
        }
        binding.summary.tvAvgLabel.text = getString(StringResources.home_stress_year_avg)
        binding.summary.tvRangeLabel.text = getString(StringResources.home_stress_year_range)

        binding.dateBar.tvDate.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // The range spans from midnight on 1 January to the last nanosecond of 31 December, so
        // readings on the final day are included.
        val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val startOfYear = DateConverter.toDate(firstDayYear)
        val endOfYear = DateConverter.toDate(lastDayYear)

        // The result arrives through getYearDetailsData, which setupViews observes.
        viewModel.loadStressDetails(startOfYear, endOfYear)
    }
}
