package com.caldatro.haylou.service.watch

import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.nadal.NadalWatchConnector
import com.yc.nadalsdk.bean.DeviceResetNotify
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A watch that holds another account asks its wearer for a factory reset; refused, the phone unbinds the watch. */
@RunWith(RobolectricTestRunner::class)
class WatchAccountTest {
    /** The watch holds another account as it links, and the link waits for its wearer's answer to the reset. */
    @get:Rule
    val link = WatchLinkRule({ (it.getmWatchBleControl() as NadalWatchConnector).waitingRestart }) {
        it.put("honorAccount", "another account")
    }

    @Test
    fun aWatchOfAnotherAccountWhoseWearerRefusesTheResetIsUnbound() {
        val watch = link.watch

        watch.raise(NotifyType.DEVICE_RESET_NOTIFY, DeviceResetNotify::class.java, "{\"resetResult\":false}")

        WatchRun.await { AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address) == null }
        WatchRun.await { !watch.isConnected }
        assertFalse(link.service.isWatchConnected())
    }
}
