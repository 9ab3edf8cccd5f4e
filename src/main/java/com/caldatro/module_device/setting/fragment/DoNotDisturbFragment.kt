/*
 * Edits the do-not-disturb window. Stored watch data fills the start time, end time and switch,
 * and tapping a time row opens a time picker. Every change sends all three values to the view
 * model. The two time text views hold the current choice, so saving reads them instead of keeping
 * separate fields. The switch also follows the view model's notDisturbEnable value.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.formatTwoDigits
import com.brarivia.lib_base.ui.BaseFragment

class DoNotDisturbFragment : BaseFragment(LayoutIds.device_do_not_disturb) {

    private val mBinder: DeviceDoNotDisturbBinding by viewBinding()

    private val viewModel: DeviceConfigViewModel by viewModels()

    override fun init() {
        val watchData = WatchDataHelper.getWatchData()
        mBinder.startTimeTextView.text = watchData.noDisturb.startTime
        mBinder.endTimeTextView.text = watchData.noDisturb.endTime
        mBinder.enableSwitch.isChecked = watchData.noDisturb.isEnable

        mBinder.startTimeRow.setOnClickListener {
            showStartTimeDialog()
        }

        mBinder.endTimeRow.setOnClickListener {
            showEndTimeDialog()
        }

        mBinder.enableSwitch.setOnClickListener {
            saveSettings()
        }

        // The observer is registered before onNotDisturb runs, so the switch is already bound when
        // that call is made.
        viewModel.notDisturbEnable.observe(this) { isOn ->
            mBinder.enableSwitch.isChecked = isOn
        }
        viewModel.onNotDisturb()
    }

    /**
     * 保存设置
     */
    private fun saveSettings() {
        // Reads the times back from the screen, so callers must update the text views first, as
        // the dialog callbacks do.
        val startTime = mBinder.startTimeTextView.text.toString()
        val endTime = mBinder.endTimeTextView.text.toString()
        // On a switch click the state has already flipped, so this is the new value.
        val enabled = mBinder.enableSwitch.isChecked()
        viewModel.setNotDisturb(
            startTime,
            endTime,
            enable = enabled
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showEndTimeDialog() {
        // Expects hour:minute text. Anything without exactly one colon opens no dialog, and each
        // part must parse as a whole number; for example, "22:30" gives hour 22 and minute 30.
        val times = mBinder.endTimeTextView.text.toString().split(":")
        if (times.size != 2)  return
        val endHour = times[0].toInt()
        val endMinute = times[1].toInt()
        val dialog = SelectTimeDialog(
            requireContext(),
            DeviceStringIds.device_end_time,
            endHour, endMinute
        ) { hour, minute ->
            mBinder.endTimeTextView.text = "${hour.formatTwoDigits()}:${minute.formatTwoDigits()}"
            saveSettings()
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showStartTimeDialog() {
        // Uses the same parsing as the end time, so the stored text seeds the picker with its
        // current hour and minute.
        val times = mBinder.startTimeTextView.text.toString().split(":")
        if (times.size != 2)  return
        val startHour = times[0].toInt()
        val startMinute = times[1].toInt()

        val dialog = SelectTimeDialog(
            requireContext(),
            DeviceStringIds.device_start_time,
            startHour, startMinute
        ) { hour, minute ->
            mBinder.startTimeTextView.text = "${hour.formatTwoDigits()}:${minute.formatTwoDigits()}"
            saveSettings()
        }
        dialog.show()
    }

}
