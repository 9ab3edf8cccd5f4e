/*
 * Uploaded file's name, size and URL, each defaulting to empty or zero.
 */
package com.caldatro.lib_common.bean

data class ResponseUploadPic(
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileUrl: String = ""
)
