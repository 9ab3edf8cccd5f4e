package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.music.MusicAppPlayInfo
import com.caldatro.lib_common.ktx.toJsonString

/**
 * 同步音乐信息到手表
 */
 internal fun sendMusicToDevice(str: String, mHelper: NadalWatchControlHelper, musicAppPlayInfo: MusicAppPlayInfo,) {
    BleLogUtil.log("do setMusicAppPlayInfo   $str ");
    val musicAppPlayInfoResult = mHelper.musicComponent.setMusicAppPlayInfo(musicAppPlayInfo)
    BleLogUtil.log("setMusicAppPlayInfo response ${musicAppPlayInfoResult.toJsonString()} ");
    // Cleared whatever the result, before the pending info is checked.
    mHelper.isMusicSending = false
    //检查是否有缓存的音乐信息
    if (mHelper.pendingMusicInfo != null) {
        // Pending info is sent only when its JSON differs from str, ignoring case, so an identical
        // update is not repeated.
        if (!mHelper.pendingMusicInfo!!.toJsonString().equals(str, true)) {
            mHelper.sendPendingMusic()
        }
    }
}
