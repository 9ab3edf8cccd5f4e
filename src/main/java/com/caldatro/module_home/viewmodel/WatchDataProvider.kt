/*
 * Returns the current WatchConfigData from WatchDataHelper each time it is called.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper

internal object WatchDataProvider : () -> WatchConfigData {
    override fun invoke(): WatchConfigData = WatchDataHelper.getWatchData()
}
