/*
 * Looks up the IDeviceProvider service through ARouter on every call, so callers must handle a
 * null result.
 */
package com.caldatro.module_home.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IDeviceProvider

internal object DeviceProviderLookup : () -> IDeviceProvider? {
    override fun invoke(): IDeviceProvider? =
        ARouter.getInstance().navigation(IDeviceProvider::class.java)
}
