/*
 * Reads the watch menu through the current watch helper, yielding null when no helper exists.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.currentWatchControlHelper

internal object ReadWatchMenuRequest {
    suspend operator fun invoke() = currentWatchControlHelper()?.readWatchMenu()
}
