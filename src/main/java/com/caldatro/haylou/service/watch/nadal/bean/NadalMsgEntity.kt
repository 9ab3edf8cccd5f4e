package com.caldatro.haylou.service.watch.nadal.bean

import com.brarivia.protocol.data.MsgType

/**
 * Equality and hashCode still include title and msg, even though toString leaves them out.
 */
data class NadalMsgEntity(
    val receiveTimeStr: String,//接收消息时间
    val postTimeStr: String,//消息发布时间
    val msgType: MsgType,//消息类型
    val packageName: String,//APP包名
    val title: String,//消息标题
    val msg: String//消息内容
) {
    // Title and message content are left out of the log text
    override fun toString(): String {
        return "NadalMsgEntity:receiveTimeStr:$receiveTimeStr , postTimeStr:$postTimeStr , msgType:$msgType , packageName:$packageName"
    }
}
