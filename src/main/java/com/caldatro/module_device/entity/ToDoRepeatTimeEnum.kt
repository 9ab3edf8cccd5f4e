package com.caldatro.module_device.entity

/**
 * The repeat choice of a to-do: the watch's repeat types (once, every day, week, month, year),
 * the "custom" entry that opens the day picker (Other), or a set of days as a weekday mask
 * (Normal, bit 0 Sunday .. bit 6 Saturday).
 */
sealed class ToDoRepeatTimeEnum(val time: Int) {
    class OnlyOne : ToDoRepeatTimeEnum(0)
    class Everyday : ToDoRepeatTimeEnum(1)
    class EveryWeek : ToDoRepeatTimeEnum(2)
    class EveryMonth : ToDoRepeatTimeEnum(3)
    class EveryYear : ToDoRepeatTimeEnum(5)
    class Other : ToDoRepeatTimeEnum(-1)
    class Normal(time: Int) : ToDoRepeatTimeEnum(time)

    override fun equals(other: Any?): Boolean =
        other is ToDoRepeatTimeEnum && other.javaClass == javaClass && other.time == time

    override fun hashCode(): Int = javaClass.hashCode() * 31 + time
}
