package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import command.SportStateCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.updateSportStateProducer(
    request: UpdateSportRequest,
    helper: UteWatchControlHelper
) {
    request.run {
        // The request's fields are passed by position, so their order must match the
        // constructor's.
        SportStateCommand(sportState, sportType, dur, cal, distance, speed, step)
    }.apply {
        this.cmdConfigure = helper.createCmdConfigure(this@updateSportStateProducer)
    }.run {
        // A missing connection sends nothing; the producer still waits for close.
        helper.getBleConnection()?.sendCommand(this)
    }

    awaitClose(UpdateSportStateAwaitBlock)
}
