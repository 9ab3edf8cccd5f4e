package com.caldatro.module_device.entity

/**
 * Request for the font (language pack) versions of a project.
 */
data class LanguageReq(
    val projectNo: String = "",
    val language: String = ""
)
