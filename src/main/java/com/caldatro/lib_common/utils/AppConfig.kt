package com.caldatro.lib_common.utils

import com.blankj.utilcode.util.AppUtils
import com.brarivia.lib_base.utils.TokenStorage

/**
 * What this build of the app is: its server branch (asked about versions and pages), whether
 * it is a debuggable build, whether it is the Google edition, and the keys of the outside SDKs.
 */
object AppConfig {
    @JvmField
    val instance: AppConfig = this

    /** The version branch of this build. */
    val apiHost: String = "WearSyncGoogle"

    /** The flavour the H5 pages are told about. */
    fun getApiHostBackup(): String = apiHost

    /** True in a debuggable build: debug logs, Stetho and WebView debugging are on. */
    fun isInitialized(): Boolean = com.brarivia.lib_base.base.AppConfig.isDebug()

    /**
     * The Google edition (Google Maps and Google Fit, sign-up by e-mail), which this build is; the
     * China edition (AMap) has it false.
     */
    val isEnabled: Boolean = true

    val userToken: String
        get() = TokenStorage.accessToken()

    /** The crash-report SDK's app id; none is configured. */
    val appKeyOne: String = ""

    /** The Facebook app id; none is configured. */
    val appKeyTwo: String = ""

    fun getAppVersion(): String = AppUtils.getAppVersionName()
}
