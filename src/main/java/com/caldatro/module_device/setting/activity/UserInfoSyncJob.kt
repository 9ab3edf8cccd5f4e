package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.brarivia.protocol.data.bean.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 将本地用户信息转换为协议层的 UserInfo（转换结果未被使用）。
 */
internal class UserInfoSyncJob {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Return early with nothing converted when no local user info is loaded.
        val info = UserInfoManager.getLazyInstance().loadUserInfo() ?: return
        val protocolInfo = UserInfo(info.userId).apply {
            age = info.age
            sex = info.sex
            height = info.stature.parseIntSafe()
            // toInt truncates toward zero, so "65.8" becomes 65.
            weight = info.weight.parseFloatSafe().toInt()
        }
    }
}
