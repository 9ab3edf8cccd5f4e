package com.caldatro.module_device.dial.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import com.brarivia.lib_base.ui.BaseFragment
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.utils.PictureCompressEngine
import com.caldatro.lib_common.utils.PictureImageEngine
import com.caldatro.module_device.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * The base of the photo-face screens: the take-or-pick-a-photo sheet (onPhotoSelected gets the
 * picture), the crop screen (onCropped gets the cut picture), and whether back may leave the screen
 * (not while a face is being sent).
 */
abstract class BaseDialFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    private val backBlocker = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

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
                PictureSelector.create(this@BaseDialFragment)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(photoResultListener)
                dialog.dismiss()
            }
            tvPhoto.setOnClickListener {
                PictureSelector.create(this@BaseDialFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(PictureImageEngine.getInstance())
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(photoResultListener)
                dialog.dismiss()
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private val photoResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {}

        override fun onResult(result: ArrayList<LocalMedia>?) {
            val localMedia = result?.firstOrNull() ?: return
            val path = if (localMedia.isCompressed) localMedia.compressPath else localMedia.path
            val uri = if (path.startsWith("content:", ignoreCase = true)) Uri.parse(path) else Uri.fromFile(File(path))
            onPhotoSelected(uri)
        }
    }

    override fun onInitViews() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backBlocker)
    }

    /** Whether back leaves the screen (false while a face is being sent). */
    fun setFinishOnBack(finish: Boolean) {
        backBlocker.isEnabled = !finish
    }

    fun showSelectPhotoDialog() {
        selectPhotoDialog.showDialog(childFragmentManager)
    }

    /**
     * Opens the crop screen on the picture: the cut keeps the face's ratio and comes back at the
     * face's size; a round face (type 0) is cut as an oval.
     */
    fun startCrop(uri: Uri, height: Int, width: Int, type: Int) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.OFF)
            .setRequestedSize(width, height, CropImageView.RequestSizeOptions.RESIZE_EXACT)
            .setAspectRatio(width, height)
            .setCropShape(if (type == 0) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE)
            .start(requireContext(), this)
    }

    /** The picture taken or picked in the sheet. */
    open fun onPhotoSelected(uri: Uri) {}

    /** The cut picture from the crop screen. */
    open fun onCropped(resultUri: Uri) {}

    @Deprecated("the crop screen answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CropImage.getActivityResult(data)?.uri?.let { onCropped(it) }
        }
    }
}
