package com.caldatro.module_device.setting.activity

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

class IconLoadCollector(private val activity: DeviceConfigActivity) : FlowCollector<Bitmap?> {

    override suspend fun emit(value: Bitmap?) {
        onIconLoaded(value)
    }

    /**
     * The bitmap, null or not, is ignored; only setDeviceIcon is triggered.
     */
    private fun onIconLoaded(bitmap: Bitmap?) {
        activity.setDeviceIcon()
    }
}
