/*
 * Shows one day of heart-rate data. Each date change, whether from the previous/next buttons or
 * the calendar screen, goes through showDate. showDate sets which buttons are visible and asks the
 * shared HeartViewModel to fetch that day. The observer in init turns the result into a
 * minute-of-day map for the chart and fills the range and average cards. Two cards switch the
 * chart between per-point and average display, and the chart's selection callback updates the
 * large number and the time label. currentHeartRate and averageHeartRate are shared by the
 * observer, that callback and the card clicks.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.haylou.utils.NumberUtils
import com.caldatro.lib_common.ktx.twoDigits
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class HeartDetailsDayFragment : BaseFragment(R.layout.fragment_heart_details_day) {
    private val mBinding: FragmentHeartDetailsDayBinding by viewBinding(FragmentHeartDetailsDayBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares the same HeartViewModel instance as the
     * activity and any other fragment that uses activityViewModels.
     */
    private val viewModel: HeartViewModel by activityViewModels()

    /**
     * Changed only by the previous/next buttons and the calendar result, and each change is
     * followed by showDate, which triggers a new fetch.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is constructed and used as the upper bound in showDate's
     * button logic.
     */
    private val today = LocalDate.now()


    //平均心率
    private var averageHeartRate: Int = 80

    //当前心率
    private var currentHeartRate: Int = 80


    companion object {
        private const val TEXT_KEY = "text"

        fun newInstance(text: String?): HeartDetailsDayFragment {
            val args = Bundle().apply {
                putString(TEXT_KEY, text)
            }
            return HeartDetailsDayFragment().apply {
                arguments = args
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        mBinding.layoutDate.tvDate.setOnClickListener { onCalendarClick(it) }
        mBinding.layoutDate.btnPreviousDay.setOnClickListener { onPreviousDayClick(it) }
        mBinding.layoutDate.btnNextDay.setOnClickListener { onNextDayClick(it) }


        //展示默认日期数据
        showDate(selectedDate)

        //当前心率
        mBinding.layoutHeartType.currentCard.setOnClickListener { onCurrentClick(it) }
        //平均心率
        mBinding.layoutHeartType.averageCard.setOnClickListener { onAverageClick(it) }

        mBinding.heartRateChart.setCurrentType(0)

        // The chart reports position as minutes since midnight, so position 615 is shown as 10:15.
        // In average mode the chart's own average value is shown and currentHeartRate is kept;
        // otherwise the picked value is stored so a later tap on the current card shows it.
        mBinding.heartRateChart.setOnSelectedListener { position, heartRateValue, isAverage, averageHeartRate ->
            if (isAverage) {
                mBinding.tvHeartRate.text = NumberUtils.formatNumber(averageHeartRate)
            } else {
                currentHeartRate = heartRateValue
                mBinding.tvHeartRate.text = NumberUtils.formatNumber(currentHeartRate)
            }
            val hour = position / 60
            val min = position % 60
            mBinding.layoutDate.tvTime.text = "${hour.twoDigits()}:${min.twoDigits()}"
        }


        // Null results are ignored and leave the previous day's display in place; otherwise the
        // time label is cleared because no point is selected yet.
        viewModel.getDayLiveData().observeState(viewLifecycleOwner) {
            onSuccess {
                if (it == null) {
                    return@onSuccess
                }
                mBinding.layoutDate.tvTime.text = ""
                LogUtils.e("mViewModel.heartDayDataEntity.observeState", it)
                // Reset so the current card shows 0 for a new day until the user picks a point on
                // the chart.
                currentHeartRate = 0
                averageHeartRate = it.averageHeartRate
                val minRate: Int = it.minHeartRate
                val maxRate: Int = it.maxHeartRate
                val dataMap = SparseIntArray()
                // Entries in hrs are placed every 10 minutes, so index 3 becomes key 30 (00:30).
                // Entries in newItems are then placed at hour*60+min, so 14:05 becomes 845.
                // SparseIntArray.put replaces an existing key, so a newItems reading at a multiple
                // of ten overrides the hrs value there.
                for ((index, value) in it.hrs.withIndex()) {
                    dataMap.put(index * 10, value.toInt())
                }
                val newItems = it.newItems
                if (newItems != null) {
                    for (i in newItems.indices) {
                        val value = newItems[i].hrm
                        val key = newItems[i].hour * 60 + newItems[i].min
                        dataMap.put(key, value)
                    }
                }
                LogUtils.d(getLogTag(), "heartDayDataEntity hrsMap: ${dataMap.size()}")
                mBinding.heartRateChart.setData(dataMap, averageHeartRate, maxRate, minRate)
                mBinding.layoutHeartType.tvCurrentValue.text =
                    "${NumberUtils.formatNumber(minRate)}~${NumberUtils.formatNumber(maxRate)}"
                mBinding.layoutHeartType.tvAverageValue.text = NumberUtils.formatNumber(averageHeartRate)

                // A zero or negative average is shown as a formatted 0.
                if (averageHeartRate > 0) {
                    mBinding.tvHeartRate.text = NumberUtils.formatNumber(averageHeartRate)
                } else {
                    mBinding.tvHeartRate.text = NumberUtils.formatNumber(0)
                }
            }
        }

    }

    /**
     * Both cards are first reset to the unselected look, then type 1 highlights the current card
     * and type 2 the average card. Any other value leaves both unselected.
     */
    private fun updateHeartTypeStyle(type: Int) {
        mBinding.layoutHeartType.tvCurrentTitle.setTextColor(ColorUtils.getColor(R.color.text_7E7E7E))
        mBinding.layoutHeartType.tvCurrentValue.setTextColor(ColorUtils.getColor(R.color.text_000000))
        mBinding.layoutHeartType.tvCurrentUnit.setTextColor(ColorUtils.getColor(R.color.text_7E7E7E))

        mBinding.layoutHeartType.tvAverageTitle.setTextColor(ColorUtils.getColor(R.color.text_7E7E7E))
        mBinding.layoutHeartType.tvAverageValue.setTextColor(ColorUtils.getColor(R.color.text_000000))
        mBinding.layoutHeartType.tvAverageUnit.setTextColor(ColorUtils.getColor(R.color.text_7E7E7E))

        mBinding.layoutHeartType.currentCard.setBackgroundResource(R.drawable.shape_conner16_ffffff)
        mBinding.layoutHeartType.averageCard.setBackgroundResource(R.drawable.shape_conner16_ffffff)

        when (type) {
            1 -> {
                mBinding.layoutHeartType.currentCard.setBackgroundResource(R.drawable.shape_conner16_ff5a70)
                mBinding.layoutHeartType.tvCurrentTitle.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
                mBinding.layoutHeartType.tvCurrentValue.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
                mBinding.layoutHeartType.tvCurrentUnit.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
            }

            2 -> {
                mBinding.layoutHeartType.averageCard.setBackgroundResource(R.drawable.shape_conner16_ff5a70)
                mBinding.layoutHeartType.tvAverageTitle.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
                mBinding.layoutHeartType.tvAverageValue.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
                mBinding.layoutHeartType.tvAverageUnit.setTextColor(ColorUtils.getColor(R.color.text_FFFFFF))
            }
        }
    }

    //平均心率
    private fun onAverageClick(view: View) {
        updateHeartTypeStyle(2)
        // The time label spans the whole day because the average covers the full day.
        mBinding.heartRateChart.setRestState(true, averageHeartRate)
        mBinding.tvHeartRate.text = NumberUtils.formatNumber(averageHeartRate)
        mBinding.layoutDate.tvTime.text = "00:00~23:59"
    }

    //当前心率
    private fun onCurrentClick(view: View) {
        updateHeartTypeStyle(1)
        // The time label stays empty until a chart point is selected, which fills it through the
        // selection callback.
        mBinding.heartRateChart.setRestState(false, 0)
        mBinding.layoutDate.tvTime.text = ""
        mBinding.tvHeartRate.text = NumberUtils.formatNumber(currentHeartRate)
    }


    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is created. On RESULT_OK the returned CalendarDay's date becomes the
     * selected date and is shown like a button step.
     */
    private val selectCalendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val value: CalendarDay =
                    data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                selectedDate = value.date
                showDate(selectedDate)
            }
        }

    /**
     * Sends the current selection and hrmTypeKey under dateTypeKey to the picker; the chosen day
     * comes back through selectCalendarLauncher.
     */
    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.hrmTypeKey
        )
        selectCalendarLauncher.launch(intent)
    }

    /**
     * This method does not check bounds; stepping is limited only by showDate hiding the buttons
     * at the edges.
     */
    private fun onPreviousDayClick(view: View) {
        selectedDate = selectedDate.minusDays(1)
        showDate(selectedDate)
    }

    private fun onNextDayClick(view: View) {
        selectedDate = selectedDate.plusDays(1)
        showDate(selectedDate)
    }

    private fun showDate(selectedDate: LocalDate) {
        // The stored creation time is in seconds and is multiplied by 1000 for epoch milliseconds.
        // It is then read as a date at a fixed UTC+8 offset, not the device zone.
        val accountCreationTimestamp = SpUtils.getLong("user_info_create_time") * 1000

        val accountCreationDate = Instant.ofEpochMilli(accountCreationTimestamp)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()

        // Branch order matters. If the account was created today, both buttons are hidden whatever
        // the selected date. Example with creation five days ago: a day two days ago shows both
        // buttons, today shows only previous, and the creation day shows only next.
        if (accountCreationDate == today) {
            // 如果注册日期等于今天，隐藏前后按钮
            mBinding.layoutDate.btnPreviousDay.visibility = View.GONE
            mBinding.layoutDate.btnNextDay.visibility = View.GONE
        } else if (selectedDate.compareTo(today) < 0 && selectedDate.compareTo(accountCreationDate) > 0) {
            // 日期在今天之前且在注册日期之后，显示前后按钮
            mBinding.layoutDate.btnPreviousDay.visibility = View.VISIBLE
            mBinding.layoutDate.btnNextDay.visibility = View.VISIBLE
        } else if (selectedDate.compareTo(today) >= 0) {
            // 今天及以后，隐藏下一个按钮
            mBinding.layoutDate.btnPreviousDay.visibility = View.VISIBLE
            mBinding.layoutDate.btnNextDay.visibility = View.GONE
        } else if (selectedDate.compareTo(accountCreationDate) <= 0) {
            // 注册日期以前，隐藏前一个按钮
            mBinding.layoutDate.btnPreviousDay.visibility = View.GONE
            mBinding.layoutDate.btnNextDay.visibility = View.VISIBLE
        }
        // The pattern comes from a string resource, so the displayed format can differ by locale.
        // The date is then converted and passed to fetchDayData, and the result reaches the
        // observer registered in init.
        val formattedDate =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        mBinding.layoutDate.tvDate.text = formattedDate
        val time = DateConverter.localDateToDate(selectedDate)
        viewModel.fetchDayData(time)
    }


}
