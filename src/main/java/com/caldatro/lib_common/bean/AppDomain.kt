/*
 * Parcelable domain record whose fields all default to empty, so it can be built with no
 * arguments; only id may be null.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppDomain(
    val appId: String = "",
    val countryCode: List<String> = listOf(),
    val domain: String = "",
    val htmlFiveDomain: String = "",
    val id: String? = ""
) : Parcelable
