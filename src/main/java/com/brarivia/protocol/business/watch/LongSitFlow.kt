package com.brarivia.protocol.business.watch

import app.command.SwitcherCommand
import com.brarivia.protocol.business.buildCmdConfigure
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun HaylouWatchControlHelper.longSitFlow(
    longSitRequest: LongSitRequest
): Flow<Any> =
    callbackFlow {
        // bit 0: long sit reminder enabled, bit 1: no-disturb enabled
        val switchValue = (if (longSitRequest.isEnable) 0x01 else 0x00) or
                (if (longSitRequest.noDisturbRequest.isEnable) 0x01 shl 1 else 0x00)
        // Reminder on with no-disturb off gives 0x01; both on gives 0x03.
        getBleConnection()?.sendCommand(
            SwitcherCommand(SwitcherType.LONG_SIT_REMINDER, switchValue).apply {
                setCmdConfigure(this@longSitFlow.buildCmdConfigure(this@callbackFlow))
            }
        )
        // callbackFlow throws if its block returns without awaitClose; with no connection the flow
        // stays open until cancelled.
        awaitClose {}
    }
