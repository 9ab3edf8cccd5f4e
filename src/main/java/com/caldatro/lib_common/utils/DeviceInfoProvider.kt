package com.caldatro.lib_common.utils

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * What the server and the H5 pages are told about the app and the phone.
 */
object DeviceInfoProvider {
    @JvmField
    val instance: DeviceInfoProvider = this

    /** The app id the server knows this app by. */
    fun getAppFlavor(): String = APP_ID

    /** The vendor code the server files this app's users under. */
    fun getAppCode(): String = APP_ID

    fun getAppVersionCode(): Int = AppUtils.getAppVersionCode()

    fun getBrandUpper(): String = Build.BRAND.uppercase(Locale.US)

    fun getModel2(): String = Build.MODEL

    fun getContext(): Context = Utils.getApp()

    private const val APP_ID = "NADAL"
}
