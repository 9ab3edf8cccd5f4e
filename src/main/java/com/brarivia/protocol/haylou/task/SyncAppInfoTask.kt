/*
 * Sends the phone's model and language to the watch with CMD_SYNC_PHONE_INFO and reports the
 * acknowledged command id as success. startTask rejects any command that is not a
 * PhoneInfoCommand, logs the phone details and builds the request. onCommandAck ends the task for
 * the acknowledged id and then notifies success.
 */
package com.brarivia.protocol.haylou.task

import app.command.PhoneInfoCommand
import com.caldatro.haylou.utils.LogUtil2
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO
import protocol.PbApi.sync_phone_info_t
import java.util.Locale

/**
 * 同步app信息到手表
 * */
class SyncAppInfoTask : HaylouCmdTask() {
    companion object {
        private const val TAG: String = "SyncAppInfoTask"
    }


    override fun onCommandAck(cmdId: Int, cmds: PbApi.hl_cmds) {
        super.onCommandAck(cmdId, cmds)
        finishTask(cmdId)
        notifySuccess(cmdId)
    }

    override fun onAckReceived(bt: ByteArray?) {
        super.onAckReceived(bt)
    }


    override fun startTask() {
        super.startTask()
        // A mismatched command reports an error and returns before anything is sent.
        if (command() !is PhoneInfoCommand) {
            notifyError(taskId(), Throwable(""))
            return
        }
        val command = command() as PhoneInfoCommand
        val language = command.phoneLanguage
        val mobileModel = command.mobileModel
        val sysVersion = command.sysVersion
        val appVersion = command.appVersion
        val phoneModel = command.phoneModel
        val info = String.format(
            Locale.ENGLISH,
            "model is %1s, sysVer is %1s, appVer is %2s, language is %1d",
            mobileModel,
            sysVersion,
            appVersion,
            language
        )
        LogUtil2.d(TAG, info)
        // App and system version are sent as 0; only phone model and language come from the
        // command.
        val syncInfo = sync_phone_info_t.newBuilder()
            .setMAppversion(0)
            .setMSystemversion(0)
            .setMPhonemodel(phoneModel)
            .setMLanguage(language).build()
        val cmd = newCmdBuilder().setCmd(CMD_SYNC_PHONE_INFO).setSyncPhoneInfo(syncInfo).build()
        sendCmd(cmd)
    }

}
