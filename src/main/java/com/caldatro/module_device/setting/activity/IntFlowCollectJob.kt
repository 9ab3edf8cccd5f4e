package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 收集 getMtuSize() 的流并打印每个值；控制器或流为空时不做任何事。
 */
internal class IntFlowCollectJob(private val activity: TestBleTaskActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow: Flow<Int>? = activity.mWatchControl?.getMtuSize()
        // This suspends until the MTU flow completes, logging each emitted value. A null flow
        // skips collection.
        flow?.collect(IntLogCollector(scope))
    }
}
