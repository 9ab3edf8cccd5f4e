/*
 * Requests the sleep data for one day under id 0x10011.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 睡眠数据查询指定日期的数据
 */
class SleepDateCommand(val year: Int, val month: Int, val day: Int): Command() {
    override fun getCmdId(): Int = 0x10011

    override fun getData(): ByteArray {
        // Seven bytes are sent: 0x0A, year high and low, month, day and two zero bytes; for
        // example 2024 gives 0x07, 0xE8.
        return byteArrayOf(
            0xa.toByte(),
            (year shr 8 and 0xFF).toByte(),
            (year and 0xFF).toByte(),
            month.toByte(),
            day.toByte(),
            0.toByte(),
            0.toByte()
        )
    }
}
