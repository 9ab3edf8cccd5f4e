/*
 * Flow collector that logs each value emitted by the time format request at error level under the
 * model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class SetTimeFormatCollector<T> (
            val model: TestBaseDataViewModel
    ) :
            FlowCollector<T> {
        override suspend fun emit(value: T) {
            LogUtils.e(model.tag, "setTimeFormat collect: $value")
        }
    }
