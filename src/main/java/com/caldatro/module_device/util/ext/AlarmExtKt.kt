/*
 * Converts alarms between the database row, the protocol bean and the Alarm entity, so one alarm
 * can be stored, sent and shown. Row ids join the device MAC and the alarm number with an
 * underscore: toAlarmTable writes that form and AlarmTable.toAlarm reads the number back. On/off
 * states map to 1 and 0 in both directions.
 */
package com.caldatro.module_device.util.ext

import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.module_device.entity.Alarm
import com.brarivia.protocol.data.bean.AlarmBean

fun AlarmTable.toAlarm(isSupportOnceAlarm: Boolean): Alarm {
    // Takes the second underscore-separated segment, so "AA:BB:CC:DD:EE:FF_3" gives 3. An id with
    // no underscore throws IndexOutOfBoundsException, and a non-numeric segment throws
    // NumberFormatException.
    val number = id.split("_")[1].toInt()
    return Alarm(
        number,
        time ?: "",
        repeate,
        name ?: "",
        enable == 1,
        timestamp,
        isSupportOnceAlarm
    )
}

fun AlarmBean.toAlarm(isSupportOnceAlarm: Boolean): Alarm {
    return Alarm(
        position,
        time,
        repeat,
        remark,
        isOn == 1,
        timestamp,
        isSupportOnceAlarm
    )
}

fun Alarm.toAlarmBean(): AlarmBean {
    return AlarmBean(
        id,
        mark,
        time ?: "",
        if (state) 1 else 0,
        recycle,
        timestamp
    )
}

fun Alarm.toAlarmTable(deviceMac: String): AlarmTable {
    return AlarmTable().apply {
        id = "${deviceMac}_${this@toAlarmTable.id}"
        address = deviceMac
        turn = this@toAlarmTable.id
        time = this@toAlarmTable.time
        enable = if (state) 1 else 0
        name = this@toAlarmTable.mark
        repeate = recycle
        timestamp = this@toAlarmTable.timestamp
    }
}

/**
 * Returns 0 for any text toInt rejects, such as "", "7a" or a value beyond Int range, so 0 also
 * stands for bad input.
 */
fun String.parseIntOrZero(): Int {
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        0
    }
}
