/*
 * Shows a loading screen while a device bind syncs. It closes the host activity when the shared
 * view model reports a result through timeoutLiveData, or when Bluetooth turns off, and shows a
 * toast first in both cases.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBinding
import com.caldatro.module_device.search.viewmodel.DeviceBindNadalViewModel
import com.brarivia.lib_base.ext.showToast

class DeviceBindInitFragment : BleStateFragment(R.layout.device_fragment_bind_loading) {

    private val mBinder by viewBinding(DeviceFragmentBindLoadingBinding::bind)

    /**
     * This view model is scoped to the activity, so it is the same instance the other bind screens
     * share.
     */
    private val viewModel by activityViewModels<DeviceBindNadalViewModel>()

    private fun setupLoadingView() {
        mBinder.loadingView.setLoadingTextColor(R.color.white)
        mBinder.loadingView.setLoadingTextContent(R.string.device_sync_ing)
    }

    override fun initView() {
        super.initView()
        setupLoadingView()
        initObserver()
    }

    fun initObserver() {
        // Every emission ends the screen: true shows the sync-failure text, and false shows the
        // network-error text.
        viewModel.timeoutLiveData.observe(this) { timeout ->
            val resId = if (timeout) {
                R.string.device_sync_fail
            } else {
                R.string.net_error
            }
            val msg = getString(resId)
            showToast(msg)
            requireActivity().finish()
        }
    }

    override fun onBleOff() {
        super.onBleOff()
        showToast(getString(R.string.device_bind_device_tip4))
        requireActivity().finish()
    }
}
