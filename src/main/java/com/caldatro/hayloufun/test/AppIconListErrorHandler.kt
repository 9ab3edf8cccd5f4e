/*
 * Logs a fixed error line under the model's tag when setting the app icon list fails; the
 * exception and collector are not used.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class AppIconListErrorHandler (
            val model: TestBaseDataViewModel
    ) {
        suspend operator fun invoke(it: FlowCollector<Any?>, e: Throwable) {
            LogUtils.e(model.tag, "setAppIconList error ====")
        }
    }
