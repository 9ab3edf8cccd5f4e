package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置抬腕亮屏
 */
private suspend fun ProducerScope<Any>.setRaiseUpEnableProducer(helper: NadalWatchControlHelper, params: DeviceParams) {

    // Only when the setting component has been initialized
    if (null != runCatching { helper.settingComponent }.getOrNull()) {
        val result = helper.settingComponent.setScreenAutoLight(params.enableScreenWhenWristUp)
        NadalLog.log("setScreenAutoLight result:${result.isSuccess}")
        trySend(result.isSuccess)
    }
    // This closes even when the component is missing, so the collector sees the flow end with no
    // value.
    close()
    awaitClose {}
}
