/*
 * Wraps a camera permission request in an explanatory dialog, and tracks permanent denials with a
 * flag persisted in SpUtils. launchPermissionRequest reports success through the callback at once
 * when the permissions are already held. Otherwise it shows the dialog, and the dialog's confirm
 * button hands the request to PermissionFragment with this interceptor attached. A refusal then
 * comes back through deniedPermissionRequest, which reads and updates the hasShowCameraDialog flag
 * so that it survives app restarts.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import app.resource.StringResources
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.lib_base.utils.SpUtils

/**
 * 自定义拍照权限拦截器
 */
class CameraPermissionInterceptor : IPermissionInterceptor {

    companion object {}

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // isGranted checks the whole list, so a single missing permission sends the request
        // through the dialog.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            // 如果已经获得权限了，就直接回调授予成功
            callback?.onGranted(allPermissions, true)
            return
        }

        // The stored flag is read without an explicit default here, so the value used when it was
        // never written is whatever SpUtils returns for a missing key.
        showRationaleDialog(activity, callback, allPermissions, SpUtils.getBoolean("hasShowCameraDialog"))
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissionRequest(
            activity, allPermissions, deniedPermissions, doNotAskAgain,
            callback
        )
        // 连续两次永久拒绝时跳转到设置页面
        val hasShowCameraDialog = SpUtils.getBoolean("hasShowCameraDialog",false)
        // The flag persists in SpUtils across launches. The first do-not-ask-again denial only
        // sets it, and a second one calls XXPermissions.startPermissionActivity. Any ordinary denial clears it, so the two must
        // be consecutive.
        if(doNotAskAgain){
            if(hasShowCameraDialog){
                // The flag is not reset after opening settings. For example, deny with
                // do-not-ask-again three times in a row: the first call stores true, and the
                // second and third both find true and open the settings page.
                XXPermissions.startPermissionActivity(activity)
            }else {
                SpUtils.put("hasShowCameraDialog", true)
            }
        }else{
            SpUtils.put("hasShowCameraDialog", false)
        }
    }

    /**
     * Only the confirm button starts the request; the cancel listener is empty, so cancelling
     * calls neither onGranted nor onDenied on the callback.
     */
    private fun showRationaleDialog(
        activity: Activity,
        callback: OnPermissionCallback?,
        permissions: List<String>,
        gotoSetting: Boolean
    ) {
        val builder: CommonDialog.CommonDialogBuilder =
            CommonDialog.CommonDialogBuilder(activity)
        builder.setTitle(activity.getString(StringResources.common_camera_permission_title))
            .setContent(activity.getString(StringResources.common_camera_permission_content))
            .setCancelText(activity.getString(StringResources.common_cancel))
            .setConfirmText(
                activity.getString(StringResources.common_goto_setting)
            )
            .setOnConfirmClickListener {
                // The list is copied into an ArrayList for launch, and this interceptor is passed
                // along so the library routes the result back through its hooks.
                PermissionFragment.launch(
                    activity,
                    ArrayList(permissions),
                    this,
                    callback
                )
            }
            .setOnCancelClickListener{
            }.build().show()
    }
}
