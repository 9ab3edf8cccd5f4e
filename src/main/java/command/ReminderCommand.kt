/*
 * Sends command 0x10012 either with a date or without one; the year decides which.
 */
package command

import com.brarivia.protocol.base.Command

/**
 * 同步节日提醒数量
 */
class ReminderCommand(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) : Command() {
    override fun getCmdId(): Int = 0x10012

    override fun getData(): ByteArray {
        // A positive year adds the date, so 2025-03-08 gives 0x1D, 0x01, 0x07, 0xE9, 3, 8, 0; a
        // year of 0 or less sends only the two-byte header.
        if (year > 0) {
            return byteArrayOf(
                0x1d.toByte(),
                0x1.toByte(),
                (year shr 8 and 0xFF).toByte(),
                (year and 0xFF).toByte(),
                month.toByte(),
                day.toByte(),
                0
            )
        }
        return byteArrayOf(0x1d.toByte(), 0x1.toByte())
    }
}
