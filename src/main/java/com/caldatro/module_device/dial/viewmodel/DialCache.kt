package com.caldatro.module_device.dial.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.DialDetail

/**
 * The face details fetched from the server this session, by "projectNo_plateId".
 */
object DialCache {
    private val cache: MutableMap<String, DialDetail> = mutableMapOf()

    @JvmStatic
    fun getCache(): MutableMap<String, DialDetail> = cache

    /** Whether a face preview is shown inside the watch's picture (the watch has one). */
    @JvmStatic
    fun needWatchPreview(): Boolean = !WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl.isNullOrEmpty()
}
