package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.haylou.core.HaylouWatchControl

/**
 * Asks the watch for its current watch face; the Haylou link's dial-info task answers it.
 */
class DialInfoCommand : Command() {

    override fun getCmdId(): Int {
        return HaylouWatchControl.ID_DIAL_INFO
    }

}
