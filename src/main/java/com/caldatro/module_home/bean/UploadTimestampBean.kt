package com.caldatro.module_home.bean

/**
 * The time (epoch seconds) of the newest record of one kind of data the server holds
 * (deviceData/queryLatestDate); the upload starts after it.
 */
data class UploadTimestampBean(
    var dataType: String = "",
    var recordTime: Long = 0L
)
