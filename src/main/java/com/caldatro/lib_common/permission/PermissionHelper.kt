/*
 * Gates features on device state and runtime permissions, turning each outcome into
 * caller-supplied confirm and cancel lambdas. The location, background location and BLE checks
 * first make sure GPS or Bluetooth is switched on, showing a CommonDialog that points to system
 * settings if not. Otherwise they start an XXPermissions request in unchecked mode, some of them
 * with a lazily built interceptor for that permission kind. The request callbacks decide which
 * lambda runs. checkSportPermission chains two checks: background location first, then activity
 * recognition, which has its own dialog and denial handling.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.resource.StringResources
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.AutoStartUtil
import com.caldatro.lib_common.utils.ContextHolder
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.PermissionUtils

/**
 * Singleton, so its only state is the lazily built interceptors, and every caller shares them.
 */
object PermissionHelper {
    /** The helper itself, for the screens that reach it as PermissionHelper.instance. */
    val instance: PermissionHelper
        get() = this


    /**
     * Built on first use and then reused for every later request of the same kind.
     */
    private val cameraPermissionInterceptor by lazy { CameraPermissionInterceptor() }
    private val locationPermissionInterceptor by lazy { LocationPermissionInterceptor() }
    private val bgLocationPermissionInterceptor by lazy { BgLocationPermissionInterceptor() }

    private val blePermissionInterceptor by lazy { BlePermissionInterceptor() }

    /**
     * Returns true for any context; the argument is not read.
     */
    fun canShowPermissionDialog(context: Context): Boolean {
        return true
    }

    /**
     * 提示开启GPS
     */
    private fun showGpsDialog(activity: Activity, cancel: () -> Unit) {
        // The confirm button only opens the location settings screen with request code 1, and the
        // result goes to the activity's onActivityResult. On that path neither confirm nor cancel
        // is called, so the caller has to run the check again.
        CommonDialog.CommonDialogBuilder(activity)
            .setTitle(ContextHolder.getStringById(StringResources.common_gps_permission_title))
            .setContent(ContextHolder.getStringById(StringResources.common_gps_permission_content))
            .setCancelText(ContextHolder.getStringById(StringResources.common_cancel))
            .setConfirmText(ContextHolder.getStringById(StringResources.common_goto_open))
            .setOnConfirmClickListener {
                // 打开系统定位服务设置页面
                activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
            }
            .setOnCancelClickListener {
                cancel()
            }
            .build()
            .show()
    }

    /**
     * 检查位置权限
     */
    fun checkLocationPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit) {
        // With GPS off, no permission request is made; cancel runs only if the user dismisses the
        // GPS dialog.
        if (!GpsStateUitl.isGpsEnabled(activity)) {
            showGpsDialog(activity, cancel)
            return
        }
        // 检查所有位置相关权限
        XXPermissions.with(activity)
            .permission(*LocationUtils.getLocationPermissions())
            .interceptor(locationPermissionInterceptor)
            .unchecked()
            .request(object : OnPermissionCallback {
                // Keeps cancel to at most one call per request when a partial grant reaches both
                // onGranted (allGranted false) and onDenied.
                private var cancelled = false

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        confirm()
                    } else if (!cancelled) {
                        cancelled = true
                        cancel()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (!cancelled) {
                        cancelled = true
                        cancel()
                    }
                }
            })
    }

    /**
     * Requests only the camera permission, so a grant means a full grant; nothing runs for a
     * partial result.
     */
    fun checkCameraPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .interceptor(cameraPermissionInterceptor)
            .unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Only a full grant calls confirm. A denial calls cancel.
                    if (allGranted) {
                        confirm()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    cancel()
                }
            })
    }

    fun checkBlePermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {
        val bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Bluetooth must be on before anything else; with it on, the check falls through to the
        // location check, which also requires GPS.
        if (!bluetoothManager.adapter.isEnabled) {
            showBluetoothDialog(activity, cancel)
            return
        }
        // Passes the same confirm and cancel on, so a BLE check succeeds only when GPS is on and
        // location is granted.
        checkLocationPermission(activity, confirm, cancel)
    }

    @SuppressLint("MissingPermission")
    private fun showBluetoothDialog(activity: Activity, cancel: () -> Unit) {
        CommonDialog.CommonDialogBuilder(activity)
            .setTitle(ContextHolder.getStringById(StringResources.common_bluetooth_permission_title))
            .setContent(ContextHolder.getStringById(StringResources.common_bluetooth_permission_content))
            .setCancelText(ContextHolder.getStringById(StringResources.common_cancel))
            .setConfirmText(ContextHolder.getStringById(StringResources.common_goto_open))
            .setOnConfirmClickListener {
                // If scan and connect are already held, it asks the system to enable Bluetooth;
                // otherwise it requests those permissions first. Neither branch calls confirm, so
                // the caller must run checkBlePermission again.
                if (PermissionUtils.hasBluetoothPermissions(activity)) {
                    try {
                        // 请求用户开启蓝牙
                        activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } catch (e: Exception) {
                        // 无法发起请求时直接开启蓝牙
                        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        // Fallback for when the enable-request screen cannot be started.
                        manager.adapter.enable()
                    }
                } else {
                    requestBluetoothPermission(activity, cancel)
                }
            }
            .setOnCancelClickListener {
                cancel()
            }
            .build()
            .show()
    }

    /**
     * 申请蓝牙权限
     */
    @SuppressLint("MissingPermission")
    private fun requestBluetoothPermission(activity: Activity, cancel: () -> Unit) {
        // Scan and connect are requested together, and the enable step below waits for both.
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        XXPermissions.with(activity)
            .permission(permissions)
            .interceptor(blePermissionInterceptor)
            .unchecked()
            .request(object : OnPermissionCallback {
                // Only a full grant goes on to the enable request; this callback never runs
                // cancel.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        try {
                            // 请求用户开启蓝牙
                            activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        } catch (e: Exception) {
                            // 无法发起请求时直接开启蓝牙
                            val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                            manager.adapter.enable()
                        }
                    }
                }

            }
            )
    }

    /**
     * 检查后台位置权限
     */
    fun checkBgLocationPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit) {
        // Same GPS gate as checkLocationPermission, and with the same dialog.
        if (!GpsStateUitl.isGpsEnabled(activity)) {
            showGpsDialog(activity, cancel)
            return
        }
        // Asks for the same permission list as the foreground check but uses the background
        // interceptor.
        XXPermissions.with(activity)
            .permission(*LocationUtils.getLocationPermissions())
            .interceptor(bgLocationPermissionInterceptor)
            .unchecked()
            .request(object :OnPermissionCallback{
                // A partial grant calls cancel; there is no onDenied override here, so a plain
                // denial runs neither lambda.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        confirm()
                    } else {
                        cancel()
                    }
                }

            }
            )
    }

    /**
     * 检查活动识别权限
     */
    private fun checkActivityRecognitionPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit) {
        // 检查活动识别权限
        if (XXPermissions.isGranted(activity, Permission.ACTIVITY_RECOGNITION)) {
            // If the permission is already granted, confirm runs at once and no dialog is shown.
            confirm()
        } else {
            showActivityRecognitionDialog(activity, confirm, cancel)
        }
    }

    /**
     * The cancel button still calls confirm, so declining activity recognition does not block the
     * caller. The cancel lambda is only passed on to the request.
     */
    private fun showActivityRecognitionDialog(activity: Activity, confirm: () -> Unit,cancel: () -> Unit) {
        CommonDialog.CommonDialogBuilder(activity)
            .setContent(ContextHolder.getStringById(StringResources.common_permission_activity_recognition))
            .setCancelText(ContextHolder.getStringById(StringResources.common_cancel))
            .setConfirmText(ContextHolder.getStringById(StringResources.common_goto_open))
            .setOnConfirmClickListener {
                requestActivityRecognitionPermission(activity, confirm, cancel)
            }
            .setOnCancelClickListener {
                confirm()
            }
            .build()
            .show()
    }

    /**
     * Unlike the other requests, this one sets no interceptor, and onGranted calls confirm without
     * checking allGranted.
     */
    fun requestActivityRecognitionPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {
        XXPermissions.with(activity)
            .unchecked()
            .permission(Permission.ACTIVITY_RECOGNITION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    confirm()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On denial it opens the auto-start settings and hands confirm to a
                    // DeniedLifecycleCallback registered on the activity. Any later confirm comes
                    // from that callback, not from here.
                    AutoStartUtil.openAutoStartSettings(activity)
                    val lifecycle = DeniedLifecycleCallback(confirm)
                    activity.registerActivityLifecycleCallbacks(lifecycle)
                }

            })
    }

    /**
     * 检查运动相关权限（位置和活动识别）
     */
    fun checkSportPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {

        // Sport flow: GPS on, then location granted through the background interceptor, then the
        // activity recognition check. A failure in the location stage calls cancel and stops the
        // chain.
        checkBgLocationPermission(activity, {
            checkActivityRecognitionPermission(activity, confirm, cancel)
        }, cancel)
    }
}
