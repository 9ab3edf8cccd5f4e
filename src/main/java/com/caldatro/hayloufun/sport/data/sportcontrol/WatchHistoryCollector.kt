/*
 * Receives the watch's sport record lists. Each one is logged, merged into the running record by
 * SportFormatter.applySportDatas, and the merged result is handed to the control's merge-finish
 * listener.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import app.media.SportFormatter
import app.media.SportLogger
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.flow.FlowCollector

internal class WatchHistoryCollector(
    private val control: SportDataUteControl,
    private val sportRunningData: SportRunningData,
) : FlowCollector<List<SportData>> {

    override suspend fun emit(value: List<SportData>) {
        LogUtil.debugWithTag("module_sport_tag", "collect, value is $value")
        SportLogger.log("getWatchHistoryData, data is$value")
        // Each emitted list triggers its own callback. With no listener set, the safe call skips
        // applySportDatas entirely.
        control.mDataListerer?.onSportMergeFinish(
            SportFormatter.applySportDatas(
                value,
                sportRunningData
            )
        )
    }
}
