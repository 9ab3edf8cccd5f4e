package com.caldatro.lib_common.bean

/** The server's answer to a log upload: one entry per uploaded file. */
data class LogUploadData(
    val list: List<ResponseUploadPic> = emptyList()
)
