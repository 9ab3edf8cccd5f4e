/*
 * Logs a fixed error line under the model's tag when setting the notification config fails,
 * without including the exception.
 */
package com.caldatro.hayloufun.test

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class NotificationConfigErrorHandler (
            val model: TestBaseDataViewModel
    ) {
        suspend operator fun invoke(it: FlowCollector<Any?>, e: Throwable) {
            LogUtils.e(model.tag, "setNotificationConfig error ====")
        }
    }
