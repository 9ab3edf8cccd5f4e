package com.brarivia.protocol.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reminder on the watch (medicine, drinking): its slot, on (1) or off (0), "HH:mm" time,
 * repeat-day mask (Monday = bit 0), name and, for a one-shot reminder, its time stamp (seconds).
 * The add screens edit one and hand it back in an Intent, so it is mutable and Parcelable.
 */
@Parcelize
class Reminder(
    val id: Int,
    var enable: Int,
    var time: String,
    var recycle: Int,
    var name: String?,
    var timestamp: Long,
) : Parcelable {
    /** The name, as the add screens call it. */
    var remark: String?
        get() = name
        set(value) { name = value }

    /** The repeat days as seven 0/1 flags, Monday first. */
    val recycleArray: ByteArray
        get() = ByteArray(7) { ((recycle shr it) and 0x01).toByte() }
}
