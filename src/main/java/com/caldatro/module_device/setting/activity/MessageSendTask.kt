package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.MsgType
import java.util.Date
import kotlinx.coroutines.CoroutineScope

private class MessageSendTask(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        val watchHelper = activity.mWatchControl ?: return
        // The content holds the current local time, so repeated sends carry different text. A null
        // flow is not collected.
        watchHelper.sendMsgToDevice(
            MsgType.WECHAT, "title",
            "这是内容：${Date().toLocaleString()}", ""
        )?.collect(MessageSendLogCollector(scope))
    }
}
