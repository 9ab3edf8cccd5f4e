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
 * The bytes that switch one setting: its code, then its state byte: 1 for on or 0 for off, or a
 * setting's own bits (the long-sit reminder's bit 1 is its break). A state that does not fit a
 * byte has no encoding and gives null.
 */
fun getSwitchByteArray(type: SwitcherType, enable: Int): ByteArray? {
    if (enable !in 0..0xFF) return null
    return byteArrayOf(type.code.toByte(), enable.toByte())
}
