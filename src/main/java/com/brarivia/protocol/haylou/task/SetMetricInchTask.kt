/*
 * Sends the distance unit setting from a DistanceFormatCommand to the device. startTask fails the
 * task for any other command type. On the reply, the task reports success and passes its own
 * command id as the result.
 */
package com.brarivia.protocol.haylou.task

import app.command.DistanceFormatCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_metric_inch_t

/**
 * 包名        com.brarivia.protocol.haylou.task
 */
class SetMetricInchTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        onResult(cmdId)
    }

    override fun startTask() {
        super.startTask()
        if (command !is DistanceFormatCommand) {
            onFailed(cmdId, Throwable())
            return
        }
        // The value is passed to the device unchanged, with no range check here.
        val distanceFormat = (command as DistanceFormatCommand).distanceFormat
        val setMetricInch = set_metric_inch_t.newBuilder()
            .setMMetricInch(distanceFormat)
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_METRIC_INCH)
            .setSetMetricInch(setMetricInch)
            .build()
        sendCmdMsg(cmd)
    }
}
