/*
 * Sends a date under command id 0x10023 as a six-byte payload.
 */
package command

import com.brarivia.protocol.base.Command

class DateSyncCommand(
    val year: Int,
    val month: Int,
    val day: Int
): Command(){
    override fun getCmdId(): Int = 0x10023
    override fun getData(): ByteArray {
        // The year goes high byte first, so 2024 becomes 0x07, 0xE8; month and day take one byte
        // each.
        return byteArrayOf(
            24,
            0xfa.toByte(),
            (year shr 8 and 0xff).toByte(),
            (year and 0xff).toByte(),
            month.toByte(),
            day.toByte()
        )
    }
}
