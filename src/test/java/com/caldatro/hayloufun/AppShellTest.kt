/*
 * Checks two parts of the app shell under Robolectric. The analytics service must be reached
 * through its ARouter path. The locale change receiver must be declared for ACTION_LOCALE_CHANGED
 * and must run without throwing when no watch service exists.
 */
package com.caldatro.hayloufun

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.hayloufun.impl.AnalyticsImpl
import com.caldatro.hayloufun.receiver.LocaleChangedReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app shell's own pieces: page analytics and the locale change receiver. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pageAnalyticsAreReachedByTheirRoute() {
        assertTrue(ARouter.getInstance().build("/Analytics/service").navigation() is AnalyticsImpl)
    }

    @Test
    fun aLocaleChangeReachesTheReceiverWithOrWithoutAWatch() {
        val intent = Intent(Intent.ACTION_LOCALE_CHANGED)
        // queryBroadcastReceivers reads the manifest's declared intent filters, so this fails if
        // the receiver loses its filter.
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0).map { it.activityInfo.name }
        assertTrue(receivers.toString(), LocaleChangedReceiver::class.java.name in receivers)

        // no watch service yet: only the voice language follows
        LocaleChangedReceiver().onReceive(app, intent)
    }
}
