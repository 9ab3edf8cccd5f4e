/*
 * Shows one week of blood-oxygen (SpO2) ranges as a chart, with arrows and a month picker to move
 * between weeks. Whether a week starts on Sunday or Monday is decided by the first entry of
 * weekDays, and every week calculation here follows that choice. The flow is: loadWeek turns
 * selectedDate into a start-of-week to end-of-week range and asks Spo2ViewModel to load it. The
 * observer set up in init then splits the result into seven per-day min/max values, fills the
 * min/max summary and feeds the chart. Tapping a chart day shows that day's date and range.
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
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.observer.StateLiveData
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
import java.util.Date
import app.resources.LayoutIds
import app.resources.StringResources

class Spo2DetailsWeekFragment : BaseFragment(LayoutIds.fragment_spo2_details_week) {
    companion object {
        /**
         * Stores the nullable text under the "text" argument key.
         */
        fun newInstance(text: String?): Spo2DetailsWeekFragment {
            val args = Bundle().apply {
                putString("text", text)
            }

            val fragment = Spo2DetailsWeekFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private val mBinding: FragmentSpo2DetailsWeekBinding by viewBinding(FragmentSpo2DetailsWeekBinding::bind)
    private val viewModel: Spo2ViewModel by activityViewModels()


    /**
     * The date whose week is displayed. The arrows move it by seven days and the calendar result
     * replaces it. Both it and today are read once, when the fragment is constructed.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private  val today = LocalDate.now()
    /**
     * Only the first element is checked against Sunday. It decides the week start for the chart,
     * the loaded range, the day slots and the arrow visibility. The element's position in this
     * list also gives the chart's selected index.
     */
    private val weekDays = getWeekDaysFromMonday()

    override fun init() {
        mBinding.topTitle.tvDate.setOnClickListener { openMonthCalendar(it) }
        mBinding.topTitle.ivLast.setOnClickListener { onPrevWeekClick(it) }
        mBinding.topTitle.ivNext.setOnClickListener { onNextWeekClick(it) }

        // Only requests the data. The values reach the chart through the observer registered
        // further down.
        loadWeek(selectedDate)
        // A minimum above zero is treated as a day with readings, and the scope text becomes
        // "min%~max%". Otherwise the date label is cleared and the default scope text is shown.
        mBinding.vYMWDDetailsSpo2Chart.setOnSelectListener { _, minValue, maxValue, date ->
            if (minValue > 0) {
                mBinding.topTitle.tvSelectDate.setText(DateUtils2.formatDate(date, getString(StringResources.home_DDMM)))
                mBinding.scopeTextView.text =
                    getString(StringResources.common_percent_value, NumberUtils.formatNumber(minValue)) + getString(StringResources.home_default_tilde) + getString(
                        StringResources.common_percent_value, NumberUtils.formatNumber(maxValue))
            }else{
                mBinding.topTitle.tvSelectDate.text = ""
                mBinding.scopeTextView.text = getString(StringResources.home_default_scope_value)
            }
        }

        // Gives the chart the same first weekday that loadWeek uses for the requested range, so
        // columns and data line up.
        if(weekDays.first().value == DayOfWeek.SUNDAY.value){
            mBinding.vYMWDDetailsSpo2Chart.initChart(1, DayOfWeek.SUNDAY)
        }else{
            mBinding.vYMWDDetailsSpo2Chart.initChart(1, DayOfWeek.MONDAY)
        }
        val spo2ValueList: StateLiveData<Spo2DetailsBean> = viewModel.getSpo2DetailsData()
        spo2ValueList.observeState(viewLifecycleOwner) {
            onSuccess { bean ->
                val spo2Value =
                    arrayListOf<Triple<Int, Int, Int>>()
                var maxSpo2 = 0
                var minSpo2 = 0
                if (bean != null) {

                    // Recomputed from the current selectedDate, so the seven slots start on the
                    // same day as the range loadWeek last requested. The variable is named monday
                    // but is the Sunday in Sunday-start mode.
                    val monday = if(weekDays.first().value == DayOfWeek.SUNDAY.value){
                        selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    }else{
                        selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    }
                    val mondayDate = DateConverter.localDateToDate(monday)
                    // Builds exactly seven entries, one per day from the week start at offsets 0
                    // to 6. If bean is null the list stays empty and the chart gets no entries.
                    for (i in 0..6) {
                        val date = DateUtils2.getStartOfDay(DateUtils2.addDays(mondayDate, i))
                        spo2Value.add(viewModel.getDaySpo2Range(bean.list, date))
                    }
                    // The maximum comes from each day's second value. The minimum skips days whose
                    // first value is 0. For example, firsts of 0, 95, 93, 0, 0, 0, 0 give 93, and
                    // if every day is 0 (or the list is empty) both show 0.
                    maxSpo2 = spo2Value.map { t -> t.second }.maxOrNull() ?: 0
                    minSpo2 = spo2Value.filter { t -> t.first > 0 }.map { t -> t.first }.minOrNull() ?: 0
                }
                // Replaces the selected-date text that loadWeek wrote, so after data arrives no
                // day is shown as picked until the chart listener fires.
                mBinding.topTitle.tvSelectDate.text = ""
                mBinding.scopeTextView.setText(getString(StringResources.home_default_scope_value))
                mBinding.totalYmwView.tvMinValue.text =
                    getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(minSpo2)
                    )
                mBinding.totalYmwView.tvMaxValue.text =
                    getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(maxSpo2)
                    )

                // The selected column is the position of selectedDate's weekday in weekDays.
                // Because the arrows move by whole weeks, this position stays the same across
                // prev/next.
                mBinding.vYMWDDetailsSpo2Chart.setData(spo2Value, selectedIndex = weekDays.indexOf(selectedDate.dayOfWeek))
            }
        }

    }
    private fun updateWeekVisibility() {
        // 判断注册时间和今天是否是同一周，以及当前选中周的位置
        val whichDay = if(weekDays.first().value == DayOfWeek.SUNDAY.value){
            DayOfWeek.SUNDAY
        }else{
            DayOfWeek.MONDAY
        }
        // The stored creation time is in seconds, hence the multiplication by 1000. It is
        // converted to a date at a fixed UTC+8 offset, not the device zone.
        val userCreateDate = Instant.ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        // All comparisons use the week-start date of each side. The branches are checked in order.
        // If signup is in the current week, both arrows hide. A selected week strictly between
        // signup and now shows both. A week at or after now shows only previous. A week at or
        // before signup shows only next.
        if(userCreateDate.with(TemporalAdjusters.previousOrSame(whichDay)) == today.with(TemporalAdjusters.previousOrSame(whichDay))){
            mBinding.topTitle.ivLast.visibility = View.GONE
            mBinding.topTitle.ivNext.visibility = View.GONE
        }else if(selectedDate.with(TemporalAdjusters.previousOrSame(whichDay)) < today.with(TemporalAdjusters.previousOrSame(whichDay)) &&
            selectedDate.with(TemporalAdjusters.previousOrSame(whichDay)) > userCreateDate.with(TemporalAdjusters.previousOrSame(whichDay))){
            mBinding.topTitle.ivLast.visibility = View.VISIBLE
            mBinding.topTitle.ivNext.visibility = View.VISIBLE
        }else if(selectedDate.with(TemporalAdjusters.previousOrSame(whichDay)) >= today.with(TemporalAdjusters.previousOrSame(whichDay))){
            mBinding.topTitle.ivLast.visibility = View.VISIBLE
            mBinding.topTitle.ivNext.visibility = View.GONE
        }else if(selectedDate.with(TemporalAdjusters.previousOrSame(whichDay)) <= userCreateDate.with(TemporalAdjusters.previousOrSame(whichDay))){
            mBinding.topTitle.ivLast.visibility = View.GONE
            mBinding.topTitle.ivNext.visibility = View.VISIBLE
        }
    }

    private fun loadWeek(selectedDate : LocalDate) {
        updateWeekVisibility()
        val milliseconds: Date
        // The range starts at midnight on the week's first day at or before the given date. For
        // example, a Wednesday in Monday mode starts on the Monday two days earlier.
        if(weekDays.first().value == DayOfWeek.SUNDAY.value){
            val sundayStart = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MIN)
            milliseconds = DateConverter.localDateTimeToDate(sundayStart)
        }else{
            val mondayStart = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN)
            milliseconds = DateConverter.localDateTimeToDate(mondayStart)
        }
        val milliseconds1: Date
        if(weekDays.first().value == DayOfWeek.SUNDAY.value){
            // The end is the last weekday at or after the date, at LocalTime.MAX, so the whole
            // final day is included. In Monday mode a Wednesday ends on the Sunday four days
            // later. In Sunday mode the week ends on Saturday.
            val sundayEnd = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).atTime(LocalTime.MAX)
            milliseconds1 = DateConverter.localDateTimeToDate(sundayEnd)
        }else{
            val saturdayEnd = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
            milliseconds1 = DateConverter.localDateTimeToDate(saturdayEnd)
        }
        val startDate =
            DateUtils.formatDate(milliseconds.time, SimpleDateFormat(getString(StringResources.home_yyyyMMDD)))
        val endDate =
            DateUtils.formatDate(milliseconds1.time, SimpleDateFormat(getString(StringResources.home_yyyyMMDD)))
        // The header shows both ends with the same resource pattern, joined by a hyphen.
        mBinding.topTitle.tvDate.text = "$startDate-$endDate"

        mBinding.topTitle.tvSelectDate.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))
        // The result is delivered to the observer in init, which rebuilds the chart for this
        // range.
        viewModel.loadSpo2Details(milliseconds, milliseconds1)
    }
    private fun openMonthCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The current date goes to the picker, presumably so it can open on this date, and the
        // spo2 type key tells it which data type is involved.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.spo2TypeKey)
        launcher.launch(intent)
    }
    private fun onPrevWeekClick(view: View) {
        // 处理上一周逻辑
        selectedDate = selectedDate.minusDays(7)
        loadWeek(selectedDate)
    }

    private fun onNextWeekClick(view: View) {
        selectedDate = selectedDate.plusDays(7)
        loadWeek(selectedDate)
    }
    /**
     * Registered as a field initializer, so it exists when the fragment is constructed, which the
     * Activity Result API requires.
     */
    private val launcher =registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCalendarResult(result)
    }
    private fun onCalendarResult(result: ActivityResult) {
        // 处理日历结果逻辑
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads the picked CalendarDay. Its date becomes selectedDate, and the week containing
            // it is reloaded.
            val day = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = day.date
            loadWeek(selectedDate)
        }
    }
}
