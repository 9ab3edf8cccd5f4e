/*
 * Builds the repeat choices and Sunday-first weekday labels for reminder settings, and turns a
 * weekday bitmask into a display name. Bit n of the mask stands for day n, with 0 as Sunday, which
 * matches the WeekItem indexes from getRepeatWeekItems. toWeekDayList decodes the mask, and
 * getRepeatTimeName looks up the labels for the days it returns.
 */
package com.caldatro.module_device.util

import android.content.Context
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.entity.RepeatTime

/**
 * When isSupportOnlyOne is true, the one-time option goes in at index 0 and appears before
 * workdays, everyday and custom.
 */
fun getRepeatTimeOptions(context: Context, isSupportOnlyOne: Boolean): List<Pair<RepeatTime, String>> {
    val list = mutableListOf<Pair<RepeatTime, String>>(
        RepeatTime.MondaysToFridays() to context.getString(DeviceStringIds.device_mondays_to_fridays_remind),
        RepeatTime.Everyday() to context.getString(DeviceStringIds.device_everyday),
        RepeatTime.Other() to context.getString(DeviceStringIds.device_custom),
    )

    if (isSupportOnlyOne) {
        list.add(0, RepeatTime.OnlyOne() to context.getString(DeviceStringIds.device_only_one_time_remind))
    }

    return list
}

fun getRepeatWeekItems(context: Context) =
    mutableListOf(
        WeekItem(0, context.getString(DeviceStringIds.device_every_sunday)),
        WeekItem(1, context.getString(DeviceStringIds.device_every_monday)),
        WeekItem(2, context.getString(DeviceStringIds.device_every_tuesday)),
        WeekItem(3, context.getString(DeviceStringIds.device_every_wednesday)),
        WeekItem(4, context.getString(DeviceStringIds.device_every_thursday)),
        WeekItem(5, context.getString(DeviceStringIds.device_every_friday)),
        WeekItem(6, context.getString(DeviceStringIds.device_every_saturday)),
    )

/**
 * Reads only bits 0..6, so higher bits are ignored, and a zero or negative mask gives an empty
 * list; for example 34 (bits 1 and 5) yields [1, 5], Monday and Friday.
 */
fun toWeekDayList(repeat: Int): List<Int> {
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

fun getRepeatTimeName(context: Context, repeatTime: RepeatTime, weekItemList: List<WeekItem>): String {
    // Any subtype not matched below, including one not listed, gets the one-time label.
    return when (repeatTime) {
        is RepeatTime.OnlyOne -> context.getString(DeviceStringIds.device_only_one_time_remind)
        is RepeatTime.MondaysToFridays -> context.getString(DeviceStringIds.device_mondays_to_fridays_remind)
        is RepeatTime.Everyday -> context.getString(DeviceStringIds.device_everyday)
        is RepeatTime.Normal -> {
            // weekItemList is indexed by day number, so it must be in Sunday-first order as built
            // by getRepeatWeekItems. An empty mask yields "".
            toWeekDayList(repeatTime.time).joinToString(",") { id -> weekItemList[id].getWeekName() }
        }
        is RepeatTime.Empty -> ""
        else -> context.getString(DeviceStringIds.device_only_one_time_remind)
    }
}
