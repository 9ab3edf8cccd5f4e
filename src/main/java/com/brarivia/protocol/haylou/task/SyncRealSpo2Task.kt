/*
 * Handles a blood-oxygen reading carried in a reply. The reply's seconds value is applied to the
 * current Calendar through TimeUtils.setSeconds and converted to epoch seconds. That time and the
 * value go to onSuccess as a RealSpo2. Only onCmdReply is overridden.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.data.bean.RealSpo2
import com.caldatro.haylou.utils.LogUtil2
import timeutil.TimeUtils
import protocol.PbApi
import java.util.Calendar

/**
 *  同步实时血氧
 */
internal class SyncRealSpo2Task : HaylouCmdTask() {

    companion object {
        private const val TAG = "SyncRealSpo2Task"
    }

    override fun onCmdReply(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdReply(cmdId, hlCmds)
        finishCmd(cmdId)
        val seconds = hlCmds.setUpdateSpo2Data.mSeconds
        val calendar = Calendar.getInstance()
        val spo2Time = TimeUtils.setSeconds(calendar, seconds).timeInMillis / 1000
        val spo2Value = hlCmds.setUpdateSpo2Data.mSpo2Value
        LogUtil2.d(TAG, "spo2Time is $spo2Time, value is $spo2Value")
        onSuccess(RealSpo2(spo2Time, spo2Value))
    }

}
