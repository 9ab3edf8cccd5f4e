package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.logTagOf
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.showCameraIconProducer(helper: NadalWatchControlHelper) {
    if (helper.isSettingComponentInitialized) {
        val response = helper.settingComponent.setCameraStatus(0)
        if (response != null) {
            BleLogUtil.info(logTagOf(response), "showCameraIcon setCameraStatus result:${response.isSuccess}")
            trySend(response.isSuccess)
        }
    }
    // Closes whether or not a value was sent. Collectors get nothing when the component is
    // uninitialized or the response is null.
    close()
    awaitClose()
}
