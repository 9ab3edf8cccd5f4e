/*
 * Puts an explanation dialog in front of each foreground location request that is not already
 * satisfied. Launch reads the "hasShowLocationDialog" preference to decide whether the dialog's
 * confirm button requests again through PermissionFragment or opens the settings page. Denial
 * handling keeps that flag in step: a first permanent denial sets it, a second one opens settings
 * directly, and an ordinary denial clears it. An ordinary denial also shows a precise-location
 * dialog if fine location is blocked, then runs the default handling. Because the dialog and the
 * denial path share this one flag, the order of denials decides what the user sees next.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.lib_base.utils.SpUtils
import app.resource.StringResources

/**
 * message is the dialog body; when empty, the default background-location text is used.
 */
class LocationPermissionInterceptor(
    var message: String = ""
) : IPermissionInterceptor {

    // 基本定位权限
    val mBasePermissions by lazy {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun showLocationDialog(
            activity: Activity?,
            callback: OnPermissionCallback?,
            permissions: List<String>?,
            gotoSetting: Boolean
    ) {
         // The default is written back into message, so later dialogs from this instance reuse it
         // without looking it up again.
         message.takeIf { it.isEmpty() }?.run { message = activity?.getString(StringResources.common_background_location_content) ?: "" }
        CommonDialog.CommonDialogBuilder(activity!!)
            .setTitle(
                    activity.getString(StringResources.common_background_location_title)
            )
            .setContent(message)
            .setCancelText(
                    activity.getString(StringResources.common_cancel)
            ).setConfirmText(
                    activity.getString(StringResources.common_goto_setting)
            ).setOnConfirmClickListener {
                // gotoSetting comes from the stored flag: true opens settings, false requests
                // again with this interceptor handling the result.
                if (gotoSetting) {
                    XXPermissions.startPermissionActivity(activity)
                } else {
                    PermissionFragment.launch(
                            activity,
                            ArrayList(permissions ?: emptyList()),
                            this,
                            callback
                    )
                }
            }.setOnCancelClickListener {
            }.build().show()
    }

    override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: MutableList<String>,
            callback: OnPermissionCallback?
    ) {
        // When both fine and coarse are held, success is reported with the caller's list and no
        // dialog is shown.
        if (XXPermissions.isGranted(activity, arrayOf(mBasePermissions))) {
            callback?.onGranted(allPermissions, true)
            return
        }

        //第一次询问是否需要开启定位权限，如果他每次都仍然选择永久拒绝，我们就提示去设置了，否则永远都在弹窗
        var gotoSetting = SpUtils.getBoolean("hasShowLocationDialog")


        //放回true的时候直接到开启权限页面
        showLocationDialog(activity, callback, allPermissions,gotoSetting)
    }

    override fun deniedPermissionRequest(
            activity: Activity,

            allPermissions: MutableList<String>,
            deniedPermissions: MutableList<String>,
            doNotAskAgain: Boolean,
            callback: OnPermissionCallback?
    ) {
        //有基本权限则直接返回
        if ( XXPermissions.isGranted(activity, arrayOf(mBasePermissions))) {
            // This path reports the base pair, not allPermissions, as granted, and stops before
            // any flag is touched.
            callback?.onGranted(mBasePermissions.toMutableList(), true)
            return
        }
        //第一次开启是否完成定位权限弹窗
        val showLocationDialog = SpUtils.getBoolean("hasShowLocationDialog", false)
        // Flag cycle: the first permanent denial only sets the flag. A second one, with the flag
        // still set, calls XXPermissions.startPermissionActivity. launchPermissionRequest reads the same flag as gotoSetting.
        if (doNotAskAgain) {
            if (true == showLocationDialog) {
                XXPermissions.startPermissionActivity(activity)
            } else {
                SpUtils.put("hasShowLocationDialog", true)
            }
        } else {
            // An ordinary denial resets the flag, so the next launch dialog requests again instead
            // of opening settings.
            SpUtils.put("hasShowLocationDialog", false)
            if ( XXPermissions.isDoNotAskAgain(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                // Example: coarse allowed but fine permanently blocked shows this dialog, and the
                // default handling below still runs after it.
                showGpsPermissionDialog(
                        activity
                )
            }
            super.deniedPermissionRequest(
                    activity,

                    allPermissions,
                    deniedPermissions,
                    doNotAskAgain,
                    callback
            )
        }

    }

    /**
     * 弹出精准定位弹窗
     */
    fun showGpsPermissionDialog(context: Activity?) {

        // A null context throws at the force-unwrap; confirm opens the permission settings page
        // and cancel does nothing.
        CommonDialog.CommonDialogBuilder(context!!).setTitle(
                context.getString(StringResources.common_gps_permission_title)
        ).setContent(
                context.getString(StringResources.common_background_fine_location_content)
        ).setCancelText(
                context.getString(StringResources.common_cancel)
        ).setConfirmText(context.getString(StringResources.common_goto_setting)).setOnConfirmClickListener {
            XXPermissions.startPermissionActivity(context)

        }.setOnCancelClickListener {
        }.build().show()


    }

}
