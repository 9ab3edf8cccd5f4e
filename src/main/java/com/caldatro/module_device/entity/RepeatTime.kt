package com.caldatro.module_device.entity

/**
 * The repeat choice of an alarm or reminder as a weekday mask (bit 0 Sunday .. bit 6 Saturday):
 * once (0, with a timestamp), Monday to Friday, every day, a set of days (Normal), no days
 * (Empty), or the "custom" entry that opens the day picker (Other).
 */
sealed class RepeatTime(val time: Int) {
    class OnlyOne : RepeatTime(0)
    class MondaysToFridays : RepeatTime(0b0111110)
    class Everyday : RepeatTime(0b1111111)
    class Other : RepeatTime(-1)
    class Empty : RepeatTime(0)
    class Normal(time: Int) : RepeatTime(time)

    override fun equals(other: Any?): Boolean =
        other is RepeatTime && other.javaClass == javaClass && other.time == time

    override fun hashCode(): Int = javaClass.hashCode() * 31 + time

    companion object {
        /** The choice a stored mask stands for: 0 is once, the two named masks theirs, else those days. */
        fun getRepeatTime(recycle: Int): RepeatTime = when (recycle) {
            OnlyOne().time -> OnlyOne()
            MondaysToFridays().time -> MondaysToFridays()
            Everyday().time -> Everyday()
            else -> Normal(recycle)
        }
    }
}
