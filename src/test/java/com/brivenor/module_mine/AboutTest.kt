/*
 * Starts the about and open-source licence screens under Robolectric, checks what they show or
 * open, and drives FeedbackViewModel against the test server. MineRun supplies the application, a
 * signed-in account and the server, and also waits for background work. Utils is initialised
 * before each test and MineRun.close() runs after it.
 */
package com.brivenor.module_mine

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.OpenSourceLicenseActivity
import com.brivenor.module_mine.viewmodel.FeedbackViewModel
import com.caldatro.lib_common.base.CommonDialog
import com.example.module_mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** About: version, the documents, the open-source licences and withdrawing consent; and the feedback list. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = MineRun.close()

    @Test
    fun openSourceLicencesAreShown() {
        // setup() takes the activity through to resumed, so the licence text is already in place
        // when it is read.
        val screen = Robolectric.buildActivity(OpenSourceLicenseActivity::class.java).setup().get()

        val text = screen.findViewById<TextView>(R.id.tvLicense).text.toString()
        assertTrue(text.contains("Retrofit - Apache License 2.0"))
        assertTrue(text.contains("BaseRecyclerViewAdapterHelper - MIT License"))
    }

    @Test
    fun theVersionIsShownAsNameAndCode() {
        val app = MineRun.app
        // The shadowed package info supplies the version the screen reads, with versionCode and
        // longVersionCode both set to 231.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "2.3.1"
            @Suppress("DEPRECATION")
            versionCode = 231
            longVersionCode = 231
        }

        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        // Name and code are joined with an underscore.
        assertEquals("2.3.1_231", screen.findViewById<TextView>(R.id.tvAppVer).text.toString())
    }

    @Test
    fun eachDocumentEntryOpensItsWebPage() {
        MineRun.server()
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        val pages = listOf(R.id.rlSportTips, R.id.rlUserAgreement, R.id.rlPrivacyAgreement).map { entry ->
            screen.findViewById<View>(entry).performClick()
            // Each click starts an activity with a url extra; the query is cut off and only the
            // part after /template/ is kept, so just the page names are compared.
            shadowOf(screen).nextStartedActivity.getStringExtra("url")!!.substringBefore("?").substringAfterLast("/template/")
        }

        assertEquals(listOf("sports-risk-notice.html", "user-agreement.html", "privacy-policy.html"), pages)
    }

    /** Its confirm wipes the data and ends the process (System.exit), so the run stops at the question. */
    @Test
    fun withdrawingConsentAsksFirstAndCancelKeepsTheAccount() {
        MineRun.signedIn()
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.rlWithdrawalConsent).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("Withdraw privacy consent",
            dialog.findViewById<TextView>(com.brarivia.lib_base.utils.R.id.common_dialog_title).text.toString())
        dialog.findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_cancel).performClick()
        // Lets queued work run, so the effects of the cancel are in place before the checks.
        MineRun.idle()

        assertFalse(dialog.isShowing)
        assertFalse(screen.isFinishing)
        // The access token stored by signedIn() is still present, so the account was not wiped.
        assertTrue(com.brarivia.lib_base.utils.SpUtils.getString("accessToken").isNotEmpty())
    }

    @Test
    fun feedbackSentIsListedBack() {
        MineRun.signedIn()
        val model = FeedbackViewModel(MineRun.app)

        model.commitInfo(hashMapOf("type" to "BUG", "content" to "The watch face does not sync", "contact" to "me@example.com"))
        // Waits until the server's common area has recorded the feedback, so the list below is
        // read only after the post.
        MineRun.await { MineRun.server().area(appserver.CommonArea::class.java).feedback().isNotEmpty() }
        model.getFeedbackInfo(hashMapOf())
        MineRun.await { model.feedbackInfo.value?.data != null }

        val sent = model.feedbackInfo.value!!.data!!.last()
        // Only type and content are compared with what was sent.
        assertEquals("BUG", sent.type)
        assertEquals("The watch face does not sync", sent.content)

        // another account on this phone lists its own feedback, none of the first one's
        MineRun.signedIn()
        val other = FeedbackViewModel(MineRun.app)
        other.getFeedbackInfo(hashMapOf())
        MineRun.await { other.feedbackInfo.value?.data != null }
        // An empty list, not null, is what the second account must see.
        assertEquals(emptyList<Any>(), other.feedbackInfo.value!!.data)
    }
}
