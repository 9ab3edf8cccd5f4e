package cmd

import com.brarivia.protocol.base.Command

/**
 * Asks a Haylou watch for the alarms on the watch; the id alone is the request.
 */
class SyncAlarmDataCmd : Command() {
    override fun getCmdId(): Int = 0x20080
}
