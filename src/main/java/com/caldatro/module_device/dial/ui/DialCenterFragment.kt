/*
 * Shows a dial catalogue in one RecyclerView whose rows are objects of different classes, each
 * drawn by the delegate registered for that class. initView registers the delegates and their
 * click callbacks, then calls loadData. loadData checks the hosting DialActivity's network state,
 * fetches the all-dials list and the series list concurrently through DialViewModel, and merges
 * them under a title row. The fragment-owned items list is the adapter's backing store, so each
 * refresh clears and refills it and then notifies the adapter. Taps open HostActivity with a
 * fragment path and an "args" bundle.
 */
package com.caldatro.module_device.dial.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBinding
import com.caldatro.module_device.dial.ui.item.AllDialViewDelegate
import com.caldatro.module_device.dial.ui.item.DialCustomViewDelegate
import com.caldatro.module_device.dial.ui.item.DialSeriesViewDelegate
import com.caldatro.module_device.dial.ui.item.EmptyListDelegate
import com.caldatro.module_device.dial.ui.item.ErrorDelegate
import com.caldatro.module_device.dial.ui.item.TitleDelegate
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialCustom
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialsTitle
import com.caldatro.module_device.entity.EmptyData
import com.caldatro.module_device.entity.ErrorData
import com.caldatro.module_device.entity.SeriesDials
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.drakeet.multitype.Items

class DialCenterFragment : BaseFragment(LayoutIds.device_fragment_dial_center) {

    val mBinding by viewBinding<DeviceFragmentDialCenterBinding>()
    private val adapter = MultiTypeAdapter()
    /**
     * This same instance is handed to adapter.items in initView and is only ever mutated in place,
     * so the adapter sees changes only after notifyDataSetChanged.
     */
    private val items: ArrayList<Any> = ArrayList()


    private val viewModel: DialViewModel by viewModels()

    override fun initView() {
        adapter.register(EmptyData::class.java, EmptyListDelegate())
        val errorDelegate = ErrorDelegate()
        // Retry reruns the whole load, including the network check, so it can fall back to the
        // error row again.
        errorDelegate.onRetryClick = {
            loadData()
        }
        adapter.register(ErrorData::class.java, errorDelegate)
        adapter.register(DialsTitle::class.java, TitleDelegate())
        adapter.register(
            AllDials::class.java,
            AllDialViewDelegate().apply {
                onDialSelected = { dialInfo, pos ->
                    openDialDetail(dialInfo)
                    LogUtils.e(dialInfo, pos)
                }
                onFolderClick = { title, fragmentName, type ->
                    openDialList(title, fragmentName, type)
                }
            }
        )
        adapter.register(DialCustom::class.java, DialCustomViewDelegate())
        adapter.register(
            SeriesDials::class.java,
            DialSeriesViewDelegate().apply {
                onDialClick = { dialInfo, pos ->
                    openDialDetail(dialInfo)
                    LogUtils.e(dialInfo, pos)
                }
                onSeriesClick = { title, fragmentName, type ->
                    openDialList(title, fragmentName, type)
                }
            }
        )
        // Each class this fragment adds to items (EmptyData, ErrorData, DialsTitle, AllDials,
        // DialCustom) has a delegate registered above before the adapter is attached.
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        adapter.items = items
        loadData()
    }

    /**
     * The DialDetail travels serialized inside the "args" bundle, next to the detail fragment's
     * canonical class name under "fragment_path".
     */
    private fun openDialDetail(item: DialDetail) {
        val intent = Intent(requireActivity(), HostActivity::class.java)
        intent.putExtra(
            "fragment_path",
            NadalDialDetailsFragment::class.java.canonicalName
        )
        val bundle = Bundle()
        bundle.putSerializable("DialDetail", item)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }

    private fun openDialList(title: String, fragmentName: String?, type: String) {
        val intent = Intent(requireActivity(), HostActivity::class.java)
        // fragmentName comes straight from the delegate callback and may be null, in which case
        // the extra is stored as null.
        intent.putExtra("fragment_path", fragmentName)
        intent.putExtra("title", title)
        val bundle = Bundle()
        bundle.putString("dialType", type)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }

    private fun loadData() {
        // If the host is not a DialActivity, the safe cast gives null and the network counts as
        // unavailable, so only the error row is shown.
        val isNetworkAvailable =
            (requireActivity() as? DialActivity)?.currentNetworkState() ?: false
        LogUtils.e("loadData", "currentNetworkState:${isNetworkAvailable}")

        if (!isNetworkAvailable) {
            showNetworkError()
            return
        }
        lifecycleScope.launch {
            viewModel.startLoading(200)
            // Both requests start before either await, so they run concurrently and the wait is
            // roughly that of the slower one.
            val allDialsDef = async { viewModel.getAllDialList() }
            val seriesDialsDef = async { viewModel.getSeriesItems() }

            val allDials = allDialsDef.await()
            val seriesDials = seriesDialsDef.await()
            val centerTagTitle = DialsTitle(getString(DeviceStringIds.device_dial_center_tip))
            // The "all dials" entry (and the custom dial entry when supported) precede the series
            val newItems = if (seriesDials.isNullOrEmpty()) {
                Items().apply {
                    if (allDials.isNullOrEmpty().not()) {
                        add(AllDials(allDials!!))
                        if (CommonUtil.isDiyDialEnabled() || WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial()) {
                            add(DialCustom())
                        }
                    }
                }
            } else {
                if (!allDials.isNullOrEmpty()) {
                    if (CommonUtil.isDiyDialEnabled() || WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial()) {
                        // DialCustom is inserted at index 0 before AllDials is, so the final order
                        // is AllDials, DialCustom, then the series rows.
                        seriesDials.add(0, DialCustom())
                    }
                    seriesDials.add(0, AllDials(allDials))
                }
                seriesDials
            }
            // Both branches get the title at index 0, for example [title, AllDials, DialCustom,
            // series1, series2].
            newItems.add(0, centerTagTitle)

            (requireActivity() as DialActivity).setNeedShowNetworkUnavailableSwitch(true)
            // When both requests return null, newItems is discarded and the error row replaces
            // whatever was shown.
            if (allDials == null && seriesDials == null) {
                showNetworkError()
                return@launch
            }
            // An empty list, as opposed to a null one, appends an EmptyData row at the end. For
            // example, allDials null with seriesDials empty gives [title, EmptyData].
            if (allDials?.isEmpty() == true || seriesDials?.isEmpty() == true) {
                newItems.add(EmptyData(""))
            }

            viewModel.stopLoading()

            items.clear()
            items.addAll(newItems)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showNetworkError() {
        viewModel.stopLoading()
        ToastUtils.showLong(resources.getString(DeviceStringIds.net_un_available))
        // The list is rebuilt only if it is not already a single ErrorData row, while the toast
        // shows on every call. The size check short-circuits, so first() is never called on an
        // empty list.
        if (items.size != 1 || items.first() !is ErrorData) {
            items.clear()
            items.addAll(Items().apply { add(ErrorData("")) })
            adapter.notifyDataSetChanged()
        }

    }

}
