/*
 * Returns the helper's WatchConfig flow, or null when no current helper exists, so callers must
 * null-check before collecting.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.Flow

private class WatchFunConfigureSource {
    suspend operator fun invoke(): Flow<WatchConfig>? = currentWatchControlHelper()?.getWatchFunConfigure()
}
