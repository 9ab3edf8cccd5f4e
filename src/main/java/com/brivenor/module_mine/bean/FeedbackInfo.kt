package com.brivenor.module_mine.bean

/**
 * One feedback the user sent (app/feedback/getFeedbackList).
 */
data class FeedbackInfo(
    val type: String = "",
    val content: String = "",
    val contact: String = "",
    val createTime: Long = 0
)
