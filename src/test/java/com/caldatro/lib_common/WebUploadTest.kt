/*
 * Drives the feedback page's JS bridge inside a Robolectric WebViewActivity, with the in-process
 * AppServer serving the page and storing whatever is uploaded. Each test opens the page through
 * openPage and calls a bridge method the way the page would. callbackTo then polls the WebView
 * shadow until the bridge evaluates the named JavaScript function, and uploadedBytes fetches what
 * the server stored under the returned URL. setUp must run before openPage: it initialises Utils,
 * registers the generated routes, starts ARouter and saves the server's URL as the country domain.
 */
package com.caldatro.lib_common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.resource.DialogIdRes
import appserver.AppServer
import appserver.CommonArea
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.lib_common.base.WebViewActivity
import fileutil.FileHelper
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The H5 page's JS bridge: log upload (app and watch logs) and picture upload, answered to the page. */
@RunWith(RobolectricTestRunner::class)
class WebUploadTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = AppServer.get()

    @Before
    fun setUp() {
        Utils.init(app)
        GeneratedRoutes.register()
        ARouter.init(app)
        SpUtils.put("country_domain", server.url())
    }

    private fun openPage(): WebViewActivity {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", server.url() + "template/feedback.html")
        // setup() runs the activity through create, start, resume and visible, so the WebView
        // exists and has begun loading before a bridge method is called.
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /** Waits for the page to be called back with that function; returns the call. */
    private fun callbackTo(page: WebViewActivity, function: String): String {
        // Up to 200 rounds of idling the main looper and sleeping 50 ms give the upload about ten
        // seconds to post its callback; each round inspects only the last evaluated script.
        val webView = shadowOf(page.mBinding.webView)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = webView.lastEvaluatedJavascript
            // Matching the function name followed by "(" keeps a different function whose name
            // merely begins with the same text from counting.
            if (js != null && js.startsWith("$function(")) return js
            Thread.sleep(50)
        }
        throw AssertionError("no $function call; last: ${webView.lastEvaluatedJavascript}")
    }

    /**
     * The stored key is whatever follows "uploads/" in the URL the page was given.
     */
    private fun uploadedBytes(url: String): ByteArray? =
        server.area(CommonArea::class.java).upload(url.substringAfter("uploads/"))

    @Test
    fun logsChosenOnThePageAreUploadedAndThePageGetsTheirUrls() {
        // Both logs are written where the test expects the bridge to collect them: the app log
        // under externalCacheDir/nadalsdk and the watch log in FileHelper's appDeviceLogs
        // directory.
        val appLog = File(app.externalCacheDir, "nadalsdk/sdk.log").apply { parentFile!!.mkdirs(); writeText("app log") }
        val watchLog = File(FileHelper.getDirPath("appDeviceLogs"), "watch.log").apply { writeText("watch log") }
        try {
            val page = openPage()
            // No watch is linked: the pull through the app's upload service fails at once, and the
            // watch logs already fetched are sent.
            page.JsBridge(page).uploadLog("""{"appLog":true,"deviceLog":true}""")

            val call = callbackTo(page, "uploadLogCallback")
            // The call has the form uploadLogCallback('{...}'), so cutting between the first "('"
            // and the last "')" leaves the JSON argument; its logUrl and firmwareLogUrl arrays
            // hold the app and watch log URLs.
            val urls = JSONObject(call.substringAfter("('").substringBeforeLast("')"))
            assertArrayEquals("app log".toByteArray(), uploadedBytes(urls.getJSONArray("logUrl").getString(0)))
            assertArrayEquals("watch log".toByteArray(), uploadedBytes(urls.getJSONArray("firmwareLogUrl").getString(0)))
        } finally {
            // Removing both files keeps later tests from finding these logs.
            appLog.delete()
            watchLog.delete()
        }
    }

    @Test
    fun pictureChosenFromTheAlbumIsUploadedAndThePageGetsItsUrl() {
        // Granted up front so choosing the album does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val page = openPage()
        // The request names the page's success and error functions and asks for at most one
        // picture.
        page.JsBridge(page).uploadImage("""{"success":"onPicture","error":"onPictureFailed","maxCount":"1"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the bridge showed no sheet or more than one.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        sheet.requireDialog().findViewById<View>(DialogIdRes.tvPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The album is started for a result and only recorded; receiveResult then hands back a
        // file URI to 512 patterned bytes as the chosen picture.
        val album = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        val picture = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(512) { it.toByte() }) }
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val call = callbackTo(page, "onPicture")
        // The URL is taken as the first run of characters from "http" up to a double quote.
        val url = Regex("http[^\"]+").find(call)!!.value
        // Only that something non-empty was stored is checked, not the bytes themselves.
        assertTrue(uploadedBytes(url)!!.isNotEmpty())
    }

    @Test
    fun askingTwiceForAPictureOpensOneSheet() {
        val page = openPage()
        val ask = """{"success":"onPicture","error":"onPictureFailed","maxCount":"1"}"""
        page.JsBridge(page).uploadImage(ask)
        page.JsBridge(page).uploadImage(ask)
        // Both requests are made before the looper runs, so the second one arrives while the first
        // sheet is still pending; a single DialogFragment afterwards shows the second request
        // added none.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)
    }
}
