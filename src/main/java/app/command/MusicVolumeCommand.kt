/*
 * Command carrying a MusicInfo and a VolumeInfo, both nullable and null by default, so either may
 * be left out, under id 131120.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

class MusicVolumeCommand(
        //音乐控制
        val musicInfo: MusicInfo?=null,
        //音量控制
        val volumeInfo: VolumeInfo?=null
) : Command() {

    override fun getCmdId()= 131120
}
