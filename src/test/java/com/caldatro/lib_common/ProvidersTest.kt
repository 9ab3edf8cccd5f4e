package com.caldatro.lib_common

import com.alibaba.android.arouter.launcher.ARouter
import com.brivenor.module_mine.provider.UserInfoProvider
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.lib_service.IMsgNotifyProvider
import com.caldatro.lib_service.IUserInfo
import com.caldatro.module_device.impl.MsgNotifyManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Cross-module services looked up by their lib_service interface: the core's target update reaches
 * the mine module, the notification listener and phone-state receiver reach the device module.
 * (The device, sport, analytics and upload services are reached in their own jobs' tests.)
 */
@RunWith(RobolectricTestRunner::class)
class ProvidersTest {

    @Test
    fun eachInterfaceReachesItsModulesService() {
        GeneratedRoutes.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        assertTrue(ARouter.getInstance().navigation(IUserInfo::class.java) is UserInfoProvider)
        assertTrue(ARouter.getInstance().navigation(IMsgNotifyProvider::class.java) is MsgNotifyManager)
    }
}
