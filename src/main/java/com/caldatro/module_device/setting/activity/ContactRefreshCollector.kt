package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

class ContactRefreshCollector(private val activity: TestBleTaskActivity) : FlowCollector<Any?> {
    /**
     * Each emission reads the contacts back (getContact); the emitted value itself is ignored.
     */
    override suspend fun emit(value: Any?) {
        activity.getContact()
    }
}
