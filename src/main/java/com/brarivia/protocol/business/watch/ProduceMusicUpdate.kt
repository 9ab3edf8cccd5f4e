package com.brarivia.protocol.business.watch

import app.command.MusicVolumeCommand
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 更新音乐播放状态和音量数据
 */
internal suspend fun ProducerScope<Int>.produceMusicUpdate(music: MusicInfo, volume: VolumeInfo, helper: HaylouWatchControlHelper) {
    val cmd = MusicVolumeCommand(music, volume)
    val newConfigure = helper.createConfigure(this)
    cmd.cmdConfigure = newConfigure
    // These safe calls read cmd.cmdConfigure, so they take effect only because the configure was
    // assigned on the previous line.
    cmd.cmdConfigure?.setRealTimeTask(true)
    cmd.cmdConfigure?.mPriority = CmdPriority.REPLACE

    helper.bleConnection?.sendCommand(cmd)

    awaitClose {
    }
}
