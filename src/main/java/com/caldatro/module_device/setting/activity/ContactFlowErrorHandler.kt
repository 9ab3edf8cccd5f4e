package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 联系人列表流的 catch 处理：忽略错误，不发射任何值。
 */
internal class ContactFlowErrorHandler {
    /**
     * Errors are swallowed here, so the flow ends without emitting anything and nothing is
     * rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ContactInfo>>, e: Throwable) {
        // 错误被忽略
    }
}
