/*
 * Command 0x10038 with optional music and volume info, both null by default; it overrides only the
 * id.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

/**
 * 音乐控制指令
 */
class MusicControlCommand(
    val musicInfo: MusicInfo ? = null,
    val volumeInfo: VolumeInfo ? = null
): Command(){
    override fun getCmdId(): Int = 0x10038
}
