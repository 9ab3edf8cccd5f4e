/*
 * Collects menu beans from a flow, copying each bean's visible menu items onto the test activity
 * and then logging the bean.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MenuFlowCollector(
    private val activity: TestBleTaskActivity,
    private val scope: CoroutineScope
) : FlowCollector<MenuBean> {
    override suspend fun emit(value: MenuBean) {
        handleMenu(value)
    }

    suspend fun handleMenu(bean: MenuBean) {
        // Each emission replaces the previous array, so the activity holds only the latest menu.
        activity.menuArray = bean.showMenuItems
        Log.d(scope.logTag(), "$bean")
    }
}
