/*
 * Handles watch connection-state codes for MyTargetActivity: connected codes refresh its Bluetooth
 * error banner and reload targets, a disconnect only refreshes the banner, and other codes are
 * ignored.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.WatchConstant

import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val activity: MyTargetActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onConnectStateChanged(value)
    }

    private suspend fun onConnectStateChanged(connectState: Int) {
        when {
            // Any code at or above CONNECTED_IDLE counts as connected.
            connectState >= WatchConstant.WatchBleState.CONNECTED_IDLE -> {
                activity.setBleErrorView(!isBluetoothReady())
                activity.mViewModel.refreshTargets(true, false)
            }

            connectState == WatchConstant.WatchBleState.DISCONNECTED -> {
                activity.setBleErrorView(!isBluetoothReady())
            }

            else -> {
            }
        }
    }
}
