package com.brarivia.protocol.business.watch

import app.command.SedentaryRemindCommand
import com.brarivia.protocol.business.buildCmdConfigure
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun HaylouWatchControlHelper.sendLongSitRequest(
    longSitRequest: LongSitRequest,
    scope: ProducerScope<Any>
) {

    val command = longSitRequest.run {
        SedentaryRemindCommand(isEnable).apply {
            setStartTime(startTime)
            setEndTime(endTime)

            // Inside this run, isEnable, like the times, is read from noDisturbRequest, not from
            // the outer request.
            noDisturbRequest.run {
                setBreakEnabled(isEnable)
                setBreakStart(noDisturbStartTime)
                setBreakEnd(noDisturbEndTime)
            }
            setCmdConfigure(this@sendLongSitRequest.buildCmdConfigure(scope))
        }
    }
    // With no connection nothing is sent, yet the call still waits below.
    getBleConnection()?.sendCommand(command)

    // Suspends until the scope closes, keeping the producer open.
    scope.awaitClose {}
}
