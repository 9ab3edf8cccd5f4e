/*
 * Flow collector that logs each value emitted by the notification config request as a debug
 * success line under the model's tag.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class SetNotificationConfigCollector<T> (
            val model: TestBaseDataViewModel
    ) :
            FlowCollector<T> {
        override suspend fun emit(value: T) {
            LogUtils.d(model.tag, "setNotificationConfig success ==== $value")
        }
    }
