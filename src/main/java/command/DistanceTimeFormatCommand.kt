/*
 * Sends unit preferences under id 0x10001 as bytes 1, distance format, time format; both default
 * to 1, meaning kilometres and 24-hour time.
 */
package command

import com.brarivia.protocol.base.Command

class DistanceTimeFormatCommand @JvmOverloads constructor(
    private val distanceFormat: Int = 1,  // 1，千米。英里是0
    private val timeFormat: Int = 1 // 1 24小时。12小时是0
) : Command() {
    override fun getCmdId(): Int = 0x10001
    override fun getData(): ByteArray = byteArrayOf(1,distanceFormat.toByte(), timeFormat.toByte())
}
