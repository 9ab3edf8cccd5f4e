/*
 * Syncs the watch's dial id into WatchDataHelper through a BLE request.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull

/**
 * 同步表盘信息
 */
internal suspend fun HomeViewModel.synDialInfo() {
    // An error ends the flow silently and null results are skipped, so the stored id keeps its
    // previous value.
    bleRequest(doRequest = { currentWatchControlHelper()?.synDialInfo() })
        .catch {
        }
        .filterNotNull()
        .collect(WatchFaceIdCollector)
}
