package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.allDayPressureMonitorProducer() {
    val pressureMonitor = WatchDataHelper.getWatchData().getAllDayPressureMonitor()
    BleLogUtil.Logger.log("getAllDayPressureMonitor enable :${pressureMonitor.enable}")
    // Exactly one value is sent, then the channel closes.
    trySend(pressureMonitor.enable)
    close()
    // Returns at once because the channel is already closed, then runs the handler.
    awaitClose(AllDayPressureMonitorEnd)
}
