package command

import com.brarivia.protocol.base.Command

// 设置日期时间
class DateTimeSyncCommand (
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val min: Int
) : Command() {
    override fun getCmdId(): Int = 0x1003A

    override fun getData(): ByteArray {
        // Layout is two header bytes, year high then low, month, day, hour, minute; each value
        // keeps one byte.
        return byteArrayOf(
            0x86.toByte(),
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
