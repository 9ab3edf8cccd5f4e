package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.caldatro.module_device.dial.helper.CircleWatchFace
import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.Job

/**
 * The photo face of a Dongxin watch: a 240×240 round face drawn by CircleWatchFace (its "dongxin"
 * folder), in two styles: the ring with the time as text (0) or with hands (1).
 */
class DongxinDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {

    override fun initWatchConfig(callback: (Boolean) -> Unit): Job = launchInScope {
        val ready = runCatching {
            setWatchFaceInfo(WatchFaceInfo(240, 240, 0).apply { dirName = "dongxin" })
            setDiyWatchFace(CircleWatchFace(getApplication(), previewBitmap()))
            diyWatchFace()?.initWatchConfig(watchFaceInfo())
        }.isSuccess
        callback(ready)
    }

    override suspend fun loadStyleDials(): List<DialDetail> = listOf(styleDial(0), styleDial(1))
}
