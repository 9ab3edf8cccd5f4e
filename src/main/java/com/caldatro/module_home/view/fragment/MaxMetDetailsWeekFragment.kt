/*
 * Shows one week of per-day values in a bar chart. The week is chosen from a calendar screen or
 * with previous/next arrows, and each choice goes through updateWeek. updateWeek works out the
 * week's Date bounds, fills the title, sets the arrows and asks the shared view model for that
 * range. The weekLiveData observer then builds seven daily values from the result and hands them
 * to the chart. All of this hangs off the mutable selectedDate field. Weeks start on Sunday when
 * weekDays begins with SUNDAY, and on Monday otherwise.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import app.resources.LayoutIds
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class MaxMetDetailsWeekFragment: BaseFragment(LayoutIds.fragment_max_met_details_week) {
    private val mBinding: FragmentMaxMetDetailsWeekBinding by viewBinding(FragmentMaxMetDetailsWeekBinding::bind)
    private val viewModel: MaxMetViewModel by activityViewModels()
    /**
     * Any day inside the shown week, not necessarily its first day; every week bound is derived
     * from it with previousOrSame/nextOrSame.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created and used only to stop forward navigation past the current
     * week.
     */
    private val today = LocalDate.now()

    /**
     * Only its first element, which sets the week start, and indexOf, which gives the highlighted
     * bar, are used.
     */
    private val weekDays = getWeekDaysFromMonday()



    // 一周内每天的数据


    var dailyValues = arrayListOf<Int>()


    /**
     * 日期选择页面返回后的回调
     */
    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == AppCompatActivity.RESULT_OK) {
            val selectedDate2 = it.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The field is assigned before updateWeek because updateArrowVisibility and the
            // observer read the field, not the parameter.
            selectedDate = selectedDate2.date
            updateWeek(selectedDate)
        }
    }

    companion object {
        fun newInstance(param1: String?): MaxMetDetailsWeekFragment {
            val fragment = MaxMetDetailsWeekFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        mBinding.topTitle.tvDateRange.setOnClickListener {
            // The current selection is passed so the calendar opens on the shown day.
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // 添加一个 key 参数
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            //类型参数
            intent.putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.maxMetTypeKey
            )
            // 启动 SelectMonthCalendarActivity
            calendarLauncher.launch(intent)
        }

        mBinding.topTitle.ivPrevious.setOnClickListener {
            // Stepping exactly seven days keeps the weekday, so a Wednesday moves to the previous
            // Wednesday and the highlighted column stays the same.
            selectedDate = selectedDate.minusDays(7)
            updateWeek(selectedDate)
        }

        mBinding.topTitle.ivNext.setOnClickListener {
            selectedDate = selectedDate.plusDays(7)
            updateWeek(selectedDate)
        }

        // firstSelectedIndex counts days from the week start. With a Monday start and selectedDate
        // on a Thursday, startOfWeek is the Monday three days earlier and index 2 gives Wednesday.
        // secondSelectedValue is shown as the total.
        mBinding.middleBarChart.setOnPointSelectedListener { firstSelectedIndex, secondSelectedIndex, firstSelectedValue, secondSelectedValue ->
            val startOfWeek = if(weekDays.first().value == DayOfWeek.SUNDAY.value){
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            }else{
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            }
            val selectDate = startOfWeek.plusDays(firstSelectedIndex.toLong())
            // 在这里监听柱子改变选中状态
            val value = DateConverter.localDateToDate(selectDate)
            mBinding.topTitle.tvSelectedDate.text = DateUtils2.formatDate(value, getString(StringResources.home_DDMM))
            mBinding.totalHrm.text = NumberUtils.formatNumber(secondSelectedValue)
        }
        // Triggers the first load for the week containing today.
        updateWeek(selectedDate)
        // The chart's labels must begin on the same weekday as the data, or bars and labels drift
        // apart.
        if(weekDays.first().value == DayOfWeek.SUNDAY.value) {
            mBinding.middleBarChart.updateLabels(1,DayOfWeek.SUNDAY)
        }else{
            mBinding.middleBarChart.updateLabels(1,DayOfWeek.MONDAY)
        }


        viewModel.weekLiveData.observeState(viewLifecycleOwner) {


            onSuccess { state ->
                LogUtil.debugWithTag(TAG, "maxMetWeekDataEntity $state")

                // The per-day values are anchored on the first day of the week that weekDays uses.
                val monday = selectedDate.with(TemporalAdjusters.previousOrSame(if (weekDays.first().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY))

                // Converted to Date so DateUtils2 can step through the week one day at a time.
                val selectedTime = DateConverter.localDateToDate(monday)

                dailyValues.clear()
                if (state != null) {
                    // 0..<7 runs from 0 to 6, so index 0 is the week start and index 6 its last
                    // day, matching the chart's columns.
                    for (i in 0..<7){

                        val date = DateUtils2.getStartOfDay(DateUtils2.addDays(selectedTime, i))

                        dailyValues.add(viewModel.getMaxMetForDay(state.list, date));
                    }
                }
                // New data clears any earlier bar selection, so the selected-date label and total
                // are reset until a bar is picked.
                mBinding.topTitle.tvSelectedDate.text = ""
                mBinding.totalHrm.text = NumberUtils.formatNumber(0)
                // The highlighted bar index counts days from the week start, matching the values.
                mBinding.middleBarChart.setData(dailyValues, weekDays.indexOf(selectedDate.dayOfWeek))

            }
        }
    }
    /**
     * 更新左右箭头是否显示
     */
    private fun updateArrowVisibility() {
        // Must match the start used by updateWeek and the chart, so the week comparisons below
        // line up.
        val firstDayOfWeek = if (weekDays.first().value == DayOfWeek.SUNDAY.value) {
            DayOfWeek.SUNDAY
        } else {
            DayOfWeek.MONDAY
        }
        // 获取用户创建时间
        val createTime = SpUtils.getLong("user_info_create_time")
        // 将时间戳转换为本地日期
        val instant = Instant.ofEpochMilli(createTime * 1000) // 将秒转换为毫秒
        // The stored value is treated as seconds and converted at a fixed UTC+8 offset, so the
        // creation date can differ from the device's local date near midnight.
        val userCreateDate = instant.atZone(ZoneOffset.ofHours(8)).toLocalDate() // 转换为中国时区的日期

        // 如果用户创建日期和今天在同一周,隐藏箭头
        if(userCreateDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) == today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))){
                // Creation week and current week are the same, so there is no other week to page
                // to.
                mBinding.topTitle.ivPrevious.visibility = View.GONE
                mBinding.topTitle.ivNext.visibility = View.GONE
        }else{


            // All comparisons use week starts, so any two days in the same week compare as equal.
            // A week strictly between the creation week and the current week gets both arrows.
            if(selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) < today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) && selectedDate.with(
                    TemporalAdjusters.previousOrSame(firstDayOfWeek)
                ) > userCreateDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))){
                mBinding.topTitle.ivPrevious.visibility = View.VISIBLE
                mBinding.topTitle.ivNext.visibility = View.VISIBLE
            }else if(selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) >= today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))){
                // 如果选中周不早于本周,隐藏下一周箭头
                mBinding.topTitle.ivPrevious.visibility = View.VISIBLE
                mBinding.topTitle.ivNext.visibility = View.GONE
            }else if(selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) <= userCreateDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))){
                // 如果选中周不晚于用户创建的那一周,隐藏上一周箭头
                mBinding.topTitle.ivPrevious.visibility = View.GONE
                mBinding.topTitle.ivNext.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新选中周的标题并加载该周数据
     */
    private fun updateWeek(selectedDate: LocalDate) {
            // Reads the field selectedDate; callers assign it before calling, so the arrows
            // reflect the new week.
            updateArrowVisibility()

            //周日开始
            val startOfWeek = if(weekDays.first().value == DayOfWeek.SUNDAY.value){
                val sundayStart = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    .atTime(LocalTime.MIN)
                DateConverter.localDateTimeToDate(sundayStart)
            }else{//周一开始
                val mondayStart = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .atTime(LocalTime.MIN)
                DateConverter.localDateTimeToDate(mondayStart)
            }

            val endOfWeek =  if(weekDays.first().value == DayOfWeek.SUNDAY.value){
                // For a Sunday start the week ends on Saturday, otherwise on Sunday. For example,
                // a Wednesday with a Monday start gives Monday at LocalTime.MIN through the next
                // Sunday at LocalTime.MAX.
                val sundayEnd = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
                    .atTime(LocalTime.MAX)
                DateConverter.localDateTimeToDate(sundayEnd)
            }else{
                val saturdayEnd = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
                DateConverter.localDateTimeToDate(saturdayEnd)
            }

            // The same pattern formats both range ends and the selected day.
            val str = getString(StringResources.home_yyyyMMDD)
            val formattedStartDate = DateUtils.formatDate(startOfWeek.time, SimpleDateFormat(str))
            val formattedEndDate = DateUtils.formatDate(endOfWeek.time, SimpleDateFormat(str))
            // Shown as "start-end" and also used as the tap target that opens the calendar.
            mBinding.topTitle.tvDateRange.text = "$formattedStartDate-$formattedEndDate"
            mBinding.topTitle.tvSelectedDate.text = selectedDate.format(DateTimeFormatter.ofPattern(str))

            // The result arrives through weekLiveData, whose observer in initView fills the chart.
            viewModel.loadWeekData(startOfWeek, endOfWeek)

    }



}
