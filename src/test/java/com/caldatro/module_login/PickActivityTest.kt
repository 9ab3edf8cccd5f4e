package com.caldatro.module_login

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.wight.countrySelect.PickActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choose a region: search the list, pick one; the login screen takes its API and H5 domains. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PickActivityTest {

    @Test
    fun searchedRegionIsReturnedAndSetsTheDomains() {
        LoginTestSupport.pickRegion()
        SpUtils.put("country_domain", "")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(ViewIds.tvSelectRegion).performClick()
        val request = shadowOf(login).nextStartedActivityForResult

        val controller = Robolectric.buildActivity(PickActivity::class.java, request.intent).setup()
        val picker = controller.get()
        picker.findViewById<EditText>(ViewIds.et_search).setText("japa")
        val list = picker.findViewById<RecyclerView>(ViewIds.rv_pick)
        LoginTestSupport.waitUntil("the search result") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 2
        }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(ViewIds.tvName)?.text == "Japan" }
        row.performClick()
        picker.findViewById<TextView>(ViewIds.tvNext).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Japan", login.findViewById<TextView>(ViewIds.tvSelectRegion).text.toString())
        assertEquals("JP", SpUtils.getString("countryCode"))
        assertEquals(LoginTestSupport.server.url(), SpUtils.getString("country_domain"))
        assertEquals(LoginTestSupport.server.url().trimEnd('/'), SpUtils.getString("h5_domain"))
    }
}
