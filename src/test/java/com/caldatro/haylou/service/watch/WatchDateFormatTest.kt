/*
 * Links a watch under a German phone locale and checks the language and date-order codes the watch
 * holds after connecting. It then switches the locale to Chinese and fires a time-change
 * broadcast, and waits for only the date order to change.
 */
package com.caldatro.haylou.service.watch

import android.content.Intent
import com.caldatro.haylou.utils.receiver.TimeChangedReceiver
import com.google.gson.Gson
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The watch takes the phone's language and writes dates in the order of the phone's locale. */
@RunWith(RobolectricTestRunner::class)
class WatchDateFormatTest {
    @get:Rule
    val link = WatchLinkRule { RuntimeEnvironment.setQualifiers("de-rDE") }

    @Test
    fun languageAndDateOrderFollowThePhoneOnConnectAndTheDateOrderOnATimeChange() {
        val watch = link.watch
        // Turns the watch's stored timeDisplay value into JSON and reads its dateFormat field as
        // an int.
        fun dateFormat() = Gson().toJsonTree(watch.get("timeDisplay")).asJsonObject["dateFormat"].asInt
        // Waits until the watch holds both values, which arrive after the link is set up rather
        // than with it.
        WatchRun.await { watch.has("timeDisplay") && watch.has("language") }
        assertEquals(3, dateFormat())
        assertEquals(5, watch.get("language"))

        RuntimeEnvironment.setQualifiers("zh-rCN")
        TimeChangedReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_TIME_CHANGED))

        WatchRun.await { dateFormat() == 1 }
    }
}
