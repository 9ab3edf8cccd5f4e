/*
 * Puts a storage permission request behind an explanatory dialog, with the rationaleShown field
 * choosing between showing the dialog and proceeding. While the flag is false, every request shows
 * the dialog, and its confirm launches the request. Confirming sets the flag, so the next request
 * checks for a permanent denial. If one is found, the dialog appears again with settings as the
 * confirm target; if not, the library's default request runs directly.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import app.resource.StringResources
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.CommonDialog

/**
 * 自定义存储权限拦截器
 */
class SdcardPermissionInterceptor : IPermissionInterceptor {
    /**
     * Per instance: a fresh interceptor starts false, so its first request always goes through the
     * dialog.
     */
    private var rationaleShown = false

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        if (XXPermissions.isGranted(activity, allPermissions)) {
            // 如果已经获得权限了，就直接回调授予成功
            callback?.onGranted(allPermissions, true)
            return
        }

        if(!rationaleShown){
            showRationaleDialog(activity, callback, allPermissions, false)
            return
        }
        // 如果权限曾被永久拒绝，就需要去设置页面开启权限
        if (XXPermissions.isDoNotAskAgain(activity, allPermissions)) {
            showRationaleDialog(activity, callback, allPermissions, true)
            return
        }

        // Only reached once the dialog has been confirmed and the permissions can still be asked
        // for.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    private fun showRationaleDialog(
        activity: Activity,
        callback: OnPermissionCallback?,
        permissions: List<String>,
        gotoSetting: Boolean
    ) {
        val builder: CommonDialog.CommonDialogBuilder =
            CommonDialog.CommonDialogBuilder(activity)
        builder.setTitle(activity.getString(StringResources.common_sdcard_permission_title))
            .setContent(activity.getString(StringResources.common_sdcard_permission_content))
            .setCancelText(activity.getString(StringResources.common_cancel))
            .setConfirmText(
                activity.getString(StringResources.common_goto_open)
            )
            .setOnConfirmClickListener {
                rationaleShown = true
                if (gotoSetting) {
                    XXPermissions.startPermissionActivity(activity)
                } else {
                    PermissionFragment.launch(
                        activity,
                        ArrayList(permissions),
                        this,
                        callback
                    )
                }
            }
            .setOnCancelClickListener {
                // Cancel only clears the flag; no callback method is invoked, so the caller hears
                // nothing about the cancelled request.
                rationaleShown = false
            }.build().show()
    }
}
