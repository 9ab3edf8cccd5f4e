/*
 * Lets the user build a custom watch face: they pick or shoot a photo, crop it to the watch's size
 * and shape, choose a dial style and a font color, and sync the result to the device. All state
 * goes through one activity-scoped view model, whose type depends on platform checks. Its LiveData
 * drive the preview image, the sync progress and the lock on actions, and a flow of recent dial
 * plates rebuilds the recent list and decides which entry is selected. The style and recent rows
 * share selection through their delegates' selected plate id and last position, and choosing a
 * dial swaps the color palette between two layouts. Recent dials deleted in edit mode are only
 * queued, and they are removed from the database when editing is finished.
 */
package com.caldatro.module_device.dial.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.DeviceManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.PictureCompressEngine
import com.caldatro.lib_common.utils.PictureImageEngine
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceDiyDialBinding
import com.caldatro.module_device.dial.ui.item.DialPlateDelegate
import com.caldatro.module_device.dial.ui.item.SelectColorViewDelegate
import com.caldatro.module_device.dial.viewmodel.DialCache
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.DongxinDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.HuaWoDiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.SiFLiDiyWatchFaceViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.caldatro.module_device.util.ext.getWatchPreviewWithBitmap
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ui.BaseFragment
import imaging.ImageLoader
import item.DiyPlateColorItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Screen state is kept in plain fields and lists, changed only from UI callbacks and
 * lifecycleScope coroutines, so every change happens on the main thread.
 */
@Suppress("UNCHECKED_CAST")
class DialDiyFragment : BaseFragment(R.layout.device_diy_dial) {

    /**
     * Palette shown while style 0 is active, laid out two colors per row; it is filled in
     * setupViews, and the later `!!` uses need setupViews to have run first.
     */
    private var fontColorList: IntArray? = null
    /**
     * Palette shown for any style other than 0, one color per row under the pointer-color title.
     */
    private var twoLineFontColors: IntArray? = null
    /**
     * True while fontColorList is displayed, so the palette is rebuilt only when the style crosses
     * between 0 and non-zero, not on every selection.
     */
    private var isDefaultColorList: Boolean = false
    /**
     * 1 puts the recent row into delete mode, and 0 is normal; no other value is ever assigned.
     */
    private var editMode = 0

    // 提交状态：true=可退出，false=禁止退出
    private var submitReady: Boolean = true

    /**
     * Kept so that refreshRecentDials can cancel the running collection first; otherwise two
     * collectors would both clear and refill recentDials.
     */
    private var recentDialsJob: Job? = null

    private val mBinding: DeviceDiyDialBinding by viewBinding(DeviceDiyDialBinding::bind)

    /**
     * The platform checks run once, on first access, and every branch uses activityViewModels, so
     * other fragments of the same activity that ask for the same type share this instance.
     */
    private val viewModel: DiyWatchFaceViewModel by run {
        when {
            CommonUtil.isHuaWoPlatform() -> activityViewModels<HuaWoDiyWatchFaceViewModel>()
            CommonUtil.isSifliPlatform() -> activityViewModels<SiFLiDiyWatchFaceViewModel>()
            CommonUtil.isDongxinDevice() -> activityViewModels<DongxinDiyWatchFaceViewModel>()
            else -> activityViewModels<DiyWatchFaceViewModel>()
        }
    }

    /**
     * One adapter for each row: recent dials, style dials and font colors.
     */
    private val recentAdapter = MultiTypeAdapter()
    private val styleAdapter = MultiTypeAdapter()
    private val colorAdapter = MultiTypeAdapter()

    /**
     * Recent dials removed in edit mode but not yet deleted from the database; finishEditMode
     * deletes them and the cancel button drops them.
     */
    private val selectedDials: MutableList<DialDetail> = mutableListOf()
    /**
     * Working copy that recentAdapter shows while editing; deletes remove entries from here first.
     */
    private val recentDials: MutableList<DialDetail> = mutableListOf()
    private val styleDials: MutableList<DialDetail> = mutableListOf()
    /**
     * Snapshot of the recent list as last loaded, used by the cancel button to undo deletes.
     */
    private val recentDisplayDials = mutableListOf<DialDetail>()

    /**
     * A tapped color goes straight to the view model as a raw color int.
     */
    private val selectColorViewDelegate = SelectColorViewDelegate().apply {
        setOnColorSelectListener { viewModel.changeFontColor(it) }
    }

    /**
     * Style row cells are 88 by 88; a tap applies the dial as a style dial at the tapped position.
     */
    private val styleDial2Delegate = DialPlateDelegate().apply {
        setItemWidth(88)
        setItemHeight(88)
        setOnItemClickListener { dialDetail, position ->
            applyDialPlate(dialDetail, position)
        }
    }

    private val recentDial2Delegate = DialPlateDelegate().apply {
        setItemWidth(88)
        setItemHeight(88)

        // Every entry with the deleted plateId is removed, not only the tapped one. For example,
        // [A, B, A2] with A2 sharing A's plateId becomes [B], and selectedDials gets A.
        setOnDeleteListener {
            selectedDials.add(it)
            val iterator = recentDials.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.plateId == it.plateId) {
                    iterator.remove()
                }
            }

            // Positions of the removed entries aren't tracked, so the whole row is redrawn.
            recentAdapter.items = recentDials
            recentAdapter.notifyDataSetChanged()
        }
        // An entry without otherConfig only asks for a fresh preview; an entry with one is
        // selected together with its saved font color.
        setOnItemClickListener { dial, position ->
            if (dial.otherConfig == null) {
                viewModel.refreshPreview()
            } else {
                selectCustomDialAndFontColor(dial, dial.otherConfig?.fontColor, position)
            }
        }
    }

    /**
     * Bottom-aligned, full-width sheet; each option launches its picker and then closes the sheet.
     */
    private val selectPhotoDialog: BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(
            R.layout.common_dialog_select_photo,
            true,
            {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        ) { dialog ->
            tvCamera.setOnClickListener {
                openCamera3()
                dialog.dismiss()
            }
            tvPhoto.setOnClickListener {
                openGallery3()
                dialog.dismiss()
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Shared by the gallery and camera pickers; a cancel does nothing.
     */
    private val photoResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {}

        override fun onResult(result: ArrayList<LocalMedia>?) {
            try {
                // Only the first result is used, and the gallery limits the selection to one
                // image.
                if (!result.isNullOrEmpty()) {
                    val localMedia = result.first()
                    // When the picker compressed the image, the compressed copy is cropped instead
                    // of the original.
                    val selectPathStr = if (localMedia?.isCompressed == true) {
                        "${localMedia?.compressPath}"
                    } else {
                        "${localMedia?.path}"
                    }
                    // content:// 直接解析，文件路径用 Uri.fromFile
                    val destUri = if (selectPathStr.startsWith("content:", ignoreCase = true)) {
                        Uri.parse(selectPathStr)
                    } else {
                        Uri.fromFile(File(selectPathStr))
                    }
                    cropPickedImage(destUri)
                }
            } catch (e: Exception) {
                // Any failure while building the Uri or starting the crop is only printed, and no
                // crop screen opens.
                e.printStackTrace()
            }
        }
    }

    /**
     * Listeners and observers are attached before the config load starts, so results posted during
     * the load are not missed.
     */
    override fun init() {
        bindClickListeners()
        initObserver()

        // 配置加载完成后刷新样式表盘
        viewModel.initWatchConfig {
            loadStyleDialPlate()
        }

        // 提交中拦截返回键，提示等待同步完成
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (submitReady) {
                        requireActivity().finish()
                    } else {
                        showSyncTip()
                    }
                }
            }
        )
        // Starts the first collection of recent dials; later refreshes go through the same method
        // so that the previous collector is cancelled.
        refreshRecentDials()
    }

    override fun setupViews() {
        // Both palettes come from array resources; updateColorList reads index 0 of each, so
        // neither may be empty.
        fontColorList = resources.getIntArray(R.array.device_diy_dial_font_color_list)
        twoLineFontColors = resources.getIntArray(R.array.device_diy_dial_font_color_list2)

        colorAdapter.register(DiyPlateColorItem::class.java, selectColorViewDelegate)
        mBinding.recyclerViewColor.adapter = colorAdapter
        // The flag is set before the first fill so that later style changes compare against the
        // style-0 palette.
        isDefaultColorList = true
        updateColorList(fontColorList!!, true)
        mBinding.recyclerViewColor.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        recentAdapter.register(DialDetail::class.java, recentDial2Delegate)
        styleAdapter.register(DialDetail::class.java, styleDial2Delegate)
        mBinding.recyclerViewCustom.apply {
            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        mBinding.recyclerViewStyle.apply {
            adapter = styleAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // Shows edit or normal controls from editMode, which is 0 at this point.
        mBinding.setIsEdit(editMode == 1)
        // The vendor tip is shown only for the three platforms that select a specialised view
        // model.
        if (CommonUtil.isHuaWoPlatform() || CommonUtil.isSifliPlatform() || CommonUtil.isDongxinDevice()) {
            mBinding.layoutVendorTip.visibility = View.VISIBLE
        } else {
            mBinding.layoutVendorTip.visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        mBinding.btnSync.setOnClickListener {
            // Clearing actionEnabled first makes its observer set submitReady to false, which
            // blocks back and turns on the mask before syncing starts.
            viewModel.actionEnabled().value = false
            showLoading()
            viewModel.synData()
        }

        mBinding.selectPhoto.setOnClickListener {
            selectPhotoDialog.showDialog(requireActivity().supportFragmentManager)
        }

        // Toggles between modes; finishing edit mode commits the queued deletes, and
        // updateEditState redraws the row with or without delete controls.
        mBinding.tvEdit.setOnClickListener {
            if (editMode == 1) finishEditMode() else enterEditMode()
            updateEditState(true)
        }

        // Cancel discards the queued deletes: the adapter shows the snapshot list, and recentDials
        // gets a fresh copy for later deletes to work on.
        mBinding.tvCancelEdit.setOnClickListener {
            editMode = 0
            selectedDials.clear()
            recentAdapter.items = recentDisplayDials
            recentDials.clear()
            recentDials.addAll(recentDisplayDials)
            updateEditState(true)
            mBinding.tvEdit.text = getString(R.string.device_edit)
        }
    }

    /**
     * Gallery picker limited to one image, using the project's image and compress engines.
     */
    private fun openGallery3() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(PictureImageEngine.getInstance())
            .setCompressEngine(PictureCompressEngine())
            .forResult(photoResultListener)
    }

    /**
     * Camera capture goes through the same result listener as the gallery.
     */
    private fun openCamera3() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureCompressEngine())
            .forResult(photoResultListener)
    }

    private fun initObserver() {
        // A null value leaves the current preview image unchanged.
        viewModel.previewBitmap().observe(this) { bitmap ->
            if (bitmap != null) {
                handPreviewBitmap(bitmap)
            }
        }

        // The sync button doubles as a progress bar fed by the view model.
        viewModel.syncProgress().observe(this) { progress -> mBinding.btnSync.progress = progress }

        // True resets and enables the button, makes the mask pass touches and allows back; false
        // does the opposite while a sync runs.
        viewModel.actionEnabled().observe(this) {
            submitReady = it
            if (it) mBinding.btnSync.reset()
            mBinding.btnSync.isEnabled = it
            mBinding.viewMask.isClickable = !it
            mBinding.viewMask.isEnabled = !it
        }
        // A successful sync reloads the recent list; a failed one closes the activity after the
        // toast.
        viewModel.syncResult().observe(this) { isOK ->
            dismissLoading()
            val toastMsg = getString(
                if (isOK) R.string.device_syn_success else R.string.device_syn_error
            )
            showIconToast(
                toastMsg,
                if (isOK) R.drawable.device_svg_syn_success else R.drawable.device_svg_syn_error,
                R.drawable.shape_black_corners16
            )
            if (isOK) refreshRecentDials() else requireActivity().finish()
        }
    }

    /**
     * Frames the bitmap in the watch image from the large icon URL when DialCache asks for it, and
     * otherwise shows it as is; on any error, the watch icon from that URL is loaded, with the
     * default icon as fallback.
     */
    private fun handPreviewBitmap(bitmap: Bitmap): Job = lifecycleScope.launchWhenCreated {
        val url = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
        try {
            if (DialCache.needWatchPreview()) {
                val context = requireActivity()
                val previewBitmap = context.getWatchPreviewWithBitmap(url, bitmap)
                mBinding.ivPreview.setImageBitmap(previewBitmap)
            } else {
                mBinding.ivPreview.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ImageLoader.loadImage(mBinding.ivPreview, url, getWatchDefaultIconResId())
        }
    }

    private fun refreshRecentDials() {
        // Cancel first so only one collector writes to the recent lists.
        recentDialsJob?.cancel()
        recentDialsJob = loadRecentDialPlate()
    }

    /**
     * Replaces the style row with whatever list the view model loads, each time it is called.
     */
    private fun loadStyleDialPlate() = lifecycleScope.launchWhenCreated {
        val dialPlates = viewModel.loadStyleDials()
        styleDials.clear()
        styleDials.addAll(dialPlates)
        styleAdapter.items = styleDials
        styleAdapter.notifyDataSetChanged()
    }

    /**
     * Every emission rebuilds the recent list from scratch. Each call starts a new collection of
     * the flow; refreshRecentDials cancels the one before.
     */
    private fun loadRecentDialPlate() = lifecycleScope.launchWhenCreated {
        viewModel.getRecentDialPlates().collect {
            recentDials.clear()
            if (it.isNotEmpty()) {
                mBinding.emptyLayout.setGone()
                mBinding.recyclerViewCustom.setVisible()
                mBinding.tvEdit.visibility = View.VISIBLE

                val details = it.map { plate -> plate.toDialDetail() }
                recentDials.addAll(details)
                recentDial2Delegate.setFirstLoad(true)
                recentAdapter.items = recentDials
                recentAdapter.notifyDataSetChanged()

                recentDisplayDials.clear()
                recentDisplayDials.addAll(recentDials)

                // Selection order: the entry whose plateId matches the current watch face id,
                // otherwise details[0]. For example, if the current id is "X" and no entry has it,
                // the first entry is selected whether or not "X" is among the view model's dial
                // ids.
                val currentWatchFaceId: String? = WatchDataHelper.getCurrentWatchFaceIdObserver().value
                viewModel.getDefaultDial()
                val existingWatchFaceIds = DiyWatchFaceViewModel.getDialIds()
                // 当前表盘不在最近列表中但属于自定义表盘时，默认选中第一个
                var selectedDialDetail = details.firstOrNull { dialDetail -> dialDetail.plateId == currentWatchFaceId }
                if (selectedDialDetail == null
                    && existingWatchFaceIds != null
                    && details.isNotEmpty()
                    && existingWatchFaceIds.indexOf(currentWatchFaceId) >= 0
                ) {
                    selectedDialDetail = details[0]
                }
                if (selectedDialDetail == null) {
                    selectedDialDetail = details.firstOrNull()
                }

                // The style id is saved before the dial is selected, then the dial's extra config
                // is applied.
                selectedDialDetail?.let { detail ->
                    viewModel.saveStyleId(detail.styleId)
                    selectCustomDialAndFontColor(detail, detail.otherConfig?.fontColor, details.indexOf(detail))
                    detail.otherConfig?.let { config -> viewModel.applyOtherConfig(config) }
                }
            } else {
                // With no recent dials, the list and edit controls are hidden, the background and
                // preview are cleared, and the default dial is applied at style position 0 with
                // plateId "20000".
                mBinding.emptyLayout.setVisible()
                mBinding.recyclerViewCustom.setGone()
                mBinding.tvCancelEdit.visibility = View.INVISIBLE
                mBinding.tvEdit.visibility = View.INVISIBLE

                viewModel.setCurrentBgPath("")
                viewModel.previewBitmap().value = null
                val hobData = viewModel.getDefaultDial()
                hobData.plateId = "20000"
                applyDialPlate(hobData, 0)

                recentDial2Delegate.setFirstLoad(true)
                recentDisplayDials.clear()
                recentDisplayDials.addAll(recentDials)
                recentAdapter.items = recentDials
                recentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Applies a style dial and syncs all three rows: it switches palette by style, moves the style
     * highlight, clears the recent highlight and marks the color row that matches the current font
     * color.
     */
    private fun applyDialPlate(dialDetail: DialDetail, index: Int) {
        viewModel.applyStyleDial(dialDetail)
        viewModel.setCurrentStyle(dialDetail.styleId)
        // Style 0 uses fontColorList in pairs under the font-color title, and other styles use
        // twoLineFontColors singly under the pointer-color title.
        if (dialDetail.styleId != 0) {
            if (isDefaultColorList) updateColorList(twoLineFontColors!!, false)
            isDefaultColorList = false
        } else {
            if (!isDefaultColorList) updateColorList(fontColorList!!, true)
            isDefaultColorList = true
        }
        // The old selected cell is redrawn before the new index is stored, so both cells update.
        styleDial2Delegate.lastPosition()?.let { lastPosition ->
            if (lastPosition >= 0) {
                styleAdapter.notifyItemChanged(lastPosition)
            }
        }
        styleDial2Delegate.setLastPosition(index)
        styleDial2Delegate.setSelectedPlateId(dialDetail.plateId)
        styleAdapter.notifyItemChanged(index)

        // In the recent row only the old highlight is redrawn; its last position stays unchanged
        // because no recent entry was chosen.
        recentDial2Delegate.setSelectedPlateId(dialDetail.plateId)
        recentDial2Delegate.lastPosition()?.let { lastPosition ->
            if (lastPosition >= 0) {
                recentAdapter.notifyItemChanged(lastPosition)
            }
        }

        viewModel.getFontColor()
        // A colorUp match selects the upper half and a colorDown match the lower half; if several
        // rows match, the last one wins because each call moves the selection.
        for ((itemIndex, value) in colorAdapter.items.withIndex()) {
            value as DiyPlateColorItem
            if (value.colorUp == viewModel.getFontColor()) {
                selectFontColorItem(true, itemIndex, value)
            } else if (value.colorDown == viewModel.getFontColor()) {
                selectFontColorItem(false, itemIndex, value)
            }
        }
    }

    /**
     * Selects a saved recent dial: it sets plate and style in the view model, applies the dial's
     * extra config, moves the highlights in both rows to its plateId, and optionally restores its
     * font color.
     */
    private fun selectCustomDialAndFontColor(dialDetail: DialDetail, fontColor: Int?, index: Int) {
        viewModel.setPlateId(dialDetail.plateId)
        viewModel.setCurrentStyle(dialDetail.styleId)
        if (dialDetail.styleId != 0) {
            if (isDefaultColorList) updateColorList(twoLineFontColors!!, false)
            isDefaultColorList = false
        } else {
            if (!isDefaultColorList) updateColorList(fontColorList!!, true)
            isDefaultColorList = true
        }

        // Only on the device type this check matches is the style id saved at selection time.
        if (DeviceManager.getInstance().isR001Device()) {
            viewModel.saveStyleId(dialDetail.styleId)
        }

        dialDetail.otherConfig?.let { viewModel.applyOtherConfig(it) }

        styleDial2Delegate.setSelectedPlateId(dialDetail.plateId)
        styleDial2Delegate.lastPosition()?.let { lastPosition ->
            if (lastPosition >= 0) {
                styleAdapter.notifyItemChanged(lastPosition)
            }
        }

        recentDial2Delegate.setSelectedPlateId(dialDetail.plateId)
        if (recentDial2Delegate.lastPosition() != null) {
            recentAdapter.notifyItemChanged(recentDial2Delegate.lastPosition()!!)
        }
        // The old recent position is redrawn before the new index is stored, the same pattern used
        // for the style row.
        recentAdapter.notifyItemChanged(index)
        recentDial2Delegate.setLastPosition(index)

        // The color highlight changes at once, but the view model gets the color after a 200 ms
        // delay; the coroutine runs on lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        if (fontColor != null) {
            val font = fontColor
            for ((itemIndex, value) in colorAdapter.items.withIndex()) {
                value as DiyPlateColorItem
                if (value.colorUp == font) {
                    selectFontColorItem(true, itemIndex, value)
                } else if (value.colorDown == font) {
                    selectFontColorItem(false, itemIndex, value)
                }
            }
            lifecycleScope.launch {
                delay(200)
                viewModel.changeFontColor(font)
            }
        }
    }

    /**
     * With hasNotify false, only the binding and the delegate flag change, and the rows are not
     * redrawn.
     */
    private fun updateEditState(hasNotify: Boolean) {
        mBinding.setIsEdit(editMode == 1)
        recentDial2Delegate.setEditMode(editMode == 1)
        if (hasNotify) recentAdapter.notifyDataSetChanged()
    }

    /**
     * The previous item's flags are cleared and its row redrawn before the new item is marked; the
     * flags are changed in place on the adapter's items.
     */
    private fun selectFontColorItem(isUpColor: Boolean, index: Int, item: DiyPlateColorItem) {
        if (selectColorViewDelegate.currentPosition() != null && selectColorViewDelegate.currentItem() != null) {
            selectColorViewDelegate.currentItem()?.isDownColorSelected = false
            selectColorViewDelegate.currentItem()?.isUpColorSelected = false
            colorAdapter.notifyItemChanged(selectColorViewDelegate.currentPosition()!!)
        }
        item.isUpColorSelected = isUpColor
        item.isDownColorSelected = !isUpColor
        selectColorViewDelegate.setCurrentItem(item)
        selectColorViewDelegate.setCurrentPosition(index)
        colorAdapter.notifyItemChanged(index)
    }

    /**
     * Watch face type 0 crops as an oval, and any other type as a rectangle; the output is resized
     * exactly to the watch's width and height, with a locked aspect ratio. The result comes back
     * in onActivityResult, and nothing happens for a null Uri or a detached fragment.
     */
    private fun cropPickedImage(uri: Uri?) {
        if (uri != null && context != null) {
            val watchAppInfo = viewModel.watchFaceInfo()
            val height = watchAppInfo.height
            val width = watchAppInfo.width
            val shape = if (watchAppInfo.type == 0) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE
            CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setRequestedSize(width, height, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                .setAspectRatio(width, height)
                .setCropShape(shape)
                .start(requireContext(), this)
        }
    }

    private fun enterEditMode() {
        editMode = 1
        mBinding.tvEdit.text = getString(R.string.device_setting_finish)
    }

    /**
     * Converts the queued dials to recent-plate entities and deletes them from the database in one
     * call, then empties the queue.
     */
    private fun finishEditMode() {
        editMode = 0
        mBinding.tvEdit.text = getString(R.string.device_edit)
        if (selectedDials.isNotEmpty()) {
            val selectedDialsToRecentDialPlates = selectedDials.map { it.toRecentDialPlate() }
            val dao = AppDatabase.getInstance().getRecentDialPlateDao()
            dao.delete(*selectedDialsToRecentDialPlates.toTypedArray())
            selectedDials.clear()
        }
    }

    /**
     * Builds the color rows and sets the view model's default font color to the first entry, so
     * colorList must not be empty. For example, [a, b, c] with isTwoLine gives (a, b, hasNext) and
     * (c, -1, no next); without isTwoLine it gives three rows, each with colorDown -1.
     */
    private fun updateColorList(colorList: IntArray, isTwoLine: Boolean) {
        if (isTwoLine) {
            mBinding.tvColorTitle.text = resources.getString(R.string.device_font_color)
        } else {
            mBinding.tvColorTitle.text = resources.getString(R.string.device_pointer_color)
        }
        viewModel.setDefaultFontColor(colorList[0])
        val colorItems = mutableListOf<DiyPlateColorItem>()
        val iterator = colorList.iterator()
        while (iterator.hasNext()) {
            if (isTwoLine) {
                // 双行模式：每两个颜色组成一项，不足时下行颜色为 -1
                val colorUpItem = iterator.next()
                val colorDown: Int
                val hasNext: Boolean
                if (iterator.hasNext()) {
                    colorDown = iterator.next()
                    hasNext = true
                } else {
                    colorDown = -1
                    hasNext = false
                }
                colorItems.add(
                    DiyPlateColorItem(colorUpItem, colorDown,
                        isUpColorSelected = colorUpItem == colorList[0],
                        hasNext = hasNext)
                )
                continue
            }
            val next = iterator.next()
            // Only rows whose color equals colorList[0] start out selected.
            colorItems.add(DiyPlateColorItem(next, colorDown = -1, isUpColorSelected = next == colorList[0], hasNext = false))
        }

        colorAdapter.items = colorItems
        colorAdapter.notifyDataSetChanged()
    }

    /**
     * Single-button notice shown when back is pressed during a sync.
     */
    private fun showSyncTip() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(R.string.device_syn_dial_tip)
            .setConfirmText(R.string.device_understood)
            .setSingleButton(true)
            .build()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 203 为裁剪页的请求码
            if (requestCode == 203) {
                val resultUri: Uri = CropImage.getActivityResult(data).uri ?: return
                // The cropped file's path becomes the background, passed with a true flag; a Uri
                // without a path is ignored.
                resultUri.path?.let { viewModel.applyBackground(it, true) }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
