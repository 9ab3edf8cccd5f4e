/*
 * Shows the devices found by the activity-scoped DeviceSearchByNadaiViewModel in a vertical list
 * that follows its deviceModelList LiveData. Tapping a row stops the scan, starts
 * DeviceBindActivity with that device and finishes the hosting activity.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBinding
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchByNadaiViewModel
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Lists the devices the search found; picking one stops the search and binds it.
 */
class DeviceSearchSuccessFragment : BaseFragment(LayoutIds.device_fragment_search_success) {

    private val mBinder by viewBinding(DeviceFragmentSearchSuccessBinding::bind)

    private val viewModel by activityViewModels<DeviceSearchByNadaiViewModel>()

    private val listAdapter by lazy { DeviceSearchListAdapter() }

    override fun initView() {
        mBinder.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        mBinder.rvDevice.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            val device = listAdapter.getItem(position)
            // The scan is stopped before leaving so it does not keep running while the device is
            // being bound.
            viewModel.stopScanning()
            DeviceBindActivity.start(requireContext(), device)
            // Finishing the search activity means going back from the bind screen does not return
            // to this list.
            requireActivity().finish()
        }
        // Each new list replaces the adapter's whole content. It is observed with the view's
        // lifecycle, so updates stop once the view is destroyed.
        viewModel.deviceModelList().observe(viewLifecycleOwner) {
            listAdapter.setList(it)
        }
    }
}
