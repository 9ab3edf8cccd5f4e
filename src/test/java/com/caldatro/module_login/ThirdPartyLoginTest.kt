/*
 * Tests a first Facebook login for an account the server does not know.
 * LoginManager.signInOnDevice supplies a signed-in profile with an id, name and picture. Tapping
 * the Facebook button must then start the region picker for result. The test answers with Japan as
 * Country JSON. It then expects a server account for the FACEBOOK credential with that id and
 * country code JP, and a finished login screen that opened the profile photo screen.
 */
package com.caldatro.module_login

import android.app.Activity
import android.content.Intent
import app.res.ViewIds
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.facebook.login.LoginManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log in with Facebook: the first time, the server knows no such account, so the user picks a
 * region, the account is created with the Facebook id and logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ThirdPartyLoginTest {

    @Test
    fun firstFacebookLoginPicksRegionAndCreatesTheAccount() {
        LoginTestSupport.pickRegion()
        LoginManager.signInOnDevice(JSONObject("""{"id":"fb-4711","name":"Fay","picture":{"data":{"url":"http://127.0.0.1/p.png"}}}"""))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(ViewIds.facebook).performClick()
        // The picker start comes asynchronously; peek leaves the request queued for the next line.
        LoginTestSupport.waitUntil("the region picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The same start is also held in the plain list; popping it keeps the later
        // nextStartedActivity on the profile screen.
        shadowOf(activity).nextStartedActivity // the same start, as the plain list holds it
        assertEquals(PickActivity::class.java.name, picker.intent.component?.className)

        val japan = Country.getAll(activity, null).first { it.locale == "JP" }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("country", GsonUtils.toJson(japan)))
        LoginTestSupport.waitUntil("the profile screen") { activity.isFinishing }

        val created = LoginTestSupport.accounts.findByCredential("FACEBOOK", "fb-4711")
        assertNotNull(created)
        // The region answered to the picker must be the one stored on the new account.
        assertEquals("JP", created!!.countryCode)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalInfoPhotoActivity::class.java.name, next.component?.className)
    }
}
