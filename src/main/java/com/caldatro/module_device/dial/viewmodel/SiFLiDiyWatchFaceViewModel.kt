package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.module_device.dial.helper.DiyDialWatchFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

/**
 * The photo face of a SiFli watch: the watch's face size from its configuration; the in-house DIY
 * face draws the preview and makes the face file that is sent (its folder "<type>_<w>x<h>").
 */
class SiFLiDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {

    override fun initWatchConfig(callback: (Boolean) -> Unit): Job = launchInScope {
        val ready = runCatching {
            val info = currentWatchControlHelper()!!.getPlateConfigInfo().flowOn(Dispatchers.IO).firstOrNull()!!
            info.dirName = "${info.typeStr}_${info.width}x${info.height}"
            setWatchFaceInfo(info)
            setDiyWatchFace(DiyDialWatchFace(getApplication(), previewBitmap()))
            diyWatchFace()?.initWatchConfig(watchFaceInfo())
        }.isSuccess
        callback(ready)
    }
}
