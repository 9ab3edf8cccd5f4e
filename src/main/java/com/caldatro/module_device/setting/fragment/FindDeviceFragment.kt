/*
 * Drives a start/stop toggle for finding the device, with the view model's wearState LiveData as
 * the single source for what the button shows. A click only asks the view model to start or stop
 * and changes no view directly. The wearState observer then sets the button label and the tip
 * visibility. A "find_device_close" bus event writes CLOSE into wearState, which sends the screen
 * back to its idle look.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFindDeviceBinding
import com.caldatro.module_device.setting.viewmodel.FindDeviceViewModel
import com.caldatro.module_device.setting.viewmodel.FindWearStateEnum
import com.brarivia.lib_base.ui.BaseFragment

class FindDeviceFragment : BaseFragment(R.layout.device_find_device) {

    private val binding: DeviceFindDeviceBinding by viewBinding(DeviceFindDeviceBinding::bind)

    private val viewModel: FindDeviceViewModel by viewModels()

    override fun initView() {
        // Asks for the current state. The button text and the tip keep their layout defaults until
        // wearState emits.
        viewModel.getFindWearState()

        binding.btnFind.setOnClickListener {
            // A null state, or any value not listed in these branches, makes the click do nothing.
            when (val curState: FindWearStateEnum? = viewModel.wearState.value) {
                FindWearStateEnum.CLOSE, FindWearStateEnum.USER_CLOSE, FindWearStateEnum.TIMEOUT -> {
                    // 开始查找
                    viewModel.findDeviceStart()
                }

                FindWearStateEnum.START_FIND -> {
                    // 停止查找
                    viewModel.findDeviceStop()
                }

                else -> {}
            }
        }

        // This is the only place the button text and the tip change, so the click handler never
        // needs to touch the views.
        viewModel.wearState.observe(this) {
            when (it) {
                FindWearStateEnum.CLOSE, FindWearStateEnum.USER_CLOSE, FindWearStateEnum.TIMEOUT -> {
                    binding.btnFind.text = resources.getString(R.string.device_find_device_start)
                    binding.tip.setInvisible()
                }

                FindWearStateEnum.START_FIND -> {
                    binding.btnFind.text = resources.getString(R.string.device_find_device_stop)
                    binding.tip.setVisible()
                }

                else -> {}
            }
        }

        // Writing CLOSE re-triggers the wearState observer above, which restores the start text
        // and hides the tip without calling the view model.
        LiveEventBus.get<Any>("find_device_close").observe(this) {
            LogUtils.d(logTag(), "FIND_DEVICE_CLOSE ${viewModel.wearState.value}")
            viewModel.wearState.value = FindWearStateEnum.CLOSE
        }
    }
}
