package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Maps permission keys to ordered candidate screens for startSetting. "key_is_protect" uses
 * backgroundLimit, "key_auto_start_permission" uses autoStartUpList, and any other key uses an
 * empty list, which opens the general Settings screen.
 */
class RealmePermission : IPermissionSetting {

    /**
     * 自启动权限设置页面，依次尝试
     */
    private val autoStartUpList = arrayListOf(
        "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
        "com.oneplus.security",
    )

    /**
     * 后台运行权限设置页面，依次尝试
     */
    private val backgroundLimit = arrayListOf(
        "com.coloros.phonemanager/com.coloros.phonemanager.FakeActivity",
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerConsumptionOptimizationActivity",
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.oplus.battery",
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                // backgroundLimit tries three explicit screens from two packages before falling
                // back to launching a bare package.
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }

            "key_auto_start_permission" -> {
                // autoStartUpList tries one explicit component, then its package's launch intent.
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
