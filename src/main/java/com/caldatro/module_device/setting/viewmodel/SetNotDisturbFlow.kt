/*
 * Sends the do-not-disturb switch and time window to the watch through bleRequest. A failure's
 * message is shown as a toast, and each emitted result sets connectState to true.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.bleRequest
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.catch

internal suspend fun DeviceConfigViewModel.setNotDisturbFlow(
    isOpen: Boolean,
    start: String,
    end: String
) {
    bleRequest(true) {
        setNotDisturbRequest(isOpen, start, end)
    }.catch {
        it.message.showToast()
    }.collect {
        connectState.value = true
    }
}
