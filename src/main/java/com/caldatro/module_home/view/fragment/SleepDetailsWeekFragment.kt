/*
 * Shows one week of sleep data: a week navigator in the top title, a per-day chart, and a summary
 * card built from the week's totals. Every way of changing the week goes through loadWeek after
 * setting selectedDate: the previous and next buttons, the month picker result and the first call
 * from initView. loadWeek refreshes the buttons and title and asks the activity-scoped
 * SleepViewModel for that date range. The weekData observer set up in initData then splits the
 * response into seven days for the chart and passes the totals to bindSleepTotal. Whether a week
 * starts on Sunday or Monday is decided in each place from the first entry of firstDaysOfWeek, so
 * the chart, the requested range and the observer all use the same seven days.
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
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsList
import com.caldatro.module_home.bean.SleepDetailsBean.SleepDetailsTotal
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appContext
import app.help.HelpUrls
import app.sleep.SleepScoreCalculator
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlin.jvm.internal.Ref

class SleepDetailsWeekFragment : BaseFragment(R.layout.fragment_sleep_details_week) {

    /**
     * The binding comes from the fragment's view through the delegate, so it must only be touched
     * while the fragment has a view, from initView onward.
     */
    private val mBinding: FragmentSleepDetailsWeekBinding by viewBinding(FragmentSleepDetailsWeekBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares the SleepViewModel instance that other
     * fragments of the same activity get through activityViewModels.
     */
    private val viewModel: SleepViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the callback hands the picker's result to onMonthSelected.
     */
    private val selectMonthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMonthSelected(it)
        }


    /**
     * The date whose week is shown. It is changed only by the navigation handlers and is then
     * passed to loadWeek; updateWeekButtons, the chart listener and the weekData observer also
     * read it.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is constructed and used as the upper bound for week
     * navigation.
     */
    private val today = LocalDate.now()
    /**
     * Weekdays in display order. Only its first element, the week start, and indexOf are used
     * here; indexOf(selectedDate.dayOfWeek) gives the chart column of the selected day.
     */
    private val firstDaysOfWeek = getWeekDaysFromMonday()


    /**
     * Initialize the widgets.
     */
    override fun initView() {

        mBinding.topTitle.tvWeekRange.setOnClickListener { onSelectMonthClick(it) }

        mBinding.topTitle.btnPrevWeek.setOnClickListener { onPrevWeekClick(it) }

        mBinding.topTitle.btnNextWeek.setOnClickListener { onNextWeekClick(it) }
        // Requests the week containing today; the data arrives later through the weekData observer
        // registered in initData.
        loadWeek(selectedDate)

        // The chart gets the same week start as loadWeek, so column 0 is the first day of the
        // requested range.
        if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) mBinding.sleepWeekDetailsChart.setChartType(
            0,
            DayOfWeek.SUNDAY
        )
        else mBinding.sleepWeekDetailsChart.setChartType(0, DayOfWeek.MONDAY)
        // selectedIndex is the column offset from the week start, e.g. with a Monday start index 2
        // is Wednesday of the selected week. The value named hour is split as minutes: 450f gives
        // h = 7 and m = 30.
        mBinding.sleepWeekDetailsChart.setOnSelectListener { selectedIndex, hour, isNap ->
            // 根据每一周的第一天判断
            val day: LocalDate = if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    .plusDays(selectedIndex.toLong())
            } else {


                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .plusDays(selectedIndex.toLong())
            }

            val dateString = day.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
            mBinding.topTitle.tvSelectedDay.text = dateString

            val h = hour.toInt() / 60
            val m = hour.toInt() % 60

            // A zero value shows as "00" and "00", matching the reset done in the weekData
            // observer; non-zero values are printed without padding, e.g. 7 and 5.
            if (hour == 0f) {
                mBinding.sleepHourText.text = NumberUtils.formatTwoDigits(h)
                mBinding.sleepMinText.text = NumberUtils.formatTwoDigits(m)
            } else {
                mBinding.sleepHourText.text = h.toString()
                mBinding.sleepMinText.text = m.toString()
            }

            // The status icon follows the kind of entry the chart reports for the tapped column,
            // nap or night sleep.
            if (isNap) {
                mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_nap)
            } else {
                mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_sleep)
            }
        }
    }

    /**
     * Update the visibility of the week buttons.
     */
    private fun updateWeekButtons() {
        // The week start is recomputed here so that the comparisons below are made between
        // week-start dates rather than raw days.
        var dayOfWeek = if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
            DayOfWeek.SUNDAY
        } else {
            DayOfWeek.MONDAY
        }
        // The account creation time is stored in seconds; it is turned into milliseconds and read
        // as a date at UTC+8 to find the creation week, the lower bound for navigation.
        val mCreateTime = SpUtils.getLong("user_info_create_time")
        val mDate =
            Instant.ofEpochMilli(mCreateTime * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()



        // Branches are tried in order and the first match wins. If the account was created in the
        // current week, both buttons are hidden for any selected week. Otherwise a week strictly
        // between the creation week and the current week shows both buttons, the current week or
        // later shows only previous, and the creation week or earlier shows only next.
        when {
            mDate.with(TemporalAdjusters.previousOrSame(dayOfWeek)) == today.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeek
                )
            ) -> {
                mBinding.topTitle.btnPrevWeek.visibility = View.GONE
                mBinding.topTitle.btnNextWeek.visibility = View.GONE
            }


            selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeek)) < today.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeek
                )
            ) && selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeek)) > mDate.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeek
                )
            ) -> {
                mBinding.topTitle.btnPrevWeek.visibility = View.VISIBLE
                mBinding.topTitle.btnNextWeek.visibility = View.VISIBLE
            }

            selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeek)) >= today.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeek
                )
            ) -> {
                mBinding.topTitle.btnPrevWeek.visibility = View.VISIBLE
                mBinding.topTitle.btnNextWeek.visibility = View.GONE
            }

            selectedDate.with(TemporalAdjusters.previousOrSame(dayOfWeek)) <= mDate.with(
                TemporalAdjusters.previousOrSame(
                    dayOfWeek
                )
            ) -> {
                mBinding.topTitle.btnPrevWeek.visibility = View.GONE
                mBinding.topTitle.btnNextWeek.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the month calendar preset to selectedDate and tagged with the sleep type key; the
     * chosen day comes back through selectMonthLauncher.
     */
    private fun onSelectMonthClick(view: View) {

        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(
            SelectMonthCalendarActivity.selectDayDateKey,
            selectedDate
        )
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.sleepTypeKey
        )
        selectMonthLauncher.launch(
            intent
        )
    }

    /**
     * Steps back exactly seven days, so the weekday is kept and the chart still marks the same
     * weekday in the new week.
     */
    private fun onPrevWeekClick(view: View) {
        selectedDate = selectedDate.minusDays(7)


        loadWeek(selectedDate)
    }

    /**
     * Steps forward exactly seven days; the button is hidden for the current week, so navigation
     * stops there.
     */
    private fun onNextWeekClick(view: View) {
        selectedDate = selectedDate.plusDays(7)
        loadWeek(selectedDate)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the shown week unchanged. The
     * returned extra is cast to CalendarDay, and its date becomes the new selectedDate.
     */
    private fun onMonthSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val localDate =
                (result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date
            selectedDate = localDate
            loadWeek(selectedDate)
        }
    }

    /**
     * Load the week containing the given date.
     *
     * @param selectedDate : a date inside the week to be loaded.
     */
    private fun loadWeek(selectedDate: LocalDate) {
        // The buttons are computed from the field selectedDate. Every caller assigns the field
        // before calling, so it holds the same date as the parameter here.
        updateWeekButtons()

        // The range starts at midnight of the week's first day; with a Monday start and a
        // Wednesday selected, that is Monday 00:00.
        val firstDate = if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
            DateConverter.localDateTimeToDate(  // LocalDateTime -> Date
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    .atTime(LocalTime.MIN)
            )
        } else {


            DateConverter.localDateTimeToDate(  // LocalDateTime -> Date
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .atTime(LocalTime.MIN)
            )
        }
        // The range ends at LocalTime.MAX, the last nanosecond, of the week's last day: Saturday
        // for a Sunday start, Sunday for a Monday start. The range therefore covers seven full
        // days.
        val lastDate = if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
            DateConverter.localDateTimeToDate(  // LocalDateTime -> Date
                selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
                    .atTime(LocalTime.MAX)
            )
        } else {
            DateConverter.localDateTimeToDate(  // LocalDateTime -> Date
                selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                    .atTime(LocalTime.MAX)
            )
        }


        // The title shows both ends of the range in the localized home_yyyyMMDD pattern, joined by
        // a hyphen.
        mBinding.topTitle.tvWeekRange.text = "${
            DateUtils.formatDate(
                firstDate.time,
                SimpleDateFormat(getString(R.string.home_yyyyMMDD))
            )
        }-${
            DateUtils.formatDate(
                lastDate.time,
                SimpleDateFormat(getString(R.string.home_yyyyMMDD))
            )
        }"

        // The selected-day label is reset to the navigated date; the chart listener overwrites it
        // when a column is tapped.
        val dateString = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        mBinding.topTitle.tvSelectedDay.text = dateString

        // The response is delivered later to the weekData observer in initData, which does the
        // binding.
        viewModel.loadWeekData(firstDate, lastDate)
    }


    override fun initData() {
        // Only the success state is handled; the chart and summary are rebuilt from scratch on
        // each delivery.
        viewModel.weekData.observeState(viewLifecycleOwner) {
            onSuccess {



                // 计算
                val firstDate = if (firstDaysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
                    DateConverter.localDateToDate(
                        selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                    )
                } else {


                    DateConverter.localDateToDate(  // LocalDate -> Date
                        selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    )
                }
                // removeSleepWeek collects the chart entries of all seven days in order, while
                // days keeps one bean per day.
                val removeSleepWeek = java.util.ArrayList<SleepWeek>()
                val days = ArrayList<SleepDetailsList>()

                it?.let { it1 ->

                    for (i in 0 until 7) {
                        // Day i is the week start plus i days, e.g. i = 6 is Sunday with a Monday
                        // start. findSleepDay gets the start of that day, and toSleepWeeks turns
                        // its bean into chart entries.
                        val previousOrSame = DateUtils2.addDays(firstDate, i)

                        val bean = viewModel.findSleepDay(
                            it1.list,
                            DateUtils2.getStartOfDay(previousOrSame)
                        )
                        days.add(bean)
                        removeSleepWeek.addAll(viewModel.toSleepWeeks(bean))
                    }

                    // The large readout starts at 00:00 for a freshly loaded week until a chart
                    // column is tapped.
                    mBinding.sleepHourText.text = NumberUtils.formatTwoDigits(0)
                    mBinding.sleepMinText.text = NumberUtils.formatTwoDigits(0)


                    val total = it1.total

                    mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_sleep)
                    // The nap legend entry appears only when the week has some nap time.
                    if (total.napSumDuration > 0) {
                        mBinding.rlSleepMark.block5.setVisible()
                    } else {
                        mBinding.rlSleepMark.block5.setGone()
                    }
                    // A week with naps but no night sleep switches to the nap-only legend and the
                    // nap icon.
                    if (total.totalMinutes == 0 && total.napSumDuration > 0) {
                        mBinding.sleepStatusIcon.setImageResource(R.drawable.ic_sleep_nap)
                        mBinding.rlSleepMarkOnlyNap.root.setVisible()
                        mBinding.rlSleepMark.root.setGone()
                    } else {
                        mBinding.rlSleepMarkOnlyNap.root.setGone()
                        mBinding.rlSleepMark.root.setVisible()
                    }
                    bindSleepTotal(total)

                    // With neither sleep nor naps, the last legend entry is made invisible but
                    // keeps its space, and the selected-day label is cleared.
                    if (total.totalMinutes == 0 && total.napSumDuration == 0) {
                        mBinding.rlSleepMark.blockLast.visibility = View.INVISIBLE
                        mBinding.topTitle.tvSelectedDay.text = ""
                    } else {
                        mBinding.rlSleepMark.blockLast.visibility = View.VISIBLE
                    }
                }




                // Runs even when the response is null, in which case the chart gets an empty list.
                // The second argument is the column of selectedDate's weekday in firstDaysOfWeek.
                mBinding.sleepWeekDetailsChart.setData(
                    removeSleepWeek,
                    firstDaysOfWeek.indexOf(selectedDate.dayOfWeek)
                )
            }
        }
    }

    companion object {
        /**
         * Stores the given text in the arguments under the key "text".
         */
        fun newInstance(text: String?): SleepDetailsWeekFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = SleepDetailsWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens the night-duration help page and passes the week's total minutes as a page parameter.
     */
    private fun onNightTimeClick(data: SleepDetailsTotal, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_time_night),
            HelpUrls.sleepDurationDescUrl(),
            mutableMapOf("totalMinutes" to data.totalMinutes)
        )
    }

    /**
     * The IntRef is read at tap time and sent as a fraction, e.g. 23 becomes 0.23, together with
     * the REM support flag.
     */
    private fun onLightPercentClick(sleepLightValue: Ref.IntRef, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_light_percent),
            HelpUrls.lightSleepProportionDescUrl(),
            mutableMapOf(
                "proportion" to sleepLightValue.element / 100f,
                "isSupportRem" to CommonUtil.isSupportRem(),
            )
        )
    }

    /**
     * Opens the nap help page with the nap minutes under the key "proportion".
     */
    private fun onNapClick(data: SleepDetailsTotal, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_nap_title),
            HelpUrls.sleepNapDescUrl(),
            mutableMapOf("proportion" to data.napSumDuration)
        )
    }

    /**
     * Used by the nap-only card; it opens the same page with the same parameter as onNapClick.
     */
    private fun onNapOnlyClick(data: SleepDetailsTotal, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_nap_title),
            HelpUrls.sleepNapDescUrl(),
            mutableMapOf("proportion" to data.napSumDuration)
        )
    }

    /**
     * Same conversion as the light handler: the deep percentage is divided by 100 and sent with
     * the REM support flag.
     */
    private fun onDeepPercentClick(sleepDeepValue: Ref.IntRef, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_deep_percent),
            HelpUrls.deepSleepProportionDescUrl(),
            mutableMapOf(
                "proportion" to sleepDeepValue.element / 100f,
                "isSupportRem" to CommonUtil.isSupportRem(),
            )
        )
    }

    /**
     * Sends only the REM fraction, without the REM support flag that the deep and light pages
     * receive.
     */
    private fun onRemPercentClick(sleepRemValue: Ref.IntRef, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_rem_percent),
            HelpUrls.remSleepProportionDescUrl(),
            mutableMapOf("proportion" to sleepRemValue.element / 100f)
        )
    }

    /**
     * Passes the number of wakes during the night under the key "times".
     */
    private fun onWakeTimeClick(data: SleepDetailsTotal, view: View) {
        WebViewActivity.start(
            this.requireActivity(),
            getString(R.string.home_sleep_wake_time),
            HelpUrls.awakeNightDescUrl(),
            mutableMapOf("times" to data.awakeTimes)
        )
    }


    /**
     * Fills the summary card from the week's totals using one of three layouts. Nothing is shown
     * when there is neither sleep nor naps, the full card is shown when there is night sleep, and
     * the nap-only card is shown otherwise.
     */
    private fun bindSleepTotal(data: SleepDetailsTotal) {

        // Returns early, so no view of the card is touched for an empty week.
        if (data.totalMinutes == 0 && data.napSumDuration.toInt() == 0) {
            mBinding.contentLayout.setGone()
            return
        }

        mBinding.contentLayout.setVisible()

        if (data.totalMinutes > 0) {
            mBinding.incSleepScore.root.setVisible()
            mBinding.incSleepScoreOnlyNap.root.setGone()

            mBinding.incSleepScore.tvScoreTitle.setText(getString(R.string.home_sleep_avg_score_title))
            mBinding.incSleepScore.tvSleepTimeTitle.setText(getString(R.string.home_sleep_avg_time_night))

            // A stored score of 0 is treated as absent and is computed from the week's totals.
            val sleepScore = if (data.sleepScore == 0) {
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
            val text = sleepScore.toString()
            mBinding.incSleepScore.tvSleepScore.text = text

            val ivSleepScoreFace = mBinding.incSleepScore.ivSleepScore
            // The face icon and the description text are both chosen by SleepScoreCalculator from
            // the same score.
            ivSleepScoreFace.setImageResource(SleepScoreCalculator.getScoreIcon(sleepScore))

            val sleepScoreContent = SleepScoreCalculator.getScoreText(sleepScore)
            mBinding.incSleepScore.tvSleepScoreDesc.text = sleepScoreContent

            // Minutes are split into whole hours and the remainder, e.g. 455 gives 7 and 35.
            val i = data.totalMinutes / 60
            val m = data.totalMinutes % 60
            val sleepHour = i.toString()
            val sleepMinute = m.toString()
            mBinding.incSleepScore.tvSleepHour.text = sleepHour
            mBinding.incSleepScore.tvSleepMinute.text = sleepMinute

            // 小睡
            mBinding.incSleepScore.viewNap.tvNapState.setOnClickListener {
                onNapClick(data, it)
            }
            // With no nap time the nap row is hidden. Above 45 minutes it gets the "more" text in
            // orange, otherwise the normal text in green, so 50 minutes is flagged and 45 is not.
            if (data.napSumDuration.toInt() == 0) {
                mBinding.incSleepScore.viewNap.root.setGone()
            } else {
                val mNapSumDuration = data.napSumDuration.toInt()
                mBinding.incSleepScore.viewNap.root.setVisible()
                mBinding.incSleepScore.viewNap.tvNapDuration.text = mNapSumDuration.toString()
                if (mNapSumDuration > 45) {
                    mBinding.incSleepScore.viewNap.tvNapState.text =
                        appContext().getString(R.string.home_sleep_wake_state_more)
                    mBinding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                } else {
                    mBinding.incSleepScore.viewNap.tvNapState.text =
                        appContext().getString(R.string.home_sleep_deep_state_normal)
                    mBinding.incSleepScore.viewNap.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                }

                mBinding.incSleepScore.viewNap.napContainer.removeAllViews()
            }


            val mPieData = arrayListOf(
                data.deepSleepMinutes.toFloat(),  // 深睡
                data.lightSleepMinutes.toFloat(),  // 浅睡
                data.remSleepMinutes.toFloat(),  // 快速眼动
                data.awakeSleepMinutes.toFloat(),  // 清醒
            )
            mBinding.incSleepScore.pieChart.setPieData(mPieData as ArrayList<Float>)

            // One REM flag decides both the visibility of the REM rows and the REM handling in
            // setSleepStateViews.
            val isRem: Boolean = CommonUtil.isSupportRem()
            // Durations are formatted by the day page's shared helper, so both pages show minutes
            // the same way.
            SleepDetailsDayFragment.setDurationText(
                this@SleepDetailsWeekFragment,
                mBinding.incSleepScore.tvSleepDeepTimeAvg,
                data.deepSleepMinutes
            )
            SleepDetailsDayFragment.setDurationText(
                this@SleepDetailsWeekFragment,
                mBinding.incSleepScore.tvSleepLightTimeAvg,
                data.lightSleepMinutes
            )
            SleepDetailsDayFragment.setDurationText(
                this@SleepDetailsWeekFragment,
                mBinding.incSleepScore.tvSleepWakeTimeAvg,
                data.awakeSleepMinutes
            )


            // Without REM support, the REM group, the REM time row, its text and the REM legend
            // block are all hidden.
            if (isRem) {
                mBinding.incSleepScore.groupRem.setVisible()
                mBinding.incSleepScore.clRemTime.setVisible()
                mBinding.rlSleepMark.block3.setVisible()
                SleepDetailsDayFragment.setDurationText(
                    this@SleepDetailsWeekFragment,
                    mBinding.incSleepScore.tvSleepRemTimeAvg,
                    data.remSleepMinutes
                )
            } else {
                mBinding.incSleepScore.groupRem.setGone()
                mBinding.incSleepScore.clRemTime.setGone()
                mBinding.rlSleepMark.block3.setGone()
                mBinding.incSleepScore.tvSleepRemTimeAvg.visibility = View.GONE

            }

            // The IntRef holders let the click listeners below read each percentage; a holder
            // stays 0 unless totalMinutes is positive. Values are rounded to whole percent: 95
            // deep minutes out of 420 is 22.6, which becomes 23.
            val deepPercent = Ref.IntRef()
            // 深睡百分比
            if (data.totalMinutes > 0) {
                deepPercent.element =
                    NumberUtils.round(
                        data.deepSleepMinutes.toFloat() / data.totalMinutes * 100,
                        0
                    ).toInt()
            }

            val lightPercent = Ref.IntRef()
            // 浅睡
            if (data.totalMinutes > 0) {
                lightPercent.element = NumberUtils.round(
                    data.lightSleepMinutes.toFloat() / data.totalMinutes * 100,
                    0
                ).toInt()
            }


            // 醒来次数提醒文本
            mBinding.incSleepScore.tvSleepWakeTimes.text =
                (data.awakeTimes).toString()

            // 睡眠时长提醒文本
            val sleepTimes = data.totalMinutes / 60f
            // ex. 7.3h
            if (sleepTimes < 6) {
                // Hours are compared against fixed bounds: under 6 is short, 6 to 10 inclusive is
                // normal and above 10 is long. For example, 450 minutes is 7.5 hours and counts as
                // normal.
                mBinding.incSleepScore.tvSleepTimeState.text =
                    getString(R.string.home_sleep_time_night_state_short)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            } else if (6 <= sleepTimes && sleepTimes <= 10) {
                mBinding.incSleepScore.tvSleepTimeState.text =
                    getString(R.string.home_sleep_time_night_state_normal)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
            } else if (sleepTimes > 10) {
                mBinding.incSleepScore.tvSleepTimeState.text =
                    getString(R.string.home_sleep_time_night_state_long)
                mBinding.incSleepScore.tvSleepTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            }

            val remnipPercent = Ref.IntRef()
            // 快速眼动百分比
            if (data.totalMinutes > 0) {
                remnipPercent.element = NumberUtils.round(
                    data.remSleepMinutes.toFloat() / data.totalMinutes.toFloat() * 100, 0
                ).toInt()
            }

            // The day page's shared routine sets the value, reference and state texts for deep,
            // light and REM sleep from the rounded percentages and the REM flag.
            SleepDetailsDayFragment.setSleepStateViews(
                isRem,

                mBinding.incSleepScore.tvSleepDeepValue,
                mBinding.incSleepScore.tvSleepDeepReference,
                mBinding.incSleepScore.tvSleepDeepState,
                deepPercent.element,

                mBinding.incSleepScore.tvSleepLightValue,
                mBinding.incSleepScore.tvSleepLightReference,
                mBinding.incSleepScore.tvSleepLightState,
                lightPercent.element,

                mBinding.incSleepScore.tvSleepRemValue,
                mBinding.incSleepScore.tvSleepRemReference,
                mBinding.incSleepScore.tvSleepRemState,
                remnipPercent.element
            )

            // 醒来次数状态
            if (data.awakeTimes <= 2) {
                // Two wakes or fewer count as normal; three or more use the "more" text in orange.
                mBinding.incSleepScore.tvSleepWakeState.text =
                    getString(R.string.home_sleep_wake_state_normal)
                mBinding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
            } else {
                mBinding.incSleepScore.tvSleepWakeState.text =
                    getString(R.string.home_sleep_wake_state_more)
                mBinding.incSleepScore.tvSleepWakeState.setTextColor(resources.getColor(R.color.text_FF8F39))
            }

            // views that only belong to the day page
            mBinding.incSleepScore.dayOnlyFirst.visibility = View.GONE
            mBinding.incSleepScore.dayOnlySecond.visibility = View.GONE

            // The listeners are set again on every bind, so a tap opens help with the totals and
            // percentages of the latest delivered week.
            mBinding.incSleepScore.tvSleepTimeState.setOnClickListener {
                onNightTimeClick(data, it)
            }
            mBinding.incSleepScore.tvSleepDeepState.setOnClickListener {
                onDeepPercentClick(deepPercent, it)
            }
            mBinding.incSleepScore.tvSleepRemState.setOnClickListener {
                onRemPercentClick(remnipPercent, it)
            }
            mBinding.incSleepScore.tvSleepLightState.setOnClickListener {
                onLightPercentClick(lightPercent, it)
            }
            mBinding.incSleepScore.tvSleepWakeState.setOnClickListener {
                onWakeTimeClick(data, it)
            }
        } else {
            // Nap-only layout, reached when totalMinutes is not positive and the early return did
            // not apply. It uses the same 45-minute nap threshold and colours as the full card.
            mBinding.incSleepScore.root.setGone()
            mBinding.incSleepScoreOnlyNap.root.setVisible()

            val mNapSumDuration = data.napSumDuration.toInt()
            mBinding.incSleepScoreOnlyNap.viewNap.root.setVisible()
            mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setOnClickListener {
                onNapOnlyClick(
                    data,
                    it
                )
            }
            mBinding.incSleepScoreOnlyNap.viewNap.tvNapDuration.text = mNapSumDuration.toString()
            if (mNapSumDuration > 45) {
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.text =
                    appContext().getString(R.string.home_sleep_wake_state_more)
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(
                        appContext(),
                        R.color.text_FF8F39
                    )
                )
            } else {
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.text =
                    appContext().getString(R.string.home_sleep_deep_state_normal)
                mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setTextColor(
                    ContextCompat.getColor(
                        appContext(),
                        R.color.text_1FCE6B
                    )
                )
            }
            mBinding.incSleepScoreOnlyNap.viewNap.napContainer.removeAllViews()

        }

    }
}
