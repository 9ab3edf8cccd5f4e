package cmd

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.youcy.core.UteDataParser
import unnamed.AGPSReadyCommond

/**
 * Sends AGPS files to a UTE watch: for each ready command in turn, the files of [pathLists] at its
 * index, cut into writes of [mtuSize] bytes. The first ready command opens the transfer.
 */
class AGpsCmd(
    val readyCommands: List<AGPSReadyCommond>,
    val pathLists: List<List<String>>,
    val mtuSize: Int,
) : Command() {
    override fun getCmdId(): Int = UteDataParser.ID_AGPS

    override fun getData(): ByteArray? = readyCommands.firstOrNull()?.toBytes()
}
