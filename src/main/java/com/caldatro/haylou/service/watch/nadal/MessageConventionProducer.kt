package com.caldatro.haylou.service.watch.nadal

import com.google.gson.Gson
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

internal suspend fun ProducerScope<Any>.produceMessageConvention(
    helper: NadalWatchControlHelper,
) {
    val notificationComponent = NadalWatchControlHelper.getNotificationComponent(helper)
    val response = notificationComponent.getMessageConvention()
    if (response.isSuccess) {
        for (message in response.data) {
            BleLogUtil.log(logTag(), Gson().toJson(message))
        }
    }
    // Nothing is sent to the channel; the messages are only logged. Closing first lets awaitClose
    // return at once, so the flow completes.
    close()
    awaitClose {}
}
