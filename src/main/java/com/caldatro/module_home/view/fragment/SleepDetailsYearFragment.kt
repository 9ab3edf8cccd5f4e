/*
 * Shows one calendar year of sleep history: a twelve-month chart, the year's averaged sleep
 * totals, and arrows that step between years, bounded by the user's registration year and the
 * current year. Every change of year (first init, the arrows, the calendar picker) goes through
 * updateForDate, which refreshes the header and asks the shared SleepViewModel to load that
 * calendar year. The result comes back through the yearData observer set up in init. That observer
 * splits the year into per-month weeks for the chart, may fill an empty total from today's stored
 * sleep record, and hands the total to bindTotal, which fills either the night-sleep panel or the
 * nap-only panel. selectedDate is the state that all these paths read and write.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.help.HelpUrls
import helper.HeartDataConverter
import app.sleep.SleepScoreCalculator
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
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appContext
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class SleepDetailsYearFragment : BaseFragment(R.layout.fragment_sleep_details_year) {

    /**
     * The binding delegate resolves against the fragment's view, so it can only be used between
     * view creation and destruction, which is where init and the observers run.
     */
    private val mBinding: FragmentSleepDetailsYearBinding
            by viewBinding(FragmentSleepDetailsYearBinding::bind)
    /**
     * Scoped to the hosting activity, so this fragment shares the same SleepViewModel instance and
     * its yearData with any other fragment of that activity.
     */
    private val viewModel: SleepViewModel by activityViewModels()

    /**
     * Only the year of this date chooses what is loaded; its month sets the subtitle and the
     * chart's initially highlighted month.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is created and used as the upper bound for year navigation.
     */
    private val today: LocalDate = LocalDate.now()

    companion object {
        // Builds the fragment with the given text placed in its arguments bundle under the key
        // "text".
        fun newInstance(text: String?): SleepDetailsYearFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = SleepDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires. A non-OK result leaves selectedDate unchanged.
     */
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The picker returns the chosen day as a CalendarDay; only its date is kept, and a new
            // load is started for that date's year.
            selectedDate =
                (data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
            updateForDate(selectedDate)
        }
    }

    override fun init() {

        // Tapping the year title opens the month calendar, seeded with the current selectedDate
        // and the sleep data type, so the picker can start on the shown day.
        mBinding.topTitle.tvTitle.setOnClickListener {
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            intent.putExtra(
                SelectMonthCalendarActivity.selectDayDateKey, selectedDate
            )
            intent.putExtra(
                SelectMonthCalendarActivity.dateTypeKey,
                SelectMonthCalendarActivity.sleepTypeKey
            )
            calendarLauncher.launch(intent)
        }

        mBinding.topTitle.ivPrevious.setOnClickListener {
            // Moving by whole years keeps month and day; java.time clamps a February 29 to
            // February 28 in a non-leap year.
            selectedDate = selectedDate.minusYears(1)
            updateForDate(selectedDate)
        }

        mBinding.topTitle.ivNext.setOnClickListener {
            selectedDate = selectedDate.plusYears(1)
            updateForDate(selectedDate)
        }

        // Requests the first year load before the yearData observer below is attached; the result
        // is handled by that observer.
        updateForDate(selectedDate)

        // xIndex is the tapped month counted from January, and minute is that bar's value in
        // minutes. isNap selects the nap or night icon.
        mBinding.sleepWeekDetailsChart.setOnSelectListener { xIndex, minute, isNap ->
            val newDate = selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(xIndex.toLong())
            mBinding.topTitle.tvSubTitle.setText(
                getString(
                    R.string.home_calendar_year_month_avg, newDate.format(
                        DateTimeFormatter.ofPattern("MM")
                    )
                )
            )
            // Splits the minute value into hours and remaining minutes: 452f gives hour 7 and min
            // 32. The fraction is dropped by toInt.
            val hour = minute.toInt() / 60
            val min = minute.toInt() % 60
            // A zero value is shown as "00" and "00", matching the reset done after each load.
            // Non-zero values are shown without padding.
            if (minute == 0f) {
                mBinding.sleepHourText.text = NumberUtils.formatTwoDigits(hour)
                mBinding.sleepMinText.text = NumberUtils.formatTwoDigits(min)
            } else {
                mBinding.sleepHourText.text = hour.toString()
                mBinding.sleepMinText.text = min.toString()
            }
            if (isNap) {
                mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_nap)
            } else {
                mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_sleep)
            }
        }
        // Sets the chart's display type before data arrives; the chart interprets the value.
        mBinding.sleepWeekDetailsChart.setChartType(2)

        // Runs on every successful year load. Each run rebuilds the month list from scratch, so
        // stale weeks from the previous year are not kept.
        viewModel.yearData.observeState(viewLifecycleOwner) {
            onSuccess { data ->
                val start = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                val startYear = DateConverter.localDateToDate(start)
                val monthWeeks = arrayListOf<SleepWeek>()
                data?.let {
                    for (i in 0 until 12) {
                        // Each of the twelve month starts comes from the January start of the
                        // selected year, offset by i months.
                        val day = DateUtils2.getMonthStart(DateUtils2.addMonths(startYear, i))
                        // The week lists of the twelve months are appended in calendar order. The
                        // chart receives one flat list whose order matches the months.
                        monthWeeks.addAll(viewModel.buildMonthWeeks(it.list, day))
                    }
                    // The nap legend entry is shown only when the year has some nap duration.
                    if (it.total.napSumDuration > 0f) {
                        mBinding.rlSleepMark.block5.setVisible()
                    } else {
                        mBinding.rlSleepMark.block5.setGone()
                    }
                    // When the year has no night sleep in total, the total is filled in place from
                    // today's stored sleep table. If today has no table, the total stays zero.
                    if (it.total.totalMinutes == 0) {
                        val entity = CommonUtil.getSleepDataTable(Date()) // 当前日期睡眠数据
                        entity?.let { sleepTable ->
                            val date = HeartDataConverter.toSleepDetailsList(sleepTable)
                            it.total.lightSleepMinutes = date.lightSleepMinutes
                            it.total.deepSleepMinutes = date.deepSleepMinutes
                            it.total.awakeSleepMinutes = date.awakeSleepMinutes
                            it.total.remSleepMinutes = date.remSleepMinutes
                            it.total.totalMinutes = date.totalMinutes
                            it.total.awakeTimes = date.awakeTimes
                            it.total.sleepScore = date.sleepScore
                            // A zero score from the converter is replaced by a computed one from
                            // the copied durations, awake count, start time and REM minutes.
                            if (it.total.sleepScore == 0) {
                                it.total.sleepScore = SleepScoreCalculator.calculateScore(
                                    it.total.totalMinutes,
                                    it.total.awakeSleepMinutes,
                                    it.total.deepSleepMinutes,
                                    it.total.awakeTimes,
                                    it.total.startTime,
                                    it.total.remSleepMinutes
                                )
                            }
                        }
                    }
                    // Resets the headline value to 00:00 with the night icon. A later chart
                    // selection overwrites it through the select listener.
                    mBinding.sleepHourText.text = NumberUtils.formatTwoDigits(0)
                    mBinding.sleepMinText.text = NumberUtils.formatTwoDigits(0)
                    mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_sleep)

                    // Must run after the fallback above, because bindTotal reads the possibly
                    // filled-in total.
                    bindTotal(it.total)

                    // Nap-only years switch the icon to nap and swap the legends. The full legend
                    // is made invisible rather than gone, so it still keeps its space in the
                    // layout.
                    if (it.total.totalMinutes == 0 && it.total.napSumDuration > 0) {
                        mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_nap)
                        mBinding.rlSleepMarkOnlyNap.root.setVisible()
                        mBinding.rlSleepMark.root.setInvisible()
                    } else {
                        mBinding.rlSleepMarkOnlyNap.root.setGone()
                        mBinding.rlSleepMark.root.setVisible()
                    }
                }
                // monthWeeks is empty when data was null. The second argument marks the selected
                // month (January is 0) as the chart's initial index.
                mBinding.sleepWeekDetailsChart.setData(monthWeeks, selectedDate.monthValue - 1)
                // With nothing to plot, legend block 6 is hidden and the month-average subtitle is
                // cleared.
                if (!mBinding.sleepWeekDetailsChart.hasData()) {
                    mBinding.rlSleepMark.block6.visibility = View.INVISIBLE
                    mBinding.topTitle.tvSubTitle.text = ""
                } else {
                    mBinding.rlSleepMark.block6.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets the arrow visibility from the registration year, the current year and the given date.
     * It then updates the title and subtitle and asks the view model to load the whole year
     * containing the date.
     */
    @SuppressLint("SetTextI18n")
    private fun updateForDate(date: LocalDate) {
        /**
         * 获取用户注册年月
         */
        val dateTime = (SpUtils.getLong("user_info_create_time") * 1000)
        // The stored creation time is treated as seconds since the epoch, multiplied to
        // milliseconds and read in the fixed UTC+8 offset to get the registration day.
        val date1 = Instant.ofEpochMilli(dateTime).atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // If the user registered in the current year, there is only one year to show, so both
        // arrows are hidden whatever date is selected.
        if (date1.with(TemporalAdjusters.firstDayOfYear()) ==
            today.with(TemporalAdjusters.firstDayOfYear())
        ) {
            mBinding.topTitle.ivPrevious.visibility = View.GONE
            mBinding.topTitle.ivNext.visibility = View.GONE
        } else {
            // Years are compared through their January 1 dates. A year strictly between the
            // registration year and the current year can move either way.
            if ((date.with(
                    TemporalAdjusters.firstDayOfYear()
                ) < today.with(TemporalAdjusters.firstDayOfYear()))
                && (date.with(
                    TemporalAdjusters.firstDayOfYear()
                ) > date1.with(TemporalAdjusters.firstDayOfYear()))
            ) {
                mBinding.topTitle.ivPrevious.visibility = View.VISIBLE
                mBinding.topTitle.ivNext.visibility = View.VISIBLE
            } else {
                // For example, with registration year R and current year R+3: year R+1 shows both
                // arrows, R+3 shows only previous, and R (or earlier) shows only next.
                if (date.with(
                        TemporalAdjusters.firstDayOfYear()
                    )
                        >= today.with(
                        TemporalAdjusters.firstDayOfYear()
                    )
                ) {
                    mBinding.topTitle.ivPrevious.visibility = View.VISIBLE
                    mBinding.topTitle.ivNext.visibility = View.GONE

                } else {
                    // Checked after the current-year branch, so a selected year at or before the
                    // registration year allows only forward movement.
                    if (date.with(
                            TemporalAdjusters.firstDayOfYear()
                        ) <= date1.with(
                            TemporalAdjusters.firstDayOfYear()
                        )
                    ) {
                        mBinding.topTitle.ivPrevious.visibility = View.GONE
                        mBinding.topTitle.ivNext.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The title shows the four-digit year. The subtitle shows the date's two-digit month in
        // the month-average string.
        mBinding.topTitle.tvTitle.text = date.format(DateTimeFormatter.ofPattern("yyyy"))
        mBinding.topTitle.tvSubTitle.text = getString(
            R.string.home_calendar_year_month_avg,
            date.format(DateTimeFormatter.ofPattern("MM"))
        )


        // The load range runs from 00:00 on January 1 to the last representable time on December
        // 31, so the whole last day is included.
        val startOfYear = date.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val endOfYear = date.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        viewModel.loadYearData(
            DateConverter.localDateTimeToDate(startOfYear),
            DateConverter.localDateTimeToDate(endOfYear)
        )
    }

    /**
     * Fills the score panel from the year total. It chooses between hiding everything, the night
     * panel, or the nap-only panel, based on night minutes and nap duration.
     */
    private fun bindTotal(data: SleepDetailsBean.SleepDetailsTotal) {
        // With neither night sleep nor naps, the whole content area is hidden and no views or
        // click handlers are updated.
        if (data.totalMinutes == 0 && data.napSumDuration == 0) {
            mBinding.contentLayout.visibility = View.GONE
            return
        }
        mBinding.contentLayout.visibility = View.VISIBLE

        // Any night sleep selects the full score panel. Nap details appear inside it only when
        // there is nap time.
        if (data.totalMinutes > 0) {
            mBinding.incSleepScore.root.visibility = View.VISIBLE
            mBinding.incSleepScoreOnlyNap.root.visibility = View.GONE
            mBinding.incSleepScore.tvSleepScoreTitle.text = getString(R.string.home_sleep_avg_score_title)
            mBinding.incSleepScore.tvSleepTimeTitle.text = getString(R.string.home_sleep_avg_time_night)
            if (data.napSumDuration == 0) {
                mBinding.incSleepScore.viewNap.root.setGone()
            } else {
                val napMin = data.napSumDuration.toInt()
                mBinding.incSleepScore.viewNap.root.setVisible()
                mBinding.incSleepScore.viewNap.tvNapTime.text = napMin.toString()
                // A nap longer than 45 minutes gets the "more" label in orange. Otherwise it gets
                // the "normal" label in green. For example, 50 gives "more" and 45 gives "normal".
                if (napMin > 45) {
                    mBinding.incSleepScore.viewNap.tvNapState.text =
                        appContext().getString(R.string.home_sleep_wake_state_more)
                    mBinding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(appContext(), R.color.text_FF8F39)
                    )
                } else {
                    mBinding.incSleepScore.viewNap.tvNapState.text =
                        appContext().getString(R.string.home_sleep_deep_state_normal)
                    mBinding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(appContext(), R.color.text_1FCE6B)
                    )
                }
                // The nap bar container is cleared on each bind, so no bars remain from an earlier
                // total.
                mBinding.incSleepScore.viewNap.napBarContainer.removeAllViews()
            }

            // A stored non-zero score is shown as is. Only a zero score is computed from duration,
            // awake minutes, deep minutes, awake count and start time.
            var sleepScore = if (data.sleepScore == 0) {
                SleepScoreCalculator.calculateScore(
                    data.totalMinutes,
                    data.awakeSleepMinutes,
                    data.deepSleepMinutes,
                    data.awakeTimes,
                    data.startTime
                )
            } else {
                data.sleepScore
            }
            if (data.sleepScore != 0) {
                sleepScore = data.sleepScore
            }

            // Each bind installs a new listener that captures the current total, so the help page
            // gets this year's nap duration.
            mBinding.incSleepScore.viewNap.tvNapState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_nap_title),
                    HelpUrls.sleepNapDescUrl(),
                    mutableMapOf("proportion" to data.napSumDuration)
                )
            }
            mBinding.incSleepScore.tvSleepScore.text = sleepScore.toString()
            mBinding.incSleepScore.ivSleepScore.setImageResource(
                SleepScoreCalculator.getScoreIcon(
                    sleepScore.toInt()
                )
            )
            mBinding.incSleepScore.tvSleepScoreLevel.text = SleepScoreCalculator.getScoreText(sleepScore.toInt())
            // Total minutes split into hours and minutes: 452 shows 7 and 32.
            mBinding.incSleepScore.tvSleepHour.text = (data.totalMinutes / 60).toString()
            mBinding.incSleepScore.tvSleepMinute.text = (data.totalMinutes % 60).toString()

            mBinding.incSleepScore.tvSleepHour.text = (data.totalMinutes / 60).toString()
            mBinding.incSleepScore.tvSleepMinute.text = (data.totalMinutes % 60).toString()

            // Slice order for the pie is deep, light, REM, awake.
            arrayListOf<Float>().apply {
                add(data.deepSleepMinutes.toFloat())
                add(data.lightSleepMinutes.toFloat())
                add(data.remSleepMinutes.toFloat())
                add(data.awakeSleepMinutes.toFloat())
            }.also { list -> mBinding.incSleepScore.sleepPieChart.setPieData(list) }
            SleepDetailsDayFragment.setDurationText(this, mBinding.incSleepScore.tvSleepDeepTimeAvg, data.deepSleepMinutes)
            SleepDetailsDayFragment.setDurationText(this, mBinding.incSleepScore.tvSleepLightTimeAvg, data.lightSleepMinutes)
            SleepDetailsDayFragment.setDurationText(this, mBinding.incSleepScore.tvSleepWakeTimeAvg, data.awakeSleepMinutes)

            // REM rows and legend block 3 appear only when the device supports REM. Otherwise the
            // REM duration text is also hidden.
            val isSupportRem = CommonUtil.isSupportRem()
            if (isSupportRem) {
                mBinding.incSleepScore.groupRem.setVisible()
                mBinding.incSleepScore.clRemTime.setVisible()
                mBinding.rlSleepMark.block3.setVisible()
                SleepDetailsDayFragment.setDurationText(
                    this,
                    mBinding.incSleepScore.tvSleepRemTimeAvg,
                    data.remSleepMinutes
                )
            } else {
                mBinding.incSleepScore.groupRem.setGone()
                mBinding.incSleepScore.clRemTime.setGone()
                mBinding.rlSleepMark.block3.setGone()
                mBinding.incSleepScore.tvSleepRemTimeAvg.visibility = View.GONE
            }

            // Each stage share is its minutes over total minutes as a whole percent, and the guard
            // avoids dividing by zero. For example, 90 deep minutes of 420 gives 21.43, rounded to
            // 21.
            var sleepDeepValue = 0
            if (data.totalMinutes > 0) {
                sleepDeepValue =
                    NumberUtils.round(data.deepSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
            }
            var sleepLightValue = 0
            if (data.totalMinutes > 0) {
                sleepLightValue =
                    NumberUtils.round(data.lightSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
            }
            mBinding.incSleepScore.tvSleepWakeCount.text = data.awakeTimes.toString()
            // The duration label uses hours as a float. Under 6 is short (orange), 6 to 10
            // inclusive is normal (green), and above 10 is long. For example, 452 minutes is 7.53
            // hours, which is normal.
            if (data.totalMinutes / 60f < 6f) {
                mBinding.incSleepScore.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_short)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            } else if (data.totalMinutes / 60f in 6f..10f) {
                mBinding.incSleepScore.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_normal)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
            } else if (data.totalMinutes / 60f > 10f) {
                mBinding.incSleepScore.tvSleepTimeState.text = getString(R.string.home_sleep_time_night_state_long)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            }
            var sleepRemValue = 0
            if (data.totalMinutes > 0) {
                sleepRemValue =
                    NumberUtils.round(data.remSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
            }
            // Passes the three rounded percentages and their views to the shared helper, which
            // sets the value, reference and state text. The REM flag tells it whether REM is
            // shown.
            SleepDetailsDayFragment.setSleepStateViews(
                isSupportRem,
                mBinding.incSleepScore.tvSleepDeepValue,
                mBinding.incSleepScore.tvSleepDeepReference,
                mBinding.incSleepScore.tvSleepDeepState,
                sleepDeepValue,
                mBinding.incSleepScore.tvSleepLightValue,
                mBinding.incSleepScore.tvSleepLightReference,
                mBinding.incSleepScore.tvSleepLightState,
                sleepLightValue,
                mBinding.incSleepScore.tvSleepRemValue,
                mBinding.incSleepScore.tvSleepRemReference,
                mBinding.incSleepScore.tvSleepRemState,
                sleepRemValue
            )

            // Two or fewer awakenings are labeled normal in green. Three or more are labeled
            // "more" in orange.
            if (data.awakeTimes <= 2) {
                mBinding.incSleepScore.tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_normal)
                mBinding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
            } else {
                mBinding.incSleepScore.tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_more)
                mBinding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            }
            // The tips row is always hidden in the yearly view.
            mBinding.incSleepScore.ivSleepTips.visibility = View.GONE
            mBinding.incSleepScore.tvSleepTips.visibility = View.GONE

            // The state labels open help pages with the current values as parameters. Shares are
            // sent as fractions, so 21 becomes 0.21.
            mBinding.incSleepScore.tvSleepTimeState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_time_night),
                    HelpUrls.sleepDurationDescUrl(),
                    mutableMapOf("totalMinutes" to data.totalMinutes)
                )
            }
            mBinding.incSleepScore.tvSleepDeepState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_deep_percent),
                    HelpUrls.deepSleepProportionDescUrl(),
                    mutableMapOf(
                        "proportion" to sleepDeepValue / 100f, "isSupportRem" to CommonUtil.isSupportRem()
                    )
                )
            }
            mBinding.incSleepScore.tvSleepRemState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_rem_percent),
                    HelpUrls.remSleepProportionDescUrl(),
                    mutableMapOf("proportion" to sleepRemValue / 100f)
                )
            }
            mBinding.incSleepScore.tvSleepLightState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_light_percent),
                    HelpUrls.lightSleepProportionDescUrl(),
                    mutableMapOf(
                        "proportion" to sleepLightValue / 100f,
                        "isSupportRem" to CommonUtil.isSupportRem()
                    )
                )
            }

            mBinding.incSleepScore.tvSleepWakeState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_wake_time),
                    HelpUrls.awakeNightDescUrl(),
                    mutableMapOf("times" to data.awakeTimes)
                )
            }
        } else {
            // 没有夜间睡眠只有午睡
            mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setOnClickListener {
                WebViewActivity.start(
                    requireActivity(),
                    this.getString(R.string.home_sleep_nap_title),
                    HelpUrls.sleepNapDescUrl(),
                    mutableMapOf("proportion" to data.napSumDuration)
                )
            }
            // Nap-only totals hide the night panel and show the nap panel. Its duration and its
            // 45-minute state threshold work as in the night panel's nap view.
            mBinding.incSleepScore.root.visibility = View.GONE
            mBinding.incSleepScoreOnlyNap.root.visibility = View.VISIBLE
            val napMin = data.napSumDuration.toInt()
            mBinding.incSleepScoreOnlyNap.viewNap.root.setVisible()
            mBinding.incSleepScoreOnlyNap.viewNap.tvNapTime.text = napMin.toString()
            if (napMin > 45) {
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.text =
                    appContext().getString(R.string.home_sleep_wake_state_more)
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(appContext(), R.color.text_FF8F39)
                )
            } else {
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.text =
                    appContext().getString(R.string.home_sleep_deep_state_normal)
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(appContext(), R.color.text_1FCE6B)
                )
            }
            // Cleared on every nap-only bind, so the bar container never keeps views from an
            // earlier year.
            mBinding.incSleepScoreOnlyNap.viewNap.napBarContainer.removeAllViews()
        }
    }
}
