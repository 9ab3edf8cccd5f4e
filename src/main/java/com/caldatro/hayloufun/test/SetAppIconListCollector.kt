/*
 * Flow collector that logs each value emitted by the app icon list request as a debug success line
 * under the model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class SetAppIconListCollector<T> (
            val model: TestBaseDataViewModel
    ) :
            FlowCollector<T> {
        override suspend fun emit(value: T) {
            LogUtils.d(model.tag, "setAppIconList success ==== $value")
        }
    }
