package com.caldatro.hayloufun.sport.bean

/**
 * 服务器上某类数据 (dataType，如 "SPORT") 最近一次上传的记录时间 (秒)
 */
data class SportUploadTimestampBean(
    var dataType: String = "",
    var recordTime: Long = 0
)
