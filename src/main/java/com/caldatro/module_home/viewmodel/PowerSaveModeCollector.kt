/*
 * Logs each power-save mode it receives and then forwards it to the shared WatchDataHelper
 * observer.
 */
package com.caldatro.module_home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

internal object PowerSaveModeCollector : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        LogUtils.e("synPowerSavingModel ========= ", value)
        // A null mode is published as 0.
        WatchDataHelper.powerSaveModeObserver.tryEmit(value ?: 0)
    }
}
