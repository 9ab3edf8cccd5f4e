/*
 * Shows one watch dial's details and syncs that dial to the device. init reads a DialDetail from
 * the arguments, pads its plate id to four hex digits and asks DialDetailViewModel for the
 * details. The details observer fills the UI and starts loading the dial file, and the
 * file-availability observer then enables the sync button. Pressing sync blocks back navigation
 * until the view model reports a result. Every observer that leaves the screen goes through
 * setResultAndFinish, which returns the current DialDetail to the calling activity.
 */
package com.caldatro.module_device.dial.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceDialDetailsBinding
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.brarivia.lib_base.ext.setDefaultBackground
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import imaging.ImageLoader
import java.util.Locale

class DialDetailsFragment : BaseFragment(R.layout.device_dial_details) {
    private val mBinding by viewBinding<DeviceDialDetailsBinding>()
    private val viewModel by viewModels<DialDetailViewModel>()

    private var dialDetail: DialDetail? = null

    /**
     * Back press finishes while this is true; once sync starts it is false, and back shows a tip
     * instead of leaving.
     */
    private var canFinish = true

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The sync button stays disabled until hasDialFileLiveData reports a file, and the like
        // row stays hidden until the details arrive.
        mBinding.btnSync.isEnabled = false
        mBinding.llLike.setInvisible()
        mBinding.deviceTextview39.setInvisible()
        setDefaultBackground(R.drawable.shape_black_corners16)
        arguments?.run {
            // The argument must be present, because the cast to a non-null DialDetail throws
            // otherwise.
            val dialDetail = getSerializable("DialDetail") as DialDetail
            // The id is lowercased so that the padded code and the later hex parse in
            // insertRecentDial see one form.
            dialDetail.plateId = dialDetail.plateId.lowercase(Locale.getDefault())
            this@DialDetailsFragment.dialDetail = dialDetail
            // pad the plate id to four hex digits
            val plateCode = if (dialDetail.plateId.length > 3) {
                dialDetail.plateId
            } else {
                // For example, "a3" becomes "00a3". An empty id gives an empty code.
                when (dialDetail.plateId.length) {
                    3 -> "0" + dialDetail.plateId
                    2 -> "00" + dialDetail.plateId
                    1 -> "000" + dialDetail.plateId
                    else -> ""
                }
            }
            viewModel.getDialDetail(plateCode)
        }

        viewModel.progressLiveData.observe(this) {
            mBinding.btnSync.progress = it
            println("$it%")
        }

        // False means the dial file is not available, so the screen shows a toast and exits
        // without syncing.
        viewModel.hasDialFileLiveData.observe(this) {
            this@DialDetailsFragment.mBinding.btnSync.isEnabled = it
            if (!it) {
                showToast(
                    getString(R.string.device_check_your_network),
                    bg = R.drawable.shape_black_corners16
                )
                setResultAndFinish()
            }
        }

        viewModel.syncSuccessLiveData.observe(this) { success ->
            this.mBinding.btnSync.isEnabled = true
            val msg = getString(if (success) R.string.device_syn_success else R.string.device_syn_error)
            showIconToast(msg, if (success) R.drawable.device_svg_syn_success else R.drawable.device_svg_syn_error)

            // On success the recent-dial row is written inside the coroutine before loading is
            // dismissed and the screen finishes. A failed sync skips the database.
            if (success) {
                lifecycleScope.launchWhenCreated {
                    insertRecentDial()
                    dismissLoading()
                    setResultAndFinish()
                }
            } else {
                dismissLoading()
                setResultAndFinish()
            }
        }

        // Any value here means the plate is already present, so the screen closes as after a sync.
        viewModel.plateExistLiveData.observe(this) {
            dismissLoading()
            setResultAndFinish()
        }

        mBinding.llLike.setOnClickListener {
            val plateCode = this@DialDetailsFragment.dialDetail?.plateCode
            if (plateCode != null) {
                // The current favorite state is sent, or 0 when unknown, and the new state comes
                // back through likeStateLiveData.
                viewModel.actionLikeWatch(plateCode, this.dialDetail?.isFavorite ?: 0)
            }
        }

        viewModel.likeStateLiveData.observe(this) {
            this@DialDetailsFragment.dialDetail?.isFavorite = it
            // 0 means not liked, and any other value means liked.
            val likeState = when (it) {
                0 -> R.drawable.device_do_not_like_dial
                else -> R.drawable.device_do_like_dial
            }
            mBinding.ivLike.setImageResource(likeState)
        }


        mBinding.btnSync.setOnClickListener {
            mBinding.btnSync.isEnabled = false
            mBinding.btnSync.text = getString(R.string.device_adding)
            showLoading()
            viewModel.synDialFile()
            canFinish = false
        }


        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (canFinish) {
                        setResultAndFinish()
                    } else {
                        showSyncTip()
                    }
                }
            })

        viewModel.dialDetailLiveData.observe(this) {
            // A null lookup ends the screen. Otherwise the fetched copy replaces dialDetail, so
            // the plate code, favorite state and returned result all come from it.
            if (it == null) {
                showToast("not found ===")
                setResultAndFinish()
                return@observe
            }
            dialDetail = it
            ImageLoader.loadImage(mBinding.ivDial, it.plateImg2, getWatchDefaultIconResId())
            mBinding.tvName.text = it.name
            // The size text is still set when the size is 0 but is not shown.
            mBinding.tvTips.isVisible = it.plateSize != 0L
            mBinding.tvTips.text = requireActivity().getString(R.string.device_size)+Formatter.formatFileSize(requireContext(), it.plateSize)
            // Without a file name there is nothing to sync, so the screen finishes before the like
            // row is shown.
            if (it.plateFile.isNullOrEmpty()) {
                setResultAndFinish()
                return@observe
            }
            // The lowercase MD5 hex of the file name is the key that loadDialFile receives.
            val encodeFileName: String =
                EncryptUtils.encryptMD5ToString(it.plateFile).lowercase(Locale.getDefault())
            viewModel.loadDialFile(encodeFileName, it)
            val likeState = when (dialDetail?.isFavorite ?: 0) {
                0 -> R.drawable.device_do_not_like_dial
                else -> R.drawable.device_do_like_dial
            }
            mBinding.ivLike.setImageResource(likeState)
            mBinding.llLike.setVisible()
            mBinding.deviceTextview39.setVisible()
        }
    }
    private fun insertRecentDial() {
        dialDetail?.let {
            it.projectNo = ProjectInfoHelper.getProjectNo()
            // drop leading zeros from the hex plate id
            it.plateId = it.plateId.toInt(16).toString(16)
            // The project number is stamped on the dial before it is converted to a recent-dial
            // row.
            AppDatabase.get().getRecentDialPlateDao().insertRecentDialPlate(it.toRecentDialPlate())
        }
    }

    private fun setResultAndFinish() {
        // A result is attached only when a DialDetail is known, but the activity always finishes.
        dialDetail?.let {
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("centerDial", Bundle().apply {
                    putSerializable("DialDetail", it)
                })
            )
        }
        requireActivity().finish()
    }

    /**
     * This dialog only informs the user, with one confirm button, and it does not stop the running
     * sync.
     */
    private fun showSyncTip() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setContent(R.string.device_syn_dial_tip)
            .setConfirmText(R.string.device_understood)
            .setSingleButton(true)
            .build()
            .show()
    }
}
