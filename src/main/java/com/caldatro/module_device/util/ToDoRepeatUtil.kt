package com.caldatro.module_device.util

import android.content.Context
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum

/**
 * 待办重复类型选项列表
 */
fun getToDoRepeatTimeOptions(context: Context): List<Pair<ToDoRepeatTimeEnum, String>> {
    // The one-time option is always present and first here; the list order is the order shown to
    // the user.
    return mutableListOf<Pair<ToDoRepeatTimeEnum, String>>(
        ToDoRepeatTimeEnum.OnlyOne() to context.getString(DeviceStringIds.device_only_one_time_remind),
        ToDoRepeatTimeEnum.Everyday() to context.getString(DeviceStringIds.device_everyday),
        ToDoRepeatTimeEnum.EveryWeek() to context.getString(DeviceStringIds.device_todo_every_week),
        ToDoRepeatTimeEnum.EveryMonth() to context.getString(DeviceStringIds.device_todo_every_month),
        ToDoRepeatTimeEnum.EveryYear() to context.getString(DeviceStringIds.device_every_year),
        ToDoRepeatTimeEnum.Other() to context.getString(DeviceStringIds.device_custom),
    )
}

/**
 * 周几列表
 */
fun getToDoWeekItems(context: Context) =
    mutableListOf(
        ToDoWeekItem(0, context.getString(DeviceStringIds.device_every_sunday)),
        ToDoWeekItem(1, context.getString(DeviceStringIds.device_every_monday)),
        ToDoWeekItem(2, context.getString(DeviceStringIds.device_every_tuesday)),
        ToDoWeekItem(3, context.getString(DeviceStringIds.device_every_wednesday)),
        ToDoWeekItem(4, context.getString(DeviceStringIds.device_every_thursday)),
        ToDoWeekItem(5, context.getString(DeviceStringIds.device_every_friday)),
        ToDoWeekItem(6, context.getString(DeviceStringIds.device_every_saturday)),
    )

/**
 * Decodes the mask in the same way as toWeekDayList, reading bits 0..6 only and returning an empty
 * list for non-positive input; for example 65 (bits 0 and 6) gives [0, 6], Sunday and Saturday.
 */
fun todoToWeekDayList(repeat: Int): List<Int> {
    val list = mutableListOf<Int>()
    if (repeat > 0) {
        (0 until 7).forEach {
            if ((repeat shr it) and 0x01 == 1) {
                list.add(it)
            }
        }
    }
    list.sort()
    return list
}

/**
 * 获取重复类型名称
 */
fun todoGetRepeatTimeName(
    context: Context,
    repeatType: Int,
    repeatWeekDayMulti: Int,
    weekNameList: List<ToDoWeekItem>
): String {
    // The mask is used only when repeatType matches none of the five fixed types: 127 sets all
    // seven bits (every day), and 62 = 2+4+8+16+32 sets Monday to Friday.
    return when {
        repeatType == ToDoRepeatTimeEnum.OnlyOne().time -> context.getString(DeviceStringIds.device_only_one_time_remind)
        repeatType == ToDoRepeatTimeEnum.Everyday().time -> context.getString(DeviceStringIds.device_everyday)
        repeatType == ToDoRepeatTimeEnum.EveryWeek().time -> context.getString(DeviceStringIds.device_todo_every_week)
        repeatType == ToDoRepeatTimeEnum.EveryMonth().time -> context.getString(DeviceStringIds.device_todo_every_month)
        repeatType == ToDoRepeatTimeEnum.EveryYear().time -> context.getString(DeviceStringIds.device_every_year)
        else -> {
            // 其他类型，根据 repeatWeekDayMulti 判断
            if (repeatWeekDayMulti == 127) {
                // 每天
                context.getString(DeviceStringIds.device_everyday)
            } else if (repeatWeekDayMulti == 62) {
                // 周一至周五 (第1~5位)
                context.getString(DeviceStringIds.device_mondays_to_fridays_remind)
            } else {
                // 星期名称以逗号拼接
                val weekDays = todoToWeekDayList(repeatWeekDayMulti)
                // weekNameList must be indexed by day number in the Sunday-first order from
                // getToDoWeekItems; a mask of 0 joins to an empty string, and 34 joins the Monday
                // and Friday names.
                weekDays.joinToString(",") { id -> weekNameList[id].weekName }
            }
        }
    }
}
