package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.notification.Message
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 发送消息到手表端
 */
internal suspend fun ProducerScope<Any>.sendMsgToDevice(mHelper: NadalWatchControlHelper, msgId: Int, msgType: MsgType, src: String, title: String, content: String, ) {
    val message = mHelper.notificationComponent.generateParams(Message::class.java)
    // The id is reduced modulo 65535: 70000 becomes 4465 and 65535 becomes 0, while a negative
    // msgId stays negative.
    message.optId(msgId % 65535)
    // 设置消息震动
    message.setVibrate(true)
    // /设置消息类型
    message.setType(MsgTypeConverter.toProtocolCode(msgType))
    //设置消息包名
    message.optSourcePackage(src)
    //设置消息标题
    message.optTitle(title)
    //设置消息内容
    message.optContent(content)
    val sendMessage = mHelper.notificationComponent.sendMessage(message)
    BleLogUtil.log("sendMessage result :${sendMessage.isSuccess}")
    // The unreduced id is recorded whether or not sending succeeded.
    mHelper.msgSequence.set(msgId)
    trySend(sendMessage.isSuccess)
    close()
    awaitClose()
}
