/*
 * Lets the user pick an alarm time on three wheels (AM/PM, hour 01–12, minute 00–59) and returns
 * it as a 24-hour "HH:mm" string. newInstance puts the Alarm in the arguments. initViews gives
 * each wheel a listener that only stores the selected index. initData parses the alarm's time into
 * those same indices and moves the wheels to them. getSelectAlarmTime turns the three index
 * fields, shared by the listeners and initData, back into 24-hour form.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.lib_common.ktx.padZeros
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentAlarm12hBinding
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.brarivia.lib_base.ui.BaseFragment
import kotlin.math.abs

class AlarmSelect12HFragment : BaseFragment(LayoutIds.device_fragment_alarm_12h),
    AddAlarmActivity.OnAlarmTimeSelectListener {
    private val mBinder by viewBinding(DeviceFragmentAlarm12hBinding::bind)

    // 数据源
    private val amPmItems = listOf("AM", "PM")
    /**
     * List position i holds hour i + 1, so position 0 is "01" and position 11 is "12";
     * getSelectAlarmTime relies on this offset when it calls toInt on the entry.
     */
    private val hourItems = (1..12).map { it.padZeros(2) } // 1-12 小时
    private val minuteItems = (0..59).map { it.padZeros(2) } // 0-59 分钟

    // 当前选中索引
    private var amPmIndex = 0
    /**
     * All indices start at 0, so with no alarm and no scrolling the result is AM, hour 01, minute
     * 00, which gives "01:00".
     */
    private var hourIndex = 0
    private var minuteIndex = 0

    private var alarm: Alarm? = null

    companion object {
        /**
         * The key "alarm" must match the one initData reads; a null alarm leaves every wheel at
         * index 0.
         */
        fun newInstance(alarm: Alarm?) = AlarmSelect12HFragment().apply {
            arguments = Bundle().apply { putParcelable("alarm", alarm) }
        }
    }

    /**
     * The wheels get their adapters and listeners here; initData, which runs after, positions them from the alarm.
     */
    override fun initViews() {
        setupWheels()
    }

    override fun getSelectAlarmTime(): String {
        // 获取选中的小时（1-12）
        val hour12 = hourItems[hourIndex].toInt()

        // 转换为 24 小时制
        val hour24 = when {
            // Example: PM, hour index 6 ("07"), minute index 30 gives 7 + 12 = 19, so "19:30"; AM
            // with "12" gives 12 % 12 = 0, so "00:30".
            amPmIndex == 0 -> hour12 % 12 // AM: 12 → 0, 1-11 保持不变
            else -> if (hour12 == 12) 12 else hour12 + 12 // PM: 12 → 12, 1-11 +12
        }

        // 格式化时间（补零）
        return "${hour24.padZeros(2)}:${minuteItems[minuteIndex]}"
    }


    override fun initData() {
        alarm = arguments?.getParcelable("alarm")
        alarm?.let {
            // The time must have at least two ':'-separated parts, or the destructuring throws;
            // each part must parse as an integer, or toInt throws.
            val (hour, minute) = it.time.split(":")
            val alarmHour = hour.toInt()    // 小时
            val alarmMinute = minute.toInt()    // 分钟

            // 1. 计算 AM/PM 和 12h 格式的小时值
            val isPm = alarmHour >= 12 // 是否为 PM
            // Traces: 0 gives abs(-12) = 12 with isPm false, so 12 AM; 12 gives 12 with isPm true,
            // so 12 PM; 15 gives 3 with isPm true, so 3 PM.
            val displayHour = when {
                alarmHour <= 12 && alarmHour != 0 -> alarmHour // 1-12点 直接显示
                else -> abs(alarmHour - 12) // 0点 → 12点, 13-23 点 → 1-11点
            }

            // 2. 在 12h 小时列表中找到索引（未找到为 -1）
            hourIndex = hourItems.indexOfFirst { it.toInt() == displayHour }

            // 3. 分钟列表索引（未找到为 -1）
            minuteIndex = minuteItems.indexOfFirst { it.toInt() == alarmMinute }

            // 4. 设置 AM/PM 索引
            amPmIndex = if (isPm) 1 else 0

            // 5. 应用到选择器
            mBinder.wheelAmPm.currentItem = amPmIndex
            // The index fields are set before the wheels move, so getSelectAlarmTime already
            // matches the alarm even if the user never scrolls.
            mBinder.wheelHour.currentItem = hourIndex
            mBinder.wheelMinute.currentItem = minuteIndex
        }
    }

    private fun setupWheels() {
        // AM/PM 选择器
        mBinder.wheelAmPm.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(3)
            // AM/PM has only two entries, so it does not wrap, while hour and minute do.
            setCyclic(false)
            adapter = ArrayWheelAdapter(amPmItems)
            // The listener only records the index; conversion happens later, in
            // getSelectAlarmTime.
            setOnItemSelectedListener { index -> amPmIndex = index }
        }

        // 小时选择器（1-12 小时）
        mBinder.wheelHour.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(3)
            setCyclic(true)
            adapter = ArrayWheelAdapter(hourItems)
            setOnItemSelectedListener { index -> hourIndex = index }
        }

        // 分钟选择器（0-59 分钟）
        mBinder.wheelMinute.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(3)
            setCyclic(true)
            adapter = ArrayWheelAdapter(minuteItems)
            setOnItemSelectedListener { index -> minuteIndex = index }
        }
    }

}
