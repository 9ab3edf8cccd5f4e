/*
 * Builds a custom image watch face. It shows two horizontal lists, one of device style files and
 * one of recent background images, above a composed preview, and lets the user add a cropped
 * photo, remove backgrounds and save to the device. onInitViews wires the lists, listeners and
 * LiveData observers. initData then loads the watch config, the style list and the recent
 * backgrounds, in that order. The observers drive the preview and the save button's progress,
 * enabled state and result. The fragment shares three lists: recentFaces is what the image list
 * shows, defaultFaces is the last loaded snapshot used for rollback, and selectedFaces holds
 * removals not yet sent to the device.
 */
package com.caldatro.module_device.dial.ui

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.haylou.view.HorizontalItemDecoration
import com.caldatro.lib_common.utils.dp
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceNadalDiyDialBinding
import com.caldatro.module_device.dial.ui.adapter.NadalImageListAdapter
import com.caldatro.module_device.dial.ui.adapter.NadalStyleListAdapter
import com.caldatro.module_device.dial.viewmodel.NadalDiyWatchFaceViewModel
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig

class NadalDialDiyFragment : BaseDialFragment(LayoutIds.device_nadal_diy_dial) {

    private val mBinding: DeviceNadalDiyDialBinding by viewBinding(CreateMethod.BIND)

    private val viewModel by viewModels<NadalDiyWatchFaceViewModel>()

    /**
     * Holds NORMAL_MODE or EDIT_MODE. tvEdit and tvCancel set it, and updateEditState turns it
     * into binding and adapter state.
     */
    private var editMode = 0 //编辑模式

    //已选择的表盘
    private val selectedFaces = mutableListOf<String>()
    //最近自定义表盘列表
    private val recentFaces = mutableListOf<String>()
    //设备已加载的表盘
    private val styleNames = mutableListOf<String>()
    /**
     * Snapshot of the last loaded recent list. Cancel and a failed device update rebuild
     * recentFaces from it.
     */
    private val defaultFaces = mutableListOf<String>()

    private val styleListAdapter by lazy { NadalStyleListAdapter() }
    private val faceImageAdapter by lazy { NadalImageListAdapter() }

    override fun onInitViews() {
        super.onInitViews()
        initRecyclerViews()
        initListener()
        initObserver()
    }

    private fun initRecyclerViews() {
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(CropImageActivity::class.java)
        mBinding.rvRecentDial.run {
            addItemDecoration(HorizontalItemDecoration(6))
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = faceImageAdapter
            // The empty layout shows whenever the recent list has no items.
            faceImageAdapter.setEmptyView(LayoutIds.device_layout_empty_diy_recent)
        }
        mBinding.rvStyle.run {
            addItemDecoration(HorizontalItemDecoration(6))
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = styleListAdapter
        }
        // editMode is still NORMAL_MODE here, so the binding starts out of edit mode.
        mBinding.setIsEditMode(editMode == EDIT_MODE)
    }

    override fun initData() {
        // The callback gets a success flag. On false only a toast is shown. If loadImageFaceInfo
        // returns null, neither the style list nor the recent list is loaded.
        viewModel.initWatchConfig {
            if (!it) {
                showToast(getString(DeviceStringIds.device_get_image_face_error))
                return@initWatchConfig
            }
            viewModel.loadImageFaceInfo()?.let { info ->
                initDeviceStyleData(info.positionIndex)
                loadRecentCustomsDial()
            }
        }
    }

    private fun initListener() {
        faceImageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as String
            faceImageAdapter.selectedIndex = position
            viewModel.applyFace(item)
        }
        // A child view click marks the item as removed and drops it from recentFaces. The device
        // list is only updated later, when doOpeFinish runs.
        faceImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as String
            selectedFaces.add((adapter.data[position] as String))
            // Removal goes through the iterator so the list can change while it is walked, and
            // every duplicate of the item is removed, not just the first.
            recentFaces.iterator().apply {
                while (hasNext()) {
                    if (next() == item) {
                        remove()
                    }
                }
            }
            faceImageAdapter.setList(recentFaces)
        }
        styleListAdapter.setOnItemClickListener { adapter, _, position ->
            if (faceImageAdapter.editMode) {
                return@setOnItemClickListener
            }
            styleListAdapter.selectedIndex = position
            val item = adapter.data[position] as String
            // With no recent images and no image face active, only the default preview changes.
            // Otherwise the style is applied to the current face.
            if (faceImageAdapter.data.isEmpty() && !viewModel.isImageFaceMode()) {
                viewModel.changeDefaultPreview(item)
            }else{
                viewModel.changeWatchStyle(item)
            }
        }
        mBinding.btnAddPhoto.setOnClickListener {
            showSelectPhotoDialog()
        }
        //保存
        mBinding.btnSave.setOnClickListener {
            // The label changes to "saving" before sync starts. The actionEnabled observer
            // restores it once actions are enabled again.
            mBinding.btnSave.setText(DeviceStringIds.device_save_ing)
            viewModel.synData()
        }
        mBinding.tvEdit.setOnClickListener {
            if (editMode == EDIT_MODE) {
                doOpeFinish()
            } else {
                enterEditMode()
            }
            // Runs after either branch so the binding, the adapter's edit flag and the save button
            // match the new mode.
            updateEditState()
        }
        mBinding.tvCancel.setOnClickListener {
            // Cancel discards pending removals and restores the list shown before editing began.
            editMode = NORMAL_MODE
            selectedFaces.clear()
            faceImageAdapter.setList(defaultFaces)
            recentFaces.clear()
            recentFaces.addAll(defaultFaces)
            updateEditState()
            mBinding.tvEdit.text = getString(DeviceStringIds.device_edit)
        }
    }

    private fun initObserver() {
        viewModel.previewBitmap().observe(this) {
            val bitmap = NadalDeviceIconUtils.composeDialBitmap(
                false,
                it,
                true,
                13.dp()
            )
            mBinding.ivPreview.setImageBitmap(bitmap)
        }
        viewModel.syncProgress().observe(this) {
            mBinding.btnSave.progress = it
        }
        // True means no sync is running. Back is then allowed to finish, and the save button is
        // reset and enabled. The operation layout is made clickable only while a sync is running.
        viewModel.actionEnabled().observe(this) {
            setFinishOnBack(it)
            if (it) {
                mBinding.btnSave.reset()
                mBinding.btnSave.setText(DeviceStringIds.device_save)
            }
            mBinding.btnSave.isEnabled = it
            mBinding.operationLayout.isClickable = !it
            mBinding.operationLayout.isEnabled = !it
        }
        viewModel.syncResult().observe(this) {
            dismissLoading()
            showIconToast(
                getString(
                    if (it) DeviceStringIds.device_save_success else DeviceStringIds.device_save_failed
                ),
                if (it) DrawableIds.device_svg_syn_success else DrawableIds.device_svg_syn_error,
                DrawableIds.shape_black_corners16
            )
            // A successful save reloads the recent list from the device. A failed save closes the
            // whole activity.
            if (it) {
                loadRecentCustomsDial()
            } else {
                requireActivity().finish()
            }
        }
        // Any error re-enables saving and back navigation. Only PlateCountOutRangeException gets
        // its own message.
        viewModel.getErrorLiveData().observe(this) {
            setFinishOnBack(true)
            mBinding.btnSave.isEnabled = true
            mBinding.btnSave.setText(DeviceStringIds.device_save)
            if (it is PlateCountOutRangeException) {
                showToast(getString(DeviceStringIds.device_image_bg_count_out_range))
            }
        }
    }

    /**
     * currentIndex is looked up among the keys of the style file map. For example, with files
     * {0:"a", 2:"b"} and currentIndex 2, styleNames becomes ["a","b"], index 1 is selected and "b"
     * is previewed. If the key is absent, nothing is selected.
     */
    private fun initDeviceStyleData(currentIndex: Int) {
        lifecycleScope.launch {
            val files = viewModel.loadStyleFiles()
            styleNames.clear()
            styleNames.addAll(files.values)
            styleListAdapter.setList(styleNames)
            if (styleNames.isNotEmpty() && files.keys.contains(currentIndex)) {
                files[currentIndex]?.let {
                    val indexOf = styleNames.indexOf(it)
                    // indexOf finds the first match, so with duplicate names the first copy is the
                    // one selected.
                    if (indexOf == -1) return@launch
                    styleListAdapter.selectedIndex = indexOf
                    viewModel.changeDefaultPreview(it)
                }
            }
        }
    }

    /**
     * onCompletion runs after collection ends, whether it succeeded or failed. It then selects and
     * applies the first recent image. After a caught error, recentFaces still holds whatever it
     * held before.
     */
    private fun loadRecentCustomsDial() = lifecycleScope.launchWhenCreated {
        viewModel.getWatchFaceBgLit().catch {
            showToast(getString(DeviceStringIds.device_get_image_face_error))
        }.onCompletion {
            if (recentFaces.isNotEmpty()) {
                faceImageAdapter.selectedIndex = 0
                viewModel.applyFace(recentFaces[0])
            }
        }.collect {
            LogUtils.d("watchFace","bgImageList111:$it")
            // Cleared on every emission, so each emitted list replaces the previous contents
            // instead of adding to them.
            recentFaces.clear()
            if (it.isEmpty()) {
                mBinding.tvCancel.visibility = View.INVISIBLE
                mBinding.tvEdit.visibility = View.INVISIBLE
                // With no backgrounds on the device, the image face name and the selection are
                // reset. defaultFaces also ends empty, because recentFaces was just cleared.
                viewModel.setImageFaceName("")
                viewModel.clearSelection()
                defaultFaces.clear()
                defaultFaces.addAll(recentFaces)
                faceImageAdapter.setList(defaultFaces)
            } else {
                mBinding.tvEdit.visibility = View.VISIBLE
                recentFaces.addAll(it)
                faceImageAdapter.setList(recentFaces)
                defaultFaces.clear()
                defaultFaces.addAll(recentFaces)
            }
        }
    }

    // 进入编辑模式
    private fun enterEditMode() {
        editMode = EDIT_MODE
        mBinding.tvEdit.text = getString(DeviceStringIds.device_setting_finish)
    }

    // 退出编辑模式
    private fun doOpeFinish() {
        editMode = NORMAL_MODE
        mBinding.tvEdit.text = getString(DeviceStringIds.device_edit)
        lifecycleScope.launch {
            // With no removals pending, leaving edit mode sends nothing to the device.
            if (selectedFaces.isEmpty()) return@launch
            // Sends the remaining list to the device. On failure the list shown before editing is
            // restored. On success it is reloaded, but only if the face info is available.
            viewModel.updateWatchBgList(recentFaces).collect {
                selectedFaces.clear()
                if (!it) {
                    faceImageAdapter.setList(defaultFaces)
                    recentFaces.clear()
                    recentFaces.addAll(defaultFaces)
                } else {
                    viewModel.loadImageFaceInfo()?.let {
                        loadRecentCustomsDial()
                    }
                }
            }
        }
    }

    private fun updateEditState(hasNotify: Boolean = true) {
        val isEditMode = editMode == EDIT_MODE
        mBinding.setIsEditMode(isEditMode)
        faceImageAdapter.editMode = isEditMode
        // Edit controls are hidden while the image list is empty. This is only recalculated
        // outside edit mode.
        if (!isEditMode){
            if (faceImageAdapter.data.isEmpty()){
                mBinding.tvEdit.visibility = View.INVISIBLE
                mBinding.editTip.visibility = View.INVISIBLE
            }else{
                mBinding.tvEdit.visibility = View.VISIBLE
                mBinding.editTip.visibility = View.VISIBLE
            }
        }
        // Saving is blocked while in edit mode, so pending removals cannot be synced halfway
        // through.
        mBinding.btnSave.isEnabled = !isEditMode
    }

    companion object{
        const val NORMAL_MODE = 0
        const val EDIT_MODE = 1
    }

    /**
     * The cropped file's path is applied as the background. A Uri with no path is ignored.
     */
    override fun onCropped(resultUri: Uri) {
        resultUri.path?.let { path ->
            viewModel.applyBackground(path, true)
        }
    }

    override fun onPhotoSelected(uri: Uri) {
        val watchFaceInfo = viewModel.watchFaceInfo()
        // The crop is sized from the watch face info, passing height before width, plus the face
        // type.
        startCrop(uri, watchFaceInfo.height, watchFaceInfo.width, watchFaceInfo.type)
    }

}
