/*
 * Drives the home module's secondary screens through Robolectric and checks what each one leaves
 * behind: the women's-health set-up and symptom pages, the card editor, the agreement page and the
 * weight statistics. Each test signs in or seeds data through MineRun, builds one activity, taps
 * views found by Id, then reads the result back from stored settings, a fresh HomeViewModel or a
 * server call made with the saved access token. Several pages save in the background, so the tests
 * poll with MineRun.await or MineRun.idle before asserting.
 */
package com.caldatro.module_home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import appserver.HealthArea
import com.brivenor.module_mine.MineRun
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.ui.fatweight.data.WeightRecord
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.module_home.adapter.EditCardAdapter
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.EditCardActivity
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The home part's other screens: women's health, the card editor, the agreement page and the weight list. */
@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {

    @After
    fun close() {
        // JUnit runs this after every test, failed ones included, so MineRun's close call always
        // follows the test's own set-up.
        MineRun.close()
    }

    /**
     * Lists the root and then every descendant, depth first, so a text search can scan a whole
     * view tree in one pass; a leaf view yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun theFirstUseSetUpKeepsTheLastPeriodAndOpensTheCalendar() {
        MineRun.signedIn()
        MineRun.linkedWatch()
        // First use: the welcome page's start opens the set-up.
        val welcome = Robolectric.buildActivity(WomanHealthWelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(Id.tvStart).performClick()
        val setUp = shadowOf(welcome).nextStartedActivity
        assertEquals(WomanHealthPeriodSettingActivity::class.java.name, setUp.component!!.className)
        val page = Robolectric.buildActivity(WomanHealthPeriodSettingActivity::class.java, setUp).setup().get()
        val start = LocalDate.now().minusDays(10)

        // DatePicker months run from 0 while LocalDate months run from 1, so the month value is
        // lowered by one.
        page.findViewById<DatePicker>(Id.datePicker).updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        page.findViewById<NumberPicker>(Id.npPeriodLength).value = 6
        page.findViewById<NumberPicker>(Id.npCycleLength).value = 30
        page.findViewById<View>(Id.tvFinish).performClick()
        MineRun.idle()

        // These checks read the stored defaults back, so 6 and 30 must match the values set on the
        // two number pickers.
        assertEquals(6, DataManger.getInstance().getDefaultPeriodDays())
        assertEquals(30, DataManger.getInstance().getDefaultCycleDays())
        val latest = WomanDbManger.getInstance().getLatest()!!.currentDate
        // The stored date's milliseconds are turned into a calendar day in the Asia/Shanghai zone
        // before comparing it with the day picked ten days ago.
        assertEquals(start, java.time.Instant.ofEpochMilli(latest.time).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate())
        assertEquals(WomanHealthDetailsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Finish must both open the details page and close the settings page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSymptomPickedForADayIsSavedToTheAccount() {
        MineRun.signedIn()
        val intent = android.content.Intent(MineRun.app, WomanHealthSymptomsActivity::class.java)
            .putExtra(WomanHealthSymptomsActivity.SELECTED_DATE, LocalDate.now())
        val page = Robolectric.buildActivity(WomanHealthSymptomsActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(Id.rvSymptoms)
        // The list is measured and laid out again on each poll because a RecyclerView only binds
        // item views during layout, so the "Headache" label cannot be found until a pass has run.
        MineRun.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            views(list).any { it is TextView && it.text == "Headache" }
        }

        // Tap "Headache" (the option's item view), then save.
        var option: View = views(list).first { it is TextView && it.text == "Headache" }
        // The loop climbs until the parent is the RecyclerView itself, so the click lands on the
        // whole item view and not on the inner label.
        while ((option.parent as View) !is RecyclerView) option = option.parent as View
        option.performClick()
        page.findViewById<View>(Id.tvSave).performClick()
        MineRun.await { page.isFinishing }

        val token = com.brarivia.lib_base.utils.SpUtils.getString("accessToken")
        val saved = MineRun.post("app/womanCanlender/getSymptoms", emptyMap(), token).getAsJsonArray("data")
        // The check looks for lowercase "headache" in the server's JSON even though the option's
        // label reads "Headache".
        assertTrue(saved.toString().contains("headache"))
    }

    @Test
    fun aCardDraggedBelowHiddenLeavesTheHomePage() {
        MineRun.signedIn()
        val page = Robolectric.buildActivity(EditCardActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(Id.recyclerView)
        val adapter = list.adapter as EditCardAdapter
        MineRun.idle()
        // The last shown card (VO2max) is dragged onto the "hidden" header, then dropped.
        val header = adapter.data.indexOfFirst { it.subItemType == 2 }
        // A spec of 0 is UNSPECIFIED, and the very tall layout makes enough rows bound that both
        // view holders used below are non-null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val card = list.findViewHolderForAdapterPosition(header - 1)!!
        // Start, move and end are called in the order a real drag makes them; the move targets the
        // header's own holder so the card takes the header's position.
        adapter.draggableModule.onItemDragStart(card)
        adapter.draggableModule.onItemDragMoving(card, list.findViewHolderForAdapterPosition(header)!!)
        adapter.draggableModule.onItemDragEnd(card)

        // A new HomeViewModel builds the card list from what the editor stored, so the check sees
        // the saved result and not the adapter's list.
        val cards = HomeViewModel(MineRun.app).buildHomeCards().map { it.multiType.itemType }
        assertFalse(cards.contains(ProviderMultiEntity.MAXMET))
        assertTrue(cards.contains(ProviderMultiEntity.SLEEP))
    }

    @Test
    fun agreeingToTheNewPrivacyPolicyRecordsItOnTheAccount() {
        val account = MineRun.signedIn()
        MineRun.server().area(HealthArea::class.java).setAgreements(account.userId, true, false)
        // With the flags false and true, the page loads only the privacy policy, as the URL check
        // below confirms.
        val intent = PrivacyPolicyWebViewActivity.createIntent(MineRun.app, false, true)
        val page = Robolectric.buildActivity(PrivacyPolicyWebViewActivity::class.java, intent).setup().get()

        assertTrue(shadowOf(page.findViewById<WebView>(Id.webView)).lastLoadedUrl.endsWith("/template/privacy-policy.html"))
        page.findViewById<View>(Id.tvAgree).performClick()
        MineRun.await { page.isFinishing }

        // The page must hand RESULT_OK back to its caller as well as record the agreement on the
        // server.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val token = com.brarivia.lib_base.utils.SpUtils.getString("accessToken")
        val state = MineRun.post("app/appInfo/isReadingAppDocument", emptyMap(), token).getAsJsonObject("data")
        assertTrue(state.get("privacyPolicy").asBoolean)
    }

    @Test
    fun withBothToAgreeThePrivacyPolicyIsShownBeforeBothAreRecorded() {
        val account = MineRun.signedIn()
        MineRun.server().area(HealthArea::class.java).setAgreements(account.userId, false, false)
        val intent = PrivacyPolicyWebViewActivity.createIntent(MineRun.app, true, true)
        val page = Robolectric.buildActivity(PrivacyPolicyWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(page.findViewById<WebView>(Id.webView))

        assertTrue(web.lastLoadedUrl.endsWith("/template/user-agreement.html"))
        // The first tap only moves on to the privacy policy; the page stays open until the second
        // tap.
        page.findViewById<View>(Id.tvAgree).performClick()
        assertTrue(web.lastLoadedUrl.endsWith("/template/privacy-policy.html"))
        page.findViewById<View>(Id.tvAgree).performClick()
        MineRun.await { page.isFinishing }

        val token = com.brarivia.lib_base.utils.SpUtils.getString("accessToken")
        val state = MineRun.post("app/appInfo/isReadingAppDocument", emptyMap(), token).getAsJsonObject("data")
        assertTrue(state.get("appUserAgreement").asBoolean && state.get("privacyPolicy").asBoolean)
    }

    @Test
    fun weightStatisticsListTheRecordedWeightsNewestFirst() {
        // The weight data is set before the activity is built so the page reads it when it is
        // created; the record with the larger first value, 71_000, is expected on the top row as
        // "71.0".
        LocalDataSource.weightChartEntity.value = WeightChartEntity(listOf(WeightRecord(1_765_000_000, 72_500), WeightRecord(1_765_900_000, 71_000)))

        val page = Robolectric.buildActivity(StatisticsWeightActivity::class.java).setup().get()

        val rows = page.findViewById<LinearLayout>(Id.llWeightHistory)
        assertEquals(2, rows.childCount)
        assertTrue((rows.getChildAt(0) as TextView).text.startsWith("71.0"))
        // The value is cleared so these records do not carry into later tests.
        LocalDataSource.weightChartEntity.value = null
    }
}
