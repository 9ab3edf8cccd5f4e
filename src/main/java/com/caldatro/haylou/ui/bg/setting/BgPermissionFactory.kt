package com.caldatro.haylou.ui.bg.setting

import android.content.Context
import android.os.Build
import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.setting.permission.HuaweiPermission
import com.caldatro.haylou.ui.bg.setting.permission.OnePlusPermission
import com.caldatro.haylou.ui.bg.setting.permission.OnlinePermission
import com.caldatro.haylou.ui.bg.setting.permission.OppoPermission
import com.caldatro.haylou.ui.bg.setting.permission.OtherPermission
import com.caldatro.haylou.ui.bg.setting.permission.RealmePermission
import java.util.Locale

/**
 * Picks the background-run guide for the phone's brand (upper case, as Build.BRAND): the screens
 * each permission opens, and the list of permissions with their finished states.
 */
class BgPermissionFactory(private val brandUpper: String) {

    constructor(context: Context) : this(Build.BRAND.uppercase(Locale.US))

    fun settingBgPermission(): IPermissionSetting = when (brandUpper) {
        "HUAWEI", "HONOR" -> HuaweiPermission()
        "OPPO" -> OppoPermission()
        "ONEPLUS" -> OnePlusPermission()
        "REALME" -> RealmePermission()
        else -> OtherPermission()
    }

    fun buildManufacturer(originList: List<BgPermissionEntity>): IBgPermissionList =
        OnlinePermission(originList)
}
