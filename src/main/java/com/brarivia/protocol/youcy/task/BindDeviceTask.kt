/*
 * Sends a bind request carrying a 32-bit value and maps the watch's reply to a BindState, which is
 * posted as the result.
 */
package com.brarivia.protocol.youcy.task

import cmd.BindDeviceCmd
import com.brarivia.protocol.data.BindState
import com.caldatro.haylou.utils.LogUtil2
import com.brarivia.protocol.youcy.util.UteSPUtil

class BindDeviceTask : UteCmdTask() {

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        try {
            // Byte 2 picks the state: 1 to 5 map to the listed states and any other value to
            // VERIFY_INVALID; a reply shorter than three bytes throws and fails the task.
            val v = originalData[2].toInt() and 0xff
            val bindState = when (v) {
                1 -> BindState.VERIFY_SUCCEED
                2 -> BindState.VERIFY_CONFIRM
                3 -> BindState.VERIFY_WAIT
                4 -> BindState.VERIFY_START
                5 -> BindState.VERIFY_CANCEL
                else -> BindState.VERIFY_INVALID
            }
            LogUtil2.log("BindDeviceTask bindState $bindState")
            // Every outcome other than VERIFY_SUCCEED clears the stored bind info.
            if (bindState != BindState.VERIFY_SUCCEED) {
                UteSPUtil.instance().clearBindInfo()
            }

            taskSuccess(cmdId)
            postResult(bindState)
        } catch (e: Exception) {
            taskFailure(cmdId, Throwable(e))
        }
    }

    override fun startTask() {
        super.startTask()
        val c = command
        if (c is BindDeviceCmd) {
            val value = c.value
            // Two fixed bytes, then the value big-endian, so 0x01020304 is sent as 20 02 01 02 03
            // 04.
            sendData(
                data = byteArrayOf(
                0x20, 0x02, (value shr 24 and 0xff).toByte(), (value shr 16 and 0xff).toByte(),
                (value shr 8 and 0xff).toByte(), (value and 0xff).toByte()))
        } else {
            taskFailure(taskId, Throwable(""))
        }
    }
}
