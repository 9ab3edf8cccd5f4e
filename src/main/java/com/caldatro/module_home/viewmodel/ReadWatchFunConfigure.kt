/*
 * Reads the watch function configuration from the current control helper, or returns null when
 * there is no helper.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.Flow

internal suspend fun HomeViewModel.readWatchFunConfigure(): Flow<WatchConfig>? =
    currentWatchControlHelper()?.getWatchFunConfigure()
