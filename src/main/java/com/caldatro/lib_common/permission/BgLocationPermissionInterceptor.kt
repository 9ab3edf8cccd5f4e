/*
 * Guides a background-location request through XXPermissions. Background location is asked for
 * only after foreground location is held. On launch it reports success at once if every requested
 * permission is held. Otherwise it shows either a settings dialog, when foreground location is
 * already held, or an explanation dialog whose confirm button launches PermissionFragment with
 * this interceptor and the caller's callback. Denials come back through deniedPermissionRequest.
 * That method shows a settings dialog or sets the "hasShowBgLocationDialog" preference, which the
 * explanation dialog reads to choose between requesting again and opening settings. Any other
 * denial clears the flag and falls through to the default handling.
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
 * 后台定位需要先定位后再后台,所以分成两个步骤，要单独分出来
 */
class BgLocationPermissionInterceptor(var showDialog: Boolean = false) : IPermissionInterceptor {

    // 前台定位权限，后台定位需要先获得它们
    val mBasePermissions by lazy {
        // Fine and coarse location, built on first use; both launch and denial handling test this
        // pair before choosing a dialog.
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * With foreground location already held, this dialog offers only the settings page: confirm
     * opens it and cancel does nothing. A null context throws NullPointerException at the
     * force-unwrap.
     */
    fun showBgLocationDialog(context: Activity?) {
        CommonDialog.CommonDialogBuilder(context!!).setTitle(
                context.getString(StringResources.common_background_location_title)
        ).setContent(
                context.getString(StringResources.common_background_location_content_1)
        ).setCancelText(
                context.getString(StringResources.common_cancel)
        ).setConfirmText(context.getString(StringResources.common_goto_setting)).setOnConfirmClickListener {
            XXPermissions.startPermissionActivity(context)
        }.setOnCancelClickListener {
        }.build().show()
    }

    /**
     * Shown when precise location is blocked; confirm opens the permission settings page, cancel
     * sets showDialog to true.
     */
    fun showGpsPermissionDialog(context: Activity?) {
        CommonDialog.CommonDialogBuilder(context!!).setTitle(
                context.getString(StringResources.common_gps_permission_title)
        ).setContent(
                context.getString(StringResources.common_background_fine_location_content)
        ).setCancelText(
                context.getString(StringResources.common_cancel)
        ).setConfirmText(context.getString(StringResources.common_goto_setting)).setOnConfirmClickListener {
            XXPermissions.startPermissionActivity(context)
        }.setOnCancelClickListener {
            showDialog = true
        }.build().show()
    }

    /**
     * 显示获取后台定位权限的对话框
     */
    fun showBgLocationRequestDialog(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: List<String>?,
        gotoSetting: Boolean = false
    ) {
        CommonDialog.CommonDialogBuilder(activity!!).setTitle(
                activity.getString(StringResources.common_background_location_title)
        ).setContent(activity.getString(StringResources.common_background_location_content))
            .setCancelText(
                    activity.getString(StringResources.common_cancel)
            ).setConfirmText(
                    activity.getString(StringResources.common_goto_setting)
            ).setOnConfirmClickListener {
                // This flag is set only after a permanent denial and cleared after an ordinary
                // one. Once it is set, confirming calls XXPermissions.startPermissionActivity instead of requesting again.
                if (true == SpUtils.getBoolean("hasShowBgLocationDialog", false)) {
                    //点击进入权限界面
                    XXPermissions.startPermissionActivity(activity)
                } else {
                    // Null permissions become an empty list; passing this interceptor lets the
                    // fragment report the outcome to its grant and denial hooks.
                    PermissionFragment.launch(activity, ArrayList(permissions ?: emptyList()), this,
                        callback
                    )
                }

            }.setOnCancelClickListener {
                // Cancelling only sets showDialog; the callback is not invoked.
                showDialog = true
            }.build().show()
    }

    override fun launchPermissionRequest(activity: Activity,
                                         allPermissions: List<String>,
                                         callback: OnPermissionCallback?) {

        // Every requested permission is held, so the caller gets onGranted with all=true and no
        // dialog appears.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            callback?.onGranted(allPermissions, true)
            return
        }
        // Example: a request for fine, coarse and background location with fine and coarse held
        // leads to the settings dialog; with neither held, the explanation dialog appears instead.
        if (XXPermissions.isGranted(activity, arrayOf(mBasePermissions))) {
            showBgLocationDialog(activity)
        } else {
            showBgLocationRequestDialog(activity, callback, allPermissions)
        }

    }

    /**
     * Permanent denials are split by which location permission is blocked; any other outcome
     * resets the settings flag.
     */
    override fun deniedPermissionRequest(
            activity: Activity,

            allPermissions: MutableList<String>,
            deniedPermissions: MutableList<String>,
            doNotAskAgain: Boolean,
            callback: OnPermissionCallback?
    ) {
        // Requires both a permanent denial and a non-empty denied list; otherwise control goes to
        // the reset branch below.
        if (doNotAskAgain && deniedPermissions.isNotEmpty()) {

            // The foreground pair is permanently denied: if coarse is still held, the block is on
            // precise location.
            if (XXPermissions.isDoNotAskAgain(activity, arrayOf(mBasePermissions))) {
                //判断定位权限

                if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    showGpsPermissionDialog(activity)
                } else {
                    // Written only once. From then on, confirming the request dialog calls XXPermissions.startPermissionActivity
                    // rather than launching again.
                    if (true != SpUtils.getBoolean("hasShowBgLocationDialog", false)) {
                        SpUtils.put("hasShowBgLocationDialog", true)
                    }
                }

            } else {

                //判断精准位置权限

                if (XXPermissions.isDoNotAskAgain(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Returning here keeps the background settings dialog from appearing on top of
                    // the precise-location dialog.
                    showGpsPermissionDialog(activity)
                    return
                }
                //是否已满足定位权限
                if ( XXPermissions.isGranted(activity, arrayOf(mBasePermissions)) ) {
                    // Foreground pair held but the rest permanently denied, so only the settings
                    // page remains.
                    showBgLocationDialog(activity)
                }
            }
        } else {
            // Clearing the flag makes the next confirm in the explanation dialog launch a fresh
            // request before the library's default denial handling runs.
            SpUtils.put("hasShowBgLocationDialog", false)
            super.deniedPermissionRequest(
                    activity,

                    allPermissions,
                    deniedPermissions,
                    doNotAskAgain,
                    callback
            )
        }

    }

}
