/*
 * Sends a menu-order byte array to the current watch control helper through bleRequest. Errors are
 * shown as a toast, and each emission sets connectState to true.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.catch

internal suspend fun DeviceConfigViewModel.setWatchMenuFlow(menuBytes: ByteArray) {
    bleRequest(true) {
        // With no helper present, the safe call yields null instead of throwing.
        currentWatchControlHelper()?.setWatchMenuOrder(menuBytes)
    }.catch {
        it.message.showToast()
    }.collect {
        connectState.value = true
    }
}
