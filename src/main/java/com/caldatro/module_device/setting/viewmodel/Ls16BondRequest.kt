/*
 * Suspends to ask the current watch helper to create a bond; yields null without a helper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.currentWatchControlHelper

internal object Ls16BondRequest {
    suspend operator fun invoke() = currentWatchControlHelper()?.createBond()
}
