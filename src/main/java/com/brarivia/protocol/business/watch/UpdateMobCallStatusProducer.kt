package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.youcy.bean.SetVibrate
import command.CallNotifyCommand
import command.VibrateSettingCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Int>.updateMobCallStatusProducer(
    isCallIn: Boolean,
    phoneNumber: String,
    helper: UteWatchControlHelper
) {
    // 发送各种铃声状态
    arrayOf<Command>(CallNotifyCommand(isCallIn, phoneNumber), VibrateSettingCommand(
        SetVibrate(!isCallIn, -1, -1)
    )).forEachIndexed { index, command ->

        when (index) {
            // Index 0 is the call notification and is sent first; only its configure is built from
            // this scope.
            0 -> command.apply {
                cmdConfigure = helper.createCmdConfigure(this@updateMobCallStatusProducer)
            }
            else -> command.apply {
                // Index 1 is the vibrate setting, whose first flag is the inverse of isCallIn.
                cmdConfigure = helper.createVibrateConfigure()
            }
        }.run {
            // Both commands go out high priority and real-time; a null configure sends without
            // these flags.
            this.cmdConfigure?.apply {
                mPriority = CmdPriority.HIGH
                isRealTimeTask = true
            }
            helper.getBleConnection()?.sendCommand(this)
        }

    }

    awaitClose(UpdateMobCallStatusAwaitBlock)
}
