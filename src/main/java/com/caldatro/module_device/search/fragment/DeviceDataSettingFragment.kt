package com.caldatro.module_device.search.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.launch

/**
 * The last step of the setup: the watch is told its setup is done, which starts the first data
 * sync, and the device settings kept on the server are fetched. When the link is idle again (or
 * the view model's time limit forces it idle) the user can go on.
 */
class DeviceDataSettingFragment : BaseFragment(LayoutIds.device_fragment_data_setting) {

    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val mBinder by viewBinding(DeviceFragmentDataSettingBinding::bind)

    private var syncStarted = false

    override fun initView() {
        mBinder.tvTip.setText(DeviceStringIds.device_setting_data_tip)
        mBinder.btnContinue.visibility = View.INVISIBLE
        mBinder.btnContinue.setOnClickListener {
            viewModel.settingResultLiveData.value = SettingResult(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WatchDataHelper.connectStateObserver.collect { state ->
                if (state != WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    syncStarted = true
                } else if (syncStarted) {
                    viewModel.cancelDataSettingTimer()
                    mBinder.tvTip.setText(DeviceStringIds.device_setting_data_completed)
                    mBinder.btnContinue.visibility = View.VISIBLE
                }
            }
        }
        viewModel.setAlarmList2Watch()
        viewModel.startDataSettingTimer()
        viewModel.syncDeviceConfigData()
    }
}
