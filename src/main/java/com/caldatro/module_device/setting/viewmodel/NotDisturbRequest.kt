/*
 * Queries no-disturb mode through the current watch helper, yielding null when no helper exists.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.currentWatchControlHelper

internal object NotDisturbRequest {
    suspend operator fun invoke() = currentWatchControlHelper()?.onNoDisturbModel()
}
