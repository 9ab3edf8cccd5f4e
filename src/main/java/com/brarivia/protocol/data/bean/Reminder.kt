package com.brarivia.protocol.data.bean

/**
 * A reminder on the watch (medicine, drinking): its slot, on (1) or off (0), "HH:mm" time,
 * repeat-day mask (Monday = bit 0), name and, for a one-shot reminder, its time stamp (seconds).
 */
class Reminder(
    val id: Int,
    enable: Int,
    time: String,
    val recycle: Int,
    val name: String?,
    val timestamp: Long,
) {
    private val enabled = enable
    private val timeText = time

    fun getEnable(): Int = enabled

    fun getTime(): String = timeText

    fun getRemark(): String? = name

    /** The repeat days as seven 0/1 flags, Monday first. */
    val recycleArray: ByteArray
        get() = ByteArray(7) { ((recycle shr it) and 0x01).toByte() }
}
