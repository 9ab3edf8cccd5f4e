package com.caldatro.module_device.entity

import java.io.Serializable

/**
 * A watch language: its code and its display name.
 */
data class LanguageBean(
    val language: String,
    val langName: String
) : Serializable
