/*
 * Shows one day of SpO2 readings as a half-hour chart, with summary figures and date navigation.
 * Every date change goes through showDate, which sets the arrow visibility and the date label,
 * then asks the activity-scoped view model to load that day. The observer on getSpo2Details
 * rebuilds the 48-slot chart and the latest, min and max values from whatever state arrives. A
 * second observer pushes the newest locally stored record into that same state, but only when it
 * is dated today and today is selected. The chart is rendered through that one path in both cases.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.logTag
import app.resources.LayoutIds
import app.resources.StringResources
import helper.HeartDataConverter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

class Spo2DetailsDayFragment : BaseFragment(LayoutIds.fragment_spo2_details_day) {

    companion object {
        /**
         * Puts the given text into the arguments under the key "text"; nothing in this fragment
         * reads it back.
         */
        fun newInstance(text: String?): Spo2DetailsDayFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = Spo2DetailsDayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(FragmentSpo2DetailsDayBinding::bind)
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * loaded state.
     */
    private val viewModel by activityViewModels<Spo2ViewModel>()
    private var selectedDate = LocalDate.now()
    /**
     * Taken once when the fragment is created, so it does not move forward if the screen stays
     * open past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Sends the current date so the calendar can open on it, plus the type key that marks the
     * request as SpO2.
     */
    private fun onPickDateClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.spo2TypeKey
        )
        calendarLauncher.launch(intent)
    }

    private fun onPrevDayClick(view: View) {
        selectedDate = selectedDate.minusDays(1)
        showDate(selectedDate)
    }

    private fun onNextDayClick(view: View) {
        selectedDate = selectedDate.plusDays(1)
        showDate(selectedDate)
    }

    // Cleared once today's live record has been pushed into the chart
    private var firstLoad = true

    /**
     * Reads the chosen CalendarDay back under the same key used to send the current date, and only
     * when the result is RESULT_OK.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val date = data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = date.date
            showDate(selectedDate)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches the created state.
     */
    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCalendarResult(it)
    }

    override fun initData() {
        binding.topTitle.tvDate.setOnClickListener(this::onPickDateClick)
        binding.topTitle.ivPrevious.setOnClickListener(this::onPrevDayClick)
        binding.topTitle.ivNext.setOnClickListener(this::onNextDayClick)
        showDate(selectedDate)
        binding.vYMWDDetailsSpo2Chart.initChart(0)
        // Sets the header range and value for a tapped point. Points at or below 80 clear both
        // fields instead.
        binding.vYMWDDetailsSpo2Chart.setOnSelectListener { currentItem: Int, spo2: Int, timestamp: Int, time: Date ->
            if (spo2 > 80) {
                val currentTime = DateUtils2.formatDate(time, "HH:mm")
                val tempCalendar = Calendar.getInstance()
                tempCalendar.time = time
                tempCalendar.add(Calendar.MINUTE, +30)
                var afterTime = DateUtils2.formatDate(tempCalendar.time, "HH:mm")
                // Example: a slot at 23:30 plus 30 minutes formats as 00:00, so it is shown as
                // "23:30-24:00" and not "23:30-00:00".
                if (afterTime == "00:00") afterTime = "24:00"
                binding.topTitle.tvTime.text = "$currentTime-$afterTime"
                binding.avgSpo2TextView.text = getString(StringResources.common_percent_value, NumberUtils.formatNumber(timestamp))
            } else {
                binding.topTitle.tvTime.text = ""
                binding.avgSpo2TextView.text = "--"
            }
        }
        // Writing a success response into the view model's state sends live records through the
        // same renderer used for loaded days.
        LocalDataSource.getSpo2LatestLiveData().observe(viewLifecycleOwner) { spo2DataEntity ->
            if (spo2DataEntity != null) {
                val recordDate = spo2DataEntity.recordDate
                val localDate = recordDate?.let { DateConverter.toLocalDate(it) }
                // Only a record dated today replaces the details, and only while today is the
                // selected day. Records from other days are ignored here.
                if (localDate == LocalDate.now() && localDate == selectedDate) {
                    firstLoad = false
                    val spO2Data = HeartDataConverter.toSpo2DetailsList(spo2DataEntity)
                    viewModel.getSpo2Details().value = ApiSuccessResponse(spO2Data)
                }
            }
        }

        viewModel.getSpo2Details().observeState(viewLifecycleOwner) {
            onSuccess { spO2DayDataEntity ->
                val spO2ItemList = ArrayList<Spo2DetailsBean>()
                // A null entity leaves the labels unchanged and hands an empty list to the chart.
                if (null != spO2DayDataEntity) {
                    LogUtil2.log(logTag(this@observeState), "spo2DayDataEntity spO2ItemList:${spO2DayDataEntity.items}")
                    val spO2Items = spO2DayDataEntity.items
                    val maxSpo2: Int
                    val minSpo2: Int
                    val lastHour: Int
                    val lastMin: Int
                    val lastSpo2: Int
                    // With no items, every summary value is 0 and the latest-time label stays
                    // blank.
                    if (spO2Items != null && spO2Items.size > 0) {
                        maxSpo2 = spO2Items.maxOf { it.spo2 }
                        minSpo2 = spO2Items.minOf { it.spo2 }
                        val lastItem = spO2Items.last()
                        lastHour = lastItem.hour
                        lastMin = lastItem.min
                        lastSpo2 = lastItem.spo2
                        // One chart point per half hour of the selected day
                        for (i in 0 until 48) {
                            val dateTime = DateUtils2.buildDate(
                                selectedDate.year,
                                selectedDate.month.value,
                                selectedDate.dayOfMonth,
                                (i / 2),
                                (i % 2) * 30,
                                0
                            )
                            spO2ItemList.add(viewModel.buildChartItem(spO2DayDataEntity, dateTime))
                        }
                    } else {
                        maxSpo2 = 0
                        minSpo2 = 0
                        lastHour = 0
                        lastMin = 0
                        lastSpo2 = 0
                    }
                    val avgSpo2 = 0
                    val liveTime =
                        LocalTime.of(lastHour, lastMin)

                    binding.avgSpo2TextView.text = getString(
                        StringResources.common_percent_value, NumberUtils.formatNumber(avgSpo2)
                    )
                    // A latest reading of 0 counts as no reading. A last item at hour 14, minute 5
                    // with a value of 97 shows 14:05.
                    binding.totalDayView.tvLatestTime.text = if (lastSpo2 == 0) {
                        ""
                    } else {
                        liveTime.format(DateTimeFormatter.ofPattern("HH:mm"))
                    }
                    binding.totalDayView.tvLatestValue.text = getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(lastSpo2)
                    )
                    binding.totalDayView.tvMinValue.text = getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(minSpo2)
                    )
                    binding.totalDayView.tvMaxValue.text = getString(
                        StringResources.common_percent_value,
                        NumberUtils.formatNumber(maxSpo2)
                    )

                    // Clears any range left over from an earlier point tap, because the chart data
                    // has just been replaced.
                    binding.topTitle.tvTime.text = ""
                    binding.avgSpo2TextView.text = getString(
                        StringResources.common_percent_value, NumberUtils.formatNumber(avgSpo2)
                    )
                }
                // firstLoad is still true until a live record for today has been applied, and the
                // chart receives it along with the list.
                binding.vYMWDDetailsSpo2Chart.setData(spO2ItemList, firstLoad)
            }

        }

    }

    private fun showDate(selectedDate: LocalDate) {
        // The value stored under user_info_create_time is treated as seconds and scaled to
        // milliseconds, then read as a date at UTC+8.
        val birthday = SpUtils.getLong(
            "user_info_create_time"
        ) * 1000
        val instant = Instant.ofEpochMilli(birthday)
        val zoneOffset = ZoneOffset.ofHours(8)
        val birthLocalDate = instant.atZone(zoneOffset).toLocalDate()
        // The branches are tested in order and the first match wins. A creation date of today
        // hides both arrows whatever date is selected.
        if (birthLocalDate == today) {
            binding.topTitle.ivPrevious.visibility = View.GONE
            binding.topTitle.ivNext.visibility = View.GONE
        } else if (selectedDate < today && selectedDate > birthLocalDate) {
            binding.topTitle.ivPrevious.visibility = View.VISIBLE
            binding.topTitle.ivNext.visibility = View.VISIBLE
        } else if (selectedDate >= today) {
            binding.topTitle.ivPrevious.visibility = View.VISIBLE
            binding.topTitle.ivNext.visibility = View.GONE
        } else if (selectedDate <= birthLocalDate) {
            binding.topTitle.ivPrevious.visibility = View.GONE
            binding.topTitle.ivNext.visibility = View.VISIBLE
        }
        binding.topTitle.tvDate.text = selectedDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
        )
        // Called on every date change, so stepping, picking from the calendar and the first
        // display all reload the day's data.
        viewModel.loadDayData(DateConverter.fromLocalDate(selectedDate))
    }
}
