/*
 * Requests the current step count from the watch and reports it as RealStepData. Steps, calories,
 * distance, active duration and active count are copied from the reply. The hour comes from the
 * phone's clock when the reply arrives.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealStepData
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi.hl_cmds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  实时步数
 */
internal class SyncRealStepTask : HaylouCmdTask() {

    companion object {
        private const val TAG = "SyncRealStepTask"
    }

    override fun startTask() {
        super.startTask()
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT)
                .build()
        sendCmd(hlCmds)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        val curHour = currentHour()
        val step = hlCmds.rGetStepCount.mStepCount
        val calorie = hlCmds.rGetStepCount.mStepCalorie
        val distance = hlCmds.rGetStepCount.mStepDistance
        val timeSecond = hlCmds.rGetStepCount.mActiveduration
        val activeCount = hlCmds.rGetStepCount.mActiveCount
        LogUtil2.d(TAG, "step $step, cal $calorie, dis $distance, dur$timeSecond")
        onSuccess(
            RealStepData(
                hour = curHour,
                step = step,
                calorie = calorie,
                distance = distance,
                timeSecond = timeSecond,
                activeCount = activeCount
            )
        )
    }

    /**
     * Formats the current time as 24-hour "HH:mm" and parses the part before the colon, so 14:05
     * gives 14. The result is always 0 to 23.
     */
    fun currentHour(): Int {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = sdf.format(Date())
        return time.split(":")[0].toInt()
    }
}
