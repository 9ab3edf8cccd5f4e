/*
 * Shows a list of dial plates loaded by MyNadalDialViewModel, with a large preview of the current
 * one, and lets the user open, delete and drag-reorder them. Data flows from the view model into
 * the dialDetailList cache and then into MyDialListAdapter. The cache holds the last loaded or
 * saved order, while the adapter's data can hold an unsaved dragged order. updateEditUI toggles
 * edit mode, and sortDialList then either saves the dragged order through the view model or
 * restores the cache. Device status callbacks either reload the whole list or refresh only the
 * preview.
 */
package com.caldatro.module_device.dial.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import com.caldatro.haylou.utils.JsonUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.ColorRes2
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentMyNadalDialBinding
import com.caldatro.module_device.dial.ui.adapter.MyDialListAdapter
import com.caldatro.module_device.dial.viewmodel.MyNadalDialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toDialDetail
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import logging.Logger

class MyNadalDialFragment : BaseFragment(LayoutIds.device_fragment_my_nadal_dial) {

    private val mBinding: DeviceFragmentMyNadalDialBinding by viewBinding(DeviceFragmentMyNadalDialBinding::bind)
    private val viewModel by viewModels<MyNadalDialViewModel>()
    private val multiTypeAdapter by lazy { MyDialListAdapter() }
    /**
     * Last list loaded or saved; the adapter is rolled back to it when a reorder is discarded or
     * fails to save.
     */
    private val dialDetailList = mutableListOf<DialDetail>()
    /**
     * 1 means edit mode, with the adapter's edit flag and dragging on; 0 means normal mode. No
     * other values are set.
     */
    private var editMode = 0

    /**
     * Set when a drag ends and cleared by sortDialList; while it is false, sortDialList neither
     * saves nor restores.
     */
    private var orderChanged = false

    override fun onInitViews() {
        initAdapter()
        initListener()
        initObserver()
    }

    override fun initData() {
        loadDialDetailList()
    }

    private fun initAdapter() {
        mBinding.setIsEdit(editMode == 1)
        mBinding.dialList.adapter = multiTypeAdapter
    }

    /**
     * Each emission replaces the whole cache, so repeated emissions don't duplicate items. When
     * selectCurrentDial returns null, the preview and selection stay as they were.
     */
    private fun loadDialDetailList() {
        lifecycleScope.launchWhenCreated {
            viewModel.loadRecentDialPlateData().collect {
                val list = it.map { data ->
                    data.toDialDetail()
                }
                dialDetailList.clear()
                dialDetailList.addAll(list)
                multiTypeAdapter.setList(dialDetailList)
                updateEmptyView(dialDetailList)
                val currentDial = viewModel.selectCurrentDial(dialDetailList)
                currentDial?.run {
                    showCurrentDialInfo(this)
                }
            }
        }
    }

    /**
     * Marks the dial as selected in the adapter, then sets the preview. Photo dials and dials
     * without an icon URL get the default bitmap; others get whatever getDialBitmapWithBrand
     * emits, and its errors are only logged, which leaves the previous image in place.
     */
    private fun showCurrentDialInfo(plateData: DialDetail) = lifecycleScope.launchWhenCreated {
        multiTypeAdapter.selectedDial = plateData
        withContext(Dispatchers.Main) {
            if (NadalPlateHelper.isPhotoDial(plateData.type)) {
                mBinding.dialPreview.setImageBitmap(NadalDeviceIconUtils.getDefaultDialBitmap())
            } else {
                if (plateData.iconUrl.isNullOrEmpty()) {
                    mBinding.dialPreview.setImageBitmap(NadalDeviceIconUtils.getDefaultDialBitmap())
                }
                else {
                    NadalDeviceIconUtils.getDialBitmapWithBrand(plateData.plateId, plateData.iconUrl)
                        .catch { error ->
                            Logger.d(TAG, "showCurrentDialInfo error:$error")
                        }
                        .collect { result ->
                            mBinding.dialPreview.setImageBitmap(result)
                        }
                }
            }
        }
    }

    private fun initListener() {
        mBinding.editButton.setOnClickListener { onEditClick(it) }
        mBinding.doneButton.setOnClickListener { onDoneClick(it) }
        mBinding.switchPageButton.setOnClickListener { onSwitchPageClick(it) }

        multiTypeAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                // 拖拽过程中回调
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 拖拽开始回调
            }

            // Every finished drag marks the order as changed, even when the item is dropped back
            // at its starting position.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 拖拽结束回调
                LogUtils.d(TAG, "onItemDragEnd pos:$pos, data:${multiTypeAdapter.data}")
                orderChanged = true
            }
        })
        multiTypeAdapter.setOnItemClickListener { adapter, view, position ->
            onDialItemClick(adapter, view, position)
        }
        // Any child click registered by the adapter is handled as a delete of that row's dial.
        multiTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            onDialDeleteClick(adapter, view, position)
        }
    }

    private fun initObserver() {
        // A delete, or a current dial id that is not in the cached list, forces a full reload.
        // Otherwise only the preview and selection are updated from the cached entry.
        viewModel.registerStatusCallback { isDelete ->
            val currentDialId = WatchDataHelper.currentWatchFaceIdObserver.value as String?
            val currentDialInfo = dialDetailList.firstOrNull { it.plateId == currentDialId }
            Logger.d(TAG, "listen device plate change, isDelete:$isDelete")
            Logger.d(TAG,"$currentDialId, ${JsonUtils.toJson(currentDialInfo)}")
            if (isDelete || currentDialInfo == null) {
                loadDialDetailList()
            } else {
                showCurrentDialInfo(currentDialInfo)
            }
        }
    }

    /**
     * Leaving edit mode through this button saves the dragged order: updateEditUI sets editMode to
     * 0 first, so sortDialList passes its guard and calls sortDialPlate. When entering edit mode
     * without the tip dialog, editMode is already 1, so the guard returns.
     */
    private fun onEditClick(view: View) {
        updateEditUI()
        sortDialList()
    }

    /**
     * Unlike onEditClick, this passes isRecovery. Once editMode is back to 0, the adapter is reset
     * to the cached list and any dragged order is dropped without saving.
     */
    private fun onDoneClick(view: View) {
        updateEditUI()
        sortDialList(true)
    }

    private fun onSwitchPageClick(view: View) {
        // Posts an empty string on the dial_page_switch channel; only the event itself matters,
        // not the payload.
        LiveEventBus.get<String>("dial_page_switch").post("")
    }

    /**
     * Photo dials open NadalDialDiyFragment with a background color and the photo-dial title; all
     * other dials open NadalDialDetailsFragment with an empty title. Both receive the DialDetail
     * and the isPreDial flag from NadalPlateHelper.
     */
    private fun onDialItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as DialDetail
        val isPreDial = NadalPlateHelper.isPreDial(item.type)
        val isPhotoDial = NadalPlateHelper.isPhotoDial(item.type)
        val targetFragment: String
        var args = Bundle()

        if (isPhotoDial) {
            targetFragment = NadalDialDiyFragment::class.java.canonicalName
            args = HostActivity.buildBgColorArgs(ColorRes2.device_color_f2f3f5)
        } else {
            targetFragment = NadalDialDetailsFragment::class.java.canonicalName
        }
        val title = if (isPhotoDial) getString(DeviceStringIds.device_photo_dial) else ""
        val context = requireContext()
        args.putSerializable("DialDetail", item)
        args.putBoolean("isPreDial", isPreDial)
        HostActivity.start(context, targetFragment, title, args)
    }

    /**
     * The cache and adapter change only after the view model reports success. Every cached entry
     * with the deleted plateId is removed, and removing the last one switches to the no-data view.
     * On failure a toast is shown and the list is left as it is.
     */
    private fun onDialDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as DialDetail
        viewModel.deleteDialPlate(item, {
            dialDetailList.removeIf { it.plateId == item.plateId }
            multiTypeAdapter.setList(dialDetailList)
            updateEmptyView(dialDetailList)
        }, {
            showToast(getString(DeviceStringIds.device_del_fail))
        })
    }

    /**
     * The tip appears only when entering edit mode while the key_show_my_dial_tip preference is
     * false. In that case the callback runs only from the positive button, which also stores the
     * flag so the tip is shown once. In every other case the callback runs immediately.
     */
    private fun showEditTipThen(callback: () -> Unit) {
        val isShowed =
            SpUtils.getBoolean("key_show_my_dial_tip", false)
        if (editMode != 1 && !isShowed) {
            CommonDialog.CommonDialogBuilder(requireContext())
                .setMessage(DeviceStringIds.device_edit_dial_tip)
                .setPositiveText(DeviceStringIds.device_setting_notify_known)
                .setCancelable(true)
                .setSingleButton(true)
                .setCanceledOnTouchOutside(false)
                .setOnPositiveClick { view -> onTipConfirmClick(callback, view) }
                .build()
                .show()
        } else {
            callback.invoke()
        }
    }

    private fun onTipConfirmClick(callback: () -> Unit, view: View) {
        SpUtils.put("key_show_my_dial_tip", true)
        callback.invoke()
    }

    /**
     * Nothing happens without a drag or while still in edit mode, so callers must switch editMode
     * to 0 first. With isRecovery the adapter is reset to the cache. Otherwise the adapter order
     * goes to sortDialPlate and is copied into the cache on success, or rolled back from the cache
     * on failure.
     */
    private fun sortDialList(isRecovery: Boolean = false) {
        if (!orderChanged || editMode == 1) {
            return
        }
        if (isRecovery) {
            multiTypeAdapter.setList(dialDetailList)
        } else {
            viewModel.sortDialPlate(multiTypeAdapter.data, {
                dialDetailList.clear()
                dialDetailList.addAll(multiTypeAdapter.data)
            }, {
                showToast(getString(DeviceStringIds.device_save_failed))
                multiTypeAdapter.setList(dialDetailList)
            })
        }
        // Cleared at once, before sortDialPlate reports back, so a later call does not resend a
        // failed order.
        orderChanged = false

    }

    private fun updateEditUI() {
        // The toggle runs inside the tip callback, so while the tip dialog is open the mode has
        // not changed yet. Example: from 0 the mode becomes 1, the button shows the finish text,
        // and the adapter's editMode and drag are enabled.
        showEditTipThen {
            if (editMode == 1) {
                editMode = 0
                mBinding.editButton.text = getString(DeviceStringIds.device_edit)
            } else {
                editMode = 1
                mBinding.editButton.text = getString(DeviceStringIds.device_setting_finish)
            }
            val isEdit = editMode == 1
            mBinding.setIsEdit(isEdit)
            multiTypeAdapter.editMode = isEdit
            multiTypeAdapter.draggableModule.isDragEnabled = isEdit
        }
    }

    /**
     * An empty list hides the content container and shows the no-data view; any non-empty list
     * reverses this.
     */
    private fun updateEmptyView(list: List<DialDetail>) {
        if (list.isEmpty()) {
            mBinding.noDataView.visibility = View.VISIBLE
            mBinding.contentContainer.visibility = View.GONE
        } else {
            mBinding.noDataView.visibility = View.GONE
            mBinding.contentContainer.visibility = View.VISIBLE
        }
    }
}
