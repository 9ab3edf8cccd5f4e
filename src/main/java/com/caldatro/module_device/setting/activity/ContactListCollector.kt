package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 联系人列表的收集器：收到的列表不做任何处理。
 */
object ContactListCollector : FlowCollector<List<ContactInfo>> {

    suspend fun handleContacts(list: List<ContactInfo>) {
        // 不处理收到的联系人
    }

    /**
     * Each list is forwarded unchanged. Because this is a stateless object, one shared instance
     * can serve every collection.
     */
    override suspend fun emit(value: List<ContactInfo>) {
        handleContacts(value)
    }
}
