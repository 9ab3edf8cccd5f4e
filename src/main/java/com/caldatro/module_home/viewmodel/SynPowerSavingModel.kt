/*
 * Reads the watch's power-save mode over BLE and publishes it through PowerSaveModeCollector.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper

/**
 * 同步省电模式
 */
internal suspend fun HomeViewModel.synPowerSavingModel() {
    // Watches without power-save support return here, before any BLE request is made.
    if(!WatchDataHelper.getWatchData().watchConfig.isSupportDevicePowerSave){
        return
    }
    bleRequest(doRequest = { currentWatchControlHelper()?.getPowerSavingModel() })
        .collect { mode ->
            PowerSaveModeCollector.emit(mode)
        }
}
