package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.flow.FlowCollector
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

private class DisconnectRemindCollector(
    private val helper: NadalWatchControlHelper
) : FlowCollector<Any?> {
    /**
     * Only logs each emission beside the stored disconnect-remind setting, read fresh from
     * WatchDataHelper per call.
     */
    override suspend fun emit(value: Any?) {
        BleLogUtil.logWithTag(
            helper.tag(),
            "initAction setDisconnectRemind: " + WatchDataHelper.getWatchData()
                .disconnectRemindRemind + " collect:" + value
        )
    }
}
