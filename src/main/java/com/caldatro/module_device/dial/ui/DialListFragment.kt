/*
 * Shows one series of watch faces in a three-column grid backed by a MultiTypeAdapter over the
 * shared items list. initView registers one delegate per row type (DialDetail, EmptyData,
 * ErrorData), sizes the face cells from the watch's width and height, and starts loadData.
 * loadData fetches through DialViewModel inside lifecycleScope and refills items with the faces,
 * an empty row, or an error row whose retry runs loadData again. A tap on a face starts
 * HostActivity with NadalDialDetailsFragment's class name and the face inside an args bundle.
 */
package com.caldatro.module_device.dial.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ui.BaseFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceDialListBinding
import com.caldatro.module_device.dial.ui.item.DialViewDelegate
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.EmptyData
import com.caldatro.module_device.entity.ErrorData
import com.caldatro.module_device.dial.ui.item.EmptyListDelegate
import com.caldatro.module_device.dial.ui.item.ErrorDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

/**
 * The faces of one series (args "dialType", the series' plate type; "" for all faces), three
 * across; a tap opens the face's details.
 */
class DialListFragment : BaseFragment(LayoutIds.device_dial_list) {

    private val mBinding by viewBinding(DeviceDialListBinding::bind)
    private val viewModel: DialViewModel by viewModels()
    private val adapter = MultiTypeAdapter()
    /**
     * This is the same list object the adapter holds (set in initView), so the grid changes by
     * clearing and refilling this list and then notifying the adapter.
     */
    private val items = ArrayList<Any>()

    override fun initView() {
        val dialDelegate = DialViewDelegate().apply {
            onItemClick = { dial, _ -> openDialDetail(dial) }
            // The cell size follows the watch's screen and is read once, when the views are set
            // up.
            watchWidth = WatchDataHelper.watchInfoData.watchWidth
            watchHeight = WatchDataHelper.watchInfoData.watchHeight
        }
        adapter.register(DialDetail::class.java, dialDelegate)
        adapter.register(EmptyData::class.java, EmptyListDelegate())
        adapter.register(ErrorData::class.java, ErrorDelegate().apply { onRetryClick = { loadData() } })
        adapter.items = items
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // The empty and error rows take the whole width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Only DialDetail rows are one column wide. For example, five faces fill one row of 3
            // and one of 2.
            override fun getSpanSize(position: Int): Int = if (items[position] is DialDetail) 1 else 3
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        loadData()
    }

    private fun loadData() {
        val dialType = arguments?.getString("dialType") ?: ""
        lifecycleScope.launch {
            // The loading state brackets the fetch: stopLoading runs after getDialList returns,
            // whether it gave faces, an empty list or null.
            viewModel.startLoading(200)
            val dials = viewModel.getDialList(dialType)
            viewModel.stopLoading()
            items.clear()
            // A null result gives the error row with its retry; an empty list gives the empty row;
            // otherwise the faces replace the old items.
            when {
                dials == null -> items.add(ErrorData(""))
                dials.isEmpty() -> items.add(EmptyData(""))
                else -> items.addAll(dials)
            }
            // A full refresh is used because both the number of rows and their types may change.
            adapter.notifyDataSetChanged()
        }
    }

    private fun openDialDetail(item: DialDetail) {
        val intent = Intent(requireActivity(), HostActivity::class.java)
        // HostActivity receives the fragment's canonical class name under fragment_path and its
        // arguments under args. The face travels as a Serializable under the key DialDetail, so
        // DialDetail has to be serializable.
        intent.putExtra("fragment_path", NadalDialDetailsFragment::class.java.canonicalName)
        val bundle = Bundle()
        bundle.putSerializable("DialDetail", item)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }
}
