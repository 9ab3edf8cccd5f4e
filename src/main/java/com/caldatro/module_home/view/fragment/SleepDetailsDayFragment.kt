/*
 * Shows one day of sleep: a date header with previous and next arrows and a calendar picker, a
 * timeline chart, and below it either a full night card with score, stage shares and nap list, or
 * a nap-only card. Every date change sets selectedDate and goes through updateSelectedDate, which
 * sets the arrows and header and asks the activity-scoped SleepViewModel to load that day.
 * initData observes dayData, converts it with HeartDataConverter, chains the stage segments into
 * chart items and calls showSleepDetails to fill the cards. Chart taps come back through the
 * listeners set in initView and rewrite the hour and minute readout and the label above it. The
 * companion functions grade the stage percentages and draw minute values as hour-and-minute spans.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import helper.HeartDataConverter
import app.sleep.SleepScoreCalculator
import com.blankj.utilcode.util.SpanUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.blankj.utilcode.util.ImageUtils
import java.util.Date
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding
import com.caldatro.module_home.databinding.ItemNapTextBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TimeUtils
import com.brarivia.lib_base.utils.formatString
import com.brarivia.lib_base.utils.appContext
import app.help.HelpUrls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * selectedDate is the only day state. Every navigation path writes it first and then calls
 * updateSelectedDate with it, and initData reads it again when the load result arrives to place
 * the chart window.
 */
class SleepDetailsDayFragment : BaseFragment(R.layout.fragment_sleep_details_day) {

    /**
     * Binding of the fragment's view; read it only from code that runs while the view exists:
     * initView, initData, the listeners and the posted screenshot runnable.
     */
    private val mBinding by viewBinding(FragmentSleepDetailsDayBinding::bind)
    /**
     * Scoped to the host activity, so the dayData, loadingState, refreshFlag and bitmapLive that
     * this fragment uses belong to the activity's single SleepViewModel instance.
     */
    private val viewModel by activityViewModels<SleepViewModel>()
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once, when the fragment is created. The arrow rules in updateSelectedDate compare
     * against this value, not against the clock at the time of each call.
     */
    private val today = LocalDate.now()

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK changes the day; a cancelled picker leaves
     * selectedDate and the loaded data as they are.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker is sent a LocalDate under selectDayDateKey and returns a CalendarDay
            // under the same key; only its date is kept.
            val resultCalendarDay =
                result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = resultCalendarDay.date
            updateSelectedDate(selectedDate)
        }
    }


    override fun initView() {
        mBinding.run {
            // Opens the month picker. It passes the current day under selectDayDateKey and
            // sleepTypeKey under dateTypeKey, and the result returns through activityLauncher.
            topTitleBinding.tvDate.setOnClickListener {
                val intent =
                    Intent(this@SleepDetailsDayFragment.context, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
                intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.sleepTypeKey)
                activityLauncher.launch(intent)
            }
            // The arrows do no range check themselves. The limits come from updateSelectedDate
            // hiding the arrow that would step past today or the creation day.
            topTitleBinding.ivPreviousDay.setOnClickListener {
                selectedDate = selectedDate.minusDays(1)
                updateSelectedDate(selectedDate)
            }
            topTitleBinding.ivNextDay.setOnClickListener {
                selectedDate = selectedDate.plusDays(1)
                updateSelectedDate(selectedDate)
            }
            // First load, for today. The result is handled by the dayData observer registered in
            // initData.
            updateSelectedDate(selectedDate)
            // The nap title doubles as a marker in tvSleepLabel. The label holds exactly this text
            // when the readout shows the nap total, and a time range followed by this text after a
            // nap bar was tapped.
            val sleepNap = getString(R.string.home_sleep_nap_title)

            // A tap on empty chart space restores the summary readout. If the label already equals
            // the nap title, nothing changes. If it holds a tapped nap's range, the readout
            // becomes the sum of all item durations, e.g. 40 and 25 minutes show 1 h 5 min.
            // Otherwise the night total is shown under the night title. A total of 0 leaves the
            // readout untouched in both cases.
            sleepDayDetailsChart.setOnEmptySelectListener { event ->
                if (event != null) {
                    if (topTitleBinding.tvSleepLabel.text.toString() == sleepNap) return@setOnEmptySelectListener
                    if (topTitleBinding.tvSleepLabel.text.toString().contains(sleepNap)) {
                        topTitleBinding.tvSleepLabel.text = sleepNap
                        var total = 0
                        for (eventItem in event.items) {
                            total += eventItem.duration
                        }
                        if (total > 0) {
                            val hour = total / 60
                            val minute = total % 60
                            tvSleepHour.text = hour.toString()
                            tvSleepMin.text = minute.toString()
                        }
                    } else {
                        if (event.total > 0) {
                            val hour = event.total / 60
                            val minute = event.total % 60
                            tvSleepHour.text = hour.toString()
                            tvSleepMin.text = minute.toString()
                            topTitleBinding.tvSleepLabel.text = getString(R.string.home_sleep_night_title)
                        }
                    }
                }
            }
            // The status is first mapped to a stage name (1 deep, 2 light, 3 awake, 4 REM, 999
            // nap, else empty), and that name is appended to a start~end range in tvSleepLabel.
            // Status 0 means no segment was hit, and the readout falls back to the day total.
            sleepDayDetailsChart.setOnItemSelectListener { _, entry, day ->
                when (entry.status) {
                    1 -> {
                        getString(R.string.home_sleep_deep_sleep)
                    }

                    2 -> {
                        getString(R.string.home_sleep_light_sleep)
                    }

                    3 -> {
                        getString(R.string.home_sleep_awake)
                    }

                    4 -> {
                        getString(R.string.home_sleep_rem)
                    }

                    999 -> {
                        getString(R.string.home_sleep_nap_title)
                    }

                    else -> {
                        ""
                    }
                }.also {
                    if (entry.status != 0) {
                        when (entry.status) {
                            999 -> {
                                // Nap items carry ready-made time strings (napStart and napEnd),
                                // so their range is not recomputed from timestamps.
                                topTitleBinding.tvSleepLabel.text =
                                    getString(
                                        R.string.home_calendar_num_tilde_num,
                                        entry.napStart, entry.napEnd
                                    ) + it
                            }

                            else -> {
                                // Timestamps are in seconds, so they are multiplied by 1000 for
                                // millis2String. The end is the start plus duration minutes: a
                                // start of 23:10 with a duration of 95 shows 23:10~00:45.
                                topTitleBinding.tvSleepLabel.text =
                                    getString(
                                        R.string.home_calendar_num_tilde_num,
                                        TimeUtils.millis2String(entry.startTimeStamp * 1000, "HH:mm"),
                                        TimeUtils.millis2String((entry.startTimeStamp + entry.duration * 60) * 1000, "HH:mm")
                                    ) + it
                            }
                        }

                        // The duration is in minutes and is split into whole hours and the
                        // remainder: 95 gives 1 and 35.
                        val hour = entry.duration / 60
                        val minute = entry.duration % 60
                        tvSleepHour.text = hour.toString()
                        tvSleepMin.text = minute.toString()
                    } else {
                        // day can be null. A null day or a zero total leaves the readout and label
                        // as they were.
                        if (day != null && day.total > 0) {
                            val hour = day.total / 60
                            val minute = day.total % 60
                            tvSleepHour.text = hour.toString()
                            tvSleepMin.text = minute.toString()
                            topTitleBinding.tvSleepLabel.text = getString(R.string.home_sleep_night_title)
                        }
                    }
                }
            }
        }

    }

    fun updateSelectedDate(date: LocalDate) {
        // Account creation time, stored in seconds under user_info_create_time, is converted to a
        // calendar date at a fixed +8 hour offset. The branches below are checked in order, so a
        // creation day equal to today hides both arrows for any date.
        val createDay =
            Instant.ofEpochMilli(SpUtils.getLong("user_info_create_time") * 1000)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        if (createDay == today) {
            mBinding.topTitleBinding.ivPreviousDay.visibility = View.GONE
            mBinding.topTitleBinding.ivNextDay.visibility = View.GONE
        } else if (date < today && date > createDay) {
            mBinding.topTitleBinding.ivPreviousDay.visibility = View.VISIBLE
            mBinding.topTitleBinding.ivNextDay.visibility = View.VISIBLE
        } else if (date >= today) {
            mBinding.topTitleBinding.ivPreviousDay.visibility = View.VISIBLE
            mBinding.topTitleBinding.ivNextDay.visibility = View.GONE
        } else if (date <= createDay) {
            mBinding.topTitleBinding.ivPreviousDay.visibility = View.GONE
            mBinding.topTitleBinding.ivNextDay.visibility = View.VISIBLE
        }

        // The date pattern comes from a string resource, so the header format can differ per
        // locale.
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        mBinding.topTitleBinding.tvDate.text = date.format(formatter)
        // Only starts the load. The result arrives later through dayData in initData, which reads
        // selectedDate again at that point.
        viewModel.loadDayData(DateConverter.localDateToDate(date))
    }

    /**
     * && binds tighter than ||, so the card area shows when there is night data with at least one
     * stage entry, or when napSumDuration is non-zero. The first inner branch fills the full night
     * card and returns. The code after it fills the nap-only card and returns. Only when neither
     * applies does the last line hide the whole area.
     */
    private fun showSleepDetails(data: SleepDetailsBean.SleepDetailsList) {
        if (data.totalMinutes != 0 && data.sleepDetails.isNotEmpty() || data.napSumDuration != 0) {
            mBinding.relativeLayout.visibility = View.VISIBLE
            // 总睡眠时长
            if (data.totalMinutes > 0 && data.sleepDetails.isNotEmpty()) {
                // Exactly one of the two cards is visible at a time. This branch shows the full
                // card and hides the nap-only card, and the nap-only path does the opposite.
                mBinding.incSleepScore.root.visibility = View.VISIBLE
                mBinding.incSleepScoreOnlyNap.root.visibility = View.GONE
                mBinding.incSleepScore.run {
                    tvSleepDeepLabel.text = getString(R.string.home_sleep_deep_sleep)
                    tvSleepLightLabel.text = getString(R.string.home_sleep_light_sleep)
                    tvSleepWakeLabel.text = getString(R.string.home_sleep_awake)
                    tvSleepRemLabel.text = getString(R.string.home_sleep_rem)
                    tvSleepRemPercentTitle.text = getString(R.string.home_sleep_rem_percent)
                }
                // 饼状图
                val pieData =
                    arrayListOf<Float>(
                        data.deepSleepMinutes.toFloat(),
                        data.lightSleepMinutes.toFloat(),
                        data.remSleepMinutes.toFloat(),
                        data.awakeSleepMinutes.toFloat()
                    )
                // The values are passed in the order deep, light, REM, awake.
                mBinding.incSleepScore.pieChart.setPieData(pieData)
                // 睡眠时间详情
                setDurationText(
                    this,
                    mBinding.incSleepScore.tvSleepDeepTimeAvg,
                    data.deepSleepMinutes
                )
                setDurationText(
                    this,
                    mBinding.incSleepScore.tvSleepLightTimeAvg,
                    data.lightSleepMinutes
                )
                setDurationText(
                    this,
                    mBinding.incSleepScore.tvSleepWakeTimeAvg,
                    data.awakeSleepMinutes
                )
                // REM support decides three things: whether the REM block of the mark legend and
                // the REM rows are shown, and which reference ranges and thresholds
                // setSleepStateViews applies.
                val supportRem = CommonUtil.isSupportRem()
                if (supportRem) {
                    mBinding.rlSleepMark.block3.setVisible()
                    mBinding.incSleepScore.groupRem.setVisible()
                    mBinding.incSleepScore.clRemTime.setVisible()
                    setDurationText(
                        this,
                        mBinding.incSleepScore.tvSleepRemTimeAvg,
                        data.remSleepMinutes
                    )
                } else {
                    mBinding.incSleepScore.tvSleepRemTimeAvg.visibility = View.GONE
                    mBinding.incSleepScore.groupRem.setGone()
                    mBinding.incSleepScore.clRemTime.setGone()
                    mBinding.rlSleepMark.block3.setGone()
                }

                mBinding.incSleepScore.run {
                    tvSleepScoreTitle.text = getString(R.string.home_sleep_score_title)
                    tvSleepTimeNightTitle.text = getString(R.string.home_sleep_time_night)
                    tvSleepDeepPercentTitle.text = getString(R.string.home_sleep_deep_percent)
                    tvSleepLightPercentTitle.text = getString(R.string.home_sleep_light_percent)
                    tvSleepWakeTimeTitle.text = getString(R.string.home_sleep_wake_time)
                    // The nap section inside the night card sums every nap's duration. More than
                    // 45 minutes uses the "more" text in text_FF8F39, and up to 45 uses the normal
                    // text in text_1FCE6B. For example, naps of 30 and 20 minutes total 50 and are
                    // flagged.
                    if (data.napDetails.isNullOrEmpty()) {
                        viewNap.root.setGone()
                    } else {
                        var napsleeptime = 0
                        for (it in data.napDetails!!) {
                            napsleeptime += it.duration
                        }
                        viewNap.root.setVisible()
                        viewNap.tvNapTotal.text = napsleeptime.toString()
                        if (napsleeptime > 45) {
                            viewNap.tvNapState.text =
                                appContext().getString(R.string.home_sleep_wake_state_more)
                            viewNap.tvNapState.setTextColor(
                                ContextCompat.getColor(
                                    appContext(),
                                    R.color.text_FF8F39
                                )
                            )
                        } else {
                            viewNap.tvNapState.text =
                                appContext().getString(R.string.home_sleep_deep_state_normal)
                            viewNap.tvNapState.setTextColor(
                                ContextCompat.getColor(
                                    appContext(),
                                    R.color.text_1FCE6B
                                )
                            )
                        }

                        // The list is cleared before rows are added, so reloading a day or
                        // switching days does not stack old nap rows under new ones.
                        viewNap.llNapList.removeAllViews()
                        for (it in data.napDetails!!) {
                            val item1 = ItemNapTextBinding.bind(
                                LayoutInflater.from(context)
                                    .inflate(R.layout.item_nap_text, null)
                            )
                            item1.tvDuration.text = it.duration.toString()
                            item1.tvTime.text = "${it.startTime}~${it.endTime}"
                            viewNap.llNapList.addView(item1.root)
                        }
                    }

                    // A stored score of 0 is treated as missing, and the score is then computed
                    // locally from total, awake minutes, deep minutes, awake count, start time and
                    // REM minutes. Any non-zero stored score is shown as is.
                    val sleepScore = if (data.sleepScore == 0) {
                        SleepScoreCalculator.calculateScore(
                            data.totalMinutes,
                            data.awakeSleepMinutes,
                            data.deepSleepMinutes,
                            data.awakeTimes,
                            data.startTime,
                            data.remSleepMinutes
                        )
                    } else {
                        data.sleepScore
                    }

                    tvSleepScore.text = "$sleepScore"
                    ivSleepScore.setImageResource(SleepScoreCalculator.getScoreIcon(sleepScore))
                    tvSleepScoreDesc.text = SleepScoreCalculator.getScoreText(sleepScore)
                    // Total minutes split into hours and remainder: 437 gives 7 and 17.
                    tvSleepTimeHour.text = "${data.totalMinutes / 60}"
                    tvSleepTimeMin.text = "${data.totalMinutes % 60}"

                    // Each stage share is a percentage of totalMinutes, rounded with NumberUtils
                    // to 0 places: 95 deep minutes of 437 is about 21.7 before rounding. The zero
                    // check keeps the division from running on an empty total.
                    val deepScale =
                        if (data.totalMinutes > 0) {
                            NumberUtils.round(data.deepSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
                        } else {
                            0
                        }

                    val lightScale =
                        if (data.totalMinutes > 0) {
                            NumberUtils.round(data.lightSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
                        } else {
                            0
                        }

                    val remScale =
                        if (data.totalMinutes > 0) {
                            NumberUtils.round(data.remSleepMinutes.toFloat() / data.totalMinutes * 100, 0).toInt()
                        } else {
                            0
                        }
                    // Writes the three percentages and grades them. The thresholds depend on
                    // supportRem, as described at setSleepStateViews.
                    setSleepStateViews(
                        supportRem,
                        tvSleepDeepValue,
                        tvSleepDeepReference,
                        tvSleepDeepState,
                        deepScale,
                        tvSleepLightValue,
                        tvSleepLightReference,
                        tvSleepLightState,
                        lightScale,
                        tvSleepRemValue,
                        tvSleepRemReference,
                        tvSleepRemState,
                        remScale
                    )

                    tvSleepWakeTimes.text = "${data.awakeTimes}"
                    // startTime and endTime are in seconds and are converted to milliseconds
                    // before formatting as HH:mm.
                    tvSleepStartTime.text = DateUtils2.formatDate(
                        TimeUtils.millis2Date(data.startTime * 1000),
                        "HH:mm"
                    )
                    tvSleepEndTime.text = DateUtils2.formatDate(
                        TimeUtils.millis2Date(data.endTime * 1000),
                        "HH:mm"
                    )
                    // Night length is graded in fractional hours. Under 6 is short, 6 to 10
                    // inclusive is normal, and over 10 is long, so every value gets a state. For
                    // example, 350 minutes is 5.83 h and short, while 437 minutes is 7.28 h and
                    // normal.
                    if (data.totalMinutes / 60f < 6) {
                        tvSleepTimeNightState.text =
                            getString(R.string.home_sleep_time_night_state_short)
                        tvSleepTimeNightState.setTextColor(resources.getColor(R.color.text_FF8F39))
                    } else if (data.totalMinutes / 60f in 6f..10f) {
                        tvSleepTimeNightState.text =
                            getString(R.string.home_sleep_time_night_state_normal)
                        tvSleepTimeNightState.setTextColor(resources.getColor(R.color.text_1FCE6B))
                    } else if (data.totalMinutes / 60f > 10f) {
                        tvSleepTimeNightState.text =
                            getString(R.string.home_sleep_time_night_state_long)
                        tvSleepTimeNightState.setTextColor(resources.getColor(R.color.text_FF8F39))
                    }

                    // Two or fewer awakenings count as normal; three or more are flagged.
                    if (data.awakeTimes <= 2) {
                        tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_normal)
                        tvSleepWakeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
                    } else {
                        tvSleepWakeState.text = getString(R.string.home_sleep_wake_state_more)
                        tvSleepWakeState.setTextColor(resources.getColor(R.color.text_FF8F39))
                    }


                    // Only the hour of the start time is graded. Hours 5 through 23 are normal and
                    // 0 through 4 are late, so 22:40 is normal and 01:30 is late.
                    val hour = DateUtils2.formatDate(
                        TimeUtils.millis2Date(data.startTime * 1000),
                        "HH"
                    ).toInt()
                    if (hour <= 23 && hour >= 5) {
                        tvSleepStartState.text = getString(R.string.home_sleep_state_normal)
                        tvSleepStartState.setTextColor(resources.getColor(R.color.text_1FCE6B))
                    } else {
                        tvSleepStartState.text = getString(R.string.home_sleep_state_late)
                        tvSleepStartState.setTextColor(resources.getColor(R.color.text_FF8F39))
                    }

                    // A wake hour below 6 is early, so 05:50 is early and 06:10 is normal.
                    if (DateUtils2.formatDate(
                            TimeUtils.millis2Date(data.endTime * 1000),
                            "HH"
                        ).toInt() < 6
                    ) {
                        tvSleepEndState.text = getString(R.string.home_sleep_state_early)
                        tvSleepEndState.setTextColor(resources.getColor(R.color.text_FF8F39))
                    } else {
                        tvSleepEndState.text = getString(R.string.home_sleep_state_normal)
                        tvSleepEndState.setTextColor(resources.getColor(R.color.text_1FCE6B))
                    }

                    // Each state label opens a help page in WebViewActivity, with a title, a URL
                    // from HelpUrls and a parameter map. The listeners capture data and the
                    // computed scales, so a later load replaces them with new closures.
                    tvSleepTimeNightState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_time_night),
                            HelpUrls.sleepDurationDescUrl(),
                            mutableMapOf("totalMinutes" to data.totalMinutes)
                        )
                    }
                    // Percent shares are sent as fractions: a deepScale of 22 becomes 0.22.
                    tvSleepDeepState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_deep_percent),
                            HelpUrls.deepSleepProportionDescUrl(),
                            mutableMapOf(
                                "proportion" to deepScale / 100.0f,
                                "isSupportRem" to CommonUtil.isSupportRem()
                            )
                        )
                    }
                    tvSleepRemState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_rem_percent),
                            HelpUrls.remSleepProportionDescUrl(),
                            mutableMapOf("proportion" to remScale / 100.0f)
                        )
                    }
                    // The nap page gets napSumDuration in minutes under the key "proportion", not
                    // a fraction.
                    viewNap.tvNapState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_nap_title),
                            HelpUrls.sleepNapDescUrl(),
                            mutableMapOf("proportion" to data.napSumDuration)
                        )
                    }
                    tvSleepLightState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_light_percent),
                            HelpUrls.lightSleepProportionDescUrl(),
                            mutableMapOf(
                                "proportion" to lightScale / 100.0f,
                                "isSupportRem" to CommonUtil.isSupportRem()
                            )
                        )
                    }
                    tvSleepWakeState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_wake_time),
                            HelpUrls.awakeNightDescUrl(),
                            mutableMapOf("times" to data.awakeTimes)
                        )
                    }
                    // sleepTime is in seconds. zeroTime is the start of the current device day
                    // from Date(), in milliseconds, and is sent together with the time zone.
                    tvSleepStartState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_times),
                            HelpUrls.sleepTimeDescUrl(),
                            mutableMapOf(
                                "sleepTime" to data.startTime,
                                "zeroTime" to DateUtils2.getStartOfDay(Date()).time,
                                "timeZone" to
                                        DateUtils2.getTimeZone()
                            )
                        )
                    }
                    tvSleepEndState.setOnClickListener {
                        WebViewActivity.start(
                            requireActivity(),
                            getString(R.string.home_sleep_wake_times),
                            HelpUrls.wakeTimeDescUrl(),
                            mutableMapOf(
                                "wakeTime" to data.endTime,
                                "zeroTime" to DateUtils2.getStartOfDay(Date()).time,
                                "timeZone" to DateUtils2.getTimeZone()
                            )
                        )
                    }
                }
                // Ends here so the nap-only card below is not filled when night data exists.
                return
            }
            // 只有午睡数据
            val li = mBinding.incSleepScoreOnlyNap.viewNap
            // Reads napSumDuration, not the napSum computed below from the individual naps.
            mBinding.incSleepScoreOnlyNap.viewNap.tvNapState.setOnClickListener {
                val sum = data.napSumDuration
                WebViewActivity.start(
                    requireActivity(),
                    getString(R.string.home_sleep_nap_title),
                    HelpUrls.sleepNapDescUrl(),
                    mutableMapOf("proportion" to sum)
                )
            }
            mBinding.run {
                incSleepScore.root.visibility = View.GONE
                incSleepScoreOnlyNap.root.visibility = View.VISIBLE

                var napSum = 0
                for (item in data.napDetails!!) {
                    napSum += item.duration
                }
                li.root.setVisible()
                li.tvNapTotal.text = napSum.toString()

                if (napSum > 45) {
                    li.tvNapState.text = appContext().getString(R.string.home_sleep_wake_state_more)
                    li.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                } else {
                    li.tvNapState.text = appContext().getString(R.string.home_sleep_deep_state_normal)
                    li.tvNapState.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                }

                li.llNapList.removeAllViews()
                for (it in data.napDetails!!) {
                    val item1 = ItemNapTextBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.item_nap_text, null)
                    )
                    item1.tvDuration.text = it.duration.toString()
                    item1.tvTime.text = "${it.startTime}~${it.endTime}"
                    li.llNapList.addView(item1.root)
                }
            }
            // Returns early so the last line does not hide the area that was just filled.
            return
        }
        // Reached only without night data and with napSumDuration equal to 0.
        mBinding.relativeLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy. Registration covers the fragment's lifetime rather
        // than its view's, and is needed for sleepScreenshot to receive events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        mBinding.incSleepScoreOnlyNap.viewNap.tvNapTitle.text = getString(R.string.home_sleep_nap_title)
        mBinding.incSleepScore.viewNap.tvNapTitle.text = getString(R.string.home_sleep_nap_title)
        // Observed with the view's lifecycle owner, so a recreated view registers a fresh observer
        // and the old one stops with the old view.
        viewModel.dayData.observeState(viewLifecycleOwner) {
            onSuccess { value ->
                val list = ArrayList<SleepDay.SleepDayItem>()
                // Empty defaults: if value is null, nothing below runs and the chart is not
                // updated.
                var chartData = SleepDay(0, list)
                // selectedDate in milliseconds. It is used only as the fallback chart start when
                // the data has no start time.
                val startTime = DateConverter.localDateToDate(selectedDate).time
                val endTime = DateConverter.localDateToDate(selectedDate).time
                if (value != null) {
                    val sleepDetainlsList = HeartDataConverter.convertSleepDetails(value)
                    // m.first() is treated as minutes, since each segment ends m.first()*60
                    // seconds after it starts. Segments of 1440 minutes or more are skipped and do
                    // not advance the clock. The first segment starts at the night's startTime and
                    // each later one at the previous end: with a 23:00 start, segments of 30 and
                    // 45 minutes give 23:00–23:30 and 23:30–00:15.
                    sleepDetainlsList.sleepDetails.forEachIndexed { index, m ->
                        if (m.first() < 1440) {
                            if (list.isEmpty()) {
                                list.add(
                                    SleepDay.SleepDayItem(
                                        m.last(),
                                        m.first(),
                                        sleepDetainlsList.startTime,
                                        sleepDetainlsList.startTime + m.first() * 60
                                    )
                                )
                            } else {
                                list.add(
                                    SleepDay.SleepDayItem(
                                        m.last(),
                                        m.first(),
                                        list.last().endTimeStamp,
                                        list.last().endTimeStamp + m.first() * 60
                                    )
                                )
                            }
                        }
                    }

                    // The cards are filled before the chart, and this runs even when the nap-only
                    // chart path below returns early.
                    showSleepDetails(sleepDetainlsList)
                    mBinding.run {
                        chartData = SleepDay(sleepDetainlsList.totalMinutes, list)

                        var mStartTime = sleepDetainlsList.startTime
                        var mEndTime = sleepDetainlsList.endTime
                        // No stage segments and no naps means an empty day. The readout shows
                        // "--", the legend is hidden, and both loadingState and refreshFlag are
                        // set to false. Any data sets them to true and keeps the legend visible.
                        if (list.isEmpty()) {
                            if (sleepDetainlsList.napDetails.isNullOrEmpty()) {
                                this@SleepDetailsDayFragment.mBinding.topTitleBinding.tvSleepLabel.text = ""
                                tvSleepHour.text = "--"
                                tvSleepMin.text = "--"
                                rlSleepMark.markLayout.visibility = View.INVISIBLE
                                viewModel.loadingState.value = false
                                viewModel.refreshFlag = false
                            } else {
                                rlSleepMark.markLayout.visibility = View.VISIBLE
                                viewModel.loadingState.value = true
                                viewModel.refreshFlag = true
                            }
                        } else {
                            rlSleepMark.markLayout.visibility = View.VISIBLE
                            viewModel.loadingState.value = true
                            viewModel.refreshFlag = true
                        }

                        ivSleepStatusIcon.setImageResource(R.drawable.ic_sleep_sleep)
                        // Night data is missing when there are no stage entries or the total is 0.
                        // If naps exist, the chart switches to the nap window and the nap legend.
                        if (value.sleepDetails.isEmpty() || value.totalMinutes == 0) {
                            if (!value.napDetails.isNullOrEmpty()) {
                                ivSleepStatusIcon.setImageResource(R.drawable.ic_sleep_nap)
                                rlSleepMarkOnlyNap.root.setVisible()
                                rlSleepMark.markLayout.visibility = View.INVISIBLE
                                // 午睡图表: 前一天 20:00 至当天 20:00
                                val calendar = Calendar.getInstance()
                                calendar.time = DateConverter.localDateToDate(this@SleepDetailsDayFragment.selectedDate)
                                calendar.set(Calendar.HOUR_OF_DAY, 20)
                                calendar.set(Calendar.MINUTE, 0)
                                // chartEnd is 20:00 on selectedDate in seconds. After the -1 day
                                // step, calendar holds chartStart, which the nap timestamps below
                                // build on.
                                val chartEnd = calendar.timeInMillis / 1000
                                calendar.add(Calendar.DAY_OF_YEAR, -1)
                                val chartStart = calendar.timeInMillis / 1000

                                val dayItem = arrayListOf<SleepDay.SleepDayItem>()
                                // Nap start/end are minutes of the day. `start` is rebased onto
                                // the 20:00 window: 21:30 (1290) becomes 1290-1200 = 90, and 13:00
                                // (780) becomes 780+240 = 1020. The timestamps are chartStart plus
                                // the rebased start, and that plus the nap's length, in minutes.
                                value.napDetails?.forEach { nap ->
                                    // 相对前一天 20:00 的分钟偏移
                                    val sleepFrom = if (nap.start > 20 * 60) {
                                        nap.start - 20 * 60
                                    } else {
                                        nap.start + 4 * 60
                                    }
                                    SleepDay.SleepDayItem().apply {
                                        // 999 is the status the item-select listener recognizes as
                                        // a nap; it then shows napStart~napEnd instead of a
                                        // computed range.
                                        status = 999
                                        duration = nap.duration
                                        start = sleepFrom
                                        startTimeStamp = calendar.timeInMillis / 1000 + sleepFrom * 60
                                        endTimeStamp =
                                            calendar.timeInMillis / 1000 + (sleepFrom + nap.end - nap.start) * 60
                                        napStart = nap.startTime
                                        napEnd = nap.endTime
                                    }.also {
                                        dayItem.add(it)
                                    }
                                }
                                // The total is the 24-hour window length, not sleep time, so the
                                // readout sums item durations instead: naps of 40 and 25 minutes
                                // show 1 h 5 min under the nap title.
                                chartData = SleepDay(24 * 60, dayItem)
                                var totalTime = 0
                                chartData.items.forEach {
                                    totalTime += it.duration
                                }

                                if (totalTime > 0) {
                                    val hour = totalTime / 60
                                    val minute = totalTime % 60
                                    tvSleepHour.text = hour.toString()
                                    tvSleepMin.text = minute.toString()
                                    this@SleepDetailsDayFragment.mBinding.topTitleBinding.tvSleepLabel.text =
                                        getString(R.string.home_sleep_nap_title)
                                }
                                sleepDayDetailsChart.setData(chartData, chartStart, chartEnd)
                                // Leaves onSuccess so the night-chart setup below does not
                                // overwrite the nap chart.
                                return@onSuccess
                            }
                        }
                        // Night path: the nap legend is hidden, and a positive total sets the
                        // readout and the night title. A zero total keeps whatever the empty-day
                        // branch wrote.
                        rlSleepMarkOnlyNap.root.setGone()
                        if (chartData.total > 0) {
                            val hour = chartData.total / 60
                            val minute = chartData.total % 60
                            tvSleepHour.text = hour.toString()
                            tvSleepMin.text = minute.toString()
                            this@SleepDetailsDayFragment.mBinding.topTitleBinding.tvSleepLabel.text =
                                getString(R.string.home_sleep_night_title)
                        }

                        // Missing times (0) fall back to selectedDate for the start and to 06:00
                        // on selectedDate for the end, both in seconds, so the chart always gets a
                        // window.
                        if (mStartTime == 0L) mStartTime = startTime / 1000
                        if (mEndTime == 0L) mEndTime =
                            DateConverter.localDateTimeToDate(
                                LocalDateTime.of(
                                    selectedDate.year,
                                    selectedDate.month,
                                    selectedDate.dayOfMonth, 6, 0
                                )
                            ).time / 1000
                        sleepDayDetailsChart.setData(chartData, mStartTime, mEndTime)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepScreenshot(event: SleepScreenshotEvent) {
        // Only page 0 responds. After a 200 ms delay posted on the chart view, the whole scroll
        // view is drawn into a bitmap and published through viewModel.bitmapLive with postValue.
        if (event.page == 0) {
            mBinding.sleepDayDetailsChart.postDelayed({
                val mBitmap = ImageUtils.view2Bitmap(mBinding.scrollView)
                viewModel.bitmapLive.postValue(mBitmap)
            }, 200L)
        }
    }

    companion object {
        /**
         * Stores text in the arguments under the key "text"; nothing else is configured on the new
         * fragment.
         */
        fun newInstance(text: String?): SleepDetailsDayFragment {
            val bundle = Bundle()
            bundle.putString("text", text)
            val popularFragment = SleepDetailsDayFragment()
            popularFragment.arguments = bundle
            return popularFragment
        }

        /**
         * Writes the three percentages with common_percent_value and grades them. With REM
         * support: REM 10–30 is normal, above 30 is high and below 10 is low. Deep 20–60 is normal
         * (60 is caught by the first range, 61 is high) and below 20 is low. Light below 55 is
         * normal, otherwise high. Without REM support: deep 20 or more is normal, light 80 or less
         * is normal, and the REM state view is not written.
         */
        fun setSleepStateViews(
            isSupportRem: Boolean,
            deepValueView: TextView,
            deepReference: TextView,
            deepStateView: TextView,
            deepValue: Int,
            lightValueView: TextView,
            lightReference: TextView,
            lightStateView: TextView,
            lightValue: Int,
            remValueView: TextView,
            remReference: TextView,
            remStateView: TextView,
            remValue: Int
        ) {
            deepValueView.text = formatString(
                R.string.common_percent_value,
                deepValue.toString()
            )
            lightValueView.text = formatString(
                R.string.common_percent_value,
                lightValue.toString()
            )
            remValueView.text =
                formatString(R.string.common_percent_value, remValue.toString())
            if (isSupportRem) {
                deepReference.text =
                    appContext().getString(R.string.home_sleep_time_reference_20_60)
                lightReference.text =
                    appContext().getString(R.string.home_sleep_time_reference_50)
                if (remValue in 10..30) {
                    remStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_normal)
                    remStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                } else if (remValue > 30) {
                    remStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_top)
                    remStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                } else {
                    remStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_low)
                    remStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                }

                if (deepValue in 20..60) {
                    deepStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_normal)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                } else if (deepValue >= 60) {
                    deepStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_top)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                } else {
                    deepStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_low)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                }
                if (lightValue < 55) {
                    lightStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_normal)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    lightStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_top)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                }
            } else {
                deepReference.text =
                    appContext().getString(R.string.home_sleep_time_reference_20)
                lightReference.text =
                    appContext().getString(R.string.home_sleep_time_reference_80)
                if (deepValue >= 20) {
                    deepStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_normal)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    deepStateView.text =
                        appContext().getString(R.string.home_sleep_deep_state_low)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                }

                if (lightValue <= 80) {
                    lightStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_normal)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    lightStateView.text =
                        appContext().getString(R.string.home_sleep_light_state_top)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            appContext(),
                            R.color.text_FF8F39
                        )
                    )
                }
            }
        }

        /**
         * Renders a minute count as spans. From 60 minutes on, it shows the hours and then the
         * remaining minutes, e.g. 95 gives 1 with the hour unit and 35 with the minute unit. Below
         * 60, only minutes are shown, so 45 gives 45 with the minute unit. The numbers use
         * harmonyos_sans_medium at size 16 with the dp flag, and the units use color_7E7E7E. The
         * fragment is used only for strings and resources.
         */
        fun setDurationText(sleepDetailsDayFragment: Fragment, textView: TextView, value: Int) {
            if (value >= 60) {
                SpanUtils.with(textView).append((value / 60).toString()).setFontFamily("harmonyos_sans_medium")
                    .setFontSize(16, true)
                    .append(sleepDetailsDayFragment.getString(R.string.home_hour_unit))
                    .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E))
                    .append((value % 60).toString()).setFontFamily("harmonyos_sans_medium")
                    .setFontSize(16, true)
                    .append(sleepDetailsDayFragment.getString(R.string.home_minute_unit))
                    .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E))
                    .create()
            } else {
                SpanUtils.with(textView).append((value % 60).toString()).setFontFamily("harmonyos_sans_medium")
                    .setFontSize(16, true)
                    .append(sleepDetailsDayFragment.getString(R.string.home_minute_unit))
                    .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E))
                    .create()
            }
        }
    }
}
