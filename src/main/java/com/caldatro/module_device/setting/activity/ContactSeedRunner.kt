package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.e

private suspend fun seedContacts(activity: TestBleTaskActivity) {
    val contacts = mutableListOf<ContactInfo>().apply {
        add(ContactInfo("1", "紧急电话", "112", 255, 0, 0))
        add(ContactInfo("2", "中国移动", "10086", 0, 255, 0))
        add(ContactInfo("3", "测试一下", "10000", 0, 0, 255))
        // 4. 测试二下：其余参数使用默认值
        add(ContactInfo("4", "测试二下", "10010"))

    }
    // If mWatchControl or setContacts gives null, the chain stops: nothing is sent and no
    // collector runs.
    activity.mWatchControl?.setContacts(contacts)?.e(ContactRefreshQuery())?.collect(
        ContactRefreshCollector(
            activity
        )
    )
}
