/*
 * Converts alarm repeat days between a bit mask and a list of per-day values, and builds the
 * repeat-mask and trigger-time pair for an alarm; it also maps message types to protocol codes.
 * maskToDayFlags and toRepeatDayList split a mask into day values, and toRepeatAlarmPair folds
 * such a list back into the same mask.
 */
package app.alarm

import com.hihonor.btapi.component.alarm.Alarm
import com.brarivia.protocol.data.MsgType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Example: mask 0x03 sets the Sunday and Monday flags, giving [1, 64]; values always come out in
 * Monday-first order.
 */
internal fun Int.toRepeatDayList(): MutableList<Int> {
    val daysFlags = this.maskToDayFlags()
    val repeatList = mutableListOf<Int>()
    if (daysFlags[0] == 1.toByte()) repeatList.add(1) // 周一（1）
    if (daysFlags[1] == 1.toByte()) repeatList.add(2) // 周二（2）
    if (daysFlags[2] == 1.toByte()) repeatList.add(4) // 周三（4）
    if (daysFlags[3] == 1.toByte()) repeatList.add(8) // 周四（8）
    if (daysFlags[4] == 1.toByte()) repeatList.add(16) // 周五（16）
    if (daysFlags[5] == 1.toByte()) repeatList.add(32) // 周六（32）
    if (daysFlags[6] == 1.toByte()) repeatList.add(64) // 周日（64）
    return repeatList
}

/**
 * Any type not listed maps to 127.
 */
internal fun MsgType.toProtocolCode(): Int {
    return when (this) {
        MsgType.CALL_IN -> 1
        MsgType.CALL_REJECT -> 126
        MsgType.SMS -> 2
        MsgType.WECHAT -> 3
        MsgType.QQ -> 11
        MsgType.GMAIL -> 15
        MsgType.WHATSAPP -> 26
        MsgType.FACEBOOK -> 27
        MsgType.TWITTER -> 28
        MsgType.MESSENGER -> 29
        MsgType.GOOGLE_PLUS -> 30
        MsgType.LINE -> 32
        MsgType.INSTAGRAM -> 33
        MsgType.SNAPCHAT -> 34
        MsgType.CLOCK -> 5
        MsgType.CALENDAR -> 55
        MsgType.KAKAO_TALK -> 46
        else -> 127
    }
}

// === 计算下一次闹钟的时间戳（重复掩码 0 + 时间戳）===
private fun Alarm.nextAlarmTimeMillis(): Pair<Int, Long> {
    // Builds today's date at the alarm's hour and minute with zero seconds; if parsing yields
    // null, the current time is used instead.
    val day = "${Calendar.getInstance().get(Calendar.YEAR)}-" +
            "${Calendar.getInstance().get(Calendar.MONTH) + 1}-" +
            "${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)} $hour:$minute:00"
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = df.parse(day)
    val dates = date ?: Date()
    val calendarNext = Calendar.getInstance()
    // An alarm time equal to or before now moves to the same time tomorrow, e.g. 08:30 set at
    // 09:00 fires tomorrow at 08:30.
    return if (Date().before(dates)) {
        Pair(0, dates.time)
    } else {
        calendarNext.time = dates
        calendarNext.add(Calendar.DATE, 1) // 加一天
        val millis = calendarNext.time.time
        Pair(0, millis)
    }
}

internal fun MutableList<Int>.toRepeatAlarmPair(alarm: Alarm): Pair<Int, Long> {
    // Any seven-element list counts as every day.
    if (this.size == 7) return Pair(127, 0L) // 每天
    if (this.isEmpty()) return alarm.nextAlarmTimeMillis() // 单次

    val timeRepeat = this
    // Keys are list day values rotated one bit up, so Monday 1 becomes 2 and Sunday 64 becomes 1;
    // [1, 64] sums to 3, the mask it came from. Values not in the map add 0.
    val flags = mutableMapOf<Int, Int>().apply {
        put(0b01000000, 1)  // 周日
        put(0b00000001, 2)  // 周一
        put(0b00000010, 4)  // 周二
        put(0b00000100, 8)  // 周三
        put(0b00001000, 16) // 周四
        put(0b00010000, 32) // 周五
        put(0b00100000, 64) // 周六
    }

    // 转换为对应的十进制值
    val convertedFlags = timeRepeat.map { flags[it] ?: 0 }
    // 相加
    val sum = convertedFlags.sum()
    return Pair(sum, 0L)
}

/**
 * Bit 0x01 is Sunday and lands last; bits 0x02 to 0x40 are Monday to Saturday.
 */
internal fun Int.maskToDayFlags(): ByteArray {
    val daysMask = this
    // 7 个字节：0=周一 ... 6=周日
    val daysFlags = ByteArray(7) { 0 }
    if (daysMask and 0x02 > 0) daysFlags[0] = 1
    if (daysMask and 0x04 > 0) daysFlags[1] = 1
    if (daysMask and 0x08 > 0) daysFlags[2] = 1
    if (daysMask and 0x10 > 0) daysFlags[3] = 1
    if (daysMask and 0x20 > 0) daysFlags[4] = 1
    if (daysMask and 0x40 > 0) daysFlags[5] = 1
    if (daysMask and 0x01 > 0) daysFlags[6] = 1
    return daysFlags
}
/**
 * Only 2 gives 1.
 */
internal fun Int.toFlagByte(): Int = if (this == 2) 1 else 0
