package com.caldatro.lib_common.bean

/**
 * The splash advertisement kept on the phone: the banner it came from, its media type and URL, the
 * downloaded file, the page a tap opens, and the window (ms) it may show in.
 */
data class AdvertisementConfigEntity(
    val advertisementId: Long,
    val type: String,
    val url: String,
    val localFilePath: String,
    val clickLinkUrl: String,
    val startDate: Long,
    val endDate: Long,
) {
    val isVideo: Boolean
        get() = type.equals("video", ignoreCase = true)
}
