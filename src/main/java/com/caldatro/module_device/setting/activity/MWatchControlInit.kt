package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.app.HyApplication
import com.brarivia.protocol.business.watch.WatchControlHelper

object MWatchControlInit : () -> WatchControlHelper? {
    override fun invoke(): WatchControlHelper? {
        val service = HyApplication.getInstance().watchBleComService
        // Null without the BLE service, so callers' safe calls skip the request.
        return service?.watchControlHelper
    }
}
