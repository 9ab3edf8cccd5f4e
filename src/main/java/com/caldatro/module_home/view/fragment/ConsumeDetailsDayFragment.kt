/*
 * Shows one day of calorie consumption as a chart and a progress ring measured against the user's
 * kcal target. A date switcher or the calendar screen sets selectedDate and calls
 * updateDisplayDate, which shows or hides the arrows and asks the shared ConsumeViewModel to load
 * that day. A second path feeds live data: when the newest step record belongs to the day on
 * screen and that day is today, it is converted and pushed into the same stepDetailsState. Both
 * paths end in one observer, which turns the kcal list into time-stamped chart points.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.floatOrDash
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import helper.HeartDataConverter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

class ConsumeDetailsDayFragment : BaseFragment(R.layout.fragment_consume_details_day) {

    private val mBinding: FragmentConsumeDetailsDayBinding by viewBinding(FragmentConsumeDetailsDayBinding::bind)
    /**
     * activityViewModels shares this ViewModel with the host activity and any other fragments of
     * that activity.
     */
    private val viewModel: ConsumeViewModel by activityViewModels()
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so the arrow bounds in updateDisplayDate keep this day
     * while the fragment lives.
     */
    private val today = LocalDate.now()
    /**
     * Passed to the chart's setData as its third argument; it turns false once a live record has
     * been pushed.
     */
    private var firstLoad = true

    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * fragment is started.
     */
    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val selectedDate = data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The local value shadows the field, so this is needed to update the fragment's state.
            this.selectedDate = selectedDate.date
            updateDisplayDate(this.selectedDate)

        }
    }

    override fun init() {
        mBinding.dateSwitch.tvDate.setOnClickListener { onCalendarClick(it) }
        mBinding.dateSwitch.ivPreviousDay.setOnClickListener { onPreviousDayClick(it) }
        mBinding.dateSwitch.ivNextDay.setOnClickListener { onNextDayClick(it) }

        // Sets the arrows and starts the first load for the initial date.
        updateDisplayDate(selectedDate)

        mBinding.stepYMWDDetailsChart.setOnSelectListener { index, value, date ->
            mBinding.dateSwitch.tvSelectedTime.text = DateUtils2.formatDate(date, "HH:mm")
            mBinding.tvSelectedKcal.text = NumberUtils.formatNumber(value.truncateOneDecimal())
        }

        LocalDataSource.getStepLiveDataByLatest().observe(viewLifecycleOwner) { data ->
            if (data != null && selectedDate == LocalDate.now() && data.recordDate?.let { DateConverter.toLocalDate(it) } == selectedDate) {
                firstLoad = false
                val gg = HeartDataConverter.toStepDetailsList(data)
                viewModel.stepDetailsState().value = ApiSuccessResponse(gg)
            }
        }

        mBinding.stepYMWDDetailsChart.initChart(0)
        viewModel.stepDetailsState().observeState(viewLifecycleOwner) {
            onSuccess { data ->
                var totalCalories = 0f
                val kcalTarget = UserInfoManager.getLazyInstance().kcalTargetOrDefault
                val list: MutableList<Pair<Float, Date>> = mutableListOf()
                data?.let {
                    val yDataList = it.kcalDetails.toMutableList()
                    totalCalories = it.totalKcal

                    // With 48 entries, index i maps to hour i / 2 and minute (i % 2) * 30; for
                    // example i = 19 gives 09:30. Any size other than 48 or 24 leaves the list
                    // empty.
                    if (yDataList.size == 48) { // Half-hourly data
                        for (i in 0 until 48) {
                            val date = DateUtils2.buildDate(selectedDate.year, selectedDate.monthValue, selectedDate.dayOfMonth, i / 2, (i % 2) * 30, 0)
                            list.add(Pair(yDataList[i], date))
                        }
                    } else if (yDataList.size == 24) { // Hourly data
                        for (i in 0 until 24) {
                            val date = DateUtils2.buildDate(selectedDate.year, selectedDate.monthValue, selectedDate.dayOfMonth, i, 0, 0)
                            list.add(Pair(yDataList[i], date))
                        }
                    }
                }

                // For example, 450 kcal against a 600 target gives 75.0, and toInt truncates it to
                // 75; values above 100 are passed through unchanged.
                val progress = (totalCalories / kcalTarget) * 100f
                mBinding.kcalSummary.progressBar.setProgress(progress.toInt())
                mBinding.stepYMWDDetailsChart.setData(list, kcalTarget, firstLoad)
                // New data replaces the chart, so the selected-point readout is cleared.
                mBinding.dateSwitch.tvSelectedTime.text = ""
                mBinding.tvSelectedKcal.text = NumberUtils.formatNumber(0)
                mBinding.kcalSummary.tvTotalKcal.text = (totalCalories.truncateOneDecimal()).floatOrDash().formatGroupedOneDecimal()
                mBinding.kcalSummary.tvKcalTarget.text = getString(R.string.home_consume_target) + kcalTarget + "  " + getString(R.string.home_kcal_unit)
            }
        }

    }

    private fun updateDisplayDate(date: LocalDate) {
        // The stored value is read as seconds and converted to milliseconds; the creation date is
        // taken in UTC+8, whatever the device's time zone.
        val createTime = SpUtils.getLong("user_info_create_time") * 1000
        val createDate =
            Instant.ofEpochMilli(createTime).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // Example: with an account created three days ago, yesterday shows both arrows, today
        // hides only the next arrow, and the creation day hides only the previous arrow.
        if (createDate == today) { // 注册当天
            mBinding.dateSwitch.ivPreviousDay.visibility = View.GONE
            mBinding.dateSwitch.ivNextDay.visibility = View.GONE
        } else if (date < today && date > createDate) {
            mBinding.dateSwitch.ivPreviousDay.visibility = View.VISIBLE
            mBinding.dateSwitch.ivNextDay.visibility = View.VISIBLE
        } else if (date >= today) {
            mBinding.dateSwitch.ivPreviousDay.visibility = View.VISIBLE
            mBinding.dateSwitch.ivNextDay.visibility = View.GONE
        } else if (date <= createDate) {
            mBinding.dateSwitch.ivPreviousDay.visibility = View.GONE
            mBinding.dateSwitch.ivNextDay.visibility = View.VISIBLE
        }
        mBinding.dateSwitch.tvDate.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which is the string sent to
        // loadDetails.
        viewModel.loadDetails(date.toString())
    }

    private fun onCalendarClick(v: View?) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // The LocalDate is sent as a serializable extra; the result is read back as a CalendarDay.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.stepTypeKey)
        calendarLauncher.launch(intent)
    }

    private fun onPreviousDayClick(v: View?) {
        // The date itself has no bound here; only the arrow visibility set in updateDisplayDate
        // keeps it within range.
        selectedDate = selectedDate.minusDays(1)
        updateDisplayDate(selectedDate)
    }

    private fun onNextDayClick(v: View?) {
        selectedDate = selectedDate.plusDays(1)
        updateDisplayDate(selectedDate)
    }


    companion object {
        /**
         * Builds the fragment and stores the given text in its arguments under the key "text".
         */
        fun newInstance(text: String?): ConsumeDetailsDayFragment {
            val args = Bundle()
            args.putString("text", text)
            val pageFragment = ConsumeDetailsDayFragment()
            pageFragment.arguments = args
            return pageFragment
        }
    }
}
