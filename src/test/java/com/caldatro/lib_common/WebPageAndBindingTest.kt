/*
 * Three areas: WebViewActivity's JsBridge sending a feedback request to the test AppServer and
 * calling the page back, DeviceRetryViewModel's cannot-connect dialog, and BaseViewFragment
 * inflating a data-binding layout into its container. Work that leaves the main thread is awaited
 * with idleUntil, which alternates looper idling and short sleeps. The feedback path registers the
 * generated routes, starts ARouter and points country_domain at the server. It then checks both
 * the stored feedback and the uploaded log bytes.
 */
package com.caldatro.lib_common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.resource.DialogIdRes
import app.resource.LayoutIds
import app.resource.StringResources
import appserver.AppServer
import appserver.CommonArea
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.R
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.lib_common.base.BaseViewFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.device.DeviceRetryViewModel
import fileutil.FileHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** H5 pages with the JS bridge (feedback with the app's log), the cannot-connect help dialog, the data-binding fragment base. */
@RunWith(RobolectricTestRunner::class)
class WebPageAndBindingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    /**
     * At most 100 rounds of 50 ms, about 5 s; the return inside the inline repeat leaves idleUntil
     * as soon as the condition holds, and on timeout it simply returns, leaving the assertions to
     * fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun feedbackSentByThePageReachesTheServerAndThePageHearsBack() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.3.1"
        GeneratedRoutes.register()
        ARouter.init(app)
        val server = AppServer.get()
        SpUtils.put("country_domain", server.url())
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", server.url() + "template/feedback.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The server lives for the whole run and may already hold feedback, so only growth by one
        // is checked.
        val sentBefore = server.area(CommonArea::class.java).feedback().size
        // A log file in the appLogs directory, which the feedback flow is expected to upload and
        // link.
        val appLog = File(FileHelper.getDirPath("appLogs"), "2026-12-16_7.log").apply { writeText("app log line") }

        // The JSON carries the request payload and names the page functions to call back:
        // successCallback on success, failCallback on failure.
        page.JsBridge(page).httpRequest(
            """{"payload":{"qaList":[{"questionKey":"CONTACT_INFO","answers":[{"answerContent":"me@example.com"}]}]},""" +
                """"successCallback":"onSent","failCallback":"onFailed"}"""
        )
        val webView = shadowOf(page.mBinding.webView)
        // Waits until the page's success function has been evaluated, that is until the request
        // was answered.
        idleUntil { webView.lastEvaluatedJavascript?.startsWith("onSent(") == true }

        val sent = server.area(CommonArea::class.java).feedback()
        assertEquals(sentBefore + 1, sent.size)
        assertTrue(sent.last().toString(), sent.last().toString().contains("me@example.com"))
        // The contact answer carries the URL of the app's log, uploaded for it.
        val logUrl = sent.last().toString().substringAfter("【").substringBefore("】")
        // The part after uploads/ is the server's key for the stored file; its bytes must equal
        // the local log.
        assertArrayEquals(appLog.readBytes(), server.area(CommonArea::class.java).upload(logUrl.substringAfter("uploads/")))
        assertTrue(webView.lastEvaluatedJavascript!!.startsWith("onSent("))
    }

    @Test
    fun cannotConnectDialogOffersRetryOnce() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = DeviceRetryViewModel(app)
        var retries = 0
        // Called twice, yet only one dialog and one retry are expected: the second call adds
        // nothing while the first dialog is up.
        model.showHelpDialog(screen, {}, { retries++ })
        model.showHelpDialog(screen, {}, { retries++ })
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertSame(model.dialog, dialog)
        assertEquals(app.getString(StringResources.common_device_cannot_connect),
            dialog.findViewById<TextView>(R.id.common_dialog_title).text.toString())
        // Confirm runs the retry lambda once and is expected to clear ERROR_DIALOG_SHOWING.
        dialog.findViewById<TextView>(R.id.common_dialog_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, retries)
        assertTrue(!model.ERROR_DIALOG_SHOWING)
    }

    /**
     * Minimal BaseViewFragment that counts its onFragmentDisplayed and initData calls; each is
     * expected to run once after attaching.
     */
    class PhotoFragment : BaseViewFragment<CommonDialogSelectPhotoBinding>() {
        var displayed = 0
        var loaded = 0
        override fun getLayoutId() = LayoutIds.common_dialog_select_photo
        override fun onFragmentDisplayed() {
            displayed++
        }

        override fun initData() {
            loaded++
        }
    }

    @Test
    fun dataBindingFragmentBindsItsLayoutIntoTheBaseContainer() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PhotoFragment()
        // Added to the activity's content view and committed synchronously; idling lets any posted
        // display callback run.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // DialogIdRes.content is the base layout's container; the binding's root is expected as
        // its first child.
        val container = fragment.requireView().findViewById<LinearLayout>(DialogIdRes.content)
        assertSame(fragment.binding.root, container.getChildAt(0))
        assertEquals(View.VISIBLE, fragment.binding.tvCamera.visibility)
        assertEquals(1, fragment.displayed)
        assertEquals(1, fragment.loaded)
    }
}
