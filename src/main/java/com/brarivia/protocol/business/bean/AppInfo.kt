package com.brarivia.protocol.business.bean

/**
 * APP 软件信息
 *
 */
data class AppInfo(
    /**
     * 手机系统语言 1=英文，2=葡萄牙语，3=阿拉伯语
     */
    val phoneLanguage: Int = 1,

    /**
     * 手机型号
     */
    val mobileModel: String? = "",

    /**
     * 手机系统版本
     * */
    var sysVersion: String? = "",

    /**
     * APP软件版本。
     */
    var appVersion: String? = "",

    /**
     * 手机类型
     * 0：手机 IOS
     * 1：手机 Android
     */
    var phoneModel: Int = 1
)
