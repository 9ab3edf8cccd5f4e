/*
 * Lets the user pick an alarm time on an hour wheel (00–23) and a minute wheel (00–59) and returns
 * it as an "HH:mm" string. newInstance puts the Alarm in the arguments. initViews sets up the
 * wheels, whose listeners store the selected indices. initData moves the wheels to the alarm's
 * time. Because each list position equals the value it shows, getSelectAlarmTime joins the two
 * entries without any conversion.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.lib_common.ktx.padZeros
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentAlarm24hBinding
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.brarivia.lib_base.ui.BaseFragment

class AlarmSelect24HFragment : BaseFragment(LayoutIds.device_fragment_alarm_24h),
    AddAlarmActivity.OnAlarmTimeSelectListener {
    private val mBinder by viewBinding(DeviceFragmentAlarm24hBinding::bind)

    // 数据源
    private val hourItems = (0..23).map { it.padZeros(2) } // 0-23 小时
    private val minuteItems = (0..59).map { it.padZeros(2) } // 0-59 分钟

    // 当前选中索引
    private var hourIndex = 0
    /**
     * With no alarm and no scrolling, both indices stay 0 and the result is "00:00".
     */
    private var minuteIndex = 0

    private var alarm: Alarm? = null

    companion object {
        fun newInstance(alarm: Alarm?) = AlarmSelect24HFragment().apply {
            arguments = Bundle().apply { putParcelable("alarm", alarm) }
        }
    }

    /**
     * The wheels get their adapters and listeners here; initData, which runs after, sets their positions.
     */
    override fun initViews() {
        setupWheels()
    }


    override fun getSelectAlarmTime(): String {
        // Example: hour index 7 and minute index 5 give "07:05".
        return "${hourItems[hourIndex]}:${minuteItems[minuteIndex]}"
    }


    override fun initData() {
        alarm = arguments?.getParcelable("alarm")
        alarm?.let {
            // Split and toInt throw if the time has fewer than two parts or a part that is not a
            // number.
            val (alarmHour, alarmMinute) = it.time.split(":")
            // Matching on integers means "7" and "07" both select position 7.
            hourIndex = hourItems.indexOfFirst { hour -> hour.toInt() == alarmHour.toInt() }
            minuteIndex = minuteItems.indexOfFirst { minute -> minute.toInt() == alarmMinute.toInt() }
            mBinder.wheelHour.currentItem = hourIndex
            mBinder.wheelMinute.currentItem = minuteIndex
        }
    }

    private fun setupWheels() {
        // 小时选择器（0-23 小时）
        mBinder.wheelHour.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(3)
            setCyclic(true)
            adapter = ArrayWheelAdapter(hourItems)
            // Each listener only records the index that getSelectAlarmTime reads.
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
