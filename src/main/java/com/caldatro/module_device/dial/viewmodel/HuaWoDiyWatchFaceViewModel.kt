package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.caldatro.module_device.dial.helper.DiyDialWatchFace
import kotlinx.coroutines.Job

/**
 * The photo face of a HuaWo watch: the watch builds the face itself from a 466×466 round picture,
 * its thumbnail and the time colour (HuaWoWatchControlHelper.sendDiyWatchFace, which asks the
 * watch for no size); the app draws the preview with the in-house DIY face (its "huawo" folder).
 */
class HuaWoDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {

    override fun initWatchConfig(callback: (Boolean) -> Unit): Job = launchInScope {
        val ready = runCatching {
            setWatchFaceInfo(WatchFaceInfo(466, 466, 0).apply { dirName = "huawo" })
            setDiyWatchFace(DiyDialWatchFace(getApplication(), previewBitmap()))
            diyWatchFace()?.initWatchConfig(watchFaceInfo())
        }.isSuccess
        callback(ready)
    }
}
