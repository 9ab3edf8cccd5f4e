package com.caldatro.haylou.service.watch

import com.caldatro.AppDatabase
import com.caldatro.module_device.LinkedWatch
import com.yc.ute.WatchRun
import org.junit.rules.ExternalResource
import standin.watch.StandInWatch

/**
 * A bound stand-in watch that the link service has linked and set up (as on a phone after start),
 * with no link state listener left by an earlier test's app (see [WatchRun.start]);
 * after the test the watch is cleared as the app's unbind does, which drops the link's listeners.
 * [linked] tells when the link has come as far as the test needs (set up, by default); [beforeLink]
 * sets up what the phone and the watch hold before the watch links.
 */
class WatchLinkRule(
    private val linked: (WatchComService) -> Boolean =
        { it.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS },
    private val beforeLink: (StandInWatch) -> Unit = {},
) : ExternalResource() {
    lateinit var watch: StandInWatch
    lateinit var service: WatchComService

    override fun before() {
        watch = LinkedWatch.bound()
        beforeLink(watch)
        service = LinkedWatch.startService()
        WatchRun.await { linked(service) }
    }

    override fun after() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }
}
