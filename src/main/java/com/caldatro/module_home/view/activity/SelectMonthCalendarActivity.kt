/*
 * Shows a month calendar that runs from the month the account was created to the current month.
 * The user picks one day, and that day goes back to the caller as an activity result. init reads
 * the start date and a data type from the intent. It then sets up the title bar, the weekday
 * legend and the calendar binders, and asks the view model for a date list for that type.
 * handleQueryDateCalendarData may add today to that list from the local database and then redraws.
 * The day binder reads selectedDate, today, inputCale and calendarDateList each time a cell is
 * drawn, so the dots only change after that list is updated and the calendar is redrawn.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.AppDatabase
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.view.CalendarDayView
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBinding
import com.caldatro.module_home.databinding.ViewCalendarDayItemBinding
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.module_home.viewmodel.SelectMonthCalendarViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.caldatro.module_home.wight.calendar.setTextViewColor
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import app.resources.CalendarArrayRes
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.DrawableRes3
import app.resources.LayoutIds
import app.resources.StringResources
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date

class SelectMonthCalendarActivity : BaseActivity(LayoutIds.activity_select_month_calendar) {
    companion object {
        /**
         * handleQueryDateCalendarData compares dateType against these strings to choose which
         * table to query.
         */
        val SPO2_TYPE = "spo2"
        val STRESS_TYPE = "stress"
        val SLEEP_TYPE = "sleep"
        val STEP_TYPE = "step"
        val HRM_TYPE = "hrm"
        val MAX_MET_TYPE = "maxMet"

          /**
           * One key serves both ways: it reads the incoming LocalDate in init and it carries the
           * chosen CalendarDay back to the caller.
           */
          var SELECT_DAY_DATE = "select_day_date"

          var DATETYPE = "dateType"

        /**
         * These getters read the var or val each time they are called, so reassigning
         * SELECT_DAY_DATE or DATETYPE changes the key they return.
         */
        val selectDayDateKey: String
            get() = SELECT_DAY_DATE

        val dateTypeKey: String
            get() = DATETYPE

        val spo2TypeKey: String
            get() = SPO2_TYPE

        val stressTypeKey: String
            get() = STRESS_TYPE


        val sleepTypeKey: String
            get() = SLEEP_TYPE

        val stepTypeKey: String
            get() = STEP_TYPE


        val hrmTypeKey: String
            get() = HRM_TYPE



        val maxMetTypeKey: String
            get() = MAX_MET_TYPE


    }
    private val mBinding: ActivitySelectMonthCalendarBinding by viewBinding(ActivitySelectMonthCalendarBinding::bind)
    val mViewModel: SelectMonthCalendarViewModel by viewModels()
    val daysOfWeek = getWeekDaysFromMonday()
    /**
     * init overwrites this with the intent extra. Callers must put a LocalDate under
     * SELECT_DAY_DATE, because the non-null cast in init fails otherwise.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * This is captured once when the activity is created and is not refreshed while the screen
     * stays open.
     */
    private val today = LocalDate.now()
    /**
     * The view-model result replaces this list, and handleQueryDateCalendarData may add to it.
     * Each day cell scans it to decide whether to show its dot.
     */
    var calendarDateList: ArrayList<CalendarDateBean> = arrayListOf()
    private var dateType :String? =null
    private var timestamp : Long = 0L
    override fun init() {
       selectedDate=  intent.getSerializableExtra(SELECT_DAY_DATE) as LocalDate
         dateType= intent.getStringExtra(DATETYPE)
        mBinding.titleBar.setLeftIcon(DrawableRes3.ic_nav_cancel_off)
        mBinding.titleBar.setTitle(
            getString(StringResources.home_calendar_year, selectedDate.year.toString()),
            ITitleBarLayout.POSITION.LEFT)
        // The custom title-bar view shows today's day number, and tapping it scrolls the calendar
        // back to today.
        val todayIcon = CalendarDayView(this)
        todayIcon.setCalendarDay(today.dayOfMonth.toString())
        todayIcon.setOnClickListener {
            mBinding.calendarView.scrollToDate(today)
        }
        mBinding.titleBar.setRightCustomsView(todayIcon)
        // account creation time is stored in seconds
        val inputCale =
            Instant.ofEpochMilli(
                SpUtils.getLong("user_info_create_time") * 1000
            )
                .atZone(ZoneOffset.ofHours(8))
                .toLocalDate()
        // The stored seconds are multiplied by 1000 to get milliseconds and read in a fixed UTC+8
        // zone. For example, a creation time of 20:00 UTC on a month's last day falls on the next
        // day in UTC+8, so firstMonth becomes the following month.
        val firstMonth =  YearMonth.of(inputCale.year,inputCale.month)
        val lastMonth = YearMonth.now()
        // Only months from firstMonth through the current month can be shown. The first day of the
        // week comes from daysOfWeek, and the legend below is labelled to match it.
        mBinding.calendarView.setup(firstMonth, lastMonth, daysOfWeek.first())
        LogUtil.d(logTag(this), "daysOfWeek.first()" + daysOfWeek.first())
        mBinding.calendarView.scrollToDate(selectedDate)
        val weekLayout = mBinding.legendLayout1.legendLayout
        // The legend label set is chosen to match the calendar's first weekday. forEachIndexed
        // needs the array to have at least as many entries as the legend has TextView children.
        if (daysOfWeek.first().value == DayOfWeek.SUNDAY.value) {

            val weekSunArray = resources.getStringArray(CalendarArrayRes.common_calendar_week_day_sun_list)
            weekLayout.children.map { it as TextView }
                .forEachIndexed { index, textView ->
                    textView.text = weekSunArray[index].toString()
                }
            LogUtil.d(logTag(this), "legendLayout weekSunArray" + weekSunArray.toJsonString())

        } else {

            val weekMonArray = resources.getStringArray(CalendarArrayRes.common_calendar_week_day_mon_list)
            weekLayout.children.map { it as TextView }
                .forEachIndexed { index, textView ->
                    textView.text = weekMonArray[index].toString()
                }
            LogUtil.d(logTag(this), "legendLayout weekMonArray" + weekMonArray.toJsonString())
        }

        // The title follows the year of the month scrolled into view, so scrolling across a year
        // boundary updates it.
        mBinding.calendarView.monthScrollListener = object : (CalendarMonth) -> Unit {
            override fun invoke(p1: CalendarMonth) {
                LogUtil.d(logTag(this), "monthScrollListener     " + p1)
                mBinding.titleBar.setTitle(
                    getString(StringResources.home_calendar_year, p1.year.toString()),
                    ITitleBarLayout.POSITION.LEFT
                )
            }
        }


        mBinding.calendarView.dayBinder = object : DayBinder<DayContainer> {
            override fun create(view: View): DayContainer {
                return DayContainer(view)
            }

            // Containers are reused across cells, so every view state is set again on each bind
            // rather than assumed from a fresh view.
            override fun bind(container: DayContainer, day: CalendarDay) {
                container.day = day
                container.dayText.text = day.date.dayOfMonth.toString()
                // A tap is accepted only for a day in the shown month that lies between inputCale
                // and today, both ends included. If inputCale is the 10th and today is the 20th,
                // the 10th through the 20th return a result, while the 9th and 21st do nothing.
                container.dayLayout.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH && !today.isBefore(day.date) && !inputCale.isAfter(
                            day.date
                        )
                    ) {
                        val resultIntent = Intent().apply {
                            putExtra(selectDayDateKey, day)
                        }
                        // The caller receives RESULT_OK with the CalendarDay under
                        // selectDayDateKey, and the activity closes at once.
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dayText.visibility = View.VISIBLE
                    // The selected day gets white text on a visible background. Other days use
                    // grey for dates outside the same inputCale–today range that the click check
                    // uses, and black inside it.
                    if (day.date == selectedDate) {
                        container.dayText.setTextViewColor(ColorRes2.white)
                        container.backgroundImage.visibility = View.VISIBLE
                    } else {
                        container.backgroundImage.visibility = View.GONE
                        if (today.isBefore(day.date)) {
                            container.dayText.setTextViewColor(ColorRes2.text_C0C0C0)

                        } else if (inputCale.isAfter(day.date)) {
                            container.dayText.setTextViewColor(ColorRes2.text_C0C0C0)
                        } else {
                            container.dayText.setTextViewColor(ColorRes2.text_000000)
                        }
                    }
                    // The dot is hidden first because a reused container may still show one from
                    // an earlier day. Each cell scans the whole list, so drawing cost grows with
                    // the list size.
                    container.dotImage.visibility = View.GONE
                    calendarDateList.forEach {
                        if (LocalDate.of(it.year, it.month, it.day) == day.date) {
                            container.dotImage.visibility = View.VISIBLE
                            // On the selected day the dot is white so it stays visible against the
                            // shown background.
                            if(day.date == selectedDate){
                                container.dotImage.setBackgroundResource(DrawableRes2.shape_conner20_white)
                            }else{
                                container.dotImage.setBackgroundResource( DrawableRes2.shape_conner20_3e9dfb)
                            }
                        }
                    }
                } else {
                    // Cells from the previous or next month are blanked completely, but their
                    // click listener is still set. The THIS_MONTH check in that listener makes
                    // such taps do nothing.
                    container.dayText.visibility = View.GONE
                    container.backgroundImage.visibility = View.GONE
                    container.dotImage.visibility = View.GONE
                }

            }
        }
        // Header containers are created for each month, but bind leaves them unchanged.
        mBinding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<HeaderContainer> {

            override fun bind(container: HeaderContainer, month: CalendarMonth) {
            }

            override fun create(view: View): HeaderContainer {
                return HeaderContainer(view)
            }
        }
        // The first block asks the view model for data of the chosen type, starting two years
        // before selectedDate. That start is taken at the start of the day in the system zone, not
        // the UTC+8 zone used for inputCale.
        launchAndCollect(false,
            {
                var selectType =dateType
                val time = selectedDate.minusYears(2).atStartOfDay(ZoneId.systemDefault()).toInstant();
                val legacyDate: Date = Date.from(time)
                mViewModel.fetchCalendarData(selectType,legacyDate)
            }, {
                // A null result empties the list; otherwise the result replaces the list
                // reference. Either way the today check and the redraw follow.
                onSuccess = { list ->
                    if (list == null) {
                        calendarDateList.clear()
                    } else {
                        calendarDateList = list as ArrayList<CalendarDateBean>
                    }
                    handleQueryDateCalendarData(calendarDateList)
                }
                }

        )
    }


    /**
     * 预查询日历数据是否可以选择
     */
    fun handleQueryDateCalendarData(dateList: ArrayList<CalendarDateBean>) {

        // Only today is checked, using the system-zone date, so this can add at most one entry.
        val calendar = LocalDate.now()

        // Each branch asks its DAO for a record keyed by the startOfDayCtt value of today's Date
        // and appends today if one exists. If today is already in the list, the binder just sets
        // the same dot twice.
        if (dateType==SPO2_TYPE) {

            val spo2DataByDate = AppDatabase.getInstance().spo2Dao.getSpo2DataByDate(
                DateConverter.localDateToDate(calendar).time.startOfDayCtt()
            )
            if (spo2DataByDate != null) {
                val dateItem = CalendarDateBean(
                    year = calendar.year,
                    month = calendar.monthValue,
                    day = calendar.dayOfMonth
                )
                dateList.add(dateItem)
            }
        } else if (dateType==SLEEP_TYPE) {
            val sleepDataByDate =   AppDatabase.getInstance().sleepDataDao.getSleepDataByDate(DateConverter.localDateToDate(calendar).time.startOfDayCtt())
            if (sleepDataByDate != null) {
                val dateItem = CalendarDateBean(
                    year = calendar.year,
                    month = calendar.monthValue,
                    day = calendar.dayOfMonth
                )
                dateList.add(dateItem)
            }
        } else if (dateType==STEP_TYPE) {
            val stepDataByDate =  AppDatabase.getInstance().stepDataDao.getStepDataByDate(DateConverter.localDateToDate(calendar).time.startOfDayCtt())
            if (stepDataByDate != null) {
                val dateItem = CalendarDateBean(
                    year = calendar.year,
                    month = calendar.monthValue,
                    day = calendar.dayOfMonth
                )
                dateList.add(dateItem)
            }
        } else if (dateType==HRM_TYPE) {
            val hHeartDataByDate =  AppDatabase.getInstance().heartRateDataDao.getHeartDataByDate(DateConverter.localDateToDate(calendar).time.startOfDayCtt())
            if (hHeartDataByDate != null) {
                val dateItem = CalendarDateBean(
                    year = calendar.year,
                    month = calendar.monthValue,
                    day = calendar.dayOfMonth
                )
                dateList.add(dateItem)
            }
        } else if (dateType== STRESS_TYPE) {

            // The stress branch calls the stress DAO method named getSpo2DataByDate.
            val spo2DataByDate = AppDatabase.getInstance().stressDao.getSpo2DataByDate(
                DateConverter.localDateToDate(calendar).time.startOfDayCtt()
            )
            if (spo2DataByDate != null) {
                val dateItem = CalendarDateBean(
                    year = calendar.year,
                    month = calendar.monthValue,
                    day = calendar.dayOfMonth
                )
                dateList.add(dateItem)
            }
        } else if (dateType==MAX_MET_TYPE) {

        }
        // The redraw runs for every dateType, including maxMet and unmatched types, so the
        // view-model list is still drawn even when no table is queried.
        mBinding.calendarView.notifyCalendarChanged()

    }

    /**
     * Holds the views of one day cell. day is assigned in bind before any other use.
     */
    class DayContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ViewCalendarDayItemBinding.bind(view)

        val dayLayout = binding.rlDay
        val dayText = binding.tvDay
        val backgroundImage = binding.ivBg
        val dotImage = binding.ivDot
    }


    /**
     * Exposes the header title view, which the header binder currently leaves untouched.
     */
    class HeaderContainer(view: View) : ViewContainer(view) {
        private val titleText = ViewCalendarHeaderItemBinding.bind(view).tvCalendarTitle
        fun getTitleText(): TextView {
            return titleText
        }
    }
}
