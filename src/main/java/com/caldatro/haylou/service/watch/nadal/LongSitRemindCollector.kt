package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.flow.FlowCollector
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

private class LongSitRemindCollector(
    private val helper: NadalWatchControlHelper
) : FlowCollector<Any?> {
    /**
     * Only logs; the long-sit enable flag is reread from WatchDataHelper on each emission, not
     * captured.
     */
    override suspend fun emit(value: Any?) {
        BleLogUtil.logWithTag(
            helper.tag(),
            "initAction setLongSitReminder: " + WatchDataHelper.getWatchData().longSitRemind.isEnable + " collect:" + value
        )
    }
}
