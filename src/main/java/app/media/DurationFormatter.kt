/*
 * Converts a count of seconds to zero-padded hours:minutes:seconds text, and parses such text back
 * to whole minutes; every format overload ends in format(Long).
 */
package app.media

import java.util.Locale

/**
 * 运动时长 (秒) 与 "HH:mm:ss" 文本之间的换算
 */
object DurationFormatter {

    @JvmStatic
    fun format(seconds: Long): String {
        // Negative input prints as "00:00:00".
        val s = seconds.coerceAtLeast(0)
        // 3725 s gives "01:02:05"; hours do not wrap, so 90000 s gives "25:00:00"; Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    @JvmStatic
    fun format(seconds: Int): String = format(seconds.toLong())

    @JvmStatic
    fun formatDuration(seconds: Int): String = format(seconds.toLong())

    @JvmStatic
    fun formatTimeHHmmss(seconds: Long): String = format(seconds)

    @JvmStatic
    fun getFormatTimeHHmmss(seconds: Long): String = format(seconds)

    /** "01:30:00" 为 90 分钟；无法解析的部分按 0 计 */
    @JvmStatic
    fun getMinutesFromHHmmss(text: String): Int {
        val parts = text.split(":").map { it.trim().toIntOrNull() ?: 0 }
        return when (parts.size) {
            3 -> parts[0] * 60 + parts[1]
            // With two parts the first is taken as minutes, so "12:34" gives 12.
            2 -> parts[0]
            else -> 0
        }
    }
}
