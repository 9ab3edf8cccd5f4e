package com.caldatro.module_device.entity

/**
 * ordinal() and values() follow this declaration order, so reordering the constants changes them.
 */
enum class EnumTool {
    //闹钟提醒
    ALARM_REMINDER,

    //同步天气
    SYNC_WEATHER,

    //喝水提醒
    DRINK_WATER_REMINDER,

    //用药提醒
    MEDICATION_REMINDER,

    //世界时钟
    WORLD_CLOCK,

    //勿扰模式
    DO_NOT_DISTURB_MODE,

    //来电提醒
    INCOMING_CALL,

    //久坐提醒
    LONG_SIT_REMINDER,

    //抬腕亮屏
    RAISE_WRIST_SCREEN,

    //12/24时制
    TIME_SYSTEM,

    //亮度系统
    BRIGHTNESS,

    //代办事项
    TODO_BUSINESS,

    //蓝牙拨号
    BT_CALL,

    //寻找设备
    FIND_DEVICE,

}
