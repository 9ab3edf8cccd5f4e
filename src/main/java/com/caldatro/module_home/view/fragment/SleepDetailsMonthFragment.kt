/*
 * Shows one month of sleep records in a bar chart plus a monthly summary panel. Each change of the
 * month, whether by the header arrows or by the calendar picker, sets selectedDate and runs
 * updateMonthView, which sets the arrows and labels and asks SleepViewModel.loadMonthData for that
 * month's date range. The monthData observer turns the result into per-day chart entries through
 * findSleepDay and toSleepWeeks, and passes the month total to updateSleepSummary, which fills
 * either the full sleep panel or the nap-only panel. The observer and the chart listener both read
 * selectedDate when they run, so it must already hold the loaded month before loadMonthData is
 * called.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appContext
import app.help.HelpUrls
import app.resources.ColorRes2
import app.resources.DrawableRes3
import app.resources.LayoutIds
import app.resources.StringResources
import app.sleep.SleepScoreCalculator
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList

/**
 * 睡眠详情-月
 */
class SleepDetailsMonthFragment : BaseFragment(LayoutIds.fragment_sleep_details_month) {

    /**
     * Wires the header buttons, loads the starting month, and sets up the chart's selection
     * callback and the month-data observer.
     */
    override fun initialize() {
        binding.topTitleBinding.tvSelectMonth.setOnClickListener(::openCalendar)
        binding.topTitleBinding.ivPrevious.setOnClickListener(::showPreviousMonth)
        binding.topTitleBinding.ivNext.setOnClickListener(::showNextMonth)
        // The first load uses selectedDate, which starts as the date the fragment was created.
        updateMonthView(selectedDate)
        binding.sleepWeekDetailsChart.setChartType(1)
        // The callback gives the zero-based day offset within the month, that day's value in
        // minutes as a float, and whether the picked bar is a nap; the icon follows the nap flag.
        binding.sleepWeekDetailsChart.setOnSelectListener { index, data, isNap ->
            if (isNap) {
                binding.ivSleepIcon.setImageResource(DrawableRes3.ic_sleep_nap)
            } else {
                binding.ivSleepIcon.setImageResource(DrawableRes3.ic_sleep_sleep)
            }
            // Index 0 is the 1st of the month; for example, index 14 in a month selected as March
            // 2024 gives March 15.
            val chartDate = LocalDate.of(
                selectedDate.year,
                selectedDate.month,
                1
            ).plusDays(index.toLong())
            binding.topTitleBinding.tvSelectDay.text = chartDate
                .format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))
            // The value is split into whole hours and minutes, with any fraction dropped by toInt;
            // for example, 452.0 gives 7 h and 32 min.
            var hours = data.toInt() / 60
            var minutes = data.toInt() % 60

            // A zero value uses the same two-digit formatting as the reset done when new month
            // data arrives; non-zero values are shown as plain numbers.
            if (data == 0f) {
                binding.tvSleepHour.text = NumberUtils.formatTwoDigits(hours)
                binding.tvSleepMin.text = NumberUtils.formatTwoDigits(minutes)
            } else {
                binding.tvSleepHour.text = "$hours"
                binding.tvSleepMin.text = "$minutes"
            }
        }
        // onSuccess receives a nullable SleepDetailsBean; chart sizing and the marker check below
        // run even when it is null.
        viewModel.monthData.observeState(viewLifecycleOwner) {
            onSuccess {
                val startTime =
                    LocalDate.of(selectedDate.year, selectedDate.month, 1)
                val date = DateConverter.toDate(startTime)
                // The month number and day count come from the last day of selectedDate's month;
                // for example, any date in February 2024 gives 2 and 29.
                val month = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                val daysInMonth = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val weekList = ArrayList<SleepWeek>()
                val dayList = ArrayList<SleepDetailsBean.SleepDetailsList>()
                // With a null result the lists stay empty and the summary panel is not touched, so
                // it keeps whatever the previous month showed.
                if (it != null) {
                    // 填充数据
                    sleepDetails = it
                    // Builds one lookup per calendar day: the month start is shifted by i days and
                    // cut to start of day, then matched against the returned list. Each day's
                    // toSleepWeeks result is appended in turn, so weekList follows day order.
                    for (i in 0 until daysInMonth) {
                        val date1 = DateUtils2.addDays(date, i)
                        val date2 = DateUtils2.getStartOfDay(date1)
                        val item = viewModel.findSleepDay(it.list, date2)
                        dayList.add(item)
                        val weeks = viewModel.toSleepWeeks(item)
                        weekList.addAll(weeks)
                    }
                    val data = it.total
                    binding.ivSleepIcon.setImageResource(DrawableRes3.ic_sleep_sleep)
                    // A month with naps but no night sleep shows the nap-only legend and the nap
                    // icon. The normal legend is made invisible, not gone, so it keeps its space.
                    if (data.totalMinutes == 0 && data.napSumDuration > 0) {
                        binding.rlSleepMarkOnlyNap.root.setVisible()
                        binding.ivSleepIcon.setImageResource(DrawableRes3.ic_sleep_nap)
                        binding.rlSleepMark.root.setInvisible()
                    } else {
                        binding.rlSleepMarkOnlyNap.root.setGone()
                        binding.rlSleepMark.root.setVisible()
                    }
                    // The hour and minute readout is reset to zero until a bar is picked.
                    binding.tvSleepHour.text = NumberUtils.formatTwoDigits(0)
                    binding.tvSleepMin.text = NumberUtils.formatTwoDigits(0)
                    updateSleepSummary(data)
                }
                // 更新图表
                binding.sleepWeekDetailsChart.setMonthDays(month, daysInMonth)
                // The second argument is the zero-based index of the selected day, e.g. the 15th
                // gives 14. This matches the index the selection callback receives.
                binding.sleepWeekDetailsChart.setData(weekList, selectedDate.dayOfMonth - 1)
                // 图表无数据时隐藏标记
                if (!binding.sleepWeekDetailsChart.hasData()) {
                    binding.rlSleepMark.sleepMarkContent.visibility = View.INVISIBLE
                    binding.topTitleBinding.tvSelectDay.text = ""
                } else {
                    binding.rlSleepMark.sleepMarkContent.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sends the current date and the sleep type to the month picker; the result comes back through
     * selectMonthLauncher into onCalendarResult.
     */
    private fun openCalendar(view: View) {
        val calendarIntent = Intent(context, SelectMonthCalendarActivity::class.java)
        calendarIntent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        calendarIntent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.sleepTypeKey
        )
        selectMonthLauncher.launch(calendarIntent)
    }

    /**
     * minusMonths clamps the day to the shorter month, e.g. March 31, 2024 becomes February 29,
     * 2024, and that day then becomes the chart's selected index.
     */
    private fun showPreviousMonth(v: View) {
        selectedDate = selectedDate.minusMonths(1)
        updateMonthView(selectedDate)
    }

    private fun showNextMonth(v: View) {
        selectedDate = selectedDate.plusMonths(1)
        updateMonthView(selectedDate)
    }

    /**
     * Arrow visibility compares first-of-month values only, so any day within a month counts the
     * same. The months compared are those of the selected date, today, and the account's creation.
     */
    private fun updateMonthView(selectedDate: LocalDate) {
        // The stored creation time is read as seconds and turned into milliseconds, then into a
        // date at a fixed UTC+8 offset.
        val timeStamp =
            SpUtils.getLong("user_info_create_time") * 1000
        val createStamp = Instant.ofEpochMilli(timeStamp).atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        // If the account was created in the current month there is nothing to page to, so both
        // arrows are hidden whatever month is selected.
        if (createStamp.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) == 0
        ) {
            binding.topTitleBinding.ivPrevious.visibility = View.GONE
            binding.topTitleBinding.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) < 0
            && selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createStamp.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            // The selected month lies strictly between the creation month and the current month,
            // so paging both ways is allowed.
            binding.topTitleBinding.ivPrevious.visibility = View.VISIBLE
            binding.topTitleBinding.ivNext.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            // At or after the current month only the previous arrow is shown, so the user cannot
            // page into future months.
            binding.topTitleBinding.ivPrevious.visibility = View.VISIBLE
            binding.topTitleBinding.ivNext.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(createStamp.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            // At or before the creation month only the next arrow is shown.
            binding.topTitleBinding.ivPrevious.visibility = View.GONE
            binding.topTitleBinding.ivNext.visibility = View.VISIBLE
        }
        // The month label and day label use date patterns taken from string resources.
        binding.topTitleBinding.tvSelectMonth.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        binding.topTitleBinding.tvSelectDay.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))
        // The query range runs from the first day at midnight to the last day at LocalTime.MAX, so
        // records late on the final day are included.
        val start = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val end = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val firstDay = DateConverter.toDate(start)
        val lastDay = DateConverter.toDate(end)
        viewModel.loadMonthData(firstDay, lastDay)
    }

    /**
     * Only an OK result changes the month; a cancelled picker leaves selectedDate and the chart as
     * they were.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The picker is expected to return a CalendarDay under the same key that was used to
            // send the current date.
            val calendarDay =
                intent?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The full picked date is kept, so its day of month also decides which bar is selected
            // after loading.
            selectedDate = calendarDay.date
            updateMonthView(selectedDate)
        }
    }

    // click events
    private fun onNapProportionClick(data: SleepDetailsBean.SleepDetailsTotal, v: View) {
        // 午睡占比
        val url = HelpUrls.sleepNapDescUrl()
        // napSumDuration is passed unchanged as the proportion value.
        val params = mutableMapOf<String, Any?>()
        params["proportion"] = data.napSumDuration
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_nap_title), url, params)
    }

    private fun onNapSummaryClick(data: SleepDetailsBean.SleepDetailsTotal, v: View) {
        // 午睡占比
        val url = HelpUrls.sleepNapDescUrl()
        // Sends the same page and parameters as the nap-only panel's handler, but is wired to the
        // full panel's nap label.
        val params = mutableMapOf<String, Any?>()
        params["proportion"] = data.napSumDuration
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_nap_title), url, params)
    }

    private fun onDeepPercentClick(percent: Int, v: View) {
        // 深睡占比
        val params = mutableMapOf<String, Any?>()
        val url = HelpUrls.deepSleepProportionDescUrl()
        // The whole-number percentage is sent as a fraction; for example, 23 becomes 0.23.
        params["proportion"] = (percent / 100f)
        // The REM support flag goes with the deep and light pages but not with the REM page.
        params["isSupportRem"] = CommonUtil.isSupportRem()
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_deep_percent), url, params)
    }

    private fun onRemPercentClick(percent: Int, v: View) {
        // 快速眼动睡眠占比
        val url = HelpUrls.remSleepProportionDescUrl()
        val params = mutableMapOf<String, Any?>()
        params["proportion"] = (percent / 100f)
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_rem_percent), url, params)
    }

    private fun onSleepLightClick(percent: Int, v: View) {
        // 浅睡占比
        val url = HelpUrls.lightSleepProportionDescUrl()
        val params = mutableMapOf<String, Any?>()
        params["proportion"] = (percent / 100f)
        params["isSupportRem"] = CommonUtil.isSupportRem()
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_light_percent), url, params)
    }

    private fun onNightTimeClick(data: SleepDetailsBean.SleepDetailsTotal, v: View) {
        // 夜间睡眠时长
        val params = mutableMapOf<String, Any?>()
        val url = HelpUrls.sleepDurationDescUrl()
        // The month total in minutes is passed as shown in the summary panel.
        params["totalMinutes"] = data.totalMinutes
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_time_night), url, params)
    }

    private fun onWakeTimeClick(data: SleepDetailsBean.SleepDetailsTotal, v: View) {
        // 唤醒次数
        val params = mutableMapOf<String, Any?>()
        val url = HelpUrls.awakeNightDescUrl()
        // The wake count is passed as the times value.
        params["times"] = data.awakeTimes
        WebViewActivity.start(requireActivity(), getString(StringResources.home_sleep_wake_time), url, params)
    }

    // updates
    private fun updateSleepSummary(data: SleepDetailsBean.SleepDetailsTotal) {
        // 无睡眠记录时隐藏
        if (data.totalMinutes == 0 && data.napSumDuration == 0) {
            // With neither night sleep nor naps the whole summary block is hidden and nothing else
            // is updated.
            binding.relativeLayout.visibility = View.GONE
            return
        }
        binding.relativeLayout.visibility = View.VISIBLE
        // 有记录但没有睡眠时长时，显示午睡数据
        if (data.totalMinutes > 0) {
            // Any night sleep selects the full panel; otherwise only naps exist and the nap-only
            // panel is filled further down.
            binding.incSleepScore.root.visibility = View.VISIBLE
            binding.incSleepScoreOnlyNap.root.visibility = View.GONE
            binding.incSleepScore.tvScoreTitle.text =
                getString(StringResources.home_sleep_avg_score_title)
            binding.incSleepScore.tvTimeNightTitle.text =
                getString(StringResources.home_sleep_avg_time_night)
            binding.incSleepScore.viewNap.tvNapState.setOnClickListener {
                onNapSummaryClick(data, it)
            }
            // A stored score of 0 is treated as missing, and a score is computed from the month's
            // totals instead.
            val score = if (data.sleepScore == 0)
                SleepScoreCalculator.calculateScore(
                    totalSleepTime = data.totalMinutes,
                    wakeTime = data.awakeSleepMinutes,
                    deepSleepTime = data.deepSleepMinutes,
                    wakeTimes = data.awakeTimes,
                    startTime = data.startTime
                ) else data.sleepScore
            val sleepScore = if (data.sleepScore == 0)
                score else data.sleepScore
            // 午睡
            if (data.napSumDuration == 0) {
                binding.incSleepScore.viewNap.root.setGone()
            } else {
                // Naps over 45 minutes get the warning text in the orange color; 45 or less gets
                // the normal text in green. For example, 50 warns and 45 does not.
                val nap = data.napSumDuration.toInt()
                binding.incSleepScore.viewNap.root.setVisible()
                binding.incSleepScore.viewNap.tvNapValue.text = nap.toString()
                if (nap > 45) {
                    binding.incSleepScore.viewNap.tvNapState.text = appContext()
                        .getString(StringResources.home_sleep_wake_state_more)
                    binding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            ColorRes2.text_FF8F39
                        )
                    )
                } else {
                    binding.incSleepScore.viewNap.tvNapState.text = appContext()
                        .getString(StringResources.home_sleep_deep_state_normal)
                    binding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            ColorRes2.text_1FCE6B
                        )
                    )
                }
                // The nap chart container is emptied each time, so views from an earlier update do
                // not pile up.
                binding.incSleepScore.viewNap.napChartContainer.removeAllViews()
            }
            // The score's number, icon and status text all come from the same value, so they
            // always agree.
            binding.incSleepScore.tvSleepScore.text = sleepScore.toString()
            binding.incSleepScore.ivSleepScore.setImageResource(SleepScoreCalculator.getScoreIcon(sleepScore))
            binding.incSleepScore.tvSleepScoreState.text = SleepScoreCalculator.getScoreText(sleepScore)
            // 睡眠时长
            binding.incSleepScore.tvTotalHour.text = (data.totalMinutes / 60).toString()
            binding.incSleepScore.tvTotalMin.text = (data.totalMinutes % 60).toString()
            // Each stage is a share of total night sleep, rounded to a whole percent; for example,
            // 95 deep minutes of 452 gives 21.
            val deepPercent = if (data.totalMinutes > 0) NumberUtils.round(
                data.deepSleepMinutes.toFloat() / data.totalMinutes * 100, 0
            ).toInt() else 0
            val lightPercent = if (data.totalMinutes > 0) NumberUtils.round(
                data.lightSleepMinutes.toFloat() / data.totalMinutes * 100, 0
            ).toInt() else 0
            val remPercent = if (data.totalMinutes > 0) NumberUtils.round(
                data.remSleepMinutes.toFloat() / data.totalMinutes * 100, 0
            ).toInt() else 0
            // The pie slices are raw minutes in the order deep, light, REM, awake.
            ArrayList(
                listOf(
                    data.deepSleepMinutes.toFloat(),
                    data.lightSleepMinutes.toFloat(),
                    data.remSleepMinutes.toFloat(),
                    data.awakeSleepMinutes.toFloat()
                )
            ).also {
                binding.incSleepScore.pieChart.setPieData(it)
            }
            // Duration texts use the formatting helper from the day view, so day and month read
            // alike.
            SleepDetailsDayFragment.setDurationText(
                this, binding.incSleepScore.tvSleepDeepTimeAvg, data.deepSleepMinutes
            )
            SleepDetailsDayFragment.setDurationText(
                this, binding.incSleepScore.tvSleepLightTimeAvg, data.lightSleepMinutes
            )
            SleepDetailsDayFragment.setDurationText(
                this, binding.incSleepScore.tvSleepWakeTimeAvg, data.awakeSleepMinutes
            )
            // REM rows and the REM legend block are shown only when REM is supported; otherwise
            // they are hidden so no empty REM values appear.
            val supportRem = CommonUtil.isSupportRem()
            if (supportRem) {
                binding.incSleepScore.groupRem.setVisible()
                binding.incSleepScore.clRemTime.setVisible()
                binding.rlSleepMark.block3.setVisible()
                SleepDetailsDayFragment.setDurationText(
                    this, binding.incSleepScore.tvSleepRemTimeAvg, data.remSleepMinutes
                )
            } else {
                binding.incSleepScore.groupRem.setGone()
                binding.incSleepScore.clRemTime.setGone()
                binding.rlSleepMark.block3.setGone()
                binding.incSleepScore.tvSleepRemTimeAvg.visibility = View.GONE
            }
            binding.incSleepScore.tvSleepWakeTimes.text = "${data.awakeTimes}"
            // Bands in hours: under 6 is short, 6 to 10 inclusive is normal, over 10 is long. For
            // example, 359 minutes is short, 600 is normal and 601 is long.
            if (data.totalMinutes / 60f < 6) {
                binding.incSleepScore.tvSleepTimeNightState.text =
                    getString(StringResources.home_sleep_time_night_state_short)
                binding.incSleepScore.tvSleepTimeNightState.setTextColor(
                    resources.getColor(
                        ColorRes2.text_FF8F39
                    )
                )
            } else if (data.totalMinutes / 60f in 6.0..10.0) {
                binding.incSleepScore.tvSleepTimeNightState.text =
                    getString(StringResources.home_sleep_time_night_state_normal)
                binding.incSleepScore.tvSleepTimeNightState.setTextColor(
                    resources.getColor(
                        ColorRes2.text_1FCE6B
                    )
                )
            } else if (data.totalMinutes / 60f > 10) {
                binding.incSleepScore.tvSleepTimeNightState.text =
                    getString(StringResources.home_sleep_time_night_state_long)
                binding.incSleepScore.tvSleepTimeNightState.setTextColor(
                    resources.getColor(
                        ColorRes2.text_FF8F39
                    )
                )
            }

            // 设置睡眠状态
            SleepDetailsDayFragment.setSleepStateViews(
                supportRem,
                binding.incSleepScore.tvSleepDeepValue,
                binding.incSleepScore.tvSleepDeepReference,
                binding.incSleepScore.tvSleepDeepState,
                deepPercent,
                binding.incSleepScore.tvSleepLightValue,
                binding.incSleepScore.tvSleepLightReference,
                binding.incSleepScore.tvSleepLightState,
                lightPercent,
                binding.incSleepScore.tvSleepRemValue,
                binding.incSleepScore.tvSleepRemReference,
                binding.incSleepScore.tvSleepRemState,
                remPercent
            )

            // Two or fewer wakes counts as normal in green; three or more shows the warning text
            // in orange.
            if (data.awakeTimes <= 2) {
                binding.incSleepScore.tvSleepWakeState.text =
                    getString(StringResources.home_sleep_wake_state_normal)
                binding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(ColorRes2.text_1FCE6B))
            } else {
                binding.incSleepScore.tvSleepWakeState.text =
                    getString(StringResources.home_sleep_wake_state_more)
                binding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(ColorRes2.text_FF8F39))
            }
            // Views that apply only to a single day are hidden in the month summary.
            binding.incSleepScore.dailyDetailView.visibility = View.GONE
            binding.incSleepScore.dailyExtraView.visibility = View.GONE

            // 点击事件
            binding.incSleepScore.tvSleepTimeNightState.setOnClickListener {
                // The listeners are set again on every update, so each one uses the current
                // month's values.
                onNightTimeClick(data, it)
            }
            binding.incSleepScore.tvSleepDeepState.setOnClickListener {
                onDeepPercentClick(deepPercent, it)
            }
            binding.incSleepScore.tvSleepRemState.setOnClickListener {
                onRemPercentClick(remPercent, it)
            }
            binding.incSleepScore.tvSleepLightState.setOnClickListener {
                onSleepLightClick(lightPercent, it)
            }
            binding.incSleepScore.tvSleepWakeState.setOnClickListener {
                onWakeTimeClick(data, it)
            }
        } else {
            // Nap-only path: the full panel is hidden, and the nap value and its status are filled
            // using the same 45-minute threshold as the full panel.
            binding.incSleepScoreOnlyNap.viewNap.tvNapState.setOnClickListener {
                onNapProportionClick(data, it)
            }
            binding.incSleepScore.root.visibility = View.GONE
            binding.incSleepScoreOnlyNap.root.visibility = View.VISIBLE
            val nap = data.napSumDuration.toInt()
            binding.incSleepScoreOnlyNap.viewNap.root.setVisible()
            binding.incSleepScoreOnlyNap.viewNap.tvNapValue.text = nap.toString()
            if (nap > 45) {
                binding.incSleepScoreOnlyNap.viewNap.tvNapState.text = appContext()
                    .getString(StringResources.home_sleep_wake_state_more)
                binding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(
                        appContext(),
                        ColorRes2.text_FF8F39
                    )
                )
            } else {
                binding.incSleepScoreOnlyNap.viewNap.tvNapState.text = appContext()
                    .getString(StringResources.home_sleep_deep_state_normal)
                binding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(
                        appContext(),
                        ColorRes2.text_1FCE6B
                    )
                )
            }
            binding.incSleepScoreOnlyNap.viewNap.napChartContainer.removeAllViews()
        }

    }

    /**
     * The month being shown; every navigation path changes it first and then calls
     * updateMonthView.
     */
    private var selectedDate: LocalDate =
        LocalDate.now()
    /**
     * Fixed when the fragment is created, so it does not move forward if the day changes while the
     * screen stays open.
     */
    private val today: LocalDate =
        LocalDate.now()
    /**
     * Holds the most recent non-null month result.
     */
    private var sleepDetails: SleepDetailsBean? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val selectMonthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onCalendarResult(
                result
            )
        }

    private val binding by viewBinding(FragmentSleepDetailsMonthBinding::bind)
    /**
     * Scoped to the host activity, so the same SleepViewModel instance is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<SleepViewModel>()

    companion object {
        // Puts the given text in the arguments under the key "text".
        fun newInstance(text: String?): SleepDetailsMonthFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = SleepDetailsMonthFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
