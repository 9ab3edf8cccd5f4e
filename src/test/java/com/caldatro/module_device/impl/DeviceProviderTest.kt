package com.caldatro.module_device.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.module_device.LinkedWatch
import com.google.gson.Gson
import com.yc.ute.WatchRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services the core and other parts reach through /device/deviceProvider. */
@RunWith(RobolectricTestRunner::class)
class DeviceProviderTest {

    private var service: WatchComService? = null

    @After
    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun theSettingsBackedUpOnTheServerReachTheWatchWhenItConnects() {
        val watch = LinkedWatch.bound()
        val provider = ARouter.getInstance().navigation(IDeviceProvider::class.java)
        // An earlier phone backed the watch's settings up: all-day stress monitoring on.
        val backup = SyncDeviceConfigData(watch.address, false, 0, 0, true, false, 0, false, 0, false, false, false, false, false, null)
        runBlocking { provider.uploadDeviceConfigData(Gson().toJson(backup)) }

        service = LinkedWatch.startService()
        WatchRun.await { watch.get("autoStress") == true }

        assertEquals("02_12", provider.getBoundedDeviceCode())
        assertEquals(true, watch.get("autoStress"))
    }
}
