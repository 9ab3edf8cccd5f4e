package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import kotlinx.coroutines.CoroutineScope

/**
 * InitListener 8: 查询设备菜单
 */
class InitListener8Collect(private val activity: TestBleTaskActivity) {
    suspend fun run(scope: CoroutineScope) {
        bleRequest() {
            // Emitted MenuBean values overwrite activity.menuArray, which step 7 later sends back.
            activity.mWatchControl?.readWatchMenu()
        }.collect(MenuFlowCollector(activity, scope))
    }
}
