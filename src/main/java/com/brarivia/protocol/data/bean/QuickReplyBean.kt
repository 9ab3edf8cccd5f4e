package com.brarivia.protocol.data.bean

/**
 * A quick reply the watch offers for messages: its id and text.
 */
data class QuickReplyBean(val id: Int, val content: String)
