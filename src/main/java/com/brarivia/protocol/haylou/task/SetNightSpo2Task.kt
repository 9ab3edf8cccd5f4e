/*
 * Switches the device's night-time blood oxygen detection on or off and sets its interval.
 * startTask stores the enable flag as 1 or 0 in nightEnabled before sending. handleMsg reports
 * that stored value, so the result reflects what was requested rather than anything read from the
 * reply.
 */
package com.brarivia.protocol.haylou.task

import app.command.SwitchDurationCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_spo2_detect_t

class SetNightSpo2Task : HaylouCmdTask() {
    /**
     * Only meaningful after startTask has run. It stays 0 if the command type was wrong.
     */
    private var nightEnabled: Int = 0

    override fun handleMsg(cmdId: Int, msg: PbApi.hl_cmds) {
        super.handleMsg(cmdId, msg)
        onResult(nightEnabled)
        onSuccess(cmdId)
    }

    override fun startTask() {
        super.startTask()
        if (command !is SwitchDurationCommand) {
            onFailed(cmdId, Throwable(""))
            return
        }
        val switchDurationCommand = command as SwitchDurationCommand

        nightEnabled = if (switchDurationCommand.enable) 1 else 0
        // Sent unchanged as the detection interval.
        val period = switchDurationCommand.duration
        val setSpo2Detect = set_spo2_detect_t.newBuilder()
            .setMNightEnable(nightEnabled)
            .setMNightIntersec(period)
            .build()
        val cmd = buildCmd()
            .setCmd(hl_cmds.cmd_t.CMD_SET_SPO2_DETECT)
            .setSetSpo2Detect(setSpo2Detect)
            .build()
        sendCmdMsg(cmd)
    }
}
