package com.brarivia.protocol.data.bean

/**
 * A quick reply the user picked on the watch for an incoming message.
 */
data class MsgReplyBean(val content: String)
