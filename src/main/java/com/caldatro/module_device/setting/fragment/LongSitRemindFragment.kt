/*
 * Edits the sedentary ("long sit") reminder: its start and end time, its on/off switch and a noon
 * no-disturb switch. The fields start from WatchDataHelper.watchData. After that, the text views
 * and switches hold the working state, and saveConfig sends all four values to
 * DeviceConfigViewModel. A time picked in a dialog goes through isValidTime against the other
 * bound first, is written to its text view only if valid, and then saved. Save also runs at the
 * end of initView, so the current values are sent each time the view is set up.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceLongSitRemindBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.formatTwoDigits
import com.brarivia.lib_base.ui.BaseFragment

class LongSitRemindFragment : BaseFragment(LayoutIds.device_long_sit_remind) {

    private val binding: DeviceLongSitRemindBinding by viewBinding()
    private val viewModel: DeviceConfigViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val watchData = WatchDataHelper.watchData

        binding.tvStartTime.text = watchData.longSitRemind.startTime
        binding.tvEndTime.text = watchData.longSitRemind.endTime
        binding.switchLongSit.isChecked = watchData.longSitRemind.isEnable
        // A missing noonNoDisturb entry is shown as off.
        binding.switchNoonNoDisturb.isChecked = watchData.longSitRemind.noonNoDisturb?.isEnable ?: false

        binding.layoutStartTime.setOnClickListener {
            showStartTimeDialog()
        }

        binding.layoutEndTime.setOnClickListener {
            showEndTimeDialog()
        }

        // The switch state has already flipped when the click arrives, so saveConfig reads the new
        // value.
        binding.switchLongSit.setOnClickListener {
            saveConfig()
            binding.hideBg.visibility = if (binding.switchLongSit.isChecked) View.GONE else View.VISIBLE
        }

        binding.switchNoonNoDisturb.setOnClickListener {
            saveConfig()
        }

        // hideBg is visible exactly while the reminder is off, and this line sets its initial
        // state.
        binding.hideBg.visibility = if (binding.switchLongSit.isChecked) View.GONE else View.VISIBLE
        saveConfig()
    }

    /**
     * 校验时段：不可跨天，且不少于一小时
     */
    private fun isValidTime(isEnd:Boolean,hour: Int, min: Int): Boolean {
        // Both bounds are turned into minutes past midnight. Choosing an end reads the start from
        // its text view, and choosing a start reads the end. For example, 09:00 is 540 minutes and
        // 09:30 is 570 minutes.
        val start: Int
        val end: Int
        if(isEnd){
            start = binding.tvStartTime.text.toString().split(":").run {
                first().parseIntSafe() * 60 + get(1).parseIntSafe()
            }
            end = hour * 60 + min
        }else {
            end = binding.tvEndTime.text.toString().split(":").run {
                first().parseIntSafe() * 60 + get(1).parseIntSafe()
            }
            start = hour * 60 + min
        }

        // A start after the end would span midnight, so it is rejected; for example, a start of
        // 540 with an end of 480 (08:00).
        if (start > end) {
            CommonDialog
                .CommonDialogBuilder(requireActivity())
                .setMessage(DeviceStringIds.device_long_sit_cross_day)
                .setSingleButton(true)
                .build()
                .show()
            return false
        }
        // Equal times give 0 and fail here; 540 to 570 gives 30 and fails; 540 to 600 passes.
        if (end - start < 60) {
            CommonDialog
                .CommonDialogBuilder(requireActivity())
                .setMessage(DeviceStringIds.device_long_sit_over_hour)
                .setSingleButton(true)
                .build()
                .show()
            return false
        }

        return true
    }

    /**
     * All four values are read from the views rather than from watchData, so each view must be
     * updated before this is called. The result is always true.
     */
    private fun saveConfig(): Boolean {
        val startTime = binding.tvStartTime.text.toString()
        val endTime = binding.tvEndTime.text.toString()
        val isOpen = binding.switchLongSit.isChecked
        val noKnowOpen = binding.switchNoonNoDisturb.isChecked

        viewModel.setLongSitRemind(startTime, endTime, isOpen, noKnowOpen)

        return true
    }

    @SuppressLint("SetTextI18n")
    private fun showEndTimeDialog() {
        val split = binding.tvEndTime.text.toString().split(":")
        // Text that does not split into exactly two parts opens no dialog.
        if (split.size != 2) return

        val hour = split[0].toInt()
        val min = split[1].toInt()

        SelectTimeDialog(
            requireContext(),
            DeviceStringIds.device_end_time,
            hour,
            min
        ) { h, m ->
            if (isValidTime(true,h, m)) {
                // The text view is written before saveConfig because saveConfig reads the new end
                // time from it.
                binding.tvEndTime.text = "${h.formatTwoDigits()}:${m.formatTwoDigits()}"
                saveConfig()
            }
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showStartTimeDialog() {
        val split = binding.tvStartTime.text.toString().split(":")
        if (split.size != 2) return

        val hour = split[0].toInt()
        val min = split[1].toInt()
        SelectTimeDialog(
            requireContext(),
            DeviceStringIds.device_start_time,
            hour,
            min
        ) { h, m ->
            if (isValidTime(false,h, m)) {
                // As with the end time, only a validated start reaches the text view and is saved.
                binding.tvStartTime.text = "${h.formatTwoDigits()}:${m.formatTwoDigits()}"
                saveConfig()
            }
        }.show()
    }
}
