/*
 * Holds one enable flag, true by default, that can be passed as an Android Parcel.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDayBloodOxygenRemind(
    var enable:Boolean = true
):Parcelable
