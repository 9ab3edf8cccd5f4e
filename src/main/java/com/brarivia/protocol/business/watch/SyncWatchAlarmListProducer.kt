package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<AlarmBean>>.syncWatchAlarmListProducer() {
    // Collectors receive this error instead of an alarm list.
    channel.close(Throwable("syncWatchAlarmList is not support"))

    awaitClose(SyncWatchAlarmListAwaitBlock)
}
