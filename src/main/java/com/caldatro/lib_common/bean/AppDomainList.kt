/*
 * Wraps a list of AppDomain records, empty by default, as one Parcelable.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppDomainList(
    val list: List<AppDomain> = listOf()
) : Parcelable
