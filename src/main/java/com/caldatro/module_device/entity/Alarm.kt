package com.caldatro.module_device.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An alarm of the watch: its number (1..the watch's maximum), "HH:mm" time, repeat-day mask
 * (bit 0 Sunday; 0 for a one-time alarm, which then has a timestamp), label, on/off, and whether
 * the watch takes one-time alarms (single).
 */
@Parcelize
class Alarm(
    var id: Int,
    var time: String,
    var recycle: Int,
    var mark: String,
    var state: Boolean,
    var timestamp: Long,
    val single: Boolean
) : Parcelable {
    fun isSupportOnceAlarm(): Boolean = single
}
