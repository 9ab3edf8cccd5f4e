/*
 * Checks fine and coarse location before a Bluetooth flow. Launch reports success as soon as both
 * are held. Otherwise it either shows a non-dismissible explanation dialog, when showDialog is
 * true, or falls back to the library's default request. The dialog's confirm button launches
 * PermissionFragment with this interceptor, or opens the settings page when gotoSetting is set;
 * its cancel button finishes the activity. After any denial the default handling runs first, and
 * if the location pair is permanently denied the dialog reappears in settings mode.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.CommonDialog
import app.resource.StringResources

/***
 * 蓝牙权限拦截器
 */
class BlePermissionInterceptor(var showDialog: Boolean = false) : IPermissionInterceptor {

    // 蓝牙扫描所需的权限
    val mBlePermissions by lazy {
        // Only fine and coarse location; this pair alone decides whether launch reports success.
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Back press and outside taps are disabled, so the user has to pick a button.
     */
    fun showBleLocationDialog(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: List<String>?,
        gotoSetting: Boolean = false
    ) {
        CommonDialog.CommonDialogBuilder(activity!!).setTitle(
                activity.getString(StringResources.common_ble_location_title)
        ).setCancelable(false).setCanceledOnTouchOutside(false).setContent(
                activity.getString(StringResources.common_ble_location_content)
        ).setCancelText(
                activity.getString(StringResources.common_cancel)
        ).setOnCancelClickListener {
            // Declining closes the hosting activity rather than continuing without location.
            activity.finish()
        }.setConfirmText(activity.getString(StringResources.common_goto_open)).setOnConfirmClickListener {
            //点击进入权限界面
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
        }.build().show()
    }

    override fun deniedPermissionRequest(
        activity: Activity,

            allPermissions: MutableList<String>,
            deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The default handling runs first and the settings dialog may follow, so one denial can
        // trigger both.
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )

        if (XXPermissions.isDoNotAskAgain(
                activity, arrayOf(mBlePermissions)
            )
        ) {
            // gotoSetting=true makes confirm call XXPermissions.startPermissionActivity instead of launching another request
            // right after this denial.
            showBleLocationDialog(
                activity,
                callback, mBlePermissions.toMutableList(), true
            )
        }


    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {

        // Only the location pair is checked; when both are held, the callback receives the full
        // requested list with all=true.
        if (XXPermissions.isGranted(
                activity, arrayOf(mBlePermissions)
            )
        ) {
            callback?.onGranted(allPermissions, true)
            return
        }


        // When showDialog is true, the explanation dialog comes before the system prompt; when
        // false, the default request runs directly.
        if (showDialog) {
            showBleLocationDialog(activity, callback, allPermissions)
        } else


            super.launchPermissionRequest(activity, allPermissions, callback)


    }

    companion object

}
