package command

import com.brarivia.protocol.base.Command

/**
 * Asks a UTE watch for the heart rates it recorded on one day.
 */
class HeartRateQueryCommand(val year: Int, val month: Int, val day: Int) : Command() {
    override fun getCmdId(): Int = 0x10010
}
