package com.caldatro.hayloufun

import android.content.Intent
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.impl.AnalyticsImpl
import com.caldatro.hayloufun.receiver.LocaleChangedReceiver
import com.caldatro.hayloufun.repository.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app shell's own pieces: the region domain list, page analytics and the locale change receiver. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theRegionDomainListComesFromTheServer() {
        val server = AppServer.get()
        SpUtils.put("country_domain", server.url())

        val reply = runBlocking { AppRepository().getAppDomain() }!!

        assertTrue(reply.toString(), reply.isSuccess)
        assertEquals(server.url(), reply.data!!.single().domain)
    }

    @Test
    fun pageAnalyticsAreReachedByTheirRoute() {
        assertTrue(ARouter.getInstance().build("/Analytics/service").navigation() is AnalyticsImpl)
    }

    @Test
    fun aLocaleChangeReachesTheReceiverWithOrWithoutAWatch() {
        val intent = Intent(Intent.ACTION_LOCALE_CHANGED)
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0).map { it.activityInfo.name }
        assertTrue(receivers.toString(), LocaleChangedReceiver::class.java.name in receivers)

        // no watch service yet: only the voice language follows
        LocaleChangedReceiver().onReceive(app, intent)
    }
}
