/*
 * Command 0x10034 whose payload comes from GpsCommandBytes.gpsSynHistory given only the start
 * date; the end calendar is kept as a property.
 */
package command

import com.brarivia.protocol.base.Command
import java.util.Calendar
import unnamed.GpsCommandBytes

/**
 * 设备的gps数据同步命令
 */
class GpsHistorySyncCommand (val startDate:Calendar, val endData:Calendar) : Command() {
    override fun getCmdId(): Int = 0x10034

    override fun getData(): ByteArray = GpsCommandBytes.gpsSynHistory(startDate)
}
