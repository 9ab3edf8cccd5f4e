/*
 * Sends the app icon map through a BLE request flow, logging failures with AppIconListErrorHandler
 * and each emitted result with SetAppIconListCollector.
 */
package com.caldatro.hayloufun.test

import android.graphics.Bitmap
import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.flow.catch

class SetAppIconListAction (
        val map: Map<String, Bitmap>,
        val model: TestBaseDataViewModel
) {
    suspend fun run() {
        bleRequest { AppIconListProvider(map)() }
                .catch { e -> AppIconListErrorHandler(model)(this, e) }
                .collect(SetAppIconListCollector(model))
    }
}
