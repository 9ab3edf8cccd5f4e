/*
 * Holds a heart-rate warning band, 50 to 160 by default, and a type field that defaults to 1.
 */
package app.command

import com.brarivia.protocol.base.Command

/**
 *
 * @param minHeartRateWarning 最低心率
 * @param maxiHeartRateWarning 最高心率
 */
class HeartRateWarningCommand(
    val minHeartRateWarning: Int = 50,
    val maxiHeartRateWarning: Int = 160,
    val type: Int = 1,
) : Command() {

    override fun getCmdId(): Int {
        return 0x20017
    }

}
