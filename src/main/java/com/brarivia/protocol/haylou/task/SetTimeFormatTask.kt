/*
 * Sets the device's clock display format from a TimeFormatCommand. Any other command type fails
 * the task. A reply reports success with a null result.
 */
package com.brarivia.protocol.haylou.task

import app.command.TimeFormatCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_time_format_t

class SetTimeFormatTask : HaylouCmdTask() {

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onSuccess(cmdId)
        onResult(null)
    }

    override fun startTask() {
        super.startTask()
        if (command !is TimeFormatCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }
        val format = (command as TimeFormatCommand).is24HFormat
        // The device code is 1 for 24-hour format and 2 otherwise, not 0.
        val timeFormat: Int  = if (format) 1 else 2
        val setTimeFormat = set_time_format_t.newBuilder()
            .setMTimeFormat(timeFormat)
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_TIME_FORMAT)
            .setSetTimeFormat(setTimeFormat)
            .build()
        sendCmdMsg(cmd)
    }
}
