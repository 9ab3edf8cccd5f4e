package com.brarivia.protocol.business.watch

import app.command.SportDataCommand
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 同步运动状态到手表端
 */
internal suspend fun ProducerScope<Any>.produceSportState(request: UpdateSportRequest, helper: HaylouWatchControlHelper) {
    val cmd = SportDataCommand(request.sportState,
        request.sportType, request.dur, request.cal, request.distance, request.speed, request.step)
    cmd.setAvgHeartRate(request.realSpeed)
    cmd.setPace(request.realSpace)

    val newConfigure = helper.createConfigure(this)
    cmd.cmdConfigure = newConfigure

    helper.bleConnection?.sendCommand(cmd)

    // The empty awaitClose keeps this producer suspended until its collector cancels or the
    // channel closes.
    awaitClose {
    }
}
