/*
 * Checks the first-run consent screen. Before any tap the notFirstInstall flag must read false.
 * Tapping agree must set the flag, start LoginActivity and finish the consent screen.
 */
package com.caldatro.module_login

import android.content.ComponentName
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.ProtocolActivity
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** First run: agreeing to the user agreement and privacy policy records it and opens the login. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProtocolActivityTest {

    @Test
    fun agreeingRecordsConsentAndOpensLogin() {
        // The next start is read from the application's shadow, not the activity's, because
        // routeToThisApp makes routed screens start from the application.
        LoginTestSupport.routeToThisApp()
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        // A key never written must read as false here.
        assertFalse(SpUtils.getBoolean("notFirstInstall"))

        activity.findViewById<android.view.View>(ViewIds.tvAgree).performClick()

        assertTrue(SpUtils.getBoolean("notFirstInstall"))
        val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ComponentName(activity, LoginActivity::class.java).className, next.component?.className)
        assertTrue(activity.isFinishing)
    }
}
