package com.caldatro.haylou.service.watch

import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.nadal.NadalWatchConnector
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.bean.DeviceResetNotify
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A watch that holds another account asks its wearer to reset it; a refusal unbinds it from the app. */
@RunWith(RobolectricTestRunner::class)
class WatchOfAnotherAccountTest {

    private lateinit var service: WatchComService

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun aWatchWhoseWearerRefusesTheResetIsUnboundAndItsDataCleared() {
        val watch = LinkedWatch.bound()
        watch.put("honorAccount", "someone else")
        service = LinkedWatch.startService()
        WatchRun.await { (service.getmWatchBleControl() as NadalWatchConnector?)?.waitingRestart == true }

        watch.raise(NotifyType.DEVICE_RESET_NOTIFY, DeviceResetNotify::class.java, "{\"resetResult\":false}")

        WatchRun.await { service.getmWatchBleControl() == null }
        assertNull(AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address))
        assertFalse(watch.isConnected)
    }
}
