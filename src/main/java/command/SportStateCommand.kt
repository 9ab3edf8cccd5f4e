/*
 * Packs the state of a running sport session into a 13-byte payload under id 0x10026. getData
 * picks a lead byte from the state, uses splitDuration to turn the duration into hours, minutes
 * and seconds, and splits distance and pace into whole and fractional bytes. All fields are
 * mutable, so the bytes reflect the values at the moment getData runs.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportState
import util.divide

/**
 * 发送运动状态指令
 */
class SportStateCommand(
    /**
     * 运动状态
     */
    var sportState: SportState,
    /**
     * 运动类型
     */
    var sportType: Int,
    /**
     * 运动时长
     */
    var dur: Int,
    var cal: Int,
    /**
     * 运动里程
     */
    var distance: Float,
    /**
     * 运动的配速，秒/千米
     */
    var speed: Int,
    var step: Int
) : Command() {
    /**
     * 把运动时长拆分为时、分、秒
     */
    fun splitDuration(secs: Int): IntArray {
        // For example, 3725 s is 62 min, which gives [1, 2, 5].
        val mins = secs / 60
        return intArrayOf(mins / 60, mins % 60, secs % 60)
    }

    override fun getCmdId(): Int = 0x10026

    override fun getData(): ByteArray {
        // Continue and pause both use the lead byte 0xFD; every other state uses 0x19.
        val mindNum = when (sportState) {
            SportState.CONTINUE -> 0xfd.toByte()
            SportState.PAUSE -> 0xfd.toByte()
            else -> 0x19.toByte()
        }

        val distance = distance.divide(1000f, 2)
        val disetance1: Int
        var distance2 = 0
        // The text of the divided distance is split at the dot, and a single fractional digit is
        // padded with a zero, so 3.5 becomes 3 and 50; without a dot both bytes stay 0.
        if (distance.toString().contains(".")) {
            val split = distance.toString().split(".")
            disetance1 = split.get(0).toInt()
            val distancStr1: String = split.get(1)
            distance2 = if (distancStr1.length == 1) {
                (distancStr1 + "0").toInt()
            } else {
                distancStr1.toInt()
            }
        } else {
            disetance1 = 0
        }
        // Pace in seconds per kilometre becomes minutes and seconds, so 330 gives 5 and 30.
        val speedMin = speed / 60
        val seed = speed % 60
        // Byte order is lead byte, state, type, constant 1, hours, minutes, seconds, calories high
        // and low, distance whole and fraction, then pace minutes and seconds.
        val byteArray = ByteArray(13)
        byteArray[0] = mindNum
        byteArray[1] = sportState.state.toByte()
        byteArray[2] = sportType.toByte()
        byteArray[3] = 1.toByte()

        byteArray[4] = (splitDuration(dur)[0].toByte())
        byteArray[5] = (splitDuration(dur)[1].toByte())
        byteArray[6] = (splitDuration(dur)[2].toByte())
        // Calories take two bytes with the high byte first, so only the low 16 bits are sent.
        byteArray[7] = (cal shr 8 and 0xFF).toByte()
        byteArray[8] = (cal and 0xff).toByte()
        byteArray[9] = (disetance1).toByte()
        byteArray[10] = (distance2).toByte()

        byteArray[11] = speedMin.toByte()
        byteArray[12] = seed.toByte()
        return byteArray
    }
}
