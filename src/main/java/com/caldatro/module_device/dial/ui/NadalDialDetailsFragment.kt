/*
 * Shows one watch face's details, passed in through the fragment arguments, and lets the user push
 * it to the watch or delete it. The face file is loaded through the view model. The outcome comes
 * back through its LiveData observers: progress, file presence, errors, sync result and plate
 * existence. Most outcomes close the host activity with the DialDetail as the result. The ready
 * flag ties the add-click flow to the back-press callback, and dialBitmap carries the rendered
 * preview from showDialView to the success handler.
 */
package com.caldatro.module_device.dial.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.caldatro.haylou.service.watch.nadal.error.PlateExistException
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceNadalDialDetailsBinding
import com.caldatro.module_device.dial.viewmodel.NadalDialDetailViewModel
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import imaging.ImageLoader

/**
 * 表盘详情界面
 * 负责显示表盘详情并将表盘同步到手表
 */
class NadalDialDetailsFragment : BaseFragment(LayoutIds.device_nadal_dial_details) {

    /**
     * Read from the arguments and passed unchanged to updateDial; nothing else here uses it.
     */
    private var isPreDial: Boolean = false
    private var dialDetail: DialDetail? = null
    /**
     * Stays null unless the font-rendered bitmap flow emits, so a failed render skips the save
     * after a successful sync.
     */
    private var dialBitmap: Bitmap? = null

    private val binding by viewBinding(DeviceNadalDialDetailsBinding::bind)
    private val viewModel by viewModels<NadalDialDetailViewModel>()

    /**
     * Set false once a sync starts and back to true only by an error, so back press shows the sync
     * tip while a push is running.
     */
    private var ready = true

    override fun initView() {
        initListener()
        initObserver()
    }

    // 按背景图的实际显示宽度缩放表盘预览容器尺寸
    private fun updateDialPreviewSize() {
        LogUtil.debugWithTag(getLogTag(), "width===:${binding.ivBandBg.measuredWidth}")
        // Ratio of the background's on-screen width to the resource bitmap's pixel width. For
        // example, 300 px shown over a 600 px bitmap gives 0.5.
        val scale: Float =
            binding.ivBandBg.measuredWidth.toFloat() / BitmapFactory.decodeResource(
                resources,
                NadalDeviceIconUtils.getBandBgResId()
            ).width
        val (dialWidth, dialHeight) = NadalDeviceIconUtils.getDialSizePx()
        val params = binding.ivDialPreview.layoutParams
        // With that 0.5 scale, a 466×466 dial size becomes a 233×233 preview container.
        params.width = (dialWidth * scale).toInt()
        params.height = (dialHeight * scale).toInt()
        binding.ivBandBg.setImageResource(NadalDeviceIconUtils.getBandBgResId())
    }

    // 点击"添加表盘"按钮：锁定按钮并调用 ViewModel 同步表盘
    private fun onAddDialClick(view: View) {
        // Without a detail the click does nothing and the button stays enabled.
        val detail = dialDetail ?: return
        binding.btnAddDial.isEnabled = false
        binding.btnAddDial.text = getString(DeviceStringIds.device_adding)
        showLoading()
        viewModel.updateDial(detail, isPreDial)
        // Blocks back navigation until errorLiveData resets it; success closes the screen instead.
        ready = false
    }

    // 点击"删除表盘"按钮：弹确认框，确认后删除表盘
    private fun onDeleteClick(view: View) {
        showDeleteConfirm {
            // dialDetail is passed as it is, even if null. Only success closes the screen, and
            // failure leaves the user here with a toast.
            viewModel.deleteDialPlate(
                dialDetail,
                success = { finishWithDial() },
                failure = { showToast(getString(DeviceStringIds.device_del_fail)) }
            )
        }
    }

    // 带上表盘结果关闭界面
    private fun finishWithDial() {
        val detail = dialDetail

        // The result is set only when a detail exists, under the "centerDial" extra holding a
        // bundle keyed "DialDetail". The activity finishes either way.
        detail?.let {
            val intent = Intent().also { data ->
                val bundle = Bundle().also { b -> b.putSerializable("DialDetail", it) }
                data.putExtra("centerDial", bundle)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
        requireActivity().finish()
    }

    // 注册物理返回按钮回调：未就绪时弹提示，已就绪时带结果返回
    private fun registerBackCallback() {
        // Tied to this fragment's lifecycle and enabled from the start, so it takes over back
        // presses while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ready) {
                    finishWithDial()
                } else {
                    showSyncTip()
                }
            }
        })
    }

    // 布局完成后计算预览尺寸
    private fun scheduleSizeUpdate() {
        // Posting waits until the view has been laid out, so measuredWidth is no longer zero when
        // the scale is computed.
        binding.ivBandBg.post { updateDialPreviewSize() }
    }

    // 初始化基础视图状态：注册回调、锁定按钮、隐藏文本视图后延迟更新尺寸
    override fun setupViews() {
        registerBackCallback()
        // Stays disabled until hasDialFileLiveData reports that the face file exists.
        binding.btnAddDial.isEnabled = false
        // Invisible rather than gone, so the row keeps its space until showDialView fills it.
        binding.llDialInfo.setInvisible()

        scheduleSizeUpdate()
    }

    // 显示同步中提示弹框
    private fun showSyncTip() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(DeviceStringIds.device_syn_dial_tip)
            .setPositiveText(DeviceStringIds.device_understood)
            .setSingleButton(true)
            .create()
            .show()
    }

    // 显示删除确认弹框
    private fun showDeleteConfirm(positiveCallback: () -> Unit) {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(DeviceStringIds.device_delete_confirm_content)
            .setPositiveText(DeviceStringIds.common_confirm)
            .setNegativeText(DeviceStringIds.common_cancel)
            .setPositiveClickListener {
                positiveCallback()
            }
            .create()
            .show()
    }

    // 填充表盘名、尺寸、预览图
    private fun showDialView(detail: DialDetail) {
        lifecycleScope.launch {
            binding.tvDialName.text = detail.name
            //不为0才显示表盘尺寸
            binding.tvDialSize.isVisible = detail.plateSize != 0L
            binding.llDialInfo.setVisible()
            // Formatter.formatFileSize gives a localized size string; for example, 1048576 bytes
            // shows as about "1.05 MB".
            binding.tvDialSize.text = "${requireActivity().getString(DeviceStringIds.device_size)}${Formatter.formatFileSize(requireContext(), detail.plateSize)}"
            val iconUrl = detail.iconUrl ?: return@launch
            // onStart loads the URL directly as a first image. If the flow then fails, the error
            // is only logged, that image stays, and dialBitmap stays null.
            NadalDeviceIconUtils.getDialBitmapWithFont(iconUrl).onStart {
                ImageLoader.load(binding.ivDialPreview, iconUrl)
            }.catch {
                Logger.error(getLogTag(), "getDialBitmapWithFont error:$it")
            }.collect {
                dialBitmap = it
                binding.ivDialPreview.setImageBitmap(it)
            }
        }
    }

    // 显示表盘套数超出上限提示弹框
    private fun showPlateCountTip() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(DeviceStringIds.device_plate_count_out_range)
            .setPositiveText(DeviceStringIds.device_understood)
            .setSingleButton(true)
            .create()
            .show()
    }

    // 从 Intent args 取参数，加载文件并填充视图，判断按钮状态
    override fun initData() {

        // With no arguments, dialDetail stays null and the coroutine below returns at once.
        arguments?.let {
            isPreDial = it.getBoolean("isPreDial", false)
            // 取出 DialDetail 并加载表盘文件
            dialDetail = it.getSerializable("DialDetail") as DialDetail
            val dial = dialDetail as DialDetail
            // A null or empty plateFile closes the screen right away without loading anything.
            if (dial.plateFile?.isNotEmpty() == true) {
                showDialView(dial)
                dial.plateFile?.let { s ->
                    val fileMD5 = EncryptUtils.encryptMD5ToString(s)
                    viewModel.loadDialFile(fileMD5, dial)
                }
            } else {
                finishWithDial()
                return
            }
        }
        // Runs once the lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated {
            val dialId = dialDetail?.plateId ?: return@launchWhenCreated
            // If this face is already the watch's current face, the screen shows the "current"
            // label instead of the add button.
            if (WatchDataHelper.currentWatchFaceIdObserver.value == dialId) {
                binding.tvCurrentDial.visibility = View.VISIBLE
                binding.btnAddDial.visibility = View.GONE
            } else {
                binding.tvCurrentDial.visibility = View.GONE
                binding.btnAddDial.visibility = View.VISIBLE
            }

            // Collecting keeps this coroutine alive, so the delete entry's visibility follows
            // every emission.
            viewModel.isSupportDelete(dialId).collect { isSupportDelete ->
                binding.tvDeleteDial.visibility = if (isSupportDelete) View.VISIBLE else View.GONE
            }
        }
    }

    // 绑定添加/删除按钮的点击事件
    private fun initListener() {
        binding.btnAddDial.setOnClickListener {
            onAddDialClick(it)
        }

        binding.tvDeleteDial.setOnClickListener {
            onDeleteClick(it)
        }
    }

    // 观察下载/同步进度、错误、成功和文件存在性
    private fun initObserver() {

        viewModel.progressLiveData.observe(this) { integer ->
            binding.btnAddDial.run {
                // Each progress value goes straight into the button's progress display.
                progress = integer
            }
            println("$integer%")
        }

        viewModel.hasDialFileLiveData.observe(this) {
            binding.btnAddDial.isEnabled = it
            // A missing file shows a network hint and closes the screen.
            if (!it) {//不存在表盘文件
                showToast(getString(DeviceStringIds.device_check_your_network), bg = DrawableIds.shape_black_corners16)
                finishWithDial()
            }
        }

        viewModel.errorLiveData.observe(this) {
            // Resets the screen so the user can retry and leave. Only these two exception types
            // get a message; any other error just restores the button.
            ready = true
            dismissLoading()
            binding.btnAddDial.isEnabled = true
            binding.btnAddDial.setText(DeviceStringIds.device_set_cur_dial)
            when (it) {
                is PlateExistException -> {
                    showToast(getString(DeviceStringIds.device_dial_exit))
                }

                is PlateCountOutRangeException -> {
                    showPlateCountTip()
                }
            }
        }

        viewModel.syncSuccessLiveData.observe(this) {
            binding.btnAddDial.isEnabled = true
            // Success and failure both show an icon toast and then close the screen.
            val message = getString(if (it) DeviceStringIds.device_syn_success else DeviceStringIds.device_syn_error)
            showIconToast(message, if (it) DrawableIds.device_svg_syn_success else DrawableIds.device_svg_syn_error)
            dismissLoading()
            // The preview bitmap is saved only after a successful sync, together with the current
            // watch face id value.
            if (it && dialBitmap != null) {
                val deviceId = WatchDataHelper.currentWatchFaceIdObserver.value
                NadalDeviceIconUtils.saveOnlineBitmapAndPost(deviceId, dialBitmap!!)
            }
            finishWithDial()
        }

        // 停止加载并直接返回
        viewModel.plateExistLiveData.observe(this) {
            // Closes without any message, using the same result as the other exits.
            dismissLoading()
            finishWithDial()
        }
    }
}
