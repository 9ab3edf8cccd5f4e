package com.caldatro.module_login

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.res.ViewIds
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgot password: the account is found, a code is mailed, and code plus new password reset it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ForgotPasswordTest {

    @Test
    fun resetWithTheMailedCode() {
        LoginTestSupport.pickRegion()
        LoginTestSupport.existingAccount("bo@example.com", "old123")
        val intent = Intent().putExtra("signType", "MAIL").putExtra("countryCode", "US")
        val forgot = Robolectric.buildActivity(ForgotPsdActivity::class.java, intent).setup().get()
        forgot.findViewById<EditText>(ViewIds.edtEmail).setText("bo@example.com")
        forgot.findViewById<TextView>(ViewIds.tvNext).performClick()
        LoginTestSupport.waitUntil("the reset screen") { shadowOf(forgot).peekNextStartedActivityForResult() != null }
        val toReset = shadowOf(forgot).nextStartedActivityForResult
        assertEquals(ResetPsdActivity::class.java.name, toReset.intent.component?.className)

        val reset = Robolectric.buildActivity(ResetPsdActivity::class.java, toReset.intent).setup().get()
        reset.findViewById<TextView>(ViewIds.tvSendCode).performClick()
        LoginTestSupport.waitUntil("the mailed code") { LoginTestSupport.accounts.lastCode("bo@example.com") != null && !reset.findViewById<TextView>(ViewIds.tvSendCode).isEnabled }
        reset.findViewById<EditText>(ViewIds.edtPsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtRePsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtSmsCode).setText(LoginTestSupport.accounts.lastCode("bo@example.com"))
        reset.findViewById<android.view.View>(ViewIds.img_agree).performClick()
        reset.findViewById<TextView>(ViewIds.tvComplete).performClick()
        LoginTestSupport.waitUntil("the reset") { reset.isFinishing }

        assertEquals(ForgotPsdActivity.getIntentResultOk(), shadowOf(reset).resultCode)
        assertEquals("new456", LoginTestSupport.accounts.findByMail("bo@example.com")!!.password)
        shadowOf(forgot).receiveResult(toReset.intent, ForgotPsdActivity.getIntentResultOk(), null)
        assertTrue(forgot.isFinishing)
    }
}
