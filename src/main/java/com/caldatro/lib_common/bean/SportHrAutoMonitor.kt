/*
 * Parcelable, mutable pair of an enable flag and an integer hrHighReminder value.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportHrAutoMonitor(
    var enable: Boolean,
    var hrHighReminder: Int
) : Parcelable
