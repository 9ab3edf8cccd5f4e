package com.caldatro.lib_common.ktx

import app.devicesync.DeviceConfigSync
import com.brarivia.lib_base.utils.appScope
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WatchInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores the watch's config in the cache, where WatchDataHelper.watchData reads it back.
 * needSync asks for the config to be uploaded to the server as well.
 */
fun WatchConfigData.saveCache(needSync: Boolean = false) {
    WatchDataHelper.putParcelable(WatchDataHelper.configKey, this)
    if (needSync) appScope().launch(Dispatchers.IO) { DeviceConfigSync.uploadDeviceConfig() }
}

/**
 * Stores the watch's info in the cache, where WatchDataHelper.watchInfoData reads it back; a
 * change is announced on watchInfoChange.
 */
fun WatchInfoData.saveCache() {
    WatchDataHelper.putParcelable(WatchDataHelper.watchInfoKey, this)
    WatchDataHelper.watchInfoChange.tryEmit(this)
}

fun WatchConfigData.save() = saveCache()
