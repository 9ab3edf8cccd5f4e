/*
 * Shows a vertical list of screen-on durations (5, 10, 15). A tapped value goes to
 * WatchFunctionViewModel.setBrightenScreenTime. The MultiTypeAdapter shows the durations list
 * directly and draws each entry with TimeItemViewDelegate.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.base.WatchFunctionViewModel
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBinding
import com.brarivia.lib_base.ui.BaseFragment

/**
 * 亮屏时长
 */
class BrightenScreenTimeFragment : BaseFragment(LayoutIds.device_brighten_screen_time) {
    private val mBinder by viewBinding(DeviceBrightenScreenTimeBinding::bind)
    private val viewModel by viewModels<WatchFunctionViewModel>()

    /**
     * The adapter holds this same list, so the durations listed here are the choices shown.
     */
    private val durations = mutableListOf(5, 10, 15)
    private var adapter = MultiTypeAdapter()

    override fun initViews() {
        adapter.items = durations
        // Int::class.javaObjectType is the boxed Integer class, the runtime type of the list's
        // elements; the primitive int class would not match them.
        adapter.register(
            Int::class.javaObjectType,
            TimeItemViewDelegate().apply {
                setOnTimeSelectListener {
                    // This is the adapter the delegate is registered with; every row is rebound
                    // before the choice is sent to the view model.
                    this@apply.adapter.notifyDataSetChanged()
                    viewModel.setBrightenScreenTime(it)
                }
            },
        )
        mBinder.recyclerView.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
        )
        mBinder.recyclerView.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }
}
