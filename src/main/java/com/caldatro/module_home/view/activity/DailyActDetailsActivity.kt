/*
 * Shows one day's activity for a chosen date: a one-week calendar strip, a ring chart of step,
 * calorie and duration progress against the user's targets, and the target labels. init runs
 * initView, which sets up the title bar and calendar, then initData, which reads targets, sets
 * which cards are visible, starts observers and requests the day's data. selectedDate is the
 * shared state: calendar taps and the month picker's result change it, and each change requests
 * new data, resets the title and redraws the calendar so the highlight moves. The totals and
 * targets fields feed updateTetracyclineView, which turns them into ring percentages.
 */
package com.caldatro.module_home.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.manager.DeviceManager
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.formatGroupedInt
import com.caldatro.lib_common.ktx.gone
import com.caldatro.lib_common.ktx.visible
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.databinding.ActivityDailyDetailsBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBinding
import com.caldatro.module_home.viewmodel.DailyActDetailsViewModel
import com.caldatro.module_home.wight.calendar.getWeekDaysFromMonday
import com.caldatro.module_home.wight.calendar.setTextViewColor
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getResString
import helper.HeartDataConverter
import me.jessyan.autosize.internal.CancelAdapt
import app.resources.CalendarArrayRes
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.DrawableRes3
import app.resources.LayoutIds
import app.resources.StringResources
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class DailyActDetailsActivity : BaseActivity(LayoutIds.activity_daily_details), CancelAdapt {
    internal val mBinding by viewBinding(ActivityDailyDetailsBinding::bind)
    val mViewModel: DailyActDetailsViewModel by viewModels()
    /**
     * Loaded from UserInfoManager in initData and reloaded each time the user-info observer fires;
     * each is a divisor in updateTetracyclineView.
     */
    private var stepsTarget = 0//步数目标
    private var kcalTarget = 0//热量目标
    var sportTarget = 0//运动目标
    /**
     * True only until the first ring update, so only the first ring draw is animated.
     */
    private var animFlag = true
    /**
     * These totals are only read here in updateTetracyclineView to compute ring progress.
     */
    internal var totalSteps = 0
    internal var totalKcal = 0f
    internal var activeCount = 0
    internal var totalDuration = 0
    /**
     * Set from the watch config in initData; it decides whether the standing card and the inner
     * ring are shown and whether inner progress is set.
     */
    private var isSupportActiveByHour = false
    /**
     * The day whose data is shown; the calendar highlight, the title and the live step observer
     * all compare against it.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the activity is created and used to reject taps on later days.
     */
    private val today = LocalDate.now()
    /**
     * Only its first element is read, to choose which weekday-name array the day binder uses.
     */
    private val daysOfWeek = getWeekDaysFromMonday()

    @SuppressLint("SetTextI18n")
    private fun initData() {
        mViewModel.syncWatchSportTarget()
        // These are the targets used before the user-info observer first delivers a row.
        stepsTarget = UserInfoManager.getInstance().stepTargetOrDefault
        kcalTarget = UserInfoManager.getInstance().kcalTargetOrDefault
        sportTarget = UserInfoManager.getInstance().sportTimeTargetOrDefault
        val isDeviceBound = DeviceManager.getInstance().isDeviceBound()
        isSupportActiveByHour = WatchDataHelper.getWatchData().watchConfig.isSupportActiveByHour
        // The standing card is hidden only when a device is bound and lacks hourly activity
        // support; with no device bound it stays visible.
        if (!isSupportActiveByHour && isDeviceBound) {
            mBinding.incStandingView.root.gone()
        } else {
            mBinding.incStandingView.root.visible()
        }
        mBinding.incSportView.container.visibility = View.VISIBLE
        // The calorie card is hidden for LS series devices and shown for all others.
        if (DeviceManager.getInstance().isLsSeries()) {
            mBinding.incKcalView.container.visibility = View.GONE
        } else {
            mBinding.incKcalView.container.visibility = View.VISIBLE
        }
        LocalDataSource.getStepLiveDataByLatest()
            .observe(this) {
                if (it != null) {
                    val date = it.recordDate?.let { recordDate -> DateConverter.toLocalDate(recordDate) }
                    // Only the latest record dated today is pushed, and only while today is
                    // selected. A null recordDate never matches. Clearing animFlag keeps live
                    // refreshes from replaying the ring animation.
                    if (date == LocalDate.now() && selectedDate == date) {
                        animFlag = false
                        mViewModel.stepDetailsLiveData.value = ApiSuccessResponse(HeartDataConverter.toStepDetailsList(it))
                    }
                }

            }
        // Only the first row is used; a null or empty list leaves the labels and targets
        // unchanged.
        LocalDataSource.getAllUserInfoLiveDate().observe(this) {
            if (it == null || it.isEmpty()) return@observe
            it[0].apply {
                mBinding.incStepView.tvTarget.text = "/${this.stepTarget?.formatGroupedInt()}${getString(StringResources.home_step_unit)}"
                mBinding.incKcalView.tvTarget.text = "/${kcalTarget.toString().formatGroupedInt()}${getString(StringResources.home_kcal_unit)}"
                mBinding.incSportView.tvTarget.text = "/${sportTimeTarget}${getString(StringResources.home_minute_unit)}"
                // Targets are refreshed before updateTetracyclineView so the ring percentages use
                // the new divisors.
                stepsTarget = UserInfoManager.getInstance().stepTargetOrDefault
                this@DailyActDetailsActivity.kcalTarget = UserInfoManager.getInstance().kcalTargetOrDefault
                sportTarget = UserInfoManager.getInstance().sportTimeTargetOrDefault
                mBinding.incRingView.tvStepTarget.text = " /${stepsTarget}${getResString(StringResources.home_step_unit)}"
                mBinding.incRingView.tvKcalTarget.text = " /${this@DailyActDetailsActivity.kcalTarget}${getResString(StringResources.home_kcal_unit)}"
                updateTetracyclineView()
            }
        }
        // Opens the home screen on bottom tab 1 and closes this screen.
        mBinding.incTipView.btnGo.setOnClickListener {
            ARouter.getInstance().build("/app/HomeActivity").withInt("bottomTabSelect", 1).navigation()
            finish()
        }
        mBinding.incRingView.ringView.setInnerRingHidden(!isSupportActiveByHour)
        // Midnight of selectedDate in the system time zone is the instant sent for the first
        // request; later requests convert through DateConverter.toDate.
        val time = this.selectedDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
        mViewModel.getStepDayData(Date.from(time))
        mViewModel.stepDetailsLiveData.observeState(this) {
            onSuccess(StepDetailsStateHandler(this@DailyActDetailsActivity))
        }
    }

    /**
     * Receives the month picker's choice; only RESULT_OK is handled, and the cast needs the
     * select_day_date extra to be present and a CalendarDay.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val resultData: Intent? = it.data
            val data = resultData?.getSerializableExtra("select_day_date") as CalendarDay
            // Applies the same steps as a calendar tap: new date, scroll, data request, title,
            // then a rebind so the highlight moves.
            selectedDate = data.date
            mBinding.calendarView.scrollToDate(this.selectedDate)
            mViewModel.getStepDayData(DateConverter.toDate(this.selectedDate))
            // The date pattern comes from a string resource, so the title format can differ per
            // locale.
            val formatter = DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
            val title = this.selectedDate.format(formatter)
            mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
            mBinding.calendarView.notifyCalendarChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mBinding.titleBar.apply {
            setRightIcon(DrawableRes3.ic_nav_more)
            setRightIcon2(DrawableRes3.ic_nav_calender1)
            // The first right icon opens the filter popup anchored below the tapped view.
            setOnRightClickListener {
                this@DailyActDetailsActivity.filterPop.showAtDropDownLeft(it)
            }
            // The second right icon opens the month picker, passing the current date and the step
            // data type; its result comes back through mActivityLauncher.
            setOnRight2ClickListener {
                val intent = Intent(this@DailyActDetailsActivity.mContext, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, this@DailyActDetailsActivity.selectedDate)
                intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, "step")
                mActivityLauncher.launch(intent)
            }
        }
        val formatter = DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
        val title = this.selectedDate.format(formatter)
        mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)

        val calendarView = mBinding.calendarView
        // The strip can reach from ten months before the current month to one month after, with
        // weeks starting on Monday.
        calendarView.setup(YearMonth.now().minusMonths(10), YearMonth.now().plusMonths(1), DayOfWeek.MONDAY)

        val month = LocalDate.now()
        calendarView.scrollToDate(month)
        calendarView.dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View) = DayViewHolder(view)
            override fun bind(container: DayViewHolder, day: CalendarDay) {
                container.day = day
                val dateText = container.binding.tvDay
                val textView = container.binding.tvWeek
                // ISO weekday values run from 1 for Monday to 7 for Sunday, so value - 1 indexes 0
                // to 6; Wednesday, for example, reads index 2. Both branches use the same index
                // and differ only in the array.
                val value = day.date.dayOfWeek.value
                val d = if (daysOfWeek.first().value == DayOfWeek.SUNDAY.value) {
                    val arrayId = CalendarArrayRes.common_calendar_week_day_sun_list
                    resources.getStringArray(arrayId)[value - 1]
                } else {
                    val arrayId = CalendarArrayRes.common_calendar_week_day_mon_list
                    resources.getStringArray(arrayId)[value - 1]
                }
                textView.text = "$d"
                dateText.text = day.date.dayOfMonth.toString()
                // Both branches set the same text color; only the background marks the selected
                // day.
                if (day.date == selectedDate) {
                    textView.setTextViewColor(ColorRes2.text_7E7E7E)
                    textView.setBackgroundResource(DrawableRes2.selected_week_bg)
                } else {
                    textView.setTextViewColor(ColorRes2.text_7E7E7E)
                    textView.setBackgroundResource(ColorRes2.transparent)
                }
                textView.setOnClickListener {
                    // A tap counts only for a day owned by the current month that is today or
                    // earlier; a day after today fails the isBefore check and is ignored.
                    if (day.owner == DayOwner.THIS_MONTH && !today.isBefore(day.date)) {
                        selectedDate = day.date
                        mViewModel.getStepDayData(DateConverter.toDate(selectedDate))
                        val formatter = DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
                        val title = selectedDate.format(formatter)
                        mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
                        // Rebinds every day so the old highlight clears and the new one shows.
                        mBinding.calendarView.notifyCalendarChanged()
                    }
                }
            }
        }
        calendarView.addOnItemTouchListener(CalendarTouchListener())
        // 拦截滑动事件
        calendarView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> true
                else -> false
            }
        }
    }

    /**
     * day is lateinit and is assigned at the start of each bind call.
     */
    class DayViewHolder(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ViewCalendarDayDailyItemBinding.bind(view)
    }

    /**
     * Built on the first tap of the more icon and reused afterwards.
     */
    private val filterPop by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(LayoutIds.daily_manage_filter_pop, this@DailyActDetailsActivity, FilterPopBinder(this@DailyActDetailsActivity))
    }

    /**
     * Each percentage is total × (100 / target); for example 6000 steps against an 8000 target
     * gives 6000 × 0.0125 = 75.
     */
    fun updateTetracyclineView() {
        val stepsProgressPercent = (totalSteps * (100f / stepsTarget))
        val kcalProgressPercent = (totalKcal * (100f / kcalTarget))
        val durationProgressPercent = (totalDuration * (100f / sportTarget))
        //每小时活动折算占圆环内圈进度，8.333333 = 100÷12小时
        if (isSupportActiveByHour) {
            mBinding.incRingView.ringView.setInnerProgress((activeCount * 8.333333f).toInt())
        }
        mBinding.incRingView.ringView.setRingProgress(stepsProgressPercent.toInt(), durationProgressPercent.toInt(), kcalProgressPercent.toInt(), animFlag)
        // Later calls, such as those triggered by target changes, redraw without animation.
        animFlag = false
    }

    /**
     * Views and the calendar are set up before initData starts observers and requests that write
     * into them.
     */
    override fun init() {
        initView()
        initData()
    }
}
