/*
 * Turns each connection-state integer from a flow into UI changes on a SportSettingActivity: emit
 * forwards to onConnectStateChanged, which logs the state and then either shows the Bluetooth
 * error banner and hides the heart-rate item, or hides the banner and restores the item.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.view.View
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateCollector(
    val scope: CoroutineScope,
    val activity: SportSettingActivity
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onConnectStateChanged(value)
    }

    suspend fun onConnectStateChanged(state: Int) {
        // The state is logged in hexadecimal, so a state of 26 appears as 1a.
        LogUtil.debugWithTag(
            scope.TAG,
            "SportSettingActivity connectStateObserver state:" + state.toString(16)
        )
        // Any state other than the three matched leaves both views as they were, because the when
        // has no else branch.
        when {
            state == WatchConstant.WatchBleState.DISCONNECTED -> {
                activity.mBinding.incBleError.setVisible()
                activity.mBinding.itemHrMonitor.run {
                    isEnabled = false
                    alpha = 0.5f
                    visibility = View.GONE
                }
            }

            state == WatchConstant.WatchBleState.BLE_INIT_SUCCESS ||
                    state == WatchConstant.WatchBleState.CONNECTED_IDLE -> {
                activity.mBinding.incBleError.setGone()
                activity.mBinding.itemHrMonitor.run {
                    isEnabled = true
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
