package com.brarivia.protocol.data

/**
 * The watch's on/off settings that the app switches (code is the setting's number on the wire).
 */
enum class SwitcherType(val code: Int) {
    LONG_SIT_REMINDER(1),
    DRINK_REMINDER(2),
    HEART_CHECK(3),
    STRESS(4),
    APP_NOTIFY_MSG(5),
}

/**
 * The bytes that switch one setting: its code, then 1 for on or 0 for off. Any other enable
 * value has no encoding and gives null.
 */
fun getSwitchByteArray(type: SwitcherType, enable: Int): ByteArray? {
    if (enable != 0 && enable != 1) return null
    return byteArrayOf(type.code.toByte(), enable.toByte())
}
