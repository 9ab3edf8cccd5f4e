/*
 * Covers the region picker and how its choice reaches the login screen. start() runs the splash to
 * fetch the region domain list. The helpers build a real PickActivity from the intent the login
 * screen started, hand its result back to the login, and log out through the settings screen. The
 * tests cover three cases: the A-Z side bar and search on a fresh app; the pick-and-login cycle
 * repeated after logouts in one process and across starts; and a shadowed Geocoder that reports a
 * simulated location as Japan. Stored domains are read back from SpUtils and compared with the
 * server URL.
 */
package com.caldatro.module_login

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenStorage
import com.brarivia.lib_base.utils.net.MmkvKey
import com.brivenor.module_mine.MineRun
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.hayloufun.SplashActivity
import com.example.module_mine.R as MineR
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.caldatro.module_login.wight.countrySelect.SideBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Choose a region: search the list, jump with the A-Z bar, or take the one the location suggests;
 * the login screen takes its API and H5 domains.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PickActivityTest {

    /** A start of the app: the splash fetches the region domain list. */
    private fun start() {
        // Country.destroy() runs before the splash, the same reset pickRegion makes before it
        // stores a region.
        Country.destroy()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash's fetch counts as done once the list stored under COUNTRY_DOMAIN_LIST is
        // non-empty.
        LoginTestSupport.waitUntil("the region domains") { SpUtils.getString(MmkvKey.COUNTRY_DOMAIN_LIST).isNotEmpty() }
    }

    /** Searches the picker for Japan and taps its row. */
    private fun searchJapanAndTapIt(picker: PickActivity) {
        val list = picker.findViewById<RecyclerView>(ViewIds.rv_pick)
        // The search text is a lower-case prefix; the wait expects exactly two adapter items for
        // it, and the row tapped is the one whose name view reads Japan.
        picker.findViewById<EditText>(ViewIds.et_search).setText("japa")
        LoginTestSupport.waitUntil("the search result") {
            // A RecyclerView makes child views only when measured and laid out, and nothing does
            // that in the test, so each poll lays the list out at 1080×1920 before counting.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 2
        }
        // Children without a tvName view are skipped by the safe call on the nullable lookup.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(ViewIds.tvName)?.text == "Japan" }
        row.performClick()
    }

    /** On a new login screen: Japan picked, then the account's login, which must reach the server. */
    private fun pickJapanAndLogIn(mail: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(ViewIds.tvSelectRegion).performClick()
        // The picker is built from the very intent the login started for result, and its result
        // intent is passed back through receiveResult, replaying the round trip by hand.
        val request = shadowOf(login).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PickActivity::class.java, request.intent).setup().get()
        searchJapanAndTapIt(picker)
        picker.findViewById<TextView>(ViewIds.tvNext).performClick()
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        login.findViewById<EditText>(ViewIds.edtAccount).setText(mail)
        login.findViewById<EditText>(ViewIds.edtPsd).setText("abc123")
        login.findViewById<TextView>(ViewIds.tvLogin).performClick()
        LoginTestSupport.waitUntil("the login") { TokenStorage.accessToken().isNotEmpty() }
        // After picking Japan and logging in, the stored API domain must still be the server's
        // URL.
        assertEquals(LoginTestSupport.server.url(), SpUtils.getString("country_domain"))
    }

    private fun logOut() {
        // The logout button belongs to the mine module, so its id comes from that module's R.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().findViewById<View>(MineR.id.btn_logout).performClick()
        // After the confirmation the stored token must be the empty string.
        MineRun.confirmDialog()
        assertEquals("", TokenStorage.accessToken())
    }

    /** A fresh app, pointed at the server (README's setting), takes the region's domains from the list it fetched. */
    @Test
    fun searchedRegionIsReturnedAndSetsTheDomainsAndItsLoginReachesTheServer() {
        // The domain-list host is set before start(), so the splash fetches the list from the
        // server.
        LoginTestSupport.domainListHostIsTheServer()
        LoginTestSupport.existingAccount("kei@example.com", "abc123")
        start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(ViewIds.tvSelectRegion).performClick()
        val request = shadowOf(login).nextStartedActivityForResult

        val controller = Robolectric.buildActivity(PickActivity::class.java, request.intent).setup()
        val picker = controller.get()
        val list = picker.findViewById<RecyclerView>(ViewIds.rv_pick)
        val side = picker.findViewById<SideBar>(ViewIds.side)
        // The side bar is laid out 2700 px tall, which gives 100 px per entry if it holds 27
        // entries. A touch at y = 9 × 100 + 50 = 950 hits the middle of the entry at index 9, the
        // tenth counting from A.
        side.layout(0, 0, 40, 27 * 100)
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 9 * 100 + 50f, 0))
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // After the jump, the first laid-out child must be a plain TextView reading J.
        assertEquals("J", (list.getChildAt(0) as TextView).text.toString())

        searchJapanAndTapIt(picker)
        picker.findViewById<TextView>(ViewIds.tvNext).performClick()

        // The picker must end with RESULT_OK before its result intent is delivered to the login
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Japan", login.findViewById<TextView>(ViewIds.tvSelectRegion).text.toString())
        // The pick stores the code JP and domains from the fetched list, all naming this server
        // here; the H5 domain has no trailing slash.
        assertEquals("JP", SpUtils.getString("countryCode"))
        assertEquals(LoginTestSupport.server.url(), SpUtils.getString("country_domain"))
        assertEquals(LoginTestSupport.server.url().trimEnd('/'), SpUtils.getString("h5_domain"))

        login.findViewById<EditText>(ViewIds.edtAccount).setText("kei@example.com")
        login.findViewById<EditText>(ViewIds.edtPsd).setText("abc123")
        login.findViewById<TextView>(ViewIds.tvLogin).performClick()
        LoginTestSupport.waitUntil("the login") { TokenStorage.accessToken().isNotEmpty() }
    }

    /**
     * Logout empties the stored domains and the domain list: the region list comes again from the
     * app's own domain-list request, in the process that logged out and after a restart.
     */
    @Test
    fun afterALogoutAndAfterARestartThatFollowsOneThePickedRegionsLoginReachesTheServer() {
        // Three pick-and-login rounds follow: one after a region stored directly by pickRegion,
        // one after a splash start and a logout in the same process, and one after a logout
        // followed by a new start.
        LoginTestSupport.domainListHostIsTheServer()
        LoginTestSupport.routeToThisApp()
        LoginTestSupport.existingAccount("ren@example.com", "abc123")
        // an earlier start's login
        LoginTestSupport.pickRegion()
        pickJapanAndLogIn("ren@example.com")

        // This start follows a login, so the splash runs while a token is stored; the logout after
        // it must empty the token.
        start()
        logOut()
        pickJapanAndLogIn("ren@example.com")

        logOut()
        // Here the order is reversed: logout first, then a new start, the restart-after-logout
        // case.
        start()
        pickJapanAndLogIn("ren@example.com")
    }

    /** The phone's geocoder: the place at a point (Tokyo here). */
    @Implements(Geocoder::class)
    class TokyoGeocoder {
        /**
         * Every call returns one English Address for Japan, whatever coordinates are asked.
         */
        private fun places() = listOf(Address(Locale.ENGLISH).apply { countryCode = "JP"; countryName = "Japan" })

        /**
         * Both forms are shadowed: the synchronous one returns the list, and the listener form
         * hands the same list to onGeocode at once.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = places()

        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(places())
    }

    @Test
    @Config(shadows = [TokyoGeocoder::class])
    fun theLocationSuggestsTheRegion() {
        LoginTestSupport.pickRegion()
        val app = RuntimeEnvironment.getApplication()
        // Every permission LocationUtils reports is granted and GPS is enabled, so the picker can
        // get a fix.
        shadowOf(app).grantPermissions(*LocationUtils.getLocationPermissions())
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val picker = Robolectric.buildActivity(PickActivity::class.java).setup().get()
        val recommend = picker.findViewById<TextView>(ViewIds.tvRecommend)
        // A location is simulated on every poll, so a listener registered after the first poll
        // still receives one; the wait ends once the recommend text starts with Japan.
        LoginTestSupport.waitUntil("the suggestion") {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.68; longitude = 139.76 })
            recommend.text.startsWith("Japan")
        }
        picker.findViewById<android.view.View>(ViewIds.llRecommend).performClick()
        picker.findViewById<TextView>(ViewIds.tvNext).performClick()
        // The result carries the country as JSON under "country"; after parsing, its locale field
        // must hold JP.
        assertEquals("JP", Country.fromJson(shadowOf(picker).resultIntent.getStringExtra("country")!!)!!.locale)
    }
}
