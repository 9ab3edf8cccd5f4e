package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.CoroutineScope

/**
 * InitListener 7: 设置菜单顺序，并记录返回结果
 */
class InitListener7Collect(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        bleRequest() {
            // With mWatchControl null, the argument isn't evaluated; otherwise a null menuArray
            // throws.
            activity.mWatchControl?.setWatchMenuOrder(activity.menuArray!!)
        }.collect(LogFlowCollector<Any?>(scope))
    }
}
