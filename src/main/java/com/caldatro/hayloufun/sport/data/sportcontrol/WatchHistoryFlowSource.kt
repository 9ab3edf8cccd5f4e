/*
 * Builds the watch request flow that bleRequest wraps. It asks the helper for sport-type data from
 * just before the workout start up to now, in the local time-zone offset.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.flow.Flow

internal class WatchHistoryFlowSource(
    private val helper: WatchControlHelper,
    private val sportRunningData: SportRunningData,
) : suspend () -> Flow<List<SportData>> {

    override suspend operator fun invoke(): Flow<List<SportData>> {
        return helper.getSportDataOnSportEnd(
            HistoryDataRequest(
                HealthDataType.SPORT,
                (sportRunningData.startTime - 60) * 1000,
                System.currentTimeMillis(),
                DateUtils2.timeZoneOffset().toInt()
            )
        )
    }
}
