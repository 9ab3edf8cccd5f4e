package com.caldatro.haylou.service.watch

import android.content.Intent
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.receiver.TimeChangedReceiver
import com.caldatro.module_device.LinkedWatch
import com.google.gson.Gson
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The watch takes the phone's language and writes dates in the order of the phone's locale. */
@RunWith(RobolectricTestRunner::class)
class WatchDateFormatTest {

    private lateinit var service: WatchComService

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun languageAndDateOrderFollowThePhoneOnConnectAndTheDateOrderOnATimeChange() {
        RuntimeEnvironment.setQualifiers("de-rDE")
        val watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        fun dateFormat() = Gson().toJsonTree(watch.get("timeDisplay")).asJsonObject["dateFormat"].asInt
        WatchRun.await { watch.has("timeDisplay") && watch.has("language") }
        assertEquals(3, dateFormat())
        assertEquals(5, watch.get("language"))

        RuntimeEnvironment.setQualifiers("zh-rCN")
        TimeChangedReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_TIME_CHANGED))

        WatchRun.await { dateFormat() == 1 }
    }
}
