/*
 * Builds WelcomeUpdate3Activity through its lifecycle, taps its close view and expects the
 * activity to be finishing; nothing else is checked.
 */
package com.caldatro.module_login

import android.widget.TextView
import app.res.ViewIds
import com.caldatro.module_login.view.activity.WelcomeUpdate3Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welcome-update notice closes with its button. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeUpdateTest {

    @Test
    fun closeButtonClosesTheNotice() {
        val activity = Robolectric.buildActivity(WelcomeUpdate3Activity::class.java).setup().get()
        // performClick runs the listener synchronously, so isFinishing can be asserted right
        // after, without idling the looper.
        activity.findViewById<TextView>(ViewIds.btnClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
