package com.brivenor.module_mine.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_service.IUserInfo
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The IUserInfo service (UserInfoManager.updateTargets): sends the new targets, with the rest of
 * the cached profile, to the server; once it has them, the cached profile (which updateTargets
 * changed) is written to the user table and announced (UserInfoUpdateEvent).
 */
@Route(path = "/Mine/UserInfoProvider")
class UserInfoProvider : IUserInfo {
    private val repository: MineRepository by lazy { MineRepository() }

    override fun updateTargetUserInfo(stepTarget: String, kcalTarget: String, sportTimeTarget: String) {
        val userInfo = UserInfoManager.getInstance().loadUserInfo()
        val params = HashMap<String, Any?>().apply {
            if (userInfo != null) {
                put("nickName", userInfo.nickName)
                put("avatar", userInfo.avatar)
                put("sex", userInfo.sex)
                put("age", userInfo.age)
                put("stature", userInfo.stature)
                put("currentWeight", userInfo.weight)
                put("birth", userInfo.birth)
            }
            put("stepTarget", stepTarget)
            put("kcalTarget", kcalTarget)
            put("sportTimeTarget", sportTimeTarget)
        }
        appScope().launch {
            if (repository.updateUserInfo(params).isSuccess()) EventBus.getDefault().post(UserInfoUpdateEvent())
        }
    }

    override fun init(context: Context?) {
    }
}
