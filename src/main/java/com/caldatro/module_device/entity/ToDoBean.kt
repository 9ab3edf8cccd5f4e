package com.caldatro.module_device.entity

import com.brarivia.protocol.data.bean.BleToDoBean
import java.io.Serializable
import java.util.Calendar

/**
 * One group of the to-do list: its heading (name, and the group's kind) and its to-dos.
 */
data class ToDoBean(val typeName: Pair<String, Int>, val list: List<ToDoChildBean>)

/**
 * One to-do as the watch keeps it: title, note, the day and time it is due, and how it repeats
 * (repeatType as ToDoRepeatTimeEnum.time, repeatData the weekday mask of a custom repeat).
 * isChecked marks it while to-dos are being picked for deletion.
 */
data class ToDoChildBean(
    var title: String,
    var content: String,
    var year: Int,
    var month: Int,
    var day: Int,
    var hour: Int,
    var minute: Int,
    var repeatType: Int = 0,
    var repeatData: Int = 0,
    val createTimestamps: Long = System.currentTimeMillis() / 1000,
    var type: Int = 0,
) : Serializable {
    var isChecked = false

    /** When it is due, in seconds (the device's time zone). */
    fun timestamps(): Long = Calendar.getInstance().run {
        clear()
        set(year, month - 1, day, hour, minute)
        timeInMillis / 1000
    }

    fun toBleToDoBean() = BleToDoBean(
        timestamps(), createTimestamps, year, month, day, hour, minute, type, repeatType, repeatData, title, content
    )

    companion object {
        fun from(bean: BleToDoBean) = ToDoChildBean(
            bean.title, bean.content, bean.year, bean.month, bean.day, bean.hour, bean.minute,
            bean.repeatType, bean.repeatData, bean.createTimestamps, bean.type
        )
    }
}
