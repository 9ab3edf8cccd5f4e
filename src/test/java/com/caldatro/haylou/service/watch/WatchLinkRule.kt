package com.caldatro.haylou.service.watch

import com.caldatro.AppDatabase
import com.caldatro.module_device.LinkedWatch
import com.yc.ute.WatchRun
import org.junit.rules.ExternalResource
import standin.watch.StandInWatch

/**
 * A bound stand-in watch that the link service has linked and set up (as on a phone after start);
 * after the test the watch is cleared as the app's unbind does, which drops the link's listeners.
 * [beforeLink] sets up what the phone holds before the watch links.
 */
class WatchLinkRule(private val beforeLink: () -> Unit = {}) : ExternalResource() {
    lateinit var watch: StandInWatch
    lateinit var service: WatchComService

    override fun before() {
        beforeLink()
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS }
    }

    override fun after() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }
}
