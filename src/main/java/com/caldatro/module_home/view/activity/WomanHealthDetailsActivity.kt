/*
 * Shows a scrollable month calendar of period and symptom states and lets the user record period
 * start or end, or open symptom entry, for one selected day. The view model loads records and
 * symptom configuration. PredictionManger's predictionMapLiveData is merged into the view model's
 * dateStateMap, which the DayBinder reads on every bind to style each cell. Every path that
 * changes the day (tap, month scroll, the symptom reload, period edits) funnels through
 * selectDate. selectDate redraws the header and symptom panel and calls toUpdateButton, which sets
 * startOrend for the record button. A click on that button dispatches on startOrend to
 * setPeriodStart, setCancelPeriodStart or setPeriodEnd; each writes through PredictionManger,
 * refreshes the view model and calls selectDate again.
 */
package com.caldatro.module_home.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import calendarutils.CalendarMonthUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateDeviceData2Server
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.caldatro.module_home.wight.calendar.setTextViewColor
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import util.DayCalculator
import imageloader.loadImage
import imageloader.loadImageWithPlaceholder
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.CalendarArrayRes
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.DrawableRes3
import app.resources.Id
import app.resources.LayoutIds
import app.resources.StringResources
import app.help.HelpUrls
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * 女士健康日历activity
 */
class WomanHealthDetailsActivity : BaseActivity(LayoutIds.activity_woman_health_detalis) {
    /**
     * Bound lazily to the layout given to BaseActivity, so it is only valid from init onward.
     */
    private val mBinding: ActivityWomanHealthDetalisBinding by viewBinding(ActivityWomanHealthDetalisBinding::bind)


    val mViewModel: WomanHealthViewModel by viewModels()


    /**
     * Day that the bottom panel and record button describe. The arrows, month scroll, cell taps
     * and the picker result change it; selectDate is the path that also refreshes the UI.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    /**
     * A var because the once-a-minute loop in init replaces it when the date rolls over. This
     * keeps the "today" label and every future-date check current past midnight.
     */
    private var today = LocalDate.now()

    /**
     * The calendar range is the current month minus 12 through plus 12, which is 25 months
     * inclusive.
     */
    private val currentMonth = YearMonth.now()

    private val startMonth = currentMonth.minusMonths(12)

    private val endMonth = currentMonth.plusMonths(12)
    /**
     * Set to 0 when PredictionManger reports the selected day as menstrual, otherwise 1. It is
     * sent to WomanHealthSymptomsActivity as "selectType".
     */
    private var selectSymptomsType = 0

    /**
     * Its first element is both the first day of the week passed to setup and the value the header
     * binder compares with SUNDAY.
     */
    val daysOfWeek = getWeekDaysFromMonday()

    override fun init() {
        // Registration must happen before any UpdateWomanDate, UpdateWomanCal or
        // UpdateDeviceData2Server post is expected; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitle(getString(StringResources.home_woman_title), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setRightIcon(DrawableRes3.ic_nav_more)
        mBinding.titleBar.setOnRightClickListener {
            // filterPop is lazy, so the popup and its adapter are built on the first click only.
            filterPop.showAtDropDownLeft(it)
        }
        // launchWhenResumed suspends the loop while the screen is not resumed. After a rollover,
        // today and the calendar states update within about one 60,000 ms delay of being resumed.
        lifecycleScope.launchWhenResumed {
            delay(60 * 1000)
            while (true) {
                if (today != LocalDate.now()) {
                    today = LocalDate.now()
                    mViewModel.refreshCalendarStates(selectedDate)
                }
                delay(60 * 1000)
            }
        }
        // Starts the view model's initial load; the symptomRecordsLiveData observer below reacts
        // when records arrive.
        mViewModel.loadInitialData()
        //获取所有的症状
        getAllSymptoms(today)
        // The view model survives configuration changes, so the symptom config is fetched only
        // when its LiveData has no value yet.
        if (mViewModel.symptomConfigLiveData().value == null) {
            mViewModel.loadSymptomConfig()
        }
        //智能推测月经
       PredictionManger.getInstance().updateNowPeriodData()
        with(mBinding.calendarView) {
            // setup has to run before scrollToMonth, because it defines the month range the
            // calendar can scroll within.
            setup(startMonth, endMonth, daysOfWeek.first())
            scrollToMonth(currentMonth)
            // A zero change duration stops the frequent notifyCalendarChanged calls from
            // cross-fading every cell.
            itemAnimator?.changeDuration = 0
            // Both the month icon and the year-month text open the month picker seeded with
            // selectedDate. The result is handled by mActivityLauncher.
            mBinding.ivSelectMonth.setOnClickListener {
                mActivityLauncher.launch(Intent(mContext, SelectMonthWomanCalendarActivity::class.java).apply {
                    putExtra(SelectMonthWomanCalendarActivity.getSelectDayDate(), selectedDate)
                })
            }
            mBinding.tvYearMonth.setOnClickListener {
                mActivityLauncher.launch(Intent(mContext, SelectMonthWomanCalendarActivity::class.java).apply {
                    putExtra(SelectMonthWomanCalendarActivity.getSelectDayDate(), selectedDate)
                })
            }
        }
        mBinding.tvRecordPeriod.setOnClickListener {
            //记录月经状态0记录开始，1修改开始，2记录结束，3修改经期结束
            LogUtils.d(logTag(),"设置月经状态 " + startOrend.toString() + "   " + selectedDate)
            // The Bluetooth check comes before startOrend is looked at, so no period edit of any
            // kind runs while the device is not ready.
            if (isBluetoothReady().not()){
                showToast(getString(StringResources.home_woman_ble_disconnect))
                return@setOnClickListener
            }
            // Only 0, 1 and 2 have branches. For 3 (the button is also disabled) or the initial
            // -1, a click does nothing.
            when (startOrend) {
                0 -> {
                    // The selected day is converted to epoch milliseconds; all three period
                    // helpers work on that value.
                    setPeriodStart(DateConverter.fromLocalDate(selectedDate).time)
                }

                1 -> {
                    setCancelPeriodStart(DateConverter.fromLocalDate(selectedDate).time)

                }

                2 -> {
                    setPeriodEnd(DateConverter.fromLocalDate(selectedDate).time)
                }


            }

        }
        mBinding.ivPreviousMonth.setOnClickListener {
            // java.time clamps the day of month, so moving back from the 31st into a 30-day month
            // lands on the 30th. The scroll that follows can still replace the selection through
            // monthScrollListener.
            selectedDate = selectedDate.minusMonths(1)
            mBinding.calendarView.smoothScrollToMonth(CalendarMonthUtils.toYearMonth(selectedDate))
        }
        mBinding.ivNextMonth.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            mBinding.calendarView.smoothScrollToMonth(CalendarMonthUtils.toYearMonth(selectedDate))

        }
        // Jumps back to the current month. The scroll listener then selects today, because that
        // month matches today.
        mBinding.tvBackToday.setOnClickListener {
            selectedDate = today
            mBinding.calendarView.smoothScrollToMonth(CalendarMonthUtils.toYearMonth(selectedDate))
        }
        mBinding.tvAddSymptoms.setOnClickListener {
            // Adding symptoms is refused for any day after today; the panel hides this button for
            // such days as well.
            if (selectedDate > today) {
                showToast(getString(StringResources.home_woman_record_future_tips))
                return@setOnClickListener
            }
            selectSymptomsType= if ( PredictionManger.getInstance().isMenstrualDay(DateConverter.fromLocalDate(selectedDate).time)) 0 else 1
            val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
            intent.putExtra("selectedDate", selectedDate)
            intent.putExtra("selectType",selectSymptomsType)
            mActivityLauncher.launch(intent)

        }
        mBinding.layoutSymptomRecord.setOnClickListener {
            // Passes the existing record so the symptom screen can prefill it. The bean may be
            // null, and then the symptom and volume extras are null.
            val bean = mViewModel.getSymptomRecord(selectedDate)
            selectSymptomsType= if ( PredictionManger.getInstance().isMenstrualDay(DateConverter.fromLocalDate(selectedDate).time)) 0 else 1
            val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
            intent.putExtra("selectedDate", selectedDate)
            intent.putStringArrayListExtra("symptoms", bean?.symptoms)
            intent.putExtra("menstrualVolume", bean?.menstrualVolume)
            intent.putExtra("selectType",selectSymptomsType)
            mActivityLauncher.launch(intent)

        }
        // When symptom records load, the panel for the current selection is rebuilt and every cell
        // is rebound so the record dots match.
        mViewModel.symptomRecordsLiveData().observeState(this) {
            onSuccess {

                selectDate(selectedDate)
                mBinding.calendarView.notifyCalendarChanged()
            }
        }
        // The merge policy depends on map size. Over 300 entries only fills keys not already
        // present, 1 to 100 overwrites the matching keys, and 0 or 101 to 300 replaces the states
        // through replaceDateStates. For example, a 50-entry map overwrites those 50 days and
        // leaves all others.
        PredictionManger.getInstance().predictionMapLiveData.observe(this) {
            if (it.size > 300) {
                it.toList().forEach {
                    mViewModel.dateStateMap().putIfAbsent(it.first, it.second)
                }
            }else if (it.size in 1..100){
                mViewModel.dateStateMap().putAll(it)
            }
            else {
                mViewModel.replaceDateStates(it)
            }
            LogUtil.debugWithTag(logTag(), "智能推测经期 刷新日历 it" + it.size+" size:"+mViewModel.dateStateMap().size)
            mBinding.calendarView.notifyCalendarChanged()
        }
        with(mBinding) {
            calendarView.dayBinder = object : DayBinder<DayViewHolder> {
                override fun create(view: View) = DayViewHolder(view)
                override fun bind(container: DayViewHolder, day: CalendarDay) {
                    // Stored so DayViewHolder's click listener knows which date and owner the
                    // recycled view currently shows.
                    container.day = day
                    val textView = container.binding.tvDay
                    val ivSelected = container.binding.ivStateBg
                    val ivToday = container.binding.ivSelectBg
                    val ivCircle = container.binding.ivDot
                    textView.text = day.date.dayOfMonth.toString()

                    //选中日期的状态
                    if (day.owner == DayOwner.THIS_MONTH) {
                        // Cell views are recycled, so visibility is reset before any state is
                        // applied; otherwise marks from a previous day would stay.
                        textView.visibility = View.VISIBLE
                        ivToday.visibility= View.INVISIBLE
                        ivSelected.visibility = View.INVISIBLE
                        LogUtil.debug("adafasdsadf1  "+ mViewModel.symptomRecordDays())
                        LogUtil.debug("adafasdsadf2  "+ DateConverter.fromLocalDateTime(day.date.atStartOfDay()).time/1000)

                        // symptomRecordDays holds seconds, so the day's start in milliseconds is
                        // divided by 1000 before lookup. For example, a start of 1,700,000,000,000
                        // ms is matched as 1,700,000,000.
                        if (mViewModel.symptomRecordDays().contains(DateConverter.fromLocalDateTime(day.date.atStartOfDay()).time/1000)) {
                            ivCircle.visibility = View.VISIBLE
                        } else {
                            ivCircle.visibility = View.GONE

                        }
                        // Keys are LocalDate.toString(), that is ISO yyyy-MM-dd, and must match
                        // the keys in the prediction map.
                        val bean = mViewModel.dateStateMap()[day.date.toString()]

                        // The selected day gets the ring image, using the red variant when its
                        // state is 5, 6 or 7; all other days hide and clear that image.
                        if (day.date == selectedDate) {
                            textView.setTextViewColor(ColorRes2.red)
                            ivToday.visibility = View.VISIBLE
                            if (bean?.state == 5 || bean?.state == 6|| bean?.state == 7) {
                                ivToday.setImageResource(DrawableRes3.ic_female_selected_today_red)
                            } else {
                                ivToday.setImageResource(DrawableRes3.ic_female_selected_today)
                            }

                        } else {
                            textView.visibility = View.VISIBLE
                            textView.setTextViewColor(ColorRes2.black)
                            ivToday.visibility = View.INVISIBLE
                            ivToday.background = null
                        }

                        // This runs after the selection styling, so the today cell shows the today
                        // string and black text. The state branches below can still recolour it.
                        if (day.date == today) {
                            textView.setTextViewColor(ColorRes2.black)
                            textView.text = getString(StringResources.home_woman_calendar_today)
                        }
                        // The styling applies only when the entry's own localDate equals the cell
                        // date. State 1 uses a stroke for days after today and a filled circle
                        // otherwise. States 3 and 4 use the blue shapes, and 5, 6 and 7 use the
                        // pink stroke. Any other state keeps black text, with ivSelected left
                        // hidden by the reset above.
                        if (bean != null) {
                            if (day.date == bean.localDate && bean.state == 4) {
                                textView.setTextViewColor(ColorRes2.white)
                                ivSelected.setBackgroundResource(DrawableRes2.shape_conner_2784e0)
                                ivSelected.visibility = View.VISIBLE
                            } else if (day.date == bean.localDate && bean.state == 3) {
                                textView.setTextViewColor(ColorRes2.color_2784E0)
                                ivSelected.setBackgroundResource(DrawableRes2.home_shape_conner_332784e0)
                                ivSelected.visibility = View.VISIBLE
                            } else if (day.date == bean.localDate && bean.state == 1) {
                                if (day.date > today) {
                                    textView.setTextViewColor(ColorRes2.color_FB5385)
                                    ivSelected.setBackgroundResource(DrawableRes2.shape_stroke_33fb5385)
                                    ivSelected.visibility = View.VISIBLE
                                } else {
                                    textView.setTextViewColor(ColorRes2.color_FB5385)
                                    ivSelected.setBackgroundResource(DrawableRes2.shape_circle_33fb5385)
                                    ivSelected.visibility = View.VISIBLE

                                }

                            } else if (day.date == bean.localDate && bean.state == 5) {
                                textView.setTextViewColor(ColorRes2.color_FB5385)
                                ivSelected.setBackgroundResource(DrawableRes2.shape_stroke_33fb5385)
                                ivSelected.visibility = View.VISIBLE
                            }else if ( day.date == bean.localDate && bean.state == 6){
                                textView.setTextViewColor(ColorRes2.color_FB5385)
                                ivSelected.setBackgroundResource(DrawableRes2.shape_stroke_33fb5385)
                                ivSelected.visibility = View.VISIBLE
                            }
                            else if ( day.date == bean.localDate && bean.state == 7){
                                textView.setTextViewColor(ColorRes2.color_FB5385)
                                ivSelected.setBackgroundResource(DrawableRes2.shape_stroke_33fb5385)
                                ivSelected.visibility = View.VISIBLE
                            }
                            else {
                                textView.setTextViewColor(ColorRes2.black)
                                textView.background = null
                            }
                        } else {
                            textView.visibility = View.VISIBLE
                            textView.setTextViewColor(ColorRes2.black)
                            textView.background = null
                        }
                    } else {
                        //上月下月日期隐藏
                        textView.visibility = View.INVISIBLE
                        // Leading and trailing days from neighbouring months are blanked entirely
                        // and cannot be clicked, per DayViewHolder.
                        ivSelected.visibility = View.INVISIBLE
                        ivCircle.visibility = View.INVISIBLE
                        ivToday.visibility = View.INVISIBLE
                    }

                }
            }
            // Runs whenever the visible month changes. "Back to today" is hidden only for the
            // current month. The current month selects today; any other month selects its 15th,
            // replacing whatever day the arrows or the picker had set. The states are then
            // refreshed around the new selection.
            calendarView.monthScrollListener = {
                if (it.month == today.monthValue && it.year == today.year) {
                    mBinding.tvBackToday.visibility = View.GONE
                } else {
                    mBinding.tvBackToday.visibility = View.VISIBLE
                }
                if (it.yearMonth.monthValue == today.month.value && it.year == today.year) {
                    selectDate(today)
                } else {
                    selectDate(it.yearMonth.atDay(15))
                }
                mViewModel.refreshCalendarStates(selectedDate)

            }
            calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<WeekTitleViewHolder> {
                override fun create(view: View) = WeekTitleViewHolder(view)

                override fun bind(container: WeekTitleViewHolder, month: CalendarMonth) {
                    // The tag marks a header view whose weekday labels are already set, so
                    // recycled headers are not relabelled on every bind. The number of labels
                    // taken from the array equals the number of children in legendLayout.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = month.yearMonth
                        if (daysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
                            val weekDays = resources.getStringArray(CalendarArrayRes.common_calendar_week_day_sun_list)
                            container.legendLayout.children.map { it as TextView }.forEachIndexed { index, textView ->
                                textView.text = weekDays[index].toString()
                            }
                        } else {
                            val weekDays = resources.getStringArray(CalendarArrayRes.common_calendar_week_day_mon_list)
                            container.legendLayout.children.map { it as TextView }.forEachIndexed { index, textView ->
                                textView.text = weekDays[index].toString()
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * 初始化所有的症状数据，需要DB和服务器上面的数据一致，本地没有，从服务器获取
     */
    private fun getAllSymptoms(localDate: LocalDate) {

        // The range runs from the same calendar date one year before localDate at 00:00 to the
        // last day of localDate's month at LocalTime.MAX. For example, a date mid-month covers one
        // year back from that date through the end of its month.
        val firstDayOfLastYear = localDate.minusYears(1)
        val firstDayOfLastYearAdjuster = firstDayOfLastYear
        val firstDayOfLastYearStart = LocalDateTime.of(firstDayOfLastYearAdjuster, LocalTime.MIN)
        val lastDayOfMonth = localDate.with(TemporalAdjusters.lastDayOfMonth())
        val lastDayOfMonthEndTime = LocalDateTime.of(lastDayOfMonth, LocalTime.MAX)
        val startTime = DateConverter.fromLocalDateTime(firstDayOfLastYearStart).time
        val endTime = DateConverter.fromLocalDateTime(lastDayOfMonthEndTime).time
        // The local fetch runs every time. The remote fetch runs only when the database holds no
        // record at all.
        mViewModel.fetchSymptoms(startTime, endTime)
        if (WomanDbManger.getInstance().getLatestRecord()==null){
            mViewModel.fetchRemoteSymptoms(startTime, endTime)
        }

    }

    //记录月经状态0记录开始，1修改开始，2记录结束，3修改经期结束
    var startOrend = -1


    /**
     * A two-item menu where key "1" opens settings through mWomanSettingActivity and key "2" opens
     * the help page in a web view; either click dismisses the popup.
     */
    private val filterPop by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(LayoutIds.daily_manage_filter_pop, this) { pop: PopupWindow ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            // The view model is passed to the adapter along with the item layout.
            val adapter = BaseAdapter<DailyManageFilterPopItemBinding, KeyValueParam>(LayoutIds.daily_manage_filter_pop_item, mViewModel)
            adapter.submitList(
                arrayListOf(
                    KeyValueParam("1", getString(StringResources.home_woman_pop_setting)),
                    KeyValueParam(
                        "2", getString(
                            StringResources.home_woman_pop_help
                        )
                    )
                )
            )
            adapter.setBindListener {
                val itemBinding = it as DailyManageFilterPopItemBinding
                val item = itemBinding.item!!
                itemBinding.tvFilterItem.setOnClickListener {
                    if (item.key == "1") {
                        mWomanSettingActivity.launch(Intent(mContext, WomanHealthSettingActivity::class.java))
                    } else if (item.key == "2") {
                        WebViewActivity.openUrlWithParams(
                            this@WomanHealthDetailsActivity,
                            "",
                            HelpUrls.physiologicalPeriodHelpUrl()
                        )
                    }
                    pop.dismiss()
                }


            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Whatever the result code, returning from settings
     * recomputes calendar states and the current period prediction and pushes the config to the
     * device.
     */
    internal val mWomanSettingActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel.refreshCalendarStates(selectedDate)
        PredictionManger.getInstance().updateNowPeriodData()
        PredictionManger.getInstance().setWomenHealthConfig2Device()
    }

    /**
     * This is an inner class so the click listener can call the activity's selectDate.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        /**
         * Assigned in dayBinder.bind before the view is shown, so it is set by the time a click
         * can arrive.
         */
        lateinit var day: CalendarDay
        val binding = ViewCalendarWomanDayItemBinding.bind(view)

        init {
            view.setOnClickListener {
                // Only days of the displayed month are selectable, matching the cells that bind
                // leaves visible.
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectDate(day.date)
                    LogUtils.d(logTag(),"点击了日期时间 "+day.date.year + "    "+day.date.monthValue)
                }
            }
        }
    }

    /**
     * A nested, non-inner class, because the header binder only needs the legend row and no
     * activity state.
     */
    class WeekTitleViewHolder(view: View) : ViewContainer(view) {
        val weekTitleBinding = ViewCalendarWomanWeekTitleBinding.bind(view)
        val legendLayout = weekTitleBinding.legendLayout
    }


    /**
     * Any return from the picker or the symptom screen re-fetches symptoms around selectedDate.
     * Only RESULT_OK with a CalendarDay extra moves the selection and scrolls the calendar.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //获取所有的症状
        getAllSymptoms(selectedDate)
        if (it.resultCode == RESULT_OK) {
            val data = it.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey)
            selectedDate = (data as CalendarDay).date
            mBinding.tvYearMonth.text =
                selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
            mBinding.calendarView.smoothScrollToMonth(CalendarMonthUtils.toYearMonth(selectedDate))


        }
    }

    /**
     * Unregistering from EventBus here matches the registration in init. The prediction home list
     * is then rebuilt for the current date.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        PredictionManger.getInstance().getPredictionHomeList(LocalDate.now())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toUpdateButton(event: UpdateWomanDate){
        if (selectedDate > today){
            //不能选择大于今天的日期
            LogUtils.d(logTag(),"选择的日期大于今天")
            mBinding.tvRecordPeriod.visibility = View.GONE

        }
        else {
            mBinding.tvRecordPeriod.visibility = View.VISIBLE
            val bean = WomanDbManger.getInstance().getRecordOn(DateConverter.fromLocalDate(selectedDate).time)
            val beforeEnd = WomanDbManger.getInstance().getPeriodEndBefore(DateConverter.fromLocalDate(selectedDate).time)
            LogUtils.d(logTag(),"toUpdateButton 选择的日期数据bean "+bean)
            LogUtils.d(logTag(),"toUpdateButton 选择的日期数据beforeEnd "+beforeEnd)
            // The button is re-enabled on every pass because the period-end case below disables
            // it, and that would otherwise stick when another day is selected.
            mBinding.tvRecordPeriod.isEnabled = true
            if (bean == null) {
                //记录开始
                if (beforeEnd != null){
                    // For example, an end two days before the selection gives 2 > 1, so a new
                    // start (0) is offered; an end the day before gives 1, so extending the end
                    // (2) is offered.
                    val between = DayCalculator.daysBetween(beforeEnd.currentDate.time, DateConverter.fromLocalDate(selectedDate).time)
                    if (between>1){
                        mBinding.tvRecordPeriod.text =
                            getString(StringResources.home_woman_details_record_period)
                        startOrend = 0

                    }
                    else {
                        mBinding.tvRecordPeriod.text =
                            getString(StringResources.home_woman_details_record_period)
                        startOrend = 2
                    }
                }
                else {

                    mBinding.tvRecordPeriod.text =
                        getString(StringResources.home_woman_details_record_period)
                    startOrend = 0
                }
                }
            else {
                if (bean.isPeriodStart.not() && bean.isPeriodEnd.not() && bean.currentState != 1) {
                    if (beforeEnd == null){
                        mBinding.tvRecordPeriod.text =
                            getString(StringResources.home_woman_details_record_period)
                        startOrend = 0
                    }
                    else {
                        val between = DayCalculator.daysBetween(beforeEnd.currentDate.time, DateConverter.fromLocalDate(selectedDate).time)
                        if (between>1){
                            mBinding.tvRecordPeriod.text =
                                getString(StringResources.home_woman_details_record_period)
                            startOrend = 0

                        }
                        else {
                            mBinding.tvRecordPeriod.text =
                                getString(StringResources.home_woman_menstrual_end)
                            startOrend = 2
                        }
                    }
                } else if (bean.isPeriodStart) {
                    //开始日期 取消开始日期
                    mBinding.tvRecordPeriod.text = getString(StringResources.home_woman_menstrual_end)
                    startOrend = 1

                } else if (bean.isPeriodEnd) {
                    //结束日期
                    mBinding.tvRecordPeriod.text =
                        getString(StringResources.home_woman_details_period_has_stop)
                    mBinding.tvRecordPeriod.isEnabled = false
                    startOrend = 3
                } else {
                    mBinding.tvRecordPeriod.text = getString(StringResources.home_woman_menstrual_end)
                    startOrend = 2
                }
            }
        }
    }
    /**
     * Both handlers are named updateCalView; EventBus routes by parameter type, so the event class
     * alone decides which one runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateWomanCal){
        mViewModel.refreshCalendarStates(selectedDate)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateDeviceData2Server){
        // A device-data event triggers a sync in the view model; the calendar is not redrawn here.
        mViewModel.syncDeviceData()
    }

    /**
     * This is the single refresh point for a new selection. It sets the header texts and the
     * record button and rebuilds the symptom panel, and future days override the panel at the end.
     */
    private fun selectDate(date: LocalDate) {
        selectedDate = date
        mBinding.tvYearMonth.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        toUpdateButton(UpdateWomanDate())
        mBinding.tvSelectedDay.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))
        mBinding.tvDayState.text = PredictionManger.getInstance().getPredictionHint(DateConverter.fromLocalDateTime(selectedDate.atStartOfDay()).time)
        val bean = mViewModel.getSymptomRecord(date)
        // The future tip is cleared first and shown again at the end only for days after today, so
        // it never lingers from a previous selection.
        mBinding.tvFutureTip.visibility = View.GONE
        if (bean != null) {
            // The record card is shown when the day has a volume or at least one symptom;
            // otherwise the add button and the empty-record views are shown.
            if (bean.menstrualVolume.isNotEmpty() || !bean.symptoms.isNullOrEmpty()) {
                mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.GONE
                mBinding.rvSymptoms.visibility = View.GONE
                mBinding.tvAddSymptoms.visibility = View.GONE
                mBinding.tvNoRecord.visibility = View.GONE
                mBinding.ivNoRecord.visibility = View.GONE
                mBinding.layoutSymptomRecord.visibility = View.VISIBLE
                if (!bean.symptoms.isNullOrEmpty()) {
                    mBinding.rvSymptoms.visibility = View.VISIBLE
                } else {
                    mBinding.rvSymptoms.visibility = View.GONE
                }
                // A stored volume is shown only while PredictionManger still considers the day
                // menstrual.
                if (bean.menstrualVolume.isNotEmpty() && PredictionManger.getInstance().isMenstrualDay(DateConverter.fromLocalDate(selectedDate).time) ) {
                    mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.VISIBLE
                } else {
                    mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.GONE
                }
            } else {
                mBinding.tvAddSymptoms.visibility = View.VISIBLE
                mBinding.tvNoRecord.visibility = View.VISIBLE
                mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.GONE
                mBinding.rvSymptoms.visibility = View.GONE
                mBinding.ivNoRecord.visibility = View.VISIBLE
                mBinding.layoutSymptomRecord.visibility = View.GONE

            }
            // The volume key is looked up in the symptom config map; when an entry is found, its
            // icon and name fill the volume row.
            val menstrualPop = mViewModel.symptomChildrenMap()[bean.menstrualVolume]
            if (menstrualPop != null) {
                mBinding.includeMenstrualVolume.ivMenstrualVolume.loadImage(menstrualPop.symptomIcon2)
                mBinding.includeMenstrualVolume.tvMenstrualVolume.text = menstrualPop.symptomName
                mBinding.layoutSymptomRecord.visibility = View.VISIBLE
            }
            // The adapter is rebuilt on every selection from bean.symptoms. Symptom keys with no
            // config entry leave their holder unfilled.
            val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                LayoutIds.item_woman_symptom_day,
                bean.symptoms
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val s = mViewModel.symptomChildrenMap()[item]
                    if (s != null) {
                        holder.setText(Id.tvTitle, s.symptomName)
                        val logo = holder.getView<View>(Id.ivLogo) as ImageView
                        logo.loadImageWithPlaceholder(s.symptomIcon2, DrawableRes2.ll_conner16_white)
                    }
                }

            }
            mBinding.rvSymptoms.adapter = adapter
        } else {
            mBinding.tvAddSymptoms.visibility = View.VISIBLE
            mBinding.tvNoRecord.visibility = View.VISIBLE

            mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.GONE
            mBinding.rvSymptoms.visibility = View.GONE
            mBinding.ivNoRecord.visibility = View.VISIBLE
            mBinding.layoutSymptomRecord.visibility = View.GONE
        }
        // Days after today override everything set above: only the future tip stays visible.
        if (selectedDate>today){
            mBinding.tvFutureTip.visibility = View.VISIBLE
            mBinding.includeMenstrualVolume.layoutMenstrualVolume.visibility = View.GONE
            mBinding.rvSymptoms.visibility = View.GONE
            mBinding.tvAddSymptoms.visibility = View.GONE
            mBinding.tvNoRecord.visibility = View.GONE
            mBinding.ivNoRecord.visibility = View.GONE
            mBinding.layoutSymptomRecord.visibility = View.GONE
        }

        // Posted to the view's queue, so the rebind runs after the current callback returns; that
        // includes calls that arrive from the scroll listener or from a day click.
        mBinding.calendarView.post {
            mBinding.calendarView.notifyCalendarChanged()

        }
    }

    /**
     * The deletion happens only after the confirm button in a dialog that cannot be dismissed by
     * touching outside. Confirm deletes the period start, refreshes records and states, and
     * re-selects the day; cancel changes nothing.
     */
    private fun setCancelPeriodStart(selectTime: Long) {
        CommonDialog.CommonDialogBuilder(mContext)
            .setMessage(getString(StringResources.home_woman_dialog_delete_record_tip))
            .setCancelText(getString(StringResources.dialog_cancel))
            .setConfirmText(getString(StringResources.dialog_submit))
            .setCanceledOnTouchOutside(false)
            .setOnConfirmClickListener {
                PredictionManger.getInstance().deletePeriodStart(selectTime)
                mViewModel.refreshPeriodRecords()
                mViewModel.refreshCalendarStates(selectedDate)
                selectDate(selectedDate)
            }
            .setOnCancelClickListener {
            }
            .build().show()

    }

    /**
     * dbentity is the next period start after the day, entity the record on the day, and
     * beforeEntity the last period end before it. The branches are tried in order. A record on the
     * day sets the end only when its currentState is 1 and it is neither a start nor an end. Next
     * comes extending an end that was the day before, unless the next start is exactly one day
     * after. Then comes a next start within 5 days, then further than 5 days.
     */
    private fun setPeriodEnd(selectTime: Long) {

        val dbentity = WomanDbManger.getInstance().getPeriodStartAfter(selectTime)
        val entity = WomanDbManger.getInstance().getRecordOn(selectTime)
        val beforeEntity = WomanDbManger.getInstance().getPeriodEndBefore(selectTime)
        if (dbentity != null) {
            if (entity != null){
                if (entity.currentState == 1 && entity.isPeriodEnd.not() && entity.isPeriodStart.not()){
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.refreshPeriodRecords()
                    mViewModel.refreshCalendarStates(selectedDate)
                }
            }
            else if (((beforeEntity!=null) &&((beforeEntity.currentDate?.let { it1 ->
                    DayCalculator.daysBetween(
                        it1.time,
                        selectTime
                    )
                } ?: 0)==1)) && DayCalculator.daysBetween(selectTime, dbentity.currentDate.time) != 1) {

                PredictionManger.getInstance().setPeriodEnd(selectTime)
                mViewModel.refreshPeriodRecords()
                mViewModel.refreshCalendarStates(selectedDate)
            }
            else if (DayCalculator.daysBetween(selectTime, dbentity.currentDate.time) <= 5) {
                val startEntity = WomanDbManger.getInstance().getPeriodStartBefore(selectTime)
                val endentity = WomanDbManger.getInstance().getPeriodEndAfter(selectTime)
                if (startEntity != null && endentity != null) {
                    val daysBetween = DayCalculator.daysBetween(startEntity.currentDate.time, endentity.currentDate.time)
                    PredictionManger.getInstance().setPeriodStartDb(startEntity.currentDate.time, daysBetween+1)
                    mViewModel.refreshPeriodRecords()
                    mViewModel.refreshCalendarStates(selectedDate)
                }
            }
            else if (DayCalculator.daysBetween(selectTime, dbentity.currentDate.time) > 5) {
                val startEntity = WomanDbManger.getInstance().getPeriodStartBefore(selectTime)
                if (startEntity != null) {
                    // The length check compares the day count from the period start with
                    // maxPeriodLength() - 1. If that returned 7, a start 6 days back shows the
                    // limit dialog and one 5 days back sets the end.
                    if (DayCalculator.daysBetween(startEntity.currentDate.time, selectTime.startOfDayCtt())
                        >= DataManger.getInstance().maxPeriodLength()-1) {
                        CommonDialog.CommonDialogBuilder(mContext)
                            .setMessage(getString(StringResources.home_woman_dialog_menstrual_length_upper_limit))
                            .setSingleButton(true)
                            .build().show()

                    } else {
                        PredictionManger.getInstance().setPeriodEnd(selectTime)
                        mViewModel.refreshPeriodRecords()
                        mViewModel.refreshCalendarStates(selectedDate)
                    }

                }
            }


        } else {
            // With no later start, the end is checked only against the nearest earlier start,
            // using the same length rule. Without an earlier start, nothing is written.
            val startEntity = WomanDbManger.getInstance().getPeriodStartBefore(selectTime)
            if (startEntity != null) {
                if (DayCalculator.daysBetween(startEntity.currentDate.time, selectTime.startOfDayCtt())
                    >= DataManger.getInstance().maxPeriodLength()-1) {
                    CommonDialog.CommonDialogBuilder(mContext)
                        .setMessage(getString(StringResources.home_woman_dialog_menstrual_length_upper_limit))
                        .setSingleButton(true)
                        .build().show()

                } else {
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.refreshPeriodRecords()
                    mViewModel.refreshCalendarStates(selectedDate)
                }

            }

        }
        // The re-selection runs on every path, including those that wrote nothing, so the button
        // and panel always reflect the database afterward.
        selectDate(selectedDate)
    }

    /**
     * With no later start, the day becomes a new start. A later start at least maxCycleLength() +
     * 1 days away also leaves it in place and adds a separate start; for example, if that returned
     * 35, 36 days or more qualifies. Otherwise the later start is moved to this day, provided the
     * span to the next period end stays under maxPeriodLength() - 1. When there is no later end,
     * nothing is written.
     */
    private fun setPeriodStart(selectTime: Long) {
        val dbentity = WomanDbManger.getInstance().getPeriodStartAfter(selectTime)
        if (dbentity == null) {
            PredictionManger.getInstance().setPeriodStart(selectTime)
            mViewModel.refreshPeriodRecords()
            mViewModel.refreshCalendarStates(selectedDate)
        } else {
            val daysBetween = DayCalculator.daysBetween(selectTime, dbentity.currentDate.time)
            if (daysBetween >= DataManger.getInstance().maxCycleLength() + 1) {
                PredictionManger.getInstance().setPeriodStart(selectTime)
                mViewModel.refreshPeriodRecords()
                mViewModel.refreshCalendarStates(selectedDate)
            } else {
                val entity = WomanDbManger.getInstance().getPeriodEndAfter(selectTime)
                if (entity != null) {
                    // abs makes the span independent of argument order, so the result counts days
                    // between the later period end and the chosen day.
                    val days = Math.abs(
                        DayCalculator.daysBetween(
                            entity.currentDate.time,
                            selectTime.startOfDayCtt()
                        )
                    )
                    if (days >= DataManger.getInstance().maxPeriodLength() - 1) {
                        CommonDialog.CommonDialogBuilder(mContext)
                            .setMessage(getString(StringResources.home_woman_dialog_menstrual_length_upper_limit))
                            .setConfirmText(
                                StringResources.common_know
                            )
                            .setSingleButton(true)
                            .build().show()

                    } else {
                        // changeStartDate moves the existing later start (dbentity) to selectTime
                        // instead of adding a second start close to it.
                        PredictionManger.getInstance().changeStartDate(selectTime, dbentity.currentDate.time)
                        mViewModel.refreshPeriodRecords()
                        mViewModel.refreshCalendarStates(selectedDate)
                    }
                }

            }
        }
        // This re-selection is reached after every branch, including the dialog branch and the
        // branch with no later end, so the button state is recomputed from the database.
        selectDate(selectedDate)

    }

}
