/*
 * Handles settings requests for devices that have no dedicated candidate list. For
 * "key_is_protect" it asks PowerManager whether this app is already exempt from battery
 * optimizations. If it is, the general Settings screen opens through startSetting with an empty
 * list. Otherwise the system request to exempt this package is shown. Every other key goes
 * straight to the general Settings screen.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting
import com.caldatro.haylou.utils.AppContextHolder

class OtherPermission : IPermissionSetting {
    @SuppressLint("BatteryLife")
    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                val pm = AppContextHolder.app.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (pm.isIgnoringBatteryOptimizations(AppContextHolder.app.packageName)) {//判断是否已经加入电池优化白名单，如果没有，弹出加入电池优化的对话框
                    BgPermissionSettingHelper.startSetting(arrayListOf())
                } else {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The request intent must name this app through a "package:" URI. The NEW_TASK
                    // flag is needed because the start comes from the Application context.
                    intent.data = Uri.parse("package:" + AppContextHolder.app.packageName)
                    AppContextHolder.app.startActivity(intent)
                }
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
