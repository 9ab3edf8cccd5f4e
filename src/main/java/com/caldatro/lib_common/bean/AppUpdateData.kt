package com.caldatro.lib_common.bean

/**
 * Defaults are empty strings and a zero build code; isForce is kept as text, not Boolean.
 */
data class AppUpdateData(
    var appId: String = "", // 应用ID
    var versionNo: String = "", // 版本号
    var buildCode: Int = 0, // 版本code
    var packageUrl: String = "", // 安装包地址
    var versionBranch: String = "", // 版本分支
    var otaNote: String = "",  // OTA升级日志
    var isForce: String = "" // 是否强制升级
)
