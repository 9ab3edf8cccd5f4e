/*
 * Shows a month calendar running from 12 months before to 12 months after the current month, and
 * hands the tapped day back to the caller as an activity result. init reads the preselected date
 * from the intent, starts period prediction and symptom loading, then configures the calendar
 * view, its week legend, title and binders. Two observers, one for prediction results that replace
 * dateMap and one for symptom records, each call notifyCalendarChanged so the day binder repaints
 * with fresh data. The binder colours each current-month day from its dateMap state, selection and
 * symptom dot, and a tap on such a day sets RESULT_OK and finishes.
 */
package com.caldatro.module_home.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children

import by.kirich1409.viewbindingdelegate.viewBinding

import app.resources.CalendarArrayRes
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.DrawableRes3
import app.resources.LayoutIds
import app.resources.StringResources

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.view.CalendarDayView
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBinding
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.caldatro.module_home.wight.calendar.setTextViewColor
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * 功能描述：选择月份类型日历
 */
@Suppress("OVERRIDE_DEPRECATION")
class SelectMonthWomanCalendarActivity : BaseActivity(layoutId = LayoutIds.activity_select_month_woman_calendar) {
    private val mBinding: ActivitySelectMonthWomanCalendarBinding by viewBinding()
    val mViewModel: WomanHealthViewModel by viewModels()
    /**
     * Placeholder value only; init overwrites it from the intent before the calendar is set up or
     * scrolled.
     */
    private var selectedDate = LocalDate.now()
    private val today = LocalDate.now()
    val daysOfWeek: Array<DayOfWeek> = getWeekDaysFromMonday()
    private val currentMonth = YearMonth.now()
    /**
     * Together with endMonth this gives a 25-month range, which is used both for the calendar
     * setup and for the prediction request, so predictions cover every month that can be shown.
     */
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)
    /**
     * Keyed by LocalDate.toString(), the ISO yyyy-MM-dd form, because the day binder looks entries
     * up with day.date.toString(); the observer in init replaces the whole map rather than
     * merging.
     */
    var dateMap = HashMap<String, WomanHealthDateBean>()
    private var dateType: String? = null

    companion object {
        /**
         * The same key carries a LocalDate in the launching intent and a CalendarDay in the result
         * intent, so callers must read the result as CalendarDay.
         */
        private var SELECT_DAY_DATE = "select_day_date"
        private var DATETYPE = "dateType"
        fun getSelectDayDate(): String {
            return SELECT_DAY_DATE
        }
    }

    /**
     * Loads symptom records from one year before localDate up to the last instant of localDate's
     * month, as epoch milliseconds. For localDate on the 15th of a month the window starts at
     * midnight on the 15th of that month a year earlier and ends at 23:59:59.999999999 on that
     * month's last day. The local fetch always runs, and the remote fetch is added only when no
     * woman config is stored locally.
     */
    fun getAllSymptoms(localDate: LocalDate) {

        val startDate = localDate.minusYears(1).atStartOfDay()
        val endDate = localDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val startTime = DateConverter.toDate(startDate).time
        val endTime = DateConverter.toDate(endDate).time

        mViewModel.fetchSymptoms(
            startTime, endTime
        )
        if (WomanDbManger.getInstance().queryWomanConfig() == null) {
            mViewModel.fetchRemoteSymptoms(
                startTime, endTime
            )
        }
    }


    override fun init() {
        // The caller must put a LocalDate under SELECT_DAY_DATE; if the extra is absent, the cast
        // to a non-null LocalDate throws.
        selectedDate = intent.getSerializableExtra(SELECT_DAY_DATE) as LocalDate
        dateType = intent.getStringExtra(DATETYPE)
        //计算预测月经
        PredictionManger.getInstance().getPredictionMonths(startMonth, endMonth)
        // Prediction results may arrive after the calendar is set up, so each emission swaps
        // dateMap and forces every visible day to rebind.
        PredictionManger.getInstance().predictionMapLiveData
            .observe(this@SelectMonthWomanCalendarActivity) {
                dateMap = it
                mBinding.calendarView.notifyCalendarChanged()
            }

        // The symptom window is anchored on today, not on selectedDate.
        getAllSymptoms(today)

        mBinding.titleBar.setLeftIcon(
            DrawableRes3.ic_nav_cancel_off
        )
        val string =
            getString(StringResources.home_calendar_year, selectedDate.year.toString())
        mBinding.titleBar.setTitle(string, ITitleBarLayout.POSITION.LEFT)
        // The right-hand title view shows today's day-of-month number, and tapping it animates the
        // calendar back to today.
        val calendarDayView = CalendarDayView(this)
        calendarDayView.setCalendarDay(today.dayOfMonth.toString())
        calendarDayView.setOnClickListener {
            mBinding.calendarView.smoothScrollToDate(today)

        }
        mBinding.titleBar.setRightCustomsView(calendarDayView)


        //日历
        mBinding.calendarView.apply {
            // 设置周几排序
            setup(
                startMonth, endMonth, daysOfWeek.first()
            )
            scrollToDate(selectedDate)
        }
        // Picks the legend labels that match the week start passed to setup. Each legend child
        // must be a TextView, and the array needs at least as many entries as there are children,
        // or the index lookup fails.
        if (daysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
            val weekSunArray =
                resources.getStringArray(CalendarArrayRes.common_calendar_week_day_sun_list)
            mBinding.incWeek.legendLayout.children.map { it as TextView }
                .forEachIndexed { index, tv ->
                    tv.text = weekSunArray[index].toString()
                }
            LogUtil.debugWithTag(logTag(), "legendLayout weekSunArray" + weekSunArray.toJsonString())
        } else {
            val weekMonArray =
                resources.getStringArray(CalendarArrayRes.common_calendar_week_day_mon_list)
            mBinding.incWeek.legendLayout.children.map { it as TextView }
                .forEachIndexed { index, tv ->
                    tv.text = weekMonArray[index].toString()
                }
            LogUtil.debugWithTag(logTag(), "legendLayout weekMonArray" + weekMonArray.toJsonString())
        }

        //月份滑动监听
        mBinding.calendarView.monthScrollListener = object : (CalendarMonth) -> Unit {
            // Keeps the title year in step with the month scrolled to; the initial title comes
            // from selectedDate's year.
            override fun invoke(month: CalendarMonth) {
                LogUtil.debugWithTag(logTag(), "monthScrollListener     " + month)
                val string = getString(StringResources.home_calendar_year, month.year.toString())
                mBinding.titleBar.setTitle(string, ITitleBarLayout.POSITION.LEFT)
            }
        }

        //日期绑定普通日
        mBinding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            // Day views are recycled, so every branch has to set visibility and colour explicitly
            // instead of relying on previous state. Only days owned by the displayed month are
            // drawn; leading and trailing days from neighbouring months are hidden entirely.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.tvDay
                val stateBg = container.binding.ivStateBg
                val selectBg = container.binding.ivSelectBg
                val dotView = container.binding.ivDot
                textView.text = day.date.dayOfMonth.toString()
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = (View.VISIBLE)
                    selectBg.visibility = (View.INVISIBLE)
                    stateBg.visibility = (View.INVISIBLE)
                    LogUtil.debug("adafasdsadf1  " + mViewModel.symptomRecordDays())
                    LogUtil.debug("adafasdsadf2  " + DateConverter.toDate(day.date.atStartOfDay())
                        .time / 1000)
                    // Symptom days are compared as epoch seconds at local midnight, so
                    // symptomRecordDays must hold values in that same unit and alignment.
                    if (mViewModel.symptomRecordDays()
                            .contains(DateConverter.toDate(day.date.atStartOfDay()).time / 1000)
                    ) {
                        dotView.visibility = (View.VISIBLE)
                    } else {
                        dotView.visibility = (View.GONE)
                    }

                    val healthDateBean = dateMap[day.date.toString()]
                    if (day.date == selectedDate) {
                        textView.setTextViewColor(ColorRes2.red)
                        selectBg.visibility = (View.VISIBLE)
                        // States 1, 6 and 7 get the red variant of the selection ring; every other
                        // state, or no entry at all, gets the plain ring.
                        if (healthDateBean?.state == 1 || healthDateBean?.state == 6 || healthDateBean?.state == 7) {
                            selectBg.setImageResource(
                                DrawableRes3.ic_female_selected_today_red
                            )
                        } else {
                            selectBg.setImageResource(
                                DrawableRes3.ic_female_selected_today
                            )
                        }
                    } else {
                        textView.visibility = (View.VISIBLE)
                        textView.setTextViewColor(ColorRes2.black)
                        selectBg.visibility = (View.INVISIBLE)
                        selectBg.background = null
                    }
                    // Runs after the selection styling, so today's cell always shows the localized
                    // "today" label instead of its number.
                    if (day.date == today) {
                        textView.setTextViewColor(ColorRes2.black)
                        textView.text = getString(
                            StringResources.home_woman_calendar_today
                        )
                    }

                    // Later colour assignments win. For a selected day, the state branches below
                    // or the black reset therefore decide the final text colour, overriding the
                    // red set above.
                    if (healthDateBean != null) {
                        // State 4 gets a solid blue background with white text, and state 3 gets a
                        // translucent blue background with blue text.
                        if (day.date == healthDateBean.localDate && healthDateBean.state == 4) {
                            textView.setTextViewColor(ColorRes2.white)
                            stateBg.setBackgroundResource(
                                DrawableRes2.shape_conner_2784e0
                            )
                            stateBg.visibility = (View.VISIBLE)
                        } else if (day.date == healthDateBean.localDate && healthDateBean.state == 3) {
                            textView.setTextViewColor(ColorRes2.color_2784E0)
                            stateBg.setBackgroundResource(
                                DrawableRes2.home_shape_conner_332784e0
                            )
                            stateBg.visibility = (View.VISIBLE)
                        } else if (day.date == healthDateBean.localDate && healthDateBean.state == 1) {
                            // For state 1, future days get the outlined pink shape and today or
                            // past days get the filled pink shape; states 5, 6 and 7 always use
                            // the outline.
                            if (day.date > today) {
                                textView.setTextViewColor(ColorRes2.color_FB5385)
                                stateBg.setBackgroundResource(
                                    DrawableRes2.shape_stroke_33fb5385
                                )
                                stateBg.visibility = (View.VISIBLE)
                            } else {
                                textView.setTextViewColor(ColorRes2.color_FB5385)
                                stateBg.setBackgroundResource(
                                    DrawableRes2.shape_conner20_33fb5385
                                )
                                stateBg.visibility = (View.VISIBLE)
                            }

                        } else if (day.date == healthDateBean.localDate && healthDateBean.state == 5) {
                            textView.setTextViewColor(ColorRes2.color_FB5385)
                            stateBg.setBackgroundResource(
                                DrawableRes2.shape_stroke_33fb5385
                            )
                            stateBg.visibility = (View.VISIBLE)
                        } else if (day.date == healthDateBean.localDate && healthDateBean.state == 6) {
                            textView.setTextViewColor(ColorRes2.color_FB5385)
                            stateBg.setBackgroundResource(
                                DrawableRes2.shape_stroke_33fb5385
                            )
                            stateBg.visibility = (View.VISIBLE)
                        } else if (day.date == healthDateBean.localDate && healthDateBean.state == 7) {
                            textView.setTextViewColor(ColorRes2.color_FB5385)
                            stateBg.setBackgroundResource(
                                DrawableRes2.shape_stroke_33fb5385
                            )
                            stateBg.visibility = (View.VISIBLE)
                        } else {
                            textView.setTextViewColor(ColorRes2.black)
                            textView.background = null
                        }
                    } else {
                        textView.visibility = (View.VISIBLE)
                        textView.setTextViewColor(ColorRes2.black)
                        textView.background = null
                    }

                } else {
                    textView.visibility = (View.INVISIBLE)
                    stateBg.visibility = (View.INVISIBLE)
                    selectBg.visibility = (View.INVISIBLE)
                    dotView.visibility = (View.INVISIBLE)
                }
            }
        }
        mBinding.calendarView.monthHeaderBinder =
            MonthHeaderBinder()

        // Redraws only on success, so the dots reflect the latest loaded symptom records.
        mViewModel.symptomRecordsLiveData().observeState(this) {
            onSuccess {
                mBinding.calendarView.notifyCalendarChanged()

            }
        }

    }

    /**
     * Holds one day cell. The click listener is attached once at creation and reads whichever
     * CalendarDay the latest bind stored.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * Always assigned in bind before the cell is visible, so a click never reads it
         * uninitialised.
         */
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val binding = ViewCalendarWomanDayItemBinding.bind(view)

        init {
            binding.dayLayout.setOnClickListener { clicked ->
                handleDayClick(view, this, clicked)
            }
        }

        private fun handleDayClick(
            view: View,
            container: DayViewContainer,
            clicked: View,
        ) {
            // Assumes the calendar's views were inflated with an Activity context. Days from
            // neighbouring months are ignored, matching their hidden state in the binder. The
            // result extra is the CalendarDay object itself.
            val activity = view.context as Activity
            if (container.day.owner == DayOwner.THIS_MONTH) {
                val intent = Intent()
                intent.putExtra(
                    getSelectDayDate(), container.day
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    /**
     * Fills each month header with the full month name in the default locale, and hides the
     * header's icon and secondary text, which this screen does not use.
     */
    class MonthHeaderBinder :
        MonthHeaderFooterBinder<MonthHeaderViewHolder> {
        override fun create(view: View): MonthHeaderViewHolder {
            return MonthHeaderViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(container: MonthHeaderViewHolder, month: CalendarMonth) {
            container.titleView.text =
                month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            container.calendarIcon.visibility = View.GONE
            container.calendarText.visibility = View.GONE

        }
    }

    /**
     * Resolves the header's child views once per holder so bind does not look them up each time.
     */
    class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val binding = ViewCalendarHeaderItemBinding.bind(view)
        val titleView: TextView = binding.tvCalendarTitle
        val calendarIcon: AppCompatImageView = binding.ivCalendar
        val calendarText: TextView = binding.tvCalendar
    }
}
