/*
 * Shows and toggles the watch's Bluetooth call link: the view model's current state fills the
 * check box, a click bonds or disconnects, and the row opens the contact screen through the
 * router.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceBtCallBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.lib_base.ui.BaseFragment

class BtCallFragment : BaseFragment(LayoutIds.device_bt_call) {

    private val mBinder: DeviceBtCallBinding by viewBinding()

    private val viewModel: DeviceConfigViewModel by viewModels()

    override fun init() {
        viewModel.getBtCallState {
            mBinder.checkBox.isChecked = it
        }
        binderClick()

        mBinder.constraintLayout.setOnClickListener {
            ARouter.getInstance().build("/device/DeviceContactActivity").navigation()
        }
    }

    private fun binderClick() {
        mBinder.checkBox.setOnClickListener {
            // The click has already flipped the box, so checked here means the user wants to bond;
            // the callback then sets the box, so a failed bond clears it and a failed disconnect
            // leaves it checked.
            if (mBinder.checkBox.isChecked) {
                viewModel.requestLS16Bond { success ->
                    mBinder.checkBox.isChecked = success
                }
            } else {
                viewModel.disconnectOnlyBt { success ->
                    mBinder.checkBox.isChecked = !success
                }
            }
        }
    }

}
