package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import command.MusicControlCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Int>.updateMusicProducer(
    musicInfo: MusicInfo,
    volumeInfo: VolumeInfo,
    helper: UteWatchControlHelper
) {
    MusicControlCommand(
        musicInfo,
        volumeInfo
    ).apply {
        cmdConfigure = helper.createCmdConfigure(this@updateMusicProducer)
    }.apply {
        // Priority and real-time flags must be set before sending; a null configure skips both.
        cmdConfigure?.apply { mPriority = CmdPriority.HIGH }
    }.apply {
        cmdConfigure?.apply { isRealTimeTask = true }
    }.run {
        // Without a BLE connection nothing is sent, yet the producer still waits for close.
        helper.getBleConnection()?.sendCommand(this)
    }


    awaitClose(UpdateMusicAwaitBlock)
}
