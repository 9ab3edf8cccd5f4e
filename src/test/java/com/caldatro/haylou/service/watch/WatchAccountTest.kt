package com.caldatro.haylou.service.watch

import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.nadal.NadalWatchConnector
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.bean.DeviceResetNotify
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A watch that holds another account asks its wearer for a factory reset; refused, the phone unbinds the watch. */
@RunWith(RobolectricTestRunner::class)
class WatchAccountTest {
    private lateinit var service: WatchComService

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun aWatchOfAnotherAccountWhoseWearerRefusesTheResetIsUnbound() {
        val watch = LinkedWatch.bound()
        watch.put("honorAccount", "another account")
        service = LinkedWatch.startService()
        WatchRun.await { (service.getmWatchBleControl() as NadalWatchConnector).waitingRestart }

        watch.raise(NotifyType.DEVICE_RESET_NOTIFY, DeviceResetNotify::class.java, "{\"resetResult\":false}")

        WatchRun.await { AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address) == null }
        WatchRun.await { !watch.isConnected }
        assertFalse(service.isWatchConnected())
    }
}
