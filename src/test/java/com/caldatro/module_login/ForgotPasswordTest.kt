/*
 * Runs password reset against the login test support's in-process server and account store. In the
 * mail case, the forgot page finds the account and starts the reset page for a result. A code is
 * sent, then expires when the server clock passes AccountArea.CODE_LIFETIME; the refusal and the
 * unchanged password are checked. The test waits out the resend countdown and resets with a new
 * code. The phone case signs an account up by direct posts and resets on the reset page alone.
 * Each asynchronous step is polled with waitUntil, which names what it waits for.
 */
package com.caldatro.module_login

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.res.ViewIds
import appserver.AccountArea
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Forgot password: the account is found, a code is mailed, and code plus new password reset it (an expired code does not). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ForgotPasswordTest {

    @Test
    fun resetWithTheMailedCode() {
        LoginTestSupport.pickRegion()
        LoginTestSupport.existingAccount("bo@example.com", "old123")
        // The extras tell the forgot page to look the account up by mail in the US region.
        val intent = Intent().putExtra("signType", "MAIL").putExtra("countryCode", "US")
        val forgot = Robolectric.buildActivity(ForgotPsdActivity::class.java, intent).setup().get()
        forgot.findViewById<EditText>(ViewIds.edtEmail).setText("bo@example.com")
        forgot.findViewById<TextView>(ViewIds.tvNext).performClick()
        // peek leaves the intent recorded, so the next line can take it with
        // nextStartedActivityForResult.
        LoginTestSupport.waitUntil("the reset screen") { shadowOf(forgot).peekNextStartedActivityForResult() != null }
        val toReset = shadowOf(forgot).nextStartedActivityForResult
        assertEquals(ResetPsdActivity::class.java.name, toReset.intent.component?.className)

        val reset = Robolectric.buildActivity(ResetPsdActivity::class.java, toReset.intent).setup().get()
        val sendCode = reset.findViewById<TextView>(ViewIds.tvSendCode)
        sendCode.performClick()
        // Waits for both a stored code and a disabled send button, the sign that the resend
        // countdown has started.
        LoginTestSupport.waitUntil("the mailed code") { LoginTestSupport.accounts.lastCode("bo@example.com") != null && !sendCode.isEnabled }
        reset.findViewById<EditText>(ViewIds.edtPsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtRePsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtSmsCode).setText(LoginTestSupport.accounts.lastCode("bo@example.com"))
        // The agreement control is clicked before completing, in both cases.
        reset.findViewById<android.view.View>(ViewIds.img_agree).performClick()

        // A code older than its lifetime is refused with its message; a new one is sent after the countdown.
        LoginTestSupport.server.advanceClock(AccountArea.CODE_LIFETIME + 1000)
        reset.findViewById<TextView>(ViewIds.tvComplete).performClick()
        // The refusal is read from the latest toast's tv_content text and compared with the
        // invalid-code message string.
        LoginTestSupport.waitUntil("the expired-code message") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(res.RegionUtils.tv_content)?.text ==
                reset.getString(com.brarivia.lib_base.utils.R.string.net_error_verification_code_invalid)
        }
        // The old password still stands, so the refused attempt changed nothing.
        assertEquals("old123", LoginTestSupport.accounts.findByMail("bo@example.com")!!.password)
        val expired = LoginTestSupport.accounts.lastCode("bo@example.com")
        // Advances the main looper by 61 seconds so the send-code countdown ends and the button
        // takes clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        sendCode.performClick()
        LoginTestSupport.waitUntil("the new code") { LoginTestSupport.accounts.lastCode("bo@example.com") != expired }
        reset.findViewById<EditText>(ViewIds.edtSmsCode).setText(LoginTestSupport.accounts.lastCode("bo@example.com"))
        reset.findViewById<TextView>(ViewIds.tvComplete).performClick()
        LoginTestSupport.waitUntil("the reset") { reset.isFinishing }

        // The reset page finishes with the forgot page's OK code; passing that code back then
        // finishes the forgot page too.
        assertEquals(ForgotPsdActivity.getIntentResultOk(), shadowOf(reset).resultCode)
        assertEquals("new456", LoginTestSupport.accounts.findByMail("bo@example.com")!!.password)
        shadowOf(forgot).receiveResult(toReset.intent, ForgotPsdActivity.getIntentResultOk(), null)
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun resetByPhoneWithTheTextedCode() {
        LoginTestSupport.pickRegion()
        // The account is made by posting sendVerifyCode and then signIn with that code. Codes are
        // looked up by area code and number joined, here "15550100".
        LoginTestSupport.post("app/customer/sendVerifyCode", mapOf("signType" to "PHONE", "areaCode" to "1", "phone" to "5550100", "countryCode" to "US"))
        LoginTestSupport.post("app/customer/signIn", mapOf("signType" to "PHONE", "areaCode" to "1", "phone" to "5550100",
            "smsCode" to LoginTestSupport.accounts.lastCode("15550100"), "password" to "old123", "countryCode" to "US"))
        val intent = Intent().putExtra("signType", "PHONE").putExtra("areaCode", "1").putExtra("phone", "5550100").putExtra("countryCode", "US")
        val reset = Robolectric.buildActivity(ResetPsdActivity::class.java, intent).setup().get()
        // Keeps the sign-up code so the wait below can tell a newly sent code from it.
        val sent = LoginTestSupport.accounts.lastCode("15550100")
        reset.findViewById<TextView>(ViewIds.tvSendCode).performClick()
        LoginTestSupport.waitUntil("the texted code") { LoginTestSupport.accounts.lastCode("15550100") != sent }
        reset.findViewById<EditText>(ViewIds.edtPsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtRePsd).setText("new456")
        reset.findViewById<EditText>(ViewIds.edtSmsCode).setText(LoginTestSupport.accounts.lastCode("15550100"))
        reset.findViewById<android.view.View>(ViewIds.img_agree).performClick()
        reset.findViewById<TextView>(ViewIds.tvComplete).performClick()
        LoginTestSupport.waitUntil("the reset") { reset.isFinishing }

        // The account is found by area code and number, and its password now holds the new value.
        assertEquals("new456", LoginTestSupport.accounts.findByPhone("1", "5550100")!!.password)
    }
}
