package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.service.watch.nadal.utils.MenstrualSyncHelper
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<WomenHealthConfig>.womenHealthConfigProducer(
    helper: NadalWatchControlHelper,
    enabled: Boolean,
    config: WomenHealthConfig
) {
    val listener = MenstrualSyncHelper(
        helper.menstrualComponent
    )
    // Success emits the same config that was passed in, not one read back. Failure closes the
    // channel with the error, so the collector receives it as an exception.
    listener.setWomenHealthData(enabled, config, { trySend(config) }) {
        close(it)
    }
    // Stays open until the collector goes away, then drops the watch listener.
    awaitClose { listener.unregisterNotifyListener() }
}
