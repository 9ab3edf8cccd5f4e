/*
 * Copies the dial id of each DialInfo it receives into the current watch face observer, replacing
 * the previous value.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.data.bean.DialInfo
import kotlinx.coroutines.flow.FlowCollector

internal object WatchFaceIdCollector : FlowCollector<DialInfo> {
    override suspend fun emit(value: DialInfo) {
        WatchDataHelper.currentWatchFaceIdObserver.value = value.dialId
    }
}
