/*
 * Posts each menu read from the watch to the view model's watchMenu through postValue rather than
 * assigning it directly.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

internal class WatchMenuCollector(
    private val model: DeviceConfigViewModel,
) : FlowCollector<MenuBean> {
    override suspend fun emit(value: MenuBean) {
        model.watchMenu.postValue(value)
    }
}
