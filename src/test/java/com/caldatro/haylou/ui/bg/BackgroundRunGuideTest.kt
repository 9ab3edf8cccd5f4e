/*
 * Checks the background-run permission guides under Robolectric in two ways. The first test asks
 * BgPermissionFactory for a brand's handler and reads the next activity the application started,
 * to see which settings screen or system request that handler opens. The second test walks the
 * whole loop. The list opens the guide page for its first row and waits for a result. The guide's
 * finish dialog returns RESULT_OK, the list receives that result and relabels the row, and a
 * manufacturer built by the factory then reports whether its permission keys are stored as
 * enabled.
 */
package com.caldatro.haylou.ui.bg

import android.app.Activity
import app.res.strings.StringIds
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.R
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.bg.setting.FLAG_AUTO_START
import com.caldatro.haylou.ui.bg.setting.permission.OppoPermission
import com.caldatro.haylou.ui.bg.setting.permission.OtherPermission
import com.caldatro.lib_common.utils.DeviceInfoProvider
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

/** The background-run guides: each brand opens its own settings screens, and the list keeps what the user finished. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRunGuideTest {

    /**
     * A getter, so each use reads the application of the current Robolectric run rather than one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registers the application with the utility library before the factory, the activities
        // and the stored permission flags are used.
        Utils.init(app)
    }

    @Test
    fun eachBrandOpensItsOwnScreenForAPermission() {
        val oppo = BgPermissionFactory("OPPO").settingBgPermission()
        assertTrue(oppo is OppoPermission)
        oppo.settingActivity("PDEM10", "key_is_protect")
        // nextStartedActivity takes the oldest started intent not yet read, so the call below sees
        // only the intent of the second handler.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.oplus.battery", opened.component?.packageName)
        // The brand's screen is told which app to protect through the package_name extra, which
        // must be this application's own package.
        assertEquals(app.packageName, opened.getStringExtra("package_name"))

        // A brand without its own screens asks the system to stop optimising the app's battery use.
        val other = BgPermissionFactory("SAMSUNG").settingBgPermission()
        assertTrue(other is OtherPermission)
        other.settingActivity("SM-S911B", "key_is_protect")
        val request = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + app.packageName, request.dataString)
    }

    @Test
    fun theListKeepsWhatTheUserFinishedOnTheGuidePage() {
        val list = Robolectric.buildActivity(BgSettingListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_permission)
        // RecyclerView creates row views only during layout, so it is measured and laid out at a
        // phone-sized 1080 by 1920 before any row is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(3, rows.adapter!!.itemCount)

        // With no item animator, a rebound row has no pending animation when it is looked up again
        // after the result arrives.
        rows.itemAnimator = null
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The list starts the guide for a result, so the intent comes from the for-result queue.
        // The same intent is handed back in receiveResult so the request code matches.
        val guide = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(BgSettingWebViewActivity::class.java.name, guide.component?.className)
        assertEquals(FLAG_AUTO_START, guide.getStringExtra("flag"))

        // The guide page answers "done" through its dialog.
        val page = Robolectric.buildActivity(BgSettingWebViewActivity::class.java, guide).setup().get()
        // Back does not close the guide at once; it shows a dialog fragment, which is added only
        // after the main looper runs the pending transaction.
        page.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails when no added fragment has a view, or when more than one does.
        val dialog = page.supportFragmentManager.fragments.single { it.isAdded && it.view != null }
        dialog.requireView().findViewById<View>(R.id.tv_run_bg_setting_finish).performClick()
        assertTrue(page.isFinishing)
        val answer = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        shadowOf(list).receiveResult(guide, Activity.RESULT_OK, answer)
        // After the result the list is measured and laid out again, so the first row is rebound
        // and shows its new status text.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val status = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_permission_status)
        assertEquals(list.getString(StringIds.common_run_bg_setting_button_finish), status.text.toString())

        // The brand is read the same way the device reports it, so this manufacturer matches the
        // one the list used. The check is false before these two keys are set here and true after
        // both are set.
        val stored = BgPermissionFactory(DeviceInfoProvider.getBrandUpper()).buildManufacturer(emptyList())
        assertFalse(stored.checkAllPermissionEnable())
        stored.setPermissionEnable("key_is_protect", true)
        stored.setPermissionEnable("key_clear_protection_permission", true)
        assertTrue(stored.checkAllPermissionEnable())
    }
}
