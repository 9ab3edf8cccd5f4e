package com.caldatro.lib_common.bean

/**
 * One advertisement banner as the server sends it: its id, the content (a JSON list of
 * {type, url, linkUrl} entries) and the "yyyy-MM-dd HH:mm:ss" times it is shown between.
 */
data class BannerEntity(
    val id: Long? = null,
    val content: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
