/*
 * Parcelable on/off flag with a time window kept as text, default 12:00 to 14:00.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoDisturb(
    var isEnable: Boolean = false,
    var startTime: String = "12:00",
    var endTime: String = "14:00"
) : Parcelable
