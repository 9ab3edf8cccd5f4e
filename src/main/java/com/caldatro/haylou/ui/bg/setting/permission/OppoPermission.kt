package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Supplies ordered lists of candidate settings screens per permission key to
 * BgPermissionSettingHelper.startSetting, which opens the first one that starts. "key_is_protect"
 * uses backgroundLimit, and "key_auto_start_permission" uses autoStartUpList. Any other key passes
 * an empty list, which leads to the general Settings screen.
 */
class OppoPermission : IPermissionSetting {

    //自启动权限设置页面，依次尝试
    private val autoStartUpList = arrayListOf(
        "com.coloros.safecenter/.startupapp.StartupAppListActivity",
        "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
        "com.oppo.safe/.permission.startup.StartupAppListActivity",
        "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity",
        "com.coloros.safecenter",
        "com.oppo.safe",
    )

    //后台运行权限设置页面，依次尝试
    private val backgroundLimit = arrayListOf(
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
        "com.oplus.battery",
        "com.coloros.oppoguardelf",
        "com.oppo.safe",
        "com.coloros.safecenter",
        "com.coloros.phonemanager",
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                // backgroundLimit tries its two explicit battery screens first, then five packages
                // through their launch intents. Order matters because startSetting stops at the
                // first screen that starts.
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }

            "key_auto_start_permission" -> {
                // autoStartUpList tries four explicit components, then two bare packages as the
                // last resort.
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
