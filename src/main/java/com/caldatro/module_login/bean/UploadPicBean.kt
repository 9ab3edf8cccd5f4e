package com.caldatro.module_login.bean

/**
 * The reply to a picture upload; fileUrl is where the picture can be loaded from.
 */
data class UploadPicBean(
    val fileName: String = "",
    val fileSize: Long = 0,
    val fileUrl: String = ""
)
