/*
 * Wraps a phone permission request in an explanatory dialog, and the rationaleShown field decides
 * whether that dialog appears or the request goes ahead. The first request, and any request after
 * a cancel, shows the dialog with a plain request on confirm. Confirming sets the flag, so later
 * requests go straight to the permanent-denial check. If the permissions are marked
 * do-not-ask-again, the dialog is shown again and its confirm opens the settings page instead of
 * the system prompt.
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
 * 自定义手机权限拦截器
 */
class PhonePermissionInterceptor : IPermissionInterceptor {
    /**
     * Held per instance, so a newly created interceptor starts at false and always shows the
     * dialog first.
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

        if (!rationaleShown) {
            showRationaleDialog(activity, callback, allPermissions, false)
            return
        }

        // 如果权限曾被永久拒绝，就需要去设置页面开启权限
        if (XXPermissions.isDoNotAskAgain(activity, allPermissions)) {
            showRationaleDialog(activity, callback, allPermissions, true)
            return
        }

        // Reached only after the dialog was confirmed once and no permission is permanently
        // denied, so the library's default request runs with no dialog.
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
        builder.setTitle(activity.getString(StringResources.common_get_permission_title))
            .setContent(activity.getString(StringResources.common_phone_permission_content))
            .setCancelText(activity.getString(StringResources.common_cancel))
            .setConfirmText(
                activity.getString(StringResources.common_goto_setting)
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
                rationaleShown = false
                // Cancel reports a denial and passes gotoSetting as the doNotAskAgain value, so
                // cancelling the settings variant reports a permanent denial.
                callback?.onDenied(permissions, gotoSetting)
            }.build().show()
    }
}
