/*
 * Takes SportTarget values coming back from the watch, stores them in the loaded user info with
 * fallbacks for zero values, and posts UserInfoUpdateEvent.
 */
package com.caldatro.module_home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class SportTargetCollector(val model: DailyActDetailsViewModel) : FlowCollector<SportTarget> {
    override suspend fun emit(value: SportTarget) {
        LogUtils.d(model.getTag(), value.toString())
        val userInfoManager = UserInfoManager.getInstance()
        // If loadUserInfo returns null, nothing is changed and no event is posted.
        userInfoManager.loadUserInfo()?.apply {
            // 手表返回 0 时使用默认目标
            stepTarget = if (value.targetSteps == 0) "8000" else value.targetSteps.toString()
            // Calories are copied as received, so a zero stays zero, unlike steps and duration.
            kcalTarget = value.targetCal
            sportTimeTarget =
                if (value.targetActiveDuration == 0) 30 else value.targetActiveDuration
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
    }
}
