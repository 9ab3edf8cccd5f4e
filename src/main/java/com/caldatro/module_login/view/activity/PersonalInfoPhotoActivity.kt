/*
 * Lets the user change a profile nickname and avatar, and sends each change to the server through
 * PersonalViewModel. When the screen opens, init fills the fields from a UserInfo passed in the
 * intent, or from the cached user if none was passed. Tapping the avatar opens a bottom dialog
 * that asks for a permission and then starts the camera or gallery picker. The picker's callback
 * hands the cropped or compressed file to uploadPhoto, which uploads it and then saves the
 * returned URL as the avatar. Saving the nickname calls updateUserInfo. Both paths write the new
 * value into the cached UserInfo and post UserInfoUpdateEvent so that other screens reload it.
 */
package com.caldatro.module_login.view.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.SdcardPermissionInterceptor
import com.caldatro.lib_common.utils.CropEngine
import com.caldatro.lib_common.utils.GlideImageEngine
import com.caldatro.lib_common.utils.PictureCompressEngine
import com.caldatro.lib_common.utils.TextLengthUtils
import com.caldatro.lib_common.utils.UCropOptionsBuilder
import com.brarivia.lib_base.ext.showToast
import com.caldatro.module_login.databinding.LogActivityPersonalInfoPhotoBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import commonres.CommonStringResources
import imaging.ImageLoader
import logging.Logger
import app.res.LayoutIds
import loginres.StringResources
import org.greenrobot.eventbus.EventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.nio.charset.StandardCharsets

@Route(path = "/login/PersonalInfoPhotoActivity")
class PersonalInfoPhotoActivity : BaseActivity(LayoutIds.log_activity_personal_info_photo) {
    private val mBinding: LogActivityPersonalInfoPhotoBinding by viewBinding()
    internal val mViewModel: PersonalViewModel by viewModels()
    /**
     * Type codes read by showNoPermissionDialog; camera chooses the camera texts, and any other
     * value chooses the storage texts.
     */
    private val camera = 1
    private val album = 2

    /**
     * Shared by openAlbum and openCamera. Only the first item of the result is used, and an empty
     * or null list is ignored.
     */
    private var onResultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val localMedia = result.first()
                // Uses the compressed file when the picker compressed it, otherwise the cropped
                // file; a null item becomes an empty string, which the check below rejects with a
                // toast.
                filepath = localMedia?.let {
                    if (it.isCompressed) {
                        it.compressPath.toString()
                    } else {
                        it.cutPath.toString()
                    }
                } ?: ""
                if (filepath.isNullOrEmpty()) {
                    getString(StringResources.common_network_error).showToast()
                    return
                }
                uploadPhoto(filepath!!)
            }
        }

        override fun onCancel() {
        }
    }

    internal val mCameraPermissionInterceptor: CameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    internal val mStoragePermissionInterceptor: SdcardPermissionInterceptor by lazy {
        SdcardPermissionInterceptor()
    }

    /**
     * Requests the permissions through XXPermissions, with the given interceptor handling the
     * prompts, and passes block the flag that says whether all of them were granted.
     */
    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        permission: Array<String>,
        block: (Boolean) -> Unit
    ) {
        XXPermissions.with(this)
            .permission(permission)
            .interceptor(interceptor)
            .unchecked()
            .request { _, allGranted -> block(allGranted) }
    }

    /**
     * Opens the gallery for a single image, with Glide previews, then crops and compresses it; the
     * result goes to onResultCallbackListener.
     */
    internal fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCropEngine(CropEngine(UCropOptionsBuilder.buildOptions(this)))
            .setCompressEngine(PictureCompressEngine())
            .forResult(onResultCallbackListener)
    }

    /**
     * Takes a photo with the same crop and compress steps as openAlbum and reports to the same
     * listener.
     */
    internal fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(CropEngine(UCropOptionsBuilder.buildOptions(this)))
            .setCompressEngine(PictureCompressEngine())
            .forResult(onResultCallbackListener)
    }

    /**
     * Built lazily on first use, so the same dialog instance is reused each time the avatar is
     * tapped.
     */
    private val selectPhotoDialog by lazy {
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(
            LayoutIds.common_dialog_select_photo,
            true,
            {
                gravity = Gravity.BOTTOM
                // -1 is the layout match-parent value, so the dialog fills the screen width at the
                // bottom.
                width = -1
            },
            { dialog ->
                tvCamera.setOnClickListener {
                    checkPermission(
                        mCameraPermissionInterceptor,
                        arrayOf(Manifest.permission.CAMERA)
                    ) {
                        Logger.log(logTag, "checkPermission tvCamera $it")
                        if (it) {
                            openCamera()
                        }
                        // The dialog is dismissed whether or not the permission was granted.
                        dialog.dismiss()
                    }
                }

                tvPhoto.setOnClickListener {
                    // Android 13 (TIRAMISU) and later read images through READ_MEDIA_IMAGES, while
                    // older versions ask for storage read and write instead.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) else arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    checkPermission(mStoragePermissionInterceptor, permission) {
                        Logger.log(logTag, "checkPermission tvPhoto $it")
                        if (it) {
                            openAlbum()
                        }
                        dialog.dismiss()
                    }
                }

                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Set by the picker callback; nickName follows the text field, and otherUserInfo comes from
     * the intent in init.
     */
    var filepath: String? = null
    var nickName: String? = null
    var otherUserInfo: UserInfo? = null

    /**
     * Shows a dialog explaining the missing permission, whose confirm button opens this app's
     * system settings page.
     */
    private fun showNoPermissionDialog(type: Int) {
        val permissionTitle =
            if (type == camera) StringResources.common_camera_permission_title else StringResources.common_sdcard_permission_title
        val permissionContent =
            if (type == camera) StringResources.common_camera_permission_content else StringResources.common_sdcard_permission_content
        CommonDialog.CommonDialogBuilder(this)
            .setTitle(permissionTitle)
            .setContent(permissionContent)
            .setCancelText(getString(CommonStringResources.common_cancel))
            .setConfirmText(getString(CommonStringResources.common_goto_setting))
            .setConfirmListener { showNoPermissionDialogGoto(it) }
            .setCancelListener {}
            .build()
            .show()
    }

    /**
     * Builds an app-details settings intent whose data Uri names this package, so the system shows
     * this app's permission page.
     */
    private fun showNoPermissionDialogGoto(v: View) {
        val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        localIntent.data = Uri.fromParts("package", packageName, null)
        localIntent.addFlags(268435456)
        startActivity(localIntent)
    }

    /**
     * nickName is not null here because the save button stores the trimmed text before calling. On
     * success the cached user gets the new nickname, listeners are notified and
     * PersonalInfoSettingActivity opens with the nickname as an extra.
     */
    private fun updateUserInfo() {
        launchAndCollect(true, {
            mViewModel.updateUserInfo(nickName = nickName!!)
        }) {
            onSuccess {
                val userInfo = UserInfoManager.getInstance().loadUserInfo()
                userInfo?.nickName = nickName
                EventBus.getDefault().post(UserInfoUpdateEvent())
                val intent = Intent(mContext, PersonalInfoSettingActivity::class.java)
                intent.putExtra("nickName", nickName)
                startActivity(intent)
            }
        }
    }

    /**
     * The local file is shown in the avatar at once, before the upload finishes. The upload sends
     * it as a multipart part named "file". Only when the upload succeeds with a non-null result is
     * a second request made to set the avatar to the returned fileUrl, and only that second
     * success updates the cache and posts the event.
     */
    private fun uploadPhoto(filepath: String) {
        ImageLoader.load(mBinding.ivAvatar, filepath)
        val file = File(filepath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        launchAndCollect(true, {
            mViewModel.uploadAvatar(multipartBody)
        }) {
            onSuccess {
                LogUtils.d(logTag, "上传成功$it")
                if (it != null) {
                    launchAndCollect(true, {
                        mViewModel.updateUserInfo(avatar = it.fileUrl)
                    }) {
                        onSuccess { _ ->
                            val userInfo = UserInfoManager.getInstance().loadUserInfo()
                            userInfo?.avatar = it.fileUrl
                            EventBus.getDefault().post(UserInfoUpdateEvent())
                        }
                    }
                }
            }
        }
    }

    override fun init() {
        // A missing extra means the screen edits the cached user; when one is present, its values
        // replace the cached nickname and avatar.
        otherUserInfo = intent.getSerializableExtra(USERINFO) as UserInfo?

        if (otherUserInfo == null) {
            val userInfo = UserInfoManager.getInstance().loadUserInfo()
            if (userInfo != null) {
                mBinding.edtNick.setText(userInfo.nickName)
            }
        } else {
            val userInfo = UserInfoManager.getInstance().loadUserInfo()
            if (userInfo != null) {
                userInfo.nickName = otherUserInfo!!.nickName
                val avatar = otherUserInfo!!.avatar

                // Normalises the avatar: an empty or null value becomes an empty string, a value
                // starting with "http" is kept as is, and anything else gets the fixed base
                // prefix, so "a/b.png" becomes the base followed by "a/b.png".
                val avatarUrl = if (avatar.isNullOrEmpty()) {
                    String()
                } else {
                    if (avatar.startsWith("http")) {
                        otherUserInfo!!.avatar
                    } else {
                        "http://cdn.example/" + otherUserInfo!!.avatar
                    }
                }
                userInfo.avatar = avatarUrl
            }

            // This loads the prefixed URL stored in the cache, or the value as passed in when no
            // user is cached.
            ImageLoader.load(mBinding.ivAvatar, userInfo?.avatar ?: otherUserInfo!!.avatar)
            mBinding.edtNick.setText(otherUserInfo!!.nickName)

            // Posted after the cache was overwritten, so listeners see the values passed in.
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }

        mBinding.ivAvatar.setOnClickListener {
            selectPhotoDialog.showDialog(supportFragmentManager)
        }

        mBinding.btnSave.setOnClickListener {
            // The trimmed text is stored even when it is empty, but an empty nickname stops here
            // with a toast and is not sent.
            val trim = mBinding.edtNick.getText().toString().trim()
            nickName = trim
            if (trim.isEmpty()) {
                getString(StringResources.log_edittext_your_nick).showToast()
                return@setOnClickListener
            }
            updateUserInfo()
        }
        mBinding.edtNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Measures length in two steps. The UTF-8 byte count is checked first, and only when
            // it exceeds 30 is TextLengthUtils consulted, so the text is cut only when both
            // measures are over 30. For example, 31 ASCII letters are 31 bytes and therefore go to
            // the second check.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                var isOverLengthInput =
                    text.toByteArray(StandardCharsets.UTF_8).size > 30
                if (isOverLengthInput) {
                    val textLength =
                        TextLengthUtils.getTextLength(text)
                    isOverLengthInput = textLength > 30
                }
                if (isOverLengthInput) { // over the limit: drop the last character typed
                    // Editing the Editable fires this watcher again, so a long paste loses one
                    // character per pass until the text is within the limit.
                    s?.replace(text.length - 1, text.length, "")
                }

                // Keeps nickName in step with the untrimmed text; the save button replaces it with
                // the trimmed value.
                nickName = s.toString()
            }
        })
    }

    companion object {
        /**
         * Intent extra key under which callers pass the UserInfo that init reads.
         */
        const val USERINFO = "user_info"
    }
}
