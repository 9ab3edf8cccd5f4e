/*
 * Mirrors each emitted connection-state code into the binding's isConnect flag, true for any code
 * at or above CONNECTED_IDLE, so layout bindings can follow the watch link.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.haylou.service.watch.WatchConstant

import kotlinx.coroutines.flow.FlowCollector

class ConnectStatusCollector(private val activity: MyTargetActivity) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onConnectStateChanged(value)
    }

    private suspend fun onConnectStateChanged(state: Int) {
        val isConnect = state >= WatchConstant.WatchBleState.CONNECTED_IDLE

        activity.mBinding.isConnect = isConnect
    }
}
