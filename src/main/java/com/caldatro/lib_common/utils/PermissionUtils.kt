/*
 * Reports whether the Bluetooth and location runtime permissions are granted, and works out which
 * location permissions still need to be requested. getBackgroundLocationPermissions builds on
 * hasLocationPermissions: it returns the foreground pair first, and only once those are granted
 * does it return background location.
 */
package com.caldatro.lib_common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * 权限检查工具类
 */
object PermissionUtils {

    /**
     * 检查蓝牙权限
     * @param context 上下文
     * @return 权限是否已授予
     */
    fun hasBluetoothPermissions(context: Context): Boolean {
        // Android S及以上版本需要动态申请蓝牙权限
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 检查是否已有权限
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            // Returns true only if both are granted. Missing either one gives false.
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        } else true // Android S以下版本不需要权限
    }

    /**
     * 位置权限
     */
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * 检查位置权限
     * @param context 上下文
     * @return 权限是否已授予
     */
    fun hasLocationPermissions(context: Context?): Boolean {
        // 所有版本通用的位置权限
        return LOCATION_PERMISSIONS.all {
            // Callers must pass a non-null context, because the !! throws otherwise.
            ContextCompat.checkSelfPermission(context!!, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 获取后台位置权限
     */
    fun getBackgroundLocationPermissions(context: Context?): Array<String>? {
        // 检查位置权限基本权限
        if (hasLocationPermissions(context)) {
            // android 10 以上需要单独申请后台权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 检查是否已经拥有后台权限，没有就申请
                val bgPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
                // isBg is true while background location is still not granted.
                val isBg = ContextCompat.checkSelfPermission(
                    context!!,
                    bgPermission
                ) != PackageManager.PERMISSION_GRANTED
                if (isBg) return arrayOf(bgPermission)
            }
        } else {
            // Without the foreground pair, both are returned even on Q and above. Background
            // location can only come from a later call.
            return LOCATION_PERMISSIONS
        }
        // null means there is nothing to request: either the device is below Q with the foreground
        // pair granted, or background location is already granted.
        return null
    }
}
