/*
 * Starts real-time heart-rate reading on the watch for a duration taken from an
 * AlarmDurationCommand, then reports the reply as a RealHeart. The task fails at once if the
 * current command is of another type.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealHeart
import com.caldatro.haylou.utils.LogUtil2
import app.command.AlarmDurationCommand
import protocol.PbApi
import protocol.PbApi.hl_cmds
import java.util.Date

/**
 *  实时心率
 */
internal class SyncRealTimeHeartTask : HaylouCmdTask() {
    companion object {
        private const val TAG = "SyncRealTimeHeartTask"
    }

    override fun startTask() {
        super.startTask()
        if (currentCommand() !is AlarmDurationCommand) {
            onFailure(cmdId(), Throwable(""))
            return
        }
        val duration = (currentCommand() as AlarmDurationCommand).duration
        // the watch accepts at most 10
        val realTimeHrDur = if (duration > 10) {
            10
        } else {
            duration
        }
        val setHr =
            PbApi.set_rtimehr_dur_t.newBuilder()
                .setMHrDuration(realTimeHrDur)
                .build()
        // The clamped duration travels in the command's set-hr-duration field together with
        // CMD_GET_REALTIME_HR.
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_GET_REALTIME_HR)
                .setSetHrDur(setHr)
                .build()
        sendCmd(hlCmds)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        LogUtil2.d(TAG, hlCmds.toString())

        // A reply without the UI heart-rate section produces no callback after finishCmd.
        if (hlCmds.hasRGetUiHrs()) {
            val heart = hlCmds.rGetUiHrs.mUiActHr
            val min = hlCmds.rGetUiHrs.mUiMinHr
            val max = hlCmds.rGetUiHrs.mUiMaxHr
            val mLastHR = hlCmds.rGetUiHrs.mLastHr
            val mLastTime = hlCmds.rGetUiHrs.mLastHrTimestamps
            LogUtil2.d(
                TAG,
                "heart is $heart, min is $min, max is $max, last heart is $mLastHR, last timestamp is $mLastTime"
            )
            // The timestamp is the phone's clock in epoch seconds, cut to Int. lastHrTimestamps is
            // passed through from the watch as received.
            onSuccess(
                RealHeart(
                    heartValue = heart,
                    minHR = min,
                    maxHR = max,
                    timestamp = (Date().time / 1000).toInt(),
                    lastHeart = mLastHR,
                    lastHrTimestamps = mLastTime
                )
            )
        }
    }


}
