package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Maps permission keys to ordered lists of settings screens for startSetting. "key_is_protect"
 * uses backgroundLimit, and "key_auto_start_permission" uses autoStartUpList. In both lists, an
 * explicit component is tried before the bare package's launch intent.
 */
class OnePlusPermission : IPermissionSetting {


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
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.oplus.battery",
    )


    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)

        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }

            "key_auto_start_permission" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                // An empty list skips the loop in startSetting, so the general Settings fallback
                // opens directly.
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
