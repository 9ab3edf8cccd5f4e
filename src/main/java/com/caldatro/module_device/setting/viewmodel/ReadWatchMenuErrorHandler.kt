/*
 * Error handler for menu reads that shows the failure's message as a toast and emits no
 * replacement value.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MenuBean>.ReadWatchMenuErrorHandler(
    cause: Throwable,
) {
    showToast(cause.message)
}
