package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.CoroutineScope

/**
 * InitListener 9: 发送开关请求，并记录返回结果
 */
class InitListener9Collect(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        bleRequest() {
            // Always requests the switch on; the reply is only logged.
            activity.mWatchControl?.setSwitchState(true)
        }.collect(ValueFlowCollector<Any?>(scope))
    }
}
