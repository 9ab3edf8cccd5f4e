/*
 * Shows one day of stress readings for a chosen date. The date arrows and the calendar activity
 * change selectedDate and call refreshDate. refreshDate sets which arrows are visible and asks
 * StressViewModel to load that day. The view model's details LiveData feeds one observer, which
 * builds 48 half-hour chart points, level percentages and the average and range. A second observer
 * pushes today's newest local record into that same LiveData. The chart's select listener fills
 * the header with the tapped slot's value and time range.
 */
package com.caldatro.module_home.stress.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.StressFragmentDetailsDayBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.logTag
import stress.StressCalculator
import stress.chart.StressChartData
import helper.HeartDataConverter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Calendar
import kotlin.math.roundToInt

class StressDetailsDayFragment : BaseFragment(R.layout.stress_fragment_details_day) {

    private val binding: StressFragmentDetailsDayBinding by viewBinding(StressFragmentDetailsDayBinding::bind)
    private val viewModel: StressViewModel by activityViewModels()
    /**
     * The day on display. The arrows and the calendar result change it, and both observers read
     * it, so it must be set before refreshDate triggers a load.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is created, unlike the LocalDate.now() call inside the
     * live-record observer.
     */
    private val today = LocalDate.now()
    /**
     * Passed to the chart's setData. It stays true until the first live record for today is
     * forwarded, and nothing sets it back to true.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * Stores the given text in the arguments under the key "text".
         */
        fun newInstance(text: String?): StressDetailsDayFragment {
            val fragment = StressDetailsDayFragment()
            val bundle = Bundle().apply {
                putString("text", text)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // This local shadows the field, hence the explicit this.selectedDate below. The
                // result extra is read as a CalendarDay, and its date becomes the new day.
                val selectedDate =
                    result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                val selectedLocalDate = selectedDate.date
                this.selectedDate = selectedLocalDate
                refreshDate(selectedLocalDate)
            }
        }

    override fun init() {
        // 设置日历选择和前后切换
        binding.incDateSelect.tvDate.setOnClickListener { openCalendar(it) }
        binding.incDateSelect.ivPrevious.setOnClickListener { showPreviousDay(it) }
        binding.incDateSelect.ivNext.setOnClickListener { showNextDay(it) }
        refreshDate(selectedDate)

        binding.vYMWDDetailsSpo2Chart.setChartType(0)

        // 观察选中点数据变化
        binding.vYMWDDetailsSpo2Chart.setOnSelectListener { _, fakeStress ->
            if (fakeStress.avg > 0) {
                // A slot with no reading reports an avg of 0 or less, which takes the else branch
                // and blanks the header.
                binding.tvStressValue.text = NumberUtils.formatNumber(fakeStress.avg)
                binding.tvStressLevel.text = StressCalculator.getLevelText(fakeStress.avg)

                // 格式化时间显示
                val startHour = DateUtils2.formatDate(fakeStress.time, "HH:mm")
                // A slot covers 30 minutes, so its end time is its start plus 30 minutes. For
                // example, 13:30 gives "13:30-14:00".
                val calendar = Calendar.getInstance().apply {
                    time = fakeStress.time
                    add(Calendar.MINUTE, 30)
                }
                var endHour = DateUtils2.formatDate(calendar.time, "HH:mm")
                // The last slot starts at 23:30, and its end wraps to 00:00. It is shown as 24:00
                // so the range reads "23:30-24:00".
                if (endHour == "00:00") endHour = "24:00"
                binding.incDateSelect.tvTime.text = "$startHour-$endHour"
            } else {
                binding.incDateSelect.tvTime.text = ""
                binding.tvStressValue.text = "--"
                binding.tvStressLevel.text = ""
            }
        }

        // 监听压力数据变化
        LocalDataSource.getStressLatestLiveData().observe(viewLifecycleOwner) { item ->
            item?.let {
                // A record without a recordDate gives a null itemDate, which never equals today,
                // so the record is ignored.
                val itemDate = it.recordDate?.let { recordDate -> DateConverter.toLocalDate(recordDate) }
                val currentDate = LocalDate.now()
                // Only records dated today are forwarded, and only while today is shown. The first
                // one clears isFirstLoad, so later chart updates pass false to setData.
                if (itemDate == currentDate && selectedDate == currentDate) {
                    isFirstLoad = false
                    // Converts the record into the same details type that the view model's load
                    // produces. Writing it as a success value reuses the redraw path below instead
                    // of a separate one.
                    val result = HeartDataConverter.toStressDetailsList(it)
                    viewModel.getStressDetailsLiveData().value = ApiSuccessResponse(result)
                }
            }
        }

        viewModel.getStressDetailsLiveData().observeState(viewLifecycleOwner) {
            onSuccess { data ->
                // 数据转换为图表数据
                val stressList = arrayListOf<StressChartData>()
                // If data is null, stressList stays empty and the chart is cleared, while the
                // labels keep their previous text.
                data?.let { spo2DayDataEntity ->
                    LogUtil2.debug(logTag(), "spo2DayDataEntity spO2ItemList:${spo2DayDataEntity.items}")
                    val items = spo2DayDataEntity.items

                    // 初始化最大最小值及最后一条记录
                    var maxPressure = 0
                    var minPressure = 0
                    var lastHour = 0
                    var lastMin = 0
                    var lastPressure = 0

                    if (!items.isNullOrEmpty()) {
                        // 找出最大最小值
                        maxPressure = items.maxOf { it.pressure }
                        minPressure = items.minOf { it.pressure }
                        // Taken as the latest reading by list position, not by comparing times.
                        lastHour = items.last().hour
                        lastMin = items.last().min
                        lastPressure = items.last().pressure

                        // 生成完整的 48 个时间点
                        for (i in 0 until 48) {
                            val hour = i / 2
                            val minute = (i % 2) * 30
                            val timeKey = DateUtils2.buildDate(
                                selectedDate.year,
                                selectedDate.monthValue,
                                selectedDate.dayOfMonth,
                                hour, minute, 0
                            )
                            val stress = viewModel.buildChartData(spo2DayDataEntity, timeKey)
                            stressList.add(stress)
                        }
                    }

                    // 计算压力等级分布
                    val levelCount = DoubleArray(4) { 0.0 }
                    val validItemCount = items.size

                    if (validItemCount > 0) {
                        for (item in items) {
                            val level = StressCalculator.getLevel(item.pressure)
                            when (level) {
                                1 -> levelCount[0] += 1.0
                                2 -> levelCount[1] += 1.0
                                3 -> levelCount[2] += 1.0
                                4 -> levelCount[3] += 1.0
                            }
                        }

                        val compositionList = ArrayList<Double>()
                        // Each share is a percentage of all items. For example, 3 of 10 items at
                        // level 2 gives 30.0.
                        compositionList.add(levelCount[0] / validItemCount * 100)
                        compositionList.add(levelCount[1] / validItemCount * 100)
                        compositionList.add(levelCount[2] / validItemCount * 100)
                        compositionList.add(levelCount[3] / validItemCount * 100)

                        // 更新等级占比UI
                        binding.incStressProportion.tvLevel1Percent.text = getString(R.string.common_percent_value, compositionList[0].roundToInt().toString())
                        binding.incStressProportion.tvLevel2Percent.text = getString(R.string.common_percent_value, compositionList[1].roundToInt().toString())
                        binding.incStressProportion.tvLevel3Percent.text = getString(R.string.common_percent_value, compositionList[2].roundToInt().toString())
                        binding.incStressProportion.tvLevel4Percent.text = getString(R.string.common_percent_value, compositionList[3].roundToInt().toString())
                        binding.incStressProportion.vProportion.setList(compositionList)
                        binding.incStressProportion.root.setVisible()

                        LocalTime.of(lastHour, lastMin)

                        // 设置平均值、范围和最新压力等级
                        binding.incSpo2Total.root.setVisible()
                        binding.incSpo2Total.tvAvgValue.text = NumberUtils.formatNumber(spo2DayDataEntity.avgPressure)
                        binding.incSpo2Total.tvAvgTitle.text = getString(R.string.home_stress_day_avg)
                        binding.incSpo2Total.tvRangeTitle.text = getString(R.string.home_stress_day_range)
                        binding.incSpo2Total.tvRangeMin.text = NumberUtils.formatNumber(minPressure)
                        binding.incSpo2Total.tvRangeMax.text = NumberUtils.formatNumber(maxPressure)

                        // INVISIBLE hides the time labels but keeps their layout space.
                        binding.incSpo2Total.tvMaxTime.visibility = View.INVISIBLE
                        binding.incSpo2Total.tvMinTime.visibility = View.INVISIBLE
                        binding.incSpo2Total.tvLevel.text = StressCalculator.getLevelText(lastPressure)
                        // After a reload no slot is selected, so the slot time label is cleared.
                        binding.incDateSelect.tvTime.text = ""
                    } else {
                        // 没有有效数据时重置UI
                        binding.incSpo2Total.tvAvgValue.text = NumberUtils.formatNumber(0)
                        binding.incSpo2Total.tvAvgTitle.text = getString(R.string.home_stress_day_avg)
                        binding.incSpo2Total.tvRangeTitle.text = getString(R.string.home_stress_day_range)
                        binding.incSpo2Total.tvRangeMin.text = NumberUtils.formatNumber(minPressure)
                        binding.incSpo2Total.tvRangeMax.text = NumberUtils.formatNumber(maxPressure)
                        binding.incSpo2Total.tvMaxTime.visibility = View.INVISIBLE
                        binding.incSpo2Total.tvMinTime.visibility = View.INVISIBLE
                        binding.incSpo2Total.tvLevel.text = StressCalculator.getLevelText(lastPressure)
                        binding.incDateSelect.tvTime.text = ""
                        // Unlike the data branch, these are plain "0" without the percent format,
                        // and the proportion view gets null.
                        binding.incStressProportion.tvLevel1Percent.text = "0"
                        binding.incStressProportion.tvLevel2Percent.text = "0"
                        binding.incStressProportion.tvLevel3Percent.text = "0"
                        binding.incStressProportion.tvLevel4Percent.text = "0"
                        binding.incStressProportion.vProportion.setList(null)
                    }

                    // Resets the header after every load. It stays at 0 until a chart slot with
                    // data is selected.
                    binding.tvStressValue.text = NumberUtils.formatNumber(0)
                    binding.tvStressLevel.text = ""
                }

                // 更新图表
                binding.vYMWDDetailsSpo2Chart.setData(stressList, isFirstLoad)
            }
        }
    }

    /**
     * Sends the current day and the stress type key to the calendar screen. The picked day comes
     * back through calendarLauncher.
     */
    private fun openCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stressTypeKey)
        calendarLauncher.launch(intent)
    }

    /**
     * No bounds are checked here. Only the arrow visibility set by refreshDate keeps navigation
     * between account creation and today.
     */
    private fun showPreviousDay(view: View) {
        selectedDate = selectedDate.minusDays(1)
        refreshDate(selectedDate)
    }

    private fun showNextDay(view: View) {
        selectedDate = selectedDate.plusDays(1)
        refreshDate(selectedDate)
    }

    /**
     * The parameter shadows the field, and every caller passes the field.
     */
    private fun refreshDate(selectedDate: LocalDate) {
        // The stored creation time is treated as seconds, converted to milliseconds, and read as a
        // date in UTC+8.
        val accountDate =
                Instant.ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
                    .atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // The first match wins. If the account was created today, both arrows hide. A day strictly
        // between creation and today shows both arrows. Today or later hides next. The creation
        // day or earlier hides previous. For example, with an account 5 days old, choosing its
        // creation day shows only next.
        when {
            accountDate == today -> {
                binding.incDateSelect.ivPrevious.visibility = View.GONE
                binding.incDateSelect.ivNext.visibility = View.GONE
            }
            selectedDate < today && selectedDate > accountDate -> {
                binding.incDateSelect.ivPrevious.visibility = View.VISIBLE
                binding.incDateSelect.ivNext.visibility = View.VISIBLE
            }
            selectedDate >= today -> {
                binding.incDateSelect.ivPrevious.visibility = View.VISIBLE
                binding.incDateSelect.ivNext.visibility = View.GONE
            }
            selectedDate <= accountDate -> {
                binding.incDateSelect.ivPrevious.visibility = View.GONE
                binding.incDateSelect.ivNext.visibility = View.VISIBLE
            }
        }
        // The display pattern comes from a string resource.
        binding.incDateSelect.tvDate.text = selectedDate.format(
            java.time.format.DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        )

        // The result arrives through the details LiveData that init observes, not as a return
        // value.
        viewModel.loadStressDetails(DateConverter.fromLocalDate(selectedDate))
    }
}
