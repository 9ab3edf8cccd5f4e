/*
 * Chooses candidate settings screens for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting, which tries them in order. "key_is_protect" and
 * "key_auto_start_permission" both use autoStartUpList. Any other key passes an empty list, which
 * sends the user directly to the general Settings screen.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

class HuaweiPermission : IPermissionSetting {
    /**
     * Entries containing "/" are package/class pairs and are opened as explicit components. The
     * bare package at the end is the last resort and is opened through its launch intent.
     */
    private val autoStartUpList = arrayListOf(
        "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager/com.huawei.systemmanager.mainscreen.MainScreenActivity",
        "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager/.optimize.process.ProtectActivity",
        "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity",
        "com.huawei.systemmanager",
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            "key_auto_start_permission" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
