/*
 * Sends date and time under id 0x10024 as an eight-byte payload after the header bytes 0x19 and
 * 0xFA.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 日期时间更新指令
 */
class DateTimeUpdateCommand(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val min: Int
) : Command() {
    override fun getCmdId(): Int = 0x10024

    override fun getData(): ByteArray {
        // The year is split into high then low byte; month, day, hour and minute each keep only
        // their low eight bits.
        return byteArrayOf(
            0x19.toByte(),
            0xfa.toByte(),
            (year shr 8 and 0xFF).toByte(),
            (year and 0xFF).toByte(),
            month.toByte(),
            day.toByte(),
            hour.toByte(),
            min.toByte()
        )
    }
}
