package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

/**
 * 获取抬手点亮使能状态
 * 未获取到状态时发送 null，开关状态为空时视为使能
 */
internal suspend fun ProducerScope<Boolean?>.produceRaiseUpEnable(
    helper: NadalWatchControlHelper,
) {
    // 先获取抬手点亮总开关配置信息
    val settingComponent = NadalWatchControlHelper.getSettingComponent(helper)
    // Without a setting component nothing is sent, so collectors see no value at all rather than
    // null.
    if (settingComponent != null) {
        val lightStateResp = settingComponent.screenAutoLightState
        BleLogUtil.logMessage("screenAutoLightState result:" + lightStateResp.isSuccess)

        if (lightStateResp.isSuccess) {
            val switchState = lightStateResp.data.switchState
            // Only an explicit 0 means off. A missing switch state counts as enabled.
            trySend(switchState == null || switchState != 0)
        } else {
            trySend(null)
        }
    }
    close()
    awaitClose(RaiseUpEnableNoOpBlock)
}
