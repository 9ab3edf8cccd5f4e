/*
 * Requests the current stress value and reports it as a RealStress with a time and an auto-detect
 * flag. The flag is true only when mIsAutoDetect equals 1.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealStress
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi.hl_cmds

/**
 *  同步实时压力
 */
internal class SyncRealStressTask : HaylouCmdTask() {

    override fun startTask() {
        super.startTask()
        val hlCmds =
            newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SYNC_STRESS_VAL)
                .build()
        sendCmd(hlCmds)
    }

    override fun onCmdReply(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        // Type 0 stamps the reading with the phone's current epoch seconds. Any other type uses
        // the watch's last timestamp, which falls back to now when it is zero or negative.
        val time = if (hlCmds.syncStressVal.mType == 0) {
            System.currentTimeMillis() / 1000
        } else {
            hlCmds.syncStressVal.mLastTimstamps
        }
        val iTime = if (time > 0) {
            time
        } else {
            System.currentTimeMillis() / 1000
        }
        val value = hlCmds.syncStressVal.mCurrentVal
        LogUtil2.d(TAG, "spo2Time is $iTime, value is $value")
        onSuccess(
            RealStress(
                iTime, value, hlCmds.syncStressVal.mIsAutoDetect == 1
            )
        )
    }

    companion object {
        private const val TAG = "SyncRealStressTask"
    }
}
