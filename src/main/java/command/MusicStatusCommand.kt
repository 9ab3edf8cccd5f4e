/*
 * Same shape as MusicControlCommand, with optional music and volume info, but under command id
 * 0x10066.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

class MusicStatusCommand(
    val musicInfo: MusicInfo? = null,
    val volumeInfo: VolumeInfo? = null
): Command(){
    override fun getCmdId(): Int = 0x10066
}
