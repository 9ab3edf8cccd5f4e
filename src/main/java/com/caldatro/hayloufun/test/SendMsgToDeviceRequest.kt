/*
 * Sends one fixed test notification to the device through the current watch helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.protocol.data.MsgType

internal suspend fun sendMsgToDeviceRequest(): Any? {
    // If there is no helper, nothing is sent and null is returned.
    return currentWatchControlHelper()?.sendMsgToDevice(MsgType.QQ, "com.tencent.mobileqq", "测试title", "测试msg")
}
