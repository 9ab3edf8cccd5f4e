/*
 * Writes the female health cycle settings from a WomenHealthCommand to the watch and reports back
 * the settings carried in the reply. startTask falls back to a default WomenHealthInfo when the
 * command holds none. It builds the protobuf command and sends its serialized bytes with sendBytes
 * rather than sendCmd. onReceive completes the command on the first reply, then maps the reply's
 * fields back into a WomenHealthInfo, including the mCheck value that the request does not set.
 */
package com.brarivia.protocol.haylou.task

import app.command.WomenHealthCommand
import com.brarivia.protocol.haylou.bean.WomenHealthInfo
import protocol.PbApi

class WomenHealthInfoTask : HaylouCmdTask() {

    override fun startTask() {
        super.startTask()
        if (getCommand() !is WomenHealthCommand) {
            notifyFailure(getCmdId(), Throwable(""))
        } else {
            val womenHealthCommand = getCommand() as WomenHealthCommand
            // A null womenHealthInfo still leads to a send, using the default values.
            val info = womenHealthCommand.womenHealthInfo ?: WomenHealthInfo()
            val setFemaleHealthInfoBuilder = PbApi.set_female_health_info_t.newBuilder()
                .setMDuration(info.duration)
                .setMPeriod(info.period)
                .setMLastYear(info.lastYear)
                .setMLastMonth(info.lastMonth)
                .setMLastDay(info.lastDay)
                .setMSetTimestamps(info.setTimestamps)
            // The set-date fields are added to the same builder after the first chain, so the
            // built message carries both the last date and the set date.
            setFemaleHealthInfoBuilder.setMSetYear(info.setYear)
                .setMSetMonth(info.setMonth)
                .setMSetDay(info.setDay)
            val femaleHealthInfo = setFemaleHealthInfoBuilder.build()
            val all = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FEMALE_HEALTH_INFO)
                .setSetFemaleHealthInfo(femaleHealthInfo).build().toByteArray()
            sendBytes(all)
        }
    }

    override fun onReceive(id: Int, hlCmds: PbApi.hl_cmds) {
        super.onReceive(id, hlCmds)
        completeCmd(id)
        // When the hasSetFemaleHealthInfo check fails, a default WomenHealthInfo is reported instead of a
        // failure.
        val healthInfo = if (hlCmds.hasSetFemaleHealthInfo()) {
            val setFemaleHealthInfo = hlCmds.setFemaleHealthInfo
            // Argument order must match the WomenHealthInfo constructor: duration, period, last
            // date, set timestamp, set date, then check.
            WomenHealthInfo(
                setFemaleHealthInfo.mDuration,
                setFemaleHealthInfo.mPeriod,
                setFemaleHealthInfo.mLastYear,
                setFemaleHealthInfo.mLastMonth,
                setFemaleHealthInfo.mLastDay,
                setFemaleHealthInfo.mSetTimestamps,
                setFemaleHealthInfo.mSetYear,
                setFemaleHealthInfo.mSetMonth,
                setFemaleHealthInfo.mSetDay,
                setFemaleHealthInfo.mCheck
            )
        } else {
            WomenHealthInfo()
        }
        notifyResult(healthInfo)
    }
}
