package com.brarivia.protocol.business.watch

import command.RealStepDataCommand
import com.brarivia.protocol.data.bean.RealStepData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 获取实时计步数据
 */
internal suspend fun ProducerScope<RealStepData>.produceRealStepData(helper: HaylouWatchControlHelper) {
    val cmd = RealStepDataCommand()
    // The configure is built from this producer scope and must be attached before sendCommand.
    val newConfigure = helper.createConfigure(this)
    cmd.cmdConfigure = newConfigure

    helper.bleConnection?.sendCommand(cmd)

    awaitClose {
    }
}
