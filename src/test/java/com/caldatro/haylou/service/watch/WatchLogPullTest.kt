/*
 * Seeds three log entries on the linked watch and opens the feedback page in WebViewActivity,
 * served by AppServer. It then calls the page's JS bridge to upload device logs only. The reply
 * comes back as a uploadLogCallback script whose JSON lists the uploaded firmware log URLs. The
 * first file is read back from the server and must hold watch log text.
 */
package com.caldatro.haylou.service.watch

import android.content.Intent
import appserver.AppServer
import appserver.CommonArea
import com.caldatro.lib_common.base.WebViewActivity
import com.google.gson.JsonParser
import com.yc.ute.WatchRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Feedback with the watch's logs: the app pulls them from the watch, saves and uploads them. */
@RunWith(RobolectricTestRunner::class)
class WatchLogPullTest {
    @get:Rule
    val link = WatchLinkRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theWatchsLogsSentWithFeedbackReachTheServer() {
        val watch = link.watch
        watch.seed("log/sys", "wrist log: boot ok")
        watch.seed("log/dump", "wrist log: assert at 0x1f00")
        watch.putFile("log/runtime", "wrist log: heap 41%".toByteArray())
        val server = AppServer.get()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", server.url() + "template/feedback.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = shadowOf(page.mBinding.webView)

        page.JsBridge(page).uploadLog("{\"appLog\":false,\"deviceLog\":true}")
        // The bridge answers by evaluating JavaScript in the WebView, so the test polls the last
        // script it ran.
        WatchRun.await { webView.lastEvaluatedJavascript?.startsWith("uploadLogCallback(") == true }

        // Keeps the text between (' and the last '), which is the JSON argument of the callback.
        val reply = webView.lastEvaluatedJavascript!!.substringAfter("('").substringBeforeLast("')")
        val urls = JsonParser.parseString(reply).asJsonObject["firmwareLogUrl"].asJsonArray
        assertTrue(reply, urls.size() > 0)
        // The part of the URL after uploads/ is the key the common area stored the upload under.
        val uploaded = String(server.area(CommonArea::class.java).upload(urls[0].asString.substringAfter("uploads/"))!!)
        assertTrue(uploaded, uploaded.contains("wrist log"))
    }
}
